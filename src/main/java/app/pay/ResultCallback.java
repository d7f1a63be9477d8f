package app.pay;

/**
 * @description 请求远程接口结果回调
 */
public interface ResultCallback {

    void onResult(boolean isSuccess);
}
