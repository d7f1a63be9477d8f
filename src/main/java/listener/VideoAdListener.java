package listener;

import app.adcallback.AdCallback;

/**
 * 激励视频播放回调：展示、结果（是否完成及广告位），跳过可不处理。
 */
public interface VideoAdListener extends AdCallback {
    /**
     * success tells whether the video was finished; adCode is the ad slot.
     */
    void onResponse(boolean success, String adCode);

    void onVideoShow(String adCode);

    /**
     * Empty by default, so implementers may ignore skips.
     */
    default void onVideoSkip() {
    }
}
