package com.jhsguc.notifier;

import com.jhsguc.entity.UserInfo;

/** Stand-in for the channel SDK's SwitchAccountNotifier. */
public interface SwitchAccountNotifier {
    void onSuccess(UserInfo userInfo);
    void onFailed(String message, String trace);
    void onCancel();
}
