package app.ads3;

/**
 * 可展示的视频/信息流广告。各渠道实现只覆盖自己的入口：setListener/setAdListener 与 show
 * 交给 showRewardAd，带预加载标记的 show 交给 requestShow，再交给 loadRewardAd。
 */
public interface FeedAd {

    default void show(FeedAdListener listener) {
        showRewardAd(listener);
    }

    default void show(FeedAdListener listener, boolean keepLoading) {
        requestShow(listener, keepLoading);
    }

    default void requestShow(FeedAdListener listener, boolean keepLoading) {
        loadRewardAd(listener, keepLoading);
    }

    /**
     * Empty default: unless this or requestShow is overridden, the two-argument show does nothing
     * and the listener hears nothing.
     */
    default void loadRewardAd(FeedAdListener listener, boolean keepLoading) {
    }

    /**
     * Empty default, so setListener, setAdListener, loadVideo and the one-argument show all do
     * nothing unless this is overridden.
     */
    default void showRewardAd(FeedAdListener listener) {
    }

    /** 设好监听即开始展示。 */
    default void setListener(FeedAdListener listener) {
        show(listener);
    }

    default void setAdListener(FeedAdListener listener) {
        show(listener);
    }

    /**
     * Loads the video and shows it; the extra is the request's own data, which the ad does not
     * read.
     */
    default void loadVideo(FeedAdListener listener, Object extra) {
        // extra is dropped here; the video is shown exactly as by show(listener).
        show(listener);
    }

    /**
     * 广告状态回调。展示、奖励、跳过、下载与安装必须处理，关闭与各类失败可不处理。
     */
    interface FeedAdListener {
        void onAdShow(String adCode);

        void onAdVideoBarClick();

        /**
         * Only close and the failure callbacks have empty defaults; every implementer must handle
         * show, bar click, reward, skip, download and install.
         */
        default void onAdClose(String adCode) {
        }

        void onRewardVerify();

        void onSkippedVideo();

        void onDownloadFinished();

        void onInstalled();

        default void onError(int code, String message) {
        }

        default void onFailed(int code, String message) {
        }

        default void onVerifyError(int code, String message) {
        }

        default void onAdError(int code, String message, String adCode, String channel) {
        }

        default void onAdFailed(int code, String message, String adCode, String taskId) {
        }

        default void onAdFailed(int code, String message) {
        }

        default void onAdError(String message) {
        }

        default void onTaskResult(int code, String message, String adCode, String taskId) {
        }
    }
}
