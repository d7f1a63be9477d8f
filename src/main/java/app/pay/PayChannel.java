/*
 * Payment provider contract: requestOrder fetches an order and reports through ResultCallback, and
 * pay then starts payment.
 */
package app.pay;

import android.content.Context;

/**
 * @description 支付通用方法
 */
public interface PayChannel {


     interface Channels {
        int WECHAT = 1;
    }


    void requestOrder(String itemId, String deviceId, int xgIndex, ResultCallback callback);


    void pay(Context context);

}
