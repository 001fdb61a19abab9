/*
 * Hands each Android lifecycle callback, new intent and activity result of the game's activity to
 * one SDK object, always after the engine's own handling in the superclass. The object is made in
 * onCreate and kept in a static field, so the static bridge methods can reach it without an
 * activity reference. A script call that arrives before the first onCreate finds the field null
 * and throws NullPointerException.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/** Owns the SDK and hands it its lifecycle; the scripts call the static methods through the engine. */
public class AppActivity extends Cocos2dxActivity {
    /**
     * Null until the first onCreate; each new AppActivity instance replaces it with a fresh SDK,
     * and the static methods then forward to the newest one.
     */
    private static SDK sdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made after super.onCreate, so the engine's setup has already run when SDK's constructor
        // is handed this activity; every later callback here relies on this having run.
        sdk = new SDK(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        sdk.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        sdk.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        sdk.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sdk.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        sdk.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sdk.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sdk.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        sdk.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each bridge runs on whatever thread the engine calls it from, and passes its string
     * arguments on unparsed; parsing is left to SDK.
     */
    public static void doSdkLogin() { sdk.doSdkLogin(); }
    public static void doSdkPay(String strArgs) { sdk.doSdkPay(strArgs); }
    public static void doAfterSdkLogin(String uid) { sdk.doAfterSdkLogin(uid); }
    public static void doSdkLogout() { sdk.doSdkLogout(); }
    public static void doSdkChangeAccount() { sdk.doSdkChangeAccount(); }
    public static void doSdkQuit() { sdk.doSdkQuit(); }
    public static String getPlatformName() { return sdk.getPlatformName(); }
    public static String getSupportExit() { return sdk.getSupportExit(); }
    public static void doSDKUserInfo(String strArgs) { sdk.doSDKUserInfo(strArgs); }
}
