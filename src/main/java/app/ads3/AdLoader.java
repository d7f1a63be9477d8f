package app.ads3;

import ad.reward.info.AdCacheInfo;

/**
 * 混合广告加载器（激励视频与插屏按配置混出）：load 按是否可点击加载并展示，
 * loadMix 按是否自动缓存加载并展示。
 */
public interface AdLoader {

    default void load(AdLoaderCallback callback, boolean clickable) {
        // clickable is passed straight on as tryNext. What the flag does rests with requestAd.
        requestAd(callback, clickable);
    }

    default void loadMix(AdLoaderCallback callback, boolean autoCache) {
        // autoCache also becomes tryNext, so load and loadMix differ only in name.
        requestAd(callback, autoCache);
    }

    /**
     * 加载并展示（实现类 reward.DefaultAdManager：两个广告位时预加载两者，展示 eCPM 高者）。
     */
    void loadAd(AdLoaderCallback callback);

    void requestAd(AdLoaderCallback callback, boolean tryNext);

    /**
     * 混合广告回调：关闭时带回实际展示的广告位信息。
     */
    interface AdLoaderCallback {
        void onAdShow(String message);

        void onClick();

        void onSkippedVideo();

        void onAdClose(AdCacheInfo cacheInfo);

        void onError(int code, String message);
    }
}
