package com.jhsguc.notifier;

/** Stand-in for the channel SDK's ExitNotifier. */
public interface ExitNotifier {
    void onSuccess();
    void onFailed(String message, String trace);
}
