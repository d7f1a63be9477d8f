/*
 * Implements the ad loader interface by routing each request to AdLauncher, AdCache or AdManager.
 * It also translates their callbacks into the caller's callback types. Cache checks and preloads
 * pick an AdCache method from an integer ad type. Load methods wrap the caller's callback in an
 * adapter that forwards events, each forward guarded by a null check, so a null callback is
 * accepted. AdConfig-based methods first reject an invalid config by reporting failure at once,
 * then build the request from the config's fields. No state is shared between calls beyond the log
 * tag.
 */
package app.ad.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import app.home.ads.AdLauncher;

import ad.reward.info.AdCacheInfo;

import listener.VideoAdListener;
import app.adcallback.FullAdListener;
import callback.FeedAdCallback;
import app.adcallback.AdRequestBuilder;
import app.adcallback.VideoCallback;

import app.adcallback.DialogVideoCallback;
import app.adcallback.TextDialogVideoCallback;
import app.adcallback.VideoCallbackWrapper;

import app.adcache.AdCache;

import app.ads3.RewardAdLoader;
import app.ads3.AdManager;
import app.ads3.AdLoader;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;

public class AdLoaderAdapter implements QfqAdLoader {

    /**
     * Taken from the runtime class, so a subclass logs under its own simple name.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Forwards the finished flag to onFinish only when the callback is non-null, so callers may
     * pass null.
     */
    public static void notifyVideoFinish(QfqVideoCallback callback, boolean finished, String from) {
        if (callback != null) {
            callback.onFinish(finished);
        }
    }

    /**
     * Same null-guarded forwarding as notifyVideoFinish; the from argument does not change what
     * happens.
     */
    public static void notifyVideoFinishAlt(QfqVideoCallback callback, boolean finished, String from) {
        if (callback != null) {
            callback.onFinish(finished);
        }
    }

    /**
     * Same null-guarded forwarding again; nothing here is logged or suppressed beyond the null
     * check.
     */
    public static void notifyVideoFinishSilent(QfqVideoCallback callback, boolean finished, String from) {
        if (callback != null) {
            callback.onFinish(finished);
        }
    }

    /**
     * Maps adType to an AdCache check: 0 splash, 1 feed, 3 interaction, 4 video, 5 fullscreen, 6
     * native feed. Type 2 and any other value fall through to false, as does any Throwable from a
     * check. For example, isAdCached(activity, 2, code) returns false without touching AdCache.
     */
    @Override
    public boolean isAdCached(Activity activity, int adType, String adCode) {
        try {
            switch (adType) {
                case 0:
                    return AdCache.isSplashCached(activity, adCode);
                case 1:
                    return AdCache.isFeedCached(activity, adCode);
                case 3:
                    return AdCache.isInteractionCached(activity, adCode);
                case 4:
                    return AdCache.isVideoCached(activity, adCode);
                case 5:
                    return AdCache.isFullscreenCached(activity, adCode);
                case 6:
                    return AdCache.isNativeFeedCached(activity, adCode);
                default:
                    break;
            }
        } catch (Throwable e) {
            // a failed check counts as not cached
        }
        return false;
    }

    /**
     * Uses the same type numbering as isAdCached to start a preload. Unsupported types such as 2
     * do nothing, and any Throwable is swallowed, so the caller gets no signal either way.
     */
    @Override
    public void cacheAd(Activity activity, int adType, String adCode) {
        try {
            switch (adType) {
                case 0:
                    AdCache.loadSplash(activity, adCode);
                    break;
                case 1:
                    AdCache.loadFeed(activity, adCode);
                    break;
                case 3:
                    AdCache.loadInteraction(activity, adCode);
                    break;
                case 4:
                    AdCache.loadVideo(activity, adCode);
                    break;
                case 5:
                    AdCache.loadFullscreen(activity, adCode);
                    break;
                case 6:
                    AdCache.loadNativeFeed(activity, adCode);
                    break;
                default:
                    break;
            }
        } catch (Throwable e) {
            // caching failures are ignored
        }
    }

