/*
 * Preloads ads of each format by id and answers queries about the cached state of a given id.
 * Every preload method is declared to return an AdPreloader, so calls can be chained. The outcome
 * of each preload arrives later through its PreloadCallback, with onError carrying a numeric code
 * and a message.
 */
package app.ads3;

import ad.reward.info.EcpmResult;

public interface AdPreloader {
    interface PreloadCallback {
        void onSuccess();

        void onError(int code, String msg);
    }

    AdPreloader preloadSplash(String ad_id, PreloadCallback callback);

    AdPreloader preloadFeed(String ad_id, PreloadCallback callback);

    AdPreloader preloadInterstitial(String ad_id, PreloadCallback callback);

    AdPreloader preloadBanner(String ad_id, PreloadCallback callback);

    AdPreloader preloadReward(String ad_id, PreloadCallback callback);

    AdPreloader preloadNative(String ad_id, PreloadCallback callback);

    //自定义广告
    AdPreloader preloadCustom(String s, PreloadCallback preloadCallback);

    boolean isLoaded(String ad_id);

    boolean isReady(String ad_id);

    boolean canShow(String ad_id);

    boolean hasCache(String ad_id);     //是否有缓存

    boolean isExpired(String ad_id);    //是否过期

    boolean exists(String ad_id);

    boolean isCached(String ad_id);

    EcpmResult getEcpm(int type, String ad_id);
}
