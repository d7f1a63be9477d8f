/*
 * Preloads ads of six formats and checks whether each is cached, through a preloader the
 * registry's primary provider builds for the given activity. Each load method skips work when the
 * activity is null or its cached check is already true, replaces a null id with an empty one, and
 * hands the preloader an AdRetryCallback. On failure that callback reposts a fresh preload on the
 * main-thread handler after the shared retryDelay, up to its maxRetries. Public calls swallow
 * exceptions, so failures show only as false or as no load.
 */
package app.adcache;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import app.ad4.ComponentRegistry;
import app.ads3.AdFactory;
import app.ads3.AdPreloader;

/**
 * 广告缓存工具类
 */
public class AdCache {
    private static final String TAG = "QfqAdCacheUtil";
    /**
     * Delay in milliseconds before each retry, shared by every callback. It is read when a retry
     * is scheduled, so a change affects errors that arrive later.
     */
    private static long retryDelay = 3000L;
    /**
     * Bound to the main looper, so retries run on the UI thread whatever thread reported the
     * error.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static long getRetryDelay() {
        return retryDelay;
    }

    public static void setRetryDelay(long retryDelay) {
        // Negative values are ignored and the previous delay is kept. Zero retries on the next
        // main-loop pass.
        if (retryDelay >= 0) {
            AdCache.retryDelay = retryDelay;
        }
    }

    /**
     * A new preloader is requested on every call; nothing is kept here.
     */
    private static AdPreloader getAdLoader(Activity activity) {
        return ComponentRegistry.getPrimaryProvider().createPreloader(activity);
    }

    // ==================== 开屏广告 ====================

    public static boolean isSplashCached(Activity activity, String adId) {
        // Returns false when no preloader is available or the check throws.
        try {
            AdPreloader loader = getAdLoader(activity);
            boolean result = false;
            if (loader != null) {
                result = loader.isLoaded(adId);
            }
            return result;
        } catch (Exception e) {
            return false;
        }
    }

    public static void loadSplash(Activity activity) {
        loadSplash(activity, (String) null);
    }

    public static void loadSplash(Activity activity, String adId) {
        loadSplash(activity, adId, 0);
    }

    public static void loadSplash(Activity activity, String adId, int maxRetries) {
        try {
            // The cached check sees the id as passed, null included, because the empty-string
            // substitution below happens only after it.
            if (activity == null || isSplashCached(activity, adId)) {
                return;
            }
            if (adId == null) {
                adId = "";
            }
            AdPreloader loader = getAdLoader(activity);
            if (loader != null) {
                // The shorter overloads pass 0 retries, so a failure is retried only when a count
                // is given.
                loader.preloadSplash(adId, new AdRetryCallback(activity, "splash", maxRetries));
            }
        } catch (Exception e) {
        }
    }

    // ==================== 视频广告 ====================

    public static boolean isVideoCached(Activity activity, String adId) {
        // Returns the preloader's isExpired result for the id, or false when no preloader exists
        // or the call throws.
        try {
            AdPreloader loader = getAdLoader(activity);
            boolean result = false;
            if (loader != null) {
                result = loader.isExpired(adId);
            }
            return result;
        } catch (Exception e) {
            return false;
        }
    }

    public static void loadVideo(Activity activity) {
        loadVideo(activity, (String) null);
    }

    public static void loadVideo(Activity activity, String adId) {
        loadVideo(activity, adId, 0);
    }

    public static void loadVideo(Activity activity, String adId, int maxRetries) {
        try {
            // Same flow as the splash path, with the early return folded into a single if.
            if (activity != null && !isVideoCached(activity, adId)) {
                if (adId == null) {
                    adId = "";
                }
                AdPreloader loader = getAdLoader(activity);
                if (loader != null) {
                    loader.preloadReward(adId, new AdRetryCallback(activity, "video", maxRetries));
                }
            }
        } catch (Exception e) {
        }
    }

    // ==================== 全屏广告 ====================

    public static boolean isFullscreenCached(Activity activity, String adId) {
        try {
            AdPreloader loader = getAdLoader(activity);
            boolean result = false;
            if (loader != null) {
                result = loader.canShow(adId);
            }
            return result;
        } catch (Exception e) {
            return false;
        }
    }

    public static void loadFullscreen(Activity activity) {
        loadFullscreen(activity, (String) null);
    }

    public static void loadFullscreen(Activity activity, String adId) {
        loadFullscreen(activity, adId, 0);
    }

    public static void loadFullscreen(Activity activity, String adId, int maxRetries) {
        try {
            if (activity != null && !isFullscreenCached(activity, adId)) {
                if (adId == null) {
                    adId = "";
                }
                AdPreloader loader = getAdLoader(activity);
                if (loader != null) {
                    loader.preloadInterstitial(adId, new AdRetryCallback(activity, "fullscreen", maxRetries));
                }
            }
        } catch (Exception e) {
        }
    }

    // ==================== Feed流广告 ====================

    public static boolean isFeedCached(Activity activity, String adId) {
        try {
            AdPreloader loader = getAdLoader(activity);
            boolean result = false;
            if (loader != null) {
                result = loader.isReady(adId);
            }
            return result;
        } catch (Exception e) {
            return false;
        }
    }

    public static void loadFeed(Activity activity) {
        loadFeed(activity, (String) null);
    }

    public static void loadFeed(Activity activity, String adId) {
        loadFeed(activity, adId, 0);
    }

    public static void loadFeed(Activity activity, String adId, int maxRetries) {
        try {
            if (activity == null || isFeedCached(activity, adId)) {
                return;
            }
            if (adId == null) {
                adId = "";
            }
            AdPreloader loader = getAdLoader(activity);
            if (loader != null) {
                loader.preloadFeed(adId, new AdRetryCallback(activity, "feed", maxRetries));
            }
        } catch (Exception e) {
        }
    }

