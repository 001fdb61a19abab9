package com.jhsguc;

import android.app.Activity;
import android.util.Log;

import com.jhsguc.entity.GameRoleInfo;

/**
 * Stand-in for the channel SDK's User. Its login screen is not drawn: it is only logged, and the
 * player's answer comes through the LoginNotifier.
 */
public class User {
    private static final User INSTANCE = new User();
    public static User getInstance() { return INSTANCE; }

    public void login(Activity activity) {
        Log.i(Platform.TAG, "login screen shown");
    }

    public void logout(Activity activity) {
        Log.i(Platform.TAG, "logout");
        Platform.getInstance().getLogoutNotifier().onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreate) {
        Log.i(Platform.TAG, "setGameRoleInfo " + roleInfo + " isCreate=" + isCreate);
    }
}
