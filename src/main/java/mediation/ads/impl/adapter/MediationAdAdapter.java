/*
 * Implements AdService by forwarding each request to AdLauncher, SplashManager or a loader built
 * by AdManager, then translating that loader's callbacks into the AdListenerHolder listener types.
 * Most methods first check config.isUnavailable() (and the container, where a view is needed) and
 * answer the listener at once instead of loading. Loaders get an AdConfig2 carrying the ad code
 * from config.getTitle(), the device id and an accepted size. Banner loaders can be cached per
 * config in a map. Lifecycle observers destroy banner and SplashAd loaders when their
 * ComponentActivity is destroyed. Several failure callbacks call the same method again while
 * config.isFocusable() is true.
 */
package mediation.ads.impl.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import app.splash.SplashManager;
import app.home.ads.AdLauncher;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ad.reward.info.AdConfig2;
import ad.reward.info.AdCacheInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdListenerHolder;
import app.ads.SplashParams;

import app.ui.ConfigBuilder;
import app.ui.DefaultAdManager;

import app.ads3.AdLoader;
import app.ads3.BannerAdLoader;
import app.ads3.ExitDialogAd;
import app.ads3.FeedAd;
import app.ads3.InteractionFullAdLoader;
import app.ads3.InterstitialAd;
import app.ads3.RewardAdLoader;
import app.ads3.SplashAd;
import app.ads3.AdManager;

import app.adcache.ScreenUtil;

import app.ui2.AdListener;

import callbacks.CoinInfo;
import callbacks.FeedCounter;

import app.ads4.AdUtils;

import sdk.api.AdService;
import sdk.api.AdUtil;
import sdk.api.ServiceManager;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 聚合广告适配器
 */
public class MediationAdAdapter implements AdService {

    /**
     * Log tag for reportError and reportClick; it comes from the runtime class, so a subclass logs
     * under its own simple name.
     */
    private final String tag = this.getClass().getSimpleName();
    /**
     * Banner loader cache used only when config.isEnabled(); the key is
     * String.valueOf(config.hashCode()), and entries are dropped by the ON_DESTROY observer
     * registered in setDownloadListener.
     */
    private Map<String, BannerAdLoader> bannerLoaders = new HashMap<>();

    @Override
    public String getName() {
        // The reported name is whatever AdUtil.getTypeName derives from this instance, not a
        // constant.
        return AdUtil.getTypeName(this);
    }

    @Override
    public String getVersion() {
        // Fixed literal; it does not follow any build setting, so it must be edited by hand.
        return "1.0.0";
    }

    /**
     * Empty hook called with the container at the end of bindAd, setDownloadListener and
     * bindVideo, right after the load or show has been started and before any callback arrives.
     */
    @Override
    public void attachView(View view) {
    }

