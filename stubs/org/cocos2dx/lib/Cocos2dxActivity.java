package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for the engine's activity: it only shows the engine's view. */
public class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the engine's Cocos2dxActivity, whose onCreate also loads the game's native
        // library and sets up rendering, this stub only sets the view.
        setContentView(new Cocos2dxGLSurfaceView(this));
    }
}
