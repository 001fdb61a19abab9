package com.jhsguc;

import android.app.Activity;
import android.util.Log;

import com.jhsguc.entity.GameRoleInfo;
import com.jhsguc.entity.OrderInfo;

/** Stand-in for the channel SDK's billing: it logs the order and always answers unpaid. */
public class Payment {
    private static final Payment INSTANCE = new Payment();
    public static Payment getInstance() { return INSTANCE; }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
        Log.i(Platform.TAG, "pay " + orderInfo + " " + roleInfo);
        Platform.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), "unpaid", "");
    }
}
