package com.jhsguc.notifier;

import com.jhsguc.entity.UserInfo;

/** Stand-in for the channel SDK's LoginNotifier. */
public interface LoginNotifier {
    void onSuccess(UserInfo userInfo);
    void onCancel();
    void onFailed(String message, String trace);
}
