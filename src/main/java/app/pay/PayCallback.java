/*
 * Receives a payment's final outcome as a success flag plus a message.
 */
package app.pay;

/**
 * @description 支付结果回调
 */
public interface PayCallback {
    void onResult(boolean isSuccess, String msg);
}
