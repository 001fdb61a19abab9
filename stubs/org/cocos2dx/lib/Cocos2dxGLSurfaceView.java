package org.cocos2dx.lib;

import android.content.Context;
import android.view.View;

/** Stand-in for the engine's GL view: nothing is rendered, and with no GL thread events run at once. */
public class Cocos2dxGLSurfaceView extends View {
    private static Cocos2dxGLSurfaceView instance;

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
        instance = this;
    }

    public static Cocos2dxGLSurfaceView getInstance() {
        return instance;
    }

    public void queueEvent(Runnable event) {
        // Callers see the event's effects before queueEvent returns, which the engine's view does
        // not give, since it queues events for its GL thread.
        event.run();
    }
}
