package app.ads;

/**
 * 广告服务（sdk.api.AdService）各入口的回调。
 */
public class AdListenerHolder {

    /**
     * 信息流数据加载：成功带回广告 JSON、样式与原始响应，失败带回失败阶段。
     */
    public interface LoadListener {
        void onSuccess(String json, String style, String response);

        /**
         * stage tells where loading failed.
         */
        void onFail(int stage);
    }

    /**
     * 把广告绑定到视图后的展示、点击与错误。
     */
    public interface ViewBinder {
        void onAdShow();

        void onError(int code, String message);

        /**
         * The click defaults to a no-op, so a binder must supply only show and error.
         */
        default void onAdClicked() {
        }
    }

    /**
     * 原生信息流：展示时先给交互类型与按钮文案，再给广告对象；不感兴趣时 onDislike。
     */
    public interface VideoListener {
        void onAdShow(int interactionType, String actionText);

        void onError(int code, String message);

        /**
         * This is an overload, not an override. Implementing only this method still leaves the
         * two-argument onAdShow required.
         */
        default <T> void onAdShow(T ad) {
        }

        default void onDislike() {
        }

        default void onAdClicked() {
        }
    }

    /**
     * Banner：展示、点击、关闭、销毁与错误。
     */
    public interface DownloadListener {
        void onAdShow();

        void onAdClicked();

        void onAdClose();

        void onError(int code, String message);

        default void onAdDestroy() {
        }
    }

    /**
     * 插屏：展示、点击、错误，结束时 onResponse 给出是否正常关闭。
     */
    public interface RewardListener {
        /**
         * Only onResponse is required; show, click and error default to doing nothing.
         */
        void onResponse(boolean success);

        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }
    }

    /**
     * 激励视频/全屏视频：结束时 onResponse 给出是否完成与奖励信息。
     */
    public interface EventListener {
        /**
         * message carries the reward information along with the success flag.
         */
        void onResponse(boolean success, String message);

        void onVideoShow(String message);

        default void onVideoSkip() {
        }

        default void onAdVideoBarClick() {
        }
    }
}
