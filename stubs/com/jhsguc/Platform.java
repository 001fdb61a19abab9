package com.jhsguc;

import android.util.Log;

import com.jhsguc.notifier.ExitNotifier;
import com.jhsguc.notifier.InitNotifier;
import com.jhsguc.notifier.LoginNotifier;
import com.jhsguc.notifier.LogoutNotifier;
import com.jhsguc.notifier.PayNotifier;
import com.jhsguc.notifier.SwitchAccountNotifier;

/**
 * Stand-in for the channel SDK's Platform: keeps the game's settings and notifiers, through which
 * the stand-in (and, in tests, the SDK's own screens) answer.
 */
public class Platform {
    static final String TAG = "jhsguc";
    private static final Platform INSTANCE = new Platform();

    private boolean showExitDialog = true;
    private InitNotifier initNotifier;
    private LoginNotifier loginNotifier;
    private LogoutNotifier logoutNotifier;
    private SwitchAccountNotifier switchAccountNotifier;
    private PayNotifier payNotifier;
    private ExitNotifier exitNotifier;

    public static Platform getInstance() { return INSTANCE; }

    public void setIsLandScape(boolean isLandScape) {
        Log.i(TAG, "setIsLandScape " + isLandScape);
    }

    public boolean isShowExitDialog() {
        return showExitDialog;
    }

    public void setShowExitDialog(boolean showExitDialog) {
        this.showExitDialog = showExitDialog;
    }

    public Platform setInitNotifier(InitNotifier notifier) { initNotifier = notifier; return this; }
    public Platform setLoginNotifier(LoginNotifier notifier) { loginNotifier = notifier; return this; }
    public Platform setLogoutNotifier(LogoutNotifier notifier) { logoutNotifier = notifier; return this; }
    public Platform setSwitchAccountNotifier(SwitchAccountNotifier notifier) { switchAccountNotifier = notifier; return this; }
    public Platform setPayNotifier(PayNotifier notifier) { payNotifier = notifier; return this; }
    public Platform setExitNotifier(ExitNotifier notifier) { exitNotifier = notifier; return this; }

    public InitNotifier getInitNotifier() { return initNotifier; }
    public LoginNotifier getLoginNotifier() { return loginNotifier; }
    public LogoutNotifier getLogoutNotifier() { return logoutNotifier; }
    public SwitchAccountNotifier getSwitchAccountNotifier() { return switchAccountNotifier; }
    public PayNotifier getPayNotifier() { return payNotifier; }
    public ExitNotifier getExitNotifier() { return exitNotifier; }
}
