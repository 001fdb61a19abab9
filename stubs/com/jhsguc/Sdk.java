package com.jhsguc;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the channel SDK's Sdk: logs the lifecycle it is handed; init succeeds and exit is
 * confirmed, as a player would.
 */
public class Sdk {
    private static final Sdk INSTANCE = new Sdk();
    public static Sdk getInstance() { return INSTANCE; }

    public void init(Activity activity, String productCode, String productKey) {
        Log.i(Platform.TAG, "init " + productCode + " " + productKey);
        Platform.getInstance().getInitNotifier().onSuccess();
    }

    public void onCreate(Activity activity) { Log.i(Platform.TAG, "onCreate " + activity); }
    public void onStart(Activity activity) { Log.i(Platform.TAG, "onStart " + activity); }
    public void onRestart(Activity activity) { Log.i(Platform.TAG, "onRestart " + activity); }
    public void onPause(Activity activity) { Log.i(Platform.TAG, "onPause " + activity); }
    public void onResume(Activity activity) { Log.i(Platform.TAG, "onResume " + activity); }
    public void onStop(Activity activity) { Log.i(Platform.TAG, "onStop " + activity); }
    public void onDestroy(Activity activity) { Log.i(Platform.TAG, "onDestroy " + activity); }
    public void onNewIntent(Intent intent) { Log.i(Platform.TAG, "onNewIntent " + intent); }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.i(Platform.TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
    }

    public void exit(Activity activity) {
        Log.i(Platform.TAG, "exit");
        Platform.getInstance().getExitNotifier().onSuccess();
    }
}
