package app.callback;

/**
 * 广告请求结果回调：成功，或带错误码与信息的失败。
 */
public interface AdCallback {
    void onSuccess();

    /**
     * Both are abstract, so every caller must handle failure as well as success.
     */
    void onError(int code, String message);
}