    /**
     * The caller's callback goes to AdLauncher as is, with no adapter around it.
     */
    @Override
    public void loadSplash(Activity activity, ViewGroup splashContainer, String adCode,
                           QfqSplashGoCallback callback) {
        AdLauncher.loadSplashAd(activity, splashContainer, adCode, callback);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode) {
        // Delegates with a null callback, which is allowed because the adapter below checks for
        // null before each forward.
        loadFeed(activity, container, adCode, null);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup container,
                         String adCode, QfqFeedCallback callback) {
        // Each override calls super first so the base FeedAdCallback handling still runs, then
        // forwards show and error. Other feed events reach only the base class.
        AdLauncher.loadFeedWithGroup(activity, container, adCode, new FeedAdCallback() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);
                if (callback != null) {
                    callback.onAdError(errorCode, message);
                }
            }

        });
    }

    /**
     * Behaves like the four-argument overload; adType plays no part in the request sent to
     * AdLauncher.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, int adType, String adCode, QfqFeedCallback callback) {

        AdLauncher.loadFeedWithGroup(activity, container, adCode, new FeedAdCallback() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);
                if (callback != null) {
                    callback.onAdError(errorCode, message);
                }
            }

        });
    }

    @Override
    public void loadVideo(Activity activity, int adType, String adCode,
                          final QfqVideoCallback callback) {
        // VideoCallbackWrapper adapts the caller's callback to the VideoCallback type that
        // loadVideoByType takes.
        AdLauncher.loadVideoByType(activity, adType, adCode, new VideoCallbackWrapper(callback));
    }

    @Override
    public void loadVideo(Activity activity, int adType, String adCode,
                          final QfqVideoCallback2 callback2) {
        // Adapts to the second callback style: onResponse's result becomes onFinish (the ad code
        // id is dropped) and onVideoShow becomes onAdShow.
        AdLauncher.loadVideoByType(activity, adType, adCode, new VideoCallback() {
            @Override
            public void onResponse(boolean result, String adCodeId) {
                if (callback2 != null) {
                    callback2.onFinish(result);
                }
            }

            @Override
            public void onVideoShow() {
                if (callback2 != null) {
                    callback2.onAdShow();
                }
            }

            @Override
            public void onVideoSkip() {
                // Skip uses the interface's default behaviour; callback2 is not told about skips.
                VideoCallback.super.onVideoSkip();
            }
        });
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String desc,
                                    int number, String unit, final QfqVideoCallback callback) {
        // desc, number and unit go straight to the reward dialog; DialogVideoCallback adapts the
        // caller's callback to it.
        AdLauncher.loadRewardDialog(activity, adType, adCode, desc, number, unit, new DialogVideoCallback(callback));
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String text1, String text2, QfqVideoCallback callback) {
        // The two text strings go to the text dialog, with TextDialogVideoCallback adapting the
        // callback.
        AdLauncher.showVideoDialogWithText(activity, adType, adCode, text1, text2, new TextDialogVideoCallback(callback));
    }

    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup container, String adCode, QfqFeedCallback callback) {
        // Passes 0 for both measured height and width when the caller supplies no size.
        loadNativeFeed(activity, adType, container, 0, 0, adCode, callback);
    }

    @Override
    public void loadNativeFeed(Activity activity, int adType, ViewGroup container, int measuredHeight, int measuredWidth, String adCode, QfqFeedCallback callback) {
        AdLauncher.loadFeedSized(activity, adType, container, measuredHeight, measuredWidth, adCode, callback);
    }


    @Override
    public void cacheMixVideo(Activity activity, String adCode, String adCode2) {
        // Preloads the fullscreen ad for adCode2, then the rewarded video for adCode, the same
        // pair of codes loadMixVideo requests. Unlike cacheAd there is no try/catch, so a
        // Throwable from AdCache reaches the caller.
        AdCache.loadFullscreen(activity, adCode2);
        AdCache.loadVideo(activity, adCode);
    }

    @Override
    public void loadMixVideo(final AdConfig config, final IAdCallback.IVideoCallback callback) {
        // config must be non-null. An invalid config yields onResponse(false, null) and no load is
        // started.
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // The mix loader is looked up by activity and both ad codes.
        AdLoader adLoader = AdManager.getInstance().getMixAdLoader(config.getActivity(), config.getAdCode(), config.getAdCode2());
        // With no loader the request fails the same way as an invalid config, after logging an
        // error.
        if (adLoader == null) {
            Log.e(TAG, "无法获取MixAdLoader");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // Success is reported only on close, with the code of the ad that was really shown;
        // showing alone reports onVideoShow. Any error reports onResponse(false, null). onAdClose
        // dereferences adInfo, so a null adInfo would throw there.
        AdLoader.AdLoaderCallback listener = new AdLoader.AdLoaderCallback() {
            @Override
            public void onAdShow(String msg) {
                if (callback != null) {
                    callback.onVideoShow(msg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onAdClose(AdCacheInfo adInfo) {
                if (callback != null) {
                    callback.onResponse(true, adInfo.getRealShowAdCodeId());
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        };
        // The config's auto-cache flag is handed to the loader together with the listener.
        adLoader.loadMix(listener, config.isAutoCache());
    }

    @Override
    public void loadFullscreenVideo(final AdConfig config, final IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // The builder copies ad code, orientation, auto-cache and auto-backup from the config. The
        // listener forwards response, show and skip unchanged.
        AdLauncher.loadFullScreenVideo(config.getActivity(), new AdRequestBuilder().setAdCode(config.getAdCode()).setVertical(config.isVertical()).setAutoCache(config.isAutoCache()).setAutoBackup(config.isAutoBackup()), new VideoAdListener() {
            @Override
            public void onResponse(boolean result, String adCode) {
                if (callback != null) {
                    callback.onResponse(result, adCode);
                }
            }

            @Override
            public void onVideoShow(String adCode) {
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        });
    }

    @Override
    public void loadRewardedVideo(final AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // Same request building and forwarding as loadFullscreenVideo, but through the
        // rewarded-video path.
        AdLauncher.loadRewardedVideo(config.getActivity(), new AdRequestBuilder().setAdCode(config.getAdCode()).setVertical(config.isVertical()).setAutoCache(config.isAutoCache()).setAutoBackup(config.isAutoBackup()), new VideoAdListener() {
            @Override
            public void onResponse(boolean result, String adCode) {
                if (callback != null) {
                    callback.onResponse(result, adCode);
                }
            }

            @Override
            public void onVideoShow(String adCode) {
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        });
    }

    @Override
    public void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        // Mix takes precedence over fullscreen. For example, with both flags true the mix path
        // runs; with neither set, the rewarded path runs. No invalid-config check happens here,
        // because each branch does its own.
        if (config.isLoadMixVideo()) {
            loadMixVideo(config, callback);
        } else {
            if (config.isLoadFullScreenVideo()) {
                loadFullscreenVideo(config, callback);
            } else {
                loadRewardedVideo(config, callback);
            }
        }
    }

    @Override
    public void loadVideoWithDialog(final AdConfig config, final IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // One listener is built and shared by both dialog styles, forwarding response, show and
        // skip.
        VideoAdListener listener = new VideoAdListener() {
            @Override
            public void onResponse(boolean result, String adCode) {
                if (callback != null) {
                    callback.onResponse(result, adCode);
                }
            }

            @Override
            public void onVideoShow(String adCode) {
                if (callback != null) {
                    callback.onVideoShow(adCode);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        };
        // Dialog type 1 selects the dialog built from description, number and unit. Any other
        // value, including 0, selects the two-text dialog.
        if (config.getDialogType() == 1) {
            AdLauncher.loadRewardDialog(config.getActivity(), config.getAdType(), config.getAdCode(), config.getPreDesc(), config.getNumber(), config.getUnit(), listener);
        } else {
            AdLauncher.showVideoDialogWithText(config.getActivity(), config.getAdType(), config.getAdCode(), config.getText1(), config.getText2(), listener);
        }
    }

    /**
     * Clicks are ignored. Both error and dismiss call onFinish, so the caller cannot tell a failed
     * load from a normal close.
     */
    @Override
    public void loadInteraction(Activity activity, int adType, String adCode, final QfqInteractionCallback callback) {
        // The true flag is passed straight to AdLauncher.loadInteractionAd and is the same for every
        // call.
        AdLauncher.loadInteractionAd(activity, adType, adCode, true, new RewardAdLoader.RewardAdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onFinish();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });
    }

    @Override
    public void loadInteractionFullAd(final AdConfig config, final IAdCallback.IInteractionAdCallback callback) {
        // An invalid config reports onResponse(false) and no load is started.
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }
        // The builder copies ad code, container, auto-cache and auto-backup; no orientation is set
        // for this request.
        AdLauncher.loadFullInteractionAd(config.getActivity(), new AdRequestBuilder().setAdCode(config.getAdCode()).setContainer(config.getContainer()).setAutoCache(config.isAutoCache()).setAutoBackup(config.isAutoBackup()), new FullAdListener() {
            @Override
            public void onResponse(boolean result) {
                if (callback != null) {
                    callback.onResponse(result);
                }
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }
        });
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup parent, String adCode, QfqCpuAdCallback callback) {
        // Passes the caller's callback through to AdLauncher unchanged, with no null guard or
        // adapter here.
        AdLauncher.loadCpuAd(activity, parent, adCode, callback);
    }
}
