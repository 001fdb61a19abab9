package org.cocos2dx.lib;

import android.util.Log;

import org.cocos2dx.javascript.SDK;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the engine's native library under Robolectric: each of SDK's native callbacks that
 * the Java side calls is logged with its arguments. src/test/resources/robolectric.properties lists it.
 */
@Implements(SDK.class)
public class ShadowSDK {
    static final String TAG = "cocos2dx";

    @Implementation
    protected static void doSdkLoginCallback(String loginurl, String args) {
        Log.i(TAG, "doSdkLoginCallback " + loginurl + " " + args);
    }

    @Implementation
    protected static void changeAccountCallback(String loginurl, String args) {
        Log.i(TAG, "changeAccountCallback " + loginurl + " " + args);
    }

    @Implementation
    protected static void doSdkPayCallback(String ext, String orderId) {
        Log.i(TAG, "doSdkPayCallback " + ext + " " + orderId);
    }

    @Implementation
    protected static void sdkQuitCallback() {
        Log.i(TAG, "sdkQuitCallback");
    }
}
