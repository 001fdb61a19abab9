package com.jhsguc.notifier;

/** Stand-in for the channel SDK's LogoutNotifier. */
public interface LogoutNotifier {
    void onSuccess();
    void onFailed(String message, String trace);
}