    // ==================== 互动广告 ====================

    public static boolean isInteractionCached(Activity activity, String adId) {
        try {
            AdPreloader loader = getAdLoader(activity);
            boolean result = false;
            if (loader != null) {
                result = loader.isCached(adId);
            }
            return result;
        } catch (Exception e) {
            return false;
        }
    }

    public static void loadInteraction(Activity activity) {
        loadInteraction(activity, (String) null);
    }

    public static void loadInteraction(Activity activity, String adId) {
        loadInteraction(activity, adId, 0);
    }

    public static void loadInteraction(Activity activity, String adId, int maxRetries) {
        try {
            if (activity == null || isInteractionCached(activity, adId)) {
                return;
            }
            if (adId == null) {
                adId = "";
            }
            AdPreloader loader = getAdLoader(activity);
            if (loader != null) {
                loader.preloadCustom(adId, new AdRetryCallback(activity, "interaction", maxRetries));
            }
        } catch (Exception e) {
        }
    }

    // ==================== 原生Feed广告 ====================

    public static boolean isNativeFeedCached(Activity activity, String adId) {
        boolean result = false;
        try {
            // Unlike the other formats, an empty or null id counts as not cached without asking
            // the preloader.
            if (activity != null && !TextUtils.isEmpty(adId)) {
                AdPreloader loader = getAdLoader(activity);
                if (loader != null) {
                    result = loader.exists(adId);
                }
            }
        } catch (Exception e) {
        }
        return result;
    }

    public static void loadNativeFeed(Activity activity, String adId) {
        loadNativeFeed(activity, adId, 0);
    }

    public static void loadNativeFeed(Activity activity, String adId, int maxRetries) {
        try {
            // Native feed needs a real id, so empty or null ids are dropped rather than replaced.
            // The id is stored in the callback so that retries reload the same id.
            if (activity == null || TextUtils.isEmpty(adId) || isNativeFeedCached(activity, adId)) {
                return;
            }
            AdPreloader loader = getAdLoader(activity);
            if (loader != null) {
                loader.preloadNative(adId, new AdRetryCallback(activity, "nativeFeed", adId, maxRetries));
            }
        } catch (Exception e) {
        }
    }

    // ==================== 预加载所有广告类型 ====================

    /**
     * 预加载所有广告类型
     */
    public static void preloadAll(Activity activity) {
        try {
            AdPreloader loader = getAdLoader(activity);
            if (loader != null) {
                // Requests feed, fullscreen, custom and reward loads in one chain, each call made
                // on the value the previous preload returned. Each gets its own callback with no
                // retries. Splash and native feed are left out, and neither caching nor a null
                // activity is checked first.
                loader.preloadFeed("", new AdRetryCallback(activity, "feed", 0))
                        .preloadInterstitial("", new AdRetryCallback(activity, "fullscreen", 0))
                        .preloadCustom("", new AdRetryCallback(activity, "interaction", 0))
                        .preloadReward("", new AdRetryCallback(activity, "video", 0));
            }
        } catch (Exception e) {

        }
    }

    // ==================== 重试回调 ====================

    public static class AdRetryCallback implements AdPreloader.PreloadCallback {
        /**
         * Upper bound on reloads for this instance; 0 turns retrying off.
         */
        private final int maxRetries;
        private final String adId;
        /**
         * Held weakly so a pending retry does not keep a finished activity alive. Once the
         * reference is cleared, the retry does nothing.
         */
        private final WeakReference<Activity> activityRef;
        private final String type;
        /**
         * Counts across the first load and every reload, because reloadAd passes this same
         * instance back to the preloader.
         */
        private int retryCount = 0;

        public AdRetryCallback(Activity activity, String type, int maxRetries) {
            this(activity, type, "", maxRetries);
        }

        public AdRetryCallback(Activity activity, String type, String adId, int maxRetries) {
            this.activityRef = new WeakReference<>(activity);
            this.type = type;
            this.maxRetries = maxRetries;
            this.adId = adId;
        }

        @Override
        public void onError(int code, String message) {
            // Example: with maxRetries 2, the first two errors each schedule a reload after
            // retryDelay and raise the count to 1, then 2. A third error is ignored.
            if (this.retryCount < this.maxRetries) {
                AdCache.getMainHandler().postDelayed(() -> AdCache.AdRetryCallback.this.reloadAd(), AdCache.getRetryDelay());
                ++this.retryCount;
            }
        }

        @Override
        public void onSuccess() {
            String msg = "cache onSuccess:" + this.type;
        }

        private void reloadAd() {
            // Read again when the retry runs, because the delay may outlast the activity.
            Activity activity = this.activityRef.get();
            if (activity != null) {
                AdFactory factory = ComponentRegistry.getPrimaryProvider();
                AdPreloader loader = factory.createPreloader(activity);
                // Only nativeFeed reloads with the stored id; every other type reloads with an
                // empty id even if the first load used a specific one. An unknown type string does
                // nothing, which ends retrying.
                switch (this.type) {
                    case "nativeFeed":
                        loader.preloadNative(this.adId, this);
                        break;
                    case "splash":
                        loader.preloadSplash("", this);
                        break;
                    case "feed":
                        loader.preloadFeed("", this);
                        break;
                    case "fullscreen":
                        loader.preloadInterstitial("", this);
                        break;
                    case "video":
                        loader.preloadReward("", this);
                        break;
                    case "interaction":
                        loader.preloadCustom("", this);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