    @Override
    public void loadSplashAd(Activity activity, String uniqueId, DefaultAdManager info, SplashParams callback) {
        // A missing, finishing or destroyed activity yields an empty string result and no dialog,
        // so callers must treat "" as the failure value.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onResult("");
            }
            return;
        }
        // info is dereferenced without a null check, so it must be non-null whenever the activity
        // is usable; the launcher's string is forwarded unchanged.
        AdLauncher.loadPopDialog(activity, uniqueId, info.getType(), info.toString(), s -> {
            if (callback != null) {
                callback.onResult(s);
            }
        });
    }

    ////////////////////////////////////////开屏广告/////////////////////////////////////////////

    @Override
    public void loadFeedAd(Context context, String uniqueId, AdListenerHolder.LoadListener callback) {
        // The listener is registered with the SplashManager singleton before startSplash runs, so
        // an early result is not missed; onSelect's stage becomes the failure code.
        if (callback != null) {
            SplashManager.getInstance().addListener(new AdListener() {
                @Override
                public void onSelect(int stage) {
                    callback.onFail(stage);
                }

                @Override
                public void onResult(String json, String style, String resp) {
                    callback.onSuccess(json, style, resp);
                }
            });
        }
        // Started even when callback is null, in which case the outcome is simply not reported.
        SplashManager.startSplash(context, uniqueId);
    }

    ////////////////////////////////////////预加载广告/////////////////////////////////////////////

    @Override
    public void destroyAd(ConfigBuilder config) {
        // Returns silently with no callback, since this path has no listener; a valid config goes
        // on to a preload rather than a destroy.
        if (config.isUnavailable()) {
            return;
        }
        // The title is used as the ad code, and isClickable2() is passed as the launcher's boolean
        // flag.
        AdLauncher.preloadAd(config.getActivity(), config.getTitle(), config.isClickable2());
    }

    @Override
    public void bindAd(ConfigBuilder config, AdListenerHolder.ViewBinder listener) {
        // The container is read once here and the null check below depends on it.
        @Nullable
        ViewGroup container = config.getContainer();

        // Either an unusable activity or a null container ends the call with error code 404 before
        // any loader is touched.
        if (config.isUnavailable() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // Only error and show are forwarded; the tag and timeout from the config go straight to
        // the launcher.
        AdLauncher.loadCpuAdView(config.getActivity(), container, config.getTag(), config.getTimeout(), new QfqAdLoader.QfqCpuAdCallback() {

            @Override
            public void onAdError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        });
        // Runs immediately after starting the load, not after onAdShow.
        attachView(config.getContainer());
    }

    @Override
    public void setDownloadListener(ConfigBuilder config, AdListenerHolder.DownloadListener callback) {
        // The container captured here is the one cleared by onAdClose and onAdDestroy below.
        @Nullable
        ViewGroup container = config.getContainer();
        if (config.isUnavailable() || container == null) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // Width is the full screen width of the activity and the requested height is 0.
        AdConfig2.Builder builder = new AdConfig2.Builder()
                .adCode(config.getTitle())
                .adViewAcceptedSize(ScreenUtil.getScreenWidth(config.getActivity()), 0);

        AdConfig2 config1 = builder.userId(AdUtils.getDeviceId()).build();
        // Decides whether an ON_DESTROY observer is added below; it stays true for a newly created
        // loader and for the uncached path.
        boolean store = true;
        BannerAdLoader adLoader = null;
        if (config.isEnabled()) {
            // If ConfigBuilder does not override hashCode, this is the identity hash, so only the
            // same config instance finds its cached loader.
            String key = String.valueOf(config.hashCode());
            // Example: the first call with config A creates a loader, caches it and sets store to
            // true; a second call with A destroys that loader, loads it again and sets store to
            // false because A's observer is already registered.
            if (bannerLoaders.containsKey(key)) {
                adLoader = bannerLoaders.get(key);
                // The previous ad is torn down before the same loader object is loaded again into
                // the container.
                adLoader.destroy();
                store = false;
            } else {
                // A null loader from the factory is not cached and falls through to the error
                // below.
                adLoader = AdManager.getInstance().createBannerLoader(config1, config.getActivity());
                if (adLoader != null) {
                    store = true;
                    bannerLoaders.put(key, adLoader);
                }
            }
        } else {
            // Without isEnabled() every call creates a fresh, uncached loader; store stays true so
            // the observer still destroys it.
            adLoader = AdManager.getInstance().createBannerLoader(config1, config.getActivity());
        }
        // Error 404 is reported when the factory returned null; nothing is loaded.
        if (adLoader == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        adLoader.load(config.getContainer(), new BannerAdLoader.BannerAdCallback() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onAdClose();
                }
                // The listener is told first, then every view in the container is removed.
                container.removeAllViews();
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onAdDestroy() {
                if (callback != null) {
                    callback.onAdDestroy();
                }
                // The container is cleared on destroy only for fullscreen configs.
                if (config.isFullscreen()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                }
            }
        });
        // Only a ComponentActivity exposes a Lifecycle here; for other activities the loader is
        // never destroyed automatically and a cached entry stays in the map.
        if (store && config.getActivity() instanceof ComponentActivity) {
            BannerAdLoader finalAdLoader = adLoader;
            ((ComponentActivity) config.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Unregistering first makes the cleanup run once.
                        source.getLifecycle().removeObserver(this);
                        // finalAdLoader was checked non-null above, so this test always passes.
                        if (finalAdLoader != null) {
                            finalAdLoader.destroy();
                        }
                        // the map is keyed by config hash, so drop the entry by its value
                        MediationAdAdapter.this.bannerLoaders.values().remove(finalAdLoader);
                    }
                }
            });
        }
        // Same hook as in bindAd, again called before any ad callback.
        attachView(config.getContainer());
    }

    ////////////////////////////////////////信息流/////////////////////////////////////////////
    @Override
    public void setVideoListener(ConfigBuilder config, AdListenerHolder.VideoListener listener) {
        // Unlike bindAd, the activity is read before the availability check, but it is only used
        // after it.
        Activity activity = config.getActivity();
        @Nullable
        ViewGroup container = config.getContainer();

        if (config.isUnavailable() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        // Gravity, cancel-outside flag, width, height and title all come from the config; only the
        // error, typed show and dislike callbacks reach the listener.
        AdLauncher.loadFeedInto(activity, config.getGravity(), container, config.isCancelOutside(), config.getWidth(), config.getHeight(), config.getTitle(), new QfqAdLoader.QfqNativeFeedCallback() {
            @Override
            public void onAdError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }

            // The untyped show callback is ignored; only the generic onAdShow below notifies the
            // listener.
            @Override
            public void onAdShow() {

            }

            @Override
            public <T> void onAdShow(T obj) {
                if (listener != null) {
                    // The delivered object must be a GMNativeAd or this cast throws
                    // ClassCastException; the cast happens only when a listener exists.
                    GMNativeAd gmNativeAd = (GMNativeAd) obj;
                    // The listener gets two show calls: first the interaction type and action
                    // text, then the raw object.
                    listener.onAdShow(gmNativeAd.getInteractionType(), gmNativeAd.getActionText());
                    listener.onAdShow(obj);
                }
            }

            @Override
            public void onDislike() {
                if (listener != null) {
                    listener.onDislike();
                }
            }
        });
    }

    @Override
    public void bindVideo(ConfigBuilder config, AdListenerHolder.ViewBinder listener) {
        Activity activity = config.getActivity();
        @Nullable
        ViewGroup container = config.getContainer();

        // Same 404 guard as bindAd, with the activity and container checked before any loader is
        // built.
        if (config.isUnavailable() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // TextUtils.isEmpty treats null and "" alike; for example an empty title inside
        // MainActivity gives the ad code "MainActivity".
        String adCode = TextUtils.isEmpty(config.getTitle()) ? activity.getClass().getSimpleName() : config.getTitle();

        // Screen width minus a 76 dp margin: if dpToPx returns 228 for 76 dp, a 1080 px screen
        // gives 852.
        int width = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, 76.0F);

        AdConfig2.Builder builder = new AdConfig2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, 0);

        AdConfig2 config1 = builder.userId(AdUtils.getDeviceId()).build();
        SplashAd adLoader;
        // isReady() chooses between the two SplashAd factories; both receive the same AdConfig2.
        if (config.isReady()) {
            adLoader = AdManager.getInstance().createSplashAd(config1, activity);
        } else {
            adLoader = AdManager.getInstance().createSplashAdDefault(config1, activity);
        }
        // A null loader from either factory ends the call with 404.
        if (adLoader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatFeedAdLoader is null");
            }
            return;
        }
        SplashAd.SplashAdListener callback = new SplashAd.SplashAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // With isCancelOutside() the container is emptied before the listener hears about
                // the click.
                if (config.isCancelOutside()) {
                    container.removeAllViews();
                }
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int i, String s) {
                // On failure with isFocusable() true, header and footer are cleared and the whole
                // method runs again with a new loader and another lifecycle observer; the listener
                // sees the error only when isFocusable() is false.
                if (config.isFocusable()) {
                    config.clearHeaderFooter();
                    MediationAdAdapter.this.bindVideo(config, listener);
                } else if (listener != null) {
                    listener.onError(i, s);
                }
            }
        };
        // isClickable() is passed as the show flag.
        adLoader.show(container, callback, config.isClickable());
        attachView(config.getContainer());

        // The observer is registered even if show later fails, so destroySplash runs on ON_DESTROY
        // regardless.
        if (activity instanceof ComponentActivity) {
            SplashAd splashAd = adLoader;
            (((ComponentActivity) activity).getLifecycle()).addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        // Each observer destroys only the SplashAd created in its own call.
                        splashAd.destroySplash();
                    }
                }
            });
        }
    }

    @Override
    public void setRewardListener(ConfigBuilder config, AdListenerHolder.RewardListener callback) {
        // Both calls happen in this order: onError with 404, then onResponse(false), which is the
        // same pair the load error path sends.
        if (config.isUnavailable()) {
            if (callback != null) {
                callback.onError(404, "Activity is destroyed");
                callback.onResponse(false);
            }
            return;
        }
        // Max count, title and cancelable flag go to the launcher; onDismiss maps to
        // onResponse(true) and onError to onError plus onResponse(false).
        AdLauncher.loadInteractionAd(config.getActivity(), config.getMaxCount(), config.getTitle(), config.isCancelable(), new RewardAdLoader.RewardAdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onError(code, message);
                    callback.onResponse(false);
                }
            }

            // Dismissal is the only success signal here; show and click do not call onResponse.
            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onResponse(true);
                }
            }
        });
    }

    @Override
    public void setAdListener(ConfigBuilder config, AdListenerHolder.RewardListener listener) {
        // No container check here, because the container is not required for this flow.
        if (config.isUnavailable()) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onResponse(false);
            }
            return;
        }
        String adCode = config.getTitle();
        AdConfig2.Builder builder = new AdConfig2.Builder()
                .adCode(adCode);

        // A fixed accepted size of 1080 by 1920 is requested, independent of the device screen.
        AdConfig2 config1 = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceId())
                .build();
        // The loader is created from the config's activity; a null result is reported as 404
        // followed by onResponse(false).
        InteractionFullAdLoader adLoader = AdManager.getInstance().createInteractionFullLoader(config1, config.getActivity());
        if (adLoader == null) {
            if (listener != null) {
                listener.onError(404, "InteractionFullAdLoader is null");
                listener.onResponse(false);
            }
            return;
        }
        InteractionFullAdLoader.InteractionFullListener callback = new InteractionFullAdLoader.InteractionFullListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }


            @Override
            public void onFailed(int code, String message, String adCode, String adSource) {
                if (listener != null) {
                    listener.onError(code, message);
                    listener.onResponse(false);
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onResponse(true);
                }
            }
        };
        // The container is passed as returned by getContainer, possibly null, since this method
        // never checks it.
        adLoader.load(config.getContainer(), callback);
    }

    @Override
    public void reportError(ConfigBuilder config, AdListenerHolder.EventListener callback) {
        if (config.isUnavailable()) {
            if (callback != null) {
                // The early-exit response is isIgnoreAdOnDebug() with a null second argument, so
                // it can report true even though nothing was shown.
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // Title and subtitle are both passed to the mixed loader factory.
        AdLoader adLoader = AdManager.getInstance().createMixAdLoader(config.getActivity(), config.getTitle(), config.getSubtitle());
        if (adLoader == null) {
            Log.e(tag, "无法获取MixAdLoader");
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // Callback adapter; only onAdClose and onError produce onResponse.
        AdLoader.AdLoaderCallback callback1 = new AdLoader.AdLoaderCallback() {
            @Override
            public void onAdShow(String rewardJson) {
                if (callback != null) {
                    callback.onVideoShow(rewardJson);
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

            // Unlike the early exits, a load error reports false directly and discards code and
            // message.
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onAdClose(AdCacheInfo adCacheInfo) {
                if (callback != null) {
                    // adCacheInfo must be non-null; success carries the real shown ad code id as
                    // the second argument.
                    callback.onResponse(true, adCacheInfo.getRealShowAdCodeId());
                }
            }
        };
        // isClickable() is passed as the load flag.
        adLoader.load(callback1, config.isClickable());
    }

    @Override
    public void reportClick(ConfigBuilder config, AdListenerHolder.EventListener callback) {
        if (config.isUnavailable()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String adCode = config.getTitle();

        AdConfig2.Builder builder = new AdConfig2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceId());

        // hasShadow() true selects vertical video orientation, otherwise horizontal.
        AdConfig2 config1 = builder
                .orientation(config.hasShadow() ? AdConfig2.VIDEO_ORIENTATION_VERTICAL : AdConfig2.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        InterstitialAd adLoader;
        // isReady() chooses between the two InterstitialAd factories, both given the same
        // AdConfig2.
        if (config.isReady()) {
            adLoader = AdManager.getInstance().createInterstitialAd(config1, config.getActivity());
        } else {
            adLoader = AdManager.getInstance().createInterstitialAdDefault(config1, config.getActivity());
        }

        if (adLoader == null) {
            Log.e(tag, "无法获取QfqFullScreenAdLoader");
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        CoinInfo callback1 = new CoinInfo() {
            @Override
            public void onError(int code, String message) {
                // Each override calls super first so CoinInfo's own handling runs before the
                // listener is told.
                super.onError(code, message);
                // While isFocusable() is true a failure clears header and footer and reruns
                // reportClick with a new loader; otherwise the debug-dependent fallback is sent.
                if (config.isFocusable()) {
                    config.clearHeaderFooter();
                    reportClick(config, callback);
                } else if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onComplete(String rewardJson) {
                super.onComplete(rewardJson);
                if (callback != null) {
                    // Completion reports true with the reward JSON from the loader.
                    callback.onResponse(true, rewardJson);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdShow(String json) {
                super.onAdShow(json);
                if (callback != null) {
                    callback.onVideoShow(json);
                }
            }
        };
        adLoader.show(callback1, config.isClickable());
    }

    @Override
    public void reportClose(ConfigBuilder config, AdListenerHolder.EventListener callback) {
        // Checks run in this order, so a config with both isTitleSet() and isTablet() goes to
        // reportError; one with neither goes to reportExpose.
        if (config.isTitleSet()) {
            reportError(config, callback);
        } else if (config.isTablet()) {
            reportClick(config, callback);
        } else {
            reportExpose(config, callback);
        }
    }

    @Override
    public void reportExpose(ConfigBuilder config, AdListenerHolder.EventListener callback) {
        if (config.isUnavailable()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        AdConfig2.Builder builder = new AdConfig2.Builder()
                .adCode(config.getTitle());

        AdConfig2 config1 = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceId())
                .orientation(config.hasShadow() ? AdConfig2.VIDEO_ORIENTATION_VERTICAL : AdConfig2.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        FeedAd adLoader;
        if (config.isReady()) {
            // Only the isReady() path passes the config's header and footer to the factory; the
            // simple factory ignores them.
            adLoader = AdManager.getInstance().createRewardAd(config1, config.getHeader(), config.getFooter(), config.getActivity());
        } else {
            adLoader = AdManager.getInstance().createRewardAdSimple(config1, config.getActivity());
        }

        if (adLoader == null) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        FeedCounter callback1 = new FeedCounter() {
            @Override
            public void onFail(int code, String message) {
                // A failure reports the debug-dependent fallback; code and message are not
                // forwarded.
                super.onFail(code, message);
                if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onComplete(String rewardJson) {
                super.onComplete(rewardJson);
                if (callback != null) {
                    callback.onResponse(true, rewardJson);
                }
            }

            // Header and footer from the result are stored on the config, and with isFocusable()
            // the method reruns so the isReady() factory receives them.
            @Override
            public void onResult(int code, String message, String header, String footer) {
                super.onResult(code, message, header, footer);
                if (config.isFocusable()) {
                    config.setHeaderFooter(header, footer);
                    reportExpose(config, callback);
                } else if (callback != null) {
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onAdShow(String json) {
                super.onAdShow(json);
                if (callback != null) {
                    callback.onVideoShow(json);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }
        };
        adLoader.show(callback1, config.isClickable());
    }

    @Override
    public void reportShow(ConfigBuilder config, AdListenerHolder.EventListener callback) {
        if (config.isUnavailable()) {
            if (callback != null) {
                callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        // The mode picks the JSON layout: 1 adds a textInfo object, 2 adds text1 and text2, any
        // other value adds neither.
        int type = config.getMode();
        JSONObject data = new JSONObject();
        JSONObject adConfig = new JSONObject();
        try {
            // adConfig carries a fixed time of 3, the config's position as adType and its title as
            // adCode.
            adConfig.put("time", 3);
            adConfig.put("adType", config.getPosition());
            adConfig.put("adCode", config.getTitle());
            data.put("adConfig", adConfig);
            if (type == 1) {
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", config.getCaption());
                textInfo.put("number", config.getCount());
                textInfo.put("unit", config.getCountLabel());
                data.put("textInfo", textInfo);
            } else if (type == 2) {
                data.put("text1", config.getLabel());
                data.put("text2", config.getDescription());
            }
            JSONObject accountInfo = new JSONObject();
            // The coin count is read from the user service each time the dialog is built.
            int coins = ServiceManager.getUserService().getCoinCount();
            // Locale.ENGLISH keeps a dot as decimal separator; for example 25000 coins gives
            // "25000≈2.5元" and 12345 gives "12345≈1.2元".
            accountInfo.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", coins, coins / 10000f));
            data.put("accountInfo", accountInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog object is destroyed in both of its callbacks before the listener is answered.
        ExitDialogAd dialog = AdUtils.createCallback();
        // The mode is passed to the dialog as well as shaping the JSON.
        dialog.show(config.getActivity(), type, data.toString(), new ExitDialogAd.ExitDialogListener() {
            @Override
            public void onDialogClose() {
                dialog.destroy();
                if (callback != null) {
                    // Closing the dialog counts as success with a null second argument.
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogError(String message) {
                dialog.destroy();
                if (callback != null) {
                    // A dialog error reports the debug-dependent fallback rather than a plain
                    // false.
                    callback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        });
    }
}
