/*
 * Turns ad requests into AdRequestParams, asks AdManager for a loader of the right kind (native
 * feed, feed, interstitial, rewarded, banner, full interaction, dialog or content view) and relays
 * that loader's events to the caller's callback. Most public methods are thin overloads that fill
 * in defaults and hand off to one core method per ad kind. Several core methods are driven by an
 * AdRequestBuilder that travels with every retry: on error, if canRetry() allows, the same builder
 * is passed back into the same method for a new load. Loaders bound to views are destroyed on
 * ON_DESTROY, but only when the activity is a ComponentActivity. Dialog loaders and dialog
 * callbacks live in static maps shared by every call, keyed by activity class name and the
 * caller's key.
 */
package app.home.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ad.reward.info.AdRequestParams;

import app.adcallback.AdCallback;
import app.adcallback.AdConfig2;
import app.adcallback.AdContainerHelperHolder;
import app.adcallback.AdRequestBuilder;
import app.adcallback.ClickCallback;
import app.adcallback.DialogCallback;
import callback.FeedAdCallback;
import app.adcallback.FeedAdListener;
import app.adcallback.FullAdListener;
import app.adcallback.FullScreenVideoListener;
import app.adcallback.RewardVideoListener;
import listener.VideoAdListener;
import app.adcallback.VideoCallback;

import appstate.AppStateHolder;

import app.adcache.AdContainerHelper;
import app.adcache.ScreenUtil;

import app.ads3.AdManager;
import app.ads3.BannerAd;
import app.ads3.BannerAdLoader;
import app.ads3.CustomAd;
import app.ads3.DialogAd;
import app.ads3.ExitDialogAd;
import app.ads3.FeedAd;
import app.ads3.InteractionFullAdLoader;
import app.ads3.InterstitialAd;
import app.ads3.RewardAdLoader;
import app.ads3.SplashAd;

import app.ads4.AdUtils;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Every member is static; the only state is the three maps below, which live as long as the class
 * is loaded and are shared by all activities.
 */
public class AdLauncher {

    /**
     * Used as the log tag for the error logs in loadFullScreenVideo and returned by getTag.
     */
    private static final String TAG = "bshype7";
    /**
     * Cache of dialog loaders keyed by activity class name joined with the caller's key;
     * loadPopDialog reuses an entry for the same key and the destroy observer closes and removes
     * every entry whose key starts with that class name.
     */
    private static Map<String, DialogAd> dialogLoaders = new HashMap<>();
    /**
     * Dialog result callbacks keyed by the caller's key joined with adCode.hashCode(); the first
     * callback stored for a key is kept and it is removed after its first result.
     */
    private static Map<String, DialogCallback> dialogCallbacks = new HashMap<>();
    /**
     * Used as a set of activity class names that already have a destroy observer registered; the
     * stored value is always an empty string.
     */
    private static Map<String, String> keyMap = new HashMap<>();


    /**
     * Because the listener is empty, the caller learns nothing about the outcome, errors included;
     * with useBrowser true the web page path is taken instead.
     */
    public static void loadInteractionAdSimple(Activity activity, int interactionType, String adCode, boolean useBrowser) {
        // The ad events are not forwarded anywhere
        loadInteractionAd(activity, interactionType, adCode, useBrowser, new RewardAdLoader.RewardAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    /**
     * A null key means loadPopDialog builds a fresh, uncached loader that is closed on dismiss,
     * and a null callback means no result is delivered.
     */
    public static void loadAdWithConfig(Activity activity, AdConfig2 adConfig) {
        loadDialogAd(activity, null, adConfig, null);
    }

    /**
     * Each branch wraps adCode in a new AdRequestBuilder; vertical goes to the full-screen
     * (interstitial) path, everything else to the rewarded path.
     */
    public static void loadVideo(Activity activity, boolean isVertical, String adCode, AdCallback callback) {
        if (isVertical) {
            loadFullScreenVideoByCode(activity, adCode, callback);
        } else {
            loadRewardedVideoByCode(activity, adCode, callback);
        }
    }

    /**
     * The channel id is fixed at 1022 for this overload; use loadCpuAdView to pass a different
     * one.
     */
    public static void loadCpuAd(Activity activity, ViewGroup container, String spaceId, QfqAdLoader.QfqCpuAdCallback callback) {
        loadCpuAdView(activity, container, spaceId, 1022, callback);
    }

    /**
     * Width 0 makes loadFeedInto derive the width from the screen, and a height of 0 or less
     * becomes half that width.
     */
    public static void loadFeedAd(Activity activity, int adType, ViewGroup container, boolean autoRemove, int height, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedInto(activity, adType, container, autoRemove, 0, height, adCode, callback);
    }

    /**
     * The string form of the config is passed as the adCode argument, so it is both the dialog
     * payload and, through its hashCode, part of the callback key in loadPopDialog.
     */
    public static void loadDialogAd(Activity activity, String key, AdConfig2 adConfig, DialogCallback callback) {
        loadPopDialog(activity, key, adConfig.getType(), adConfig.toString(), callback);
    }

    /**
     * For example category 5 goes to loadFullScreenVideoByCode, while 1 or 7 go to
     * loadRewardedVideoByCode.
     */
    public static void loadVideoByType(Activity activity, int adCategory, String adCode, AdCallback callback) {
        // Category 5 is played as a full-screen video, everything else as a rewarded video
        boolean isVertical = (adCategory == 5);
        loadVideo(activity, isVertical, adCode, callback);
    }

    /**
     * Hands the key to the default AdManager's preload with the flag set to true.
     */
    public static void preloadAd(Activity activity, String key, boolean async) {
        AdManager.getDefault().preload(activity, key, true);
    }

    /**
     * Goes through loadFeedSized, so autoRemove is true and the container is cleared when the ad
     * is clicked.
     */
    public static void loadFeedWithSize(Activity activity, int adType, ViewGroup container, int height, String key, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedSized(activity, adType, container, 0, height, key, callback);
    }

    /**
     * With width and height both 0, a 1080 px wide screen at density 3 gives 1080 - 228 = 852 px
     * width and 426 px height.
     */
    public static void loadFeedAdNoPadding(Activity activity, int adType, ViewGroup container, String key, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedSized(activity, adType, container, 0, 0, key, callback);
    }

    /**
     * The browser branch opens the page from type and code and never calls the listener; otherwise
     * a fresh builder starts the loader path with its own retry state.
     */
    public static void loadInteractionAd(Activity activity, int interactionType, String adCode, boolean useBrowser, RewardAdLoader.RewardAdListener listener) {
        if (useBrowser) {
            AdUtils.openWebPage(activity, interactionType, adCode);
        } else {
            AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
            AdRequestBuilder requestBuilder = adRequestBuilder.setAdCode(adCode);
            loadInteractionAdInternal(activity, interactionType, requestBuilder, listener);
        }
    }

    /**
     * Core interaction loader: builds params from the builder's code and the interaction type,
     * picks the alternative or default reward loader by useAltLoader(), and forwards show, click
     * and dismiss unchanged. A missing loader is reported as 404 at once without a retry; load
     * errors are retried with the same builder until canRetry() is false, and only then reach the
     * listener.
     */
    public static void loadInteractionAdInternal(Activity activity, int interactionType, AdRequestBuilder adRequestBuilder, RewardAdLoader.RewardAdListener listener) {
        String adCode = adRequestBuilder.getAdCode();

        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .interactionType(interactionType)
                .build();

        RewardAdLoader rewardAdLoader;
        if (adRequestBuilder.useAltLoader()) {
            rewardAdLoader = AdManager.getInstance().loadRewardAd(params, activity);
        } else {
            rewardAdLoader = AdManager.getInstance().loadRewardAdDefault(params, activity);
        }

        if (rewardAdLoader == null) {
            if (listener != null) {
                listener.onError(404, "no adloader");
            }
            return;
        }

        // The first argument to loadReward is null here; all events go through the wrapper
        // listener below.
        rewardAdLoader.loadReward(null, new RewardAdLoader.RewardAdListener() {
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
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // markRetried() runs before recursing so the shared builder records the attempt;
                // the recursive call builds new params and asks AdManager for a new loader.
                if (adRequestBuilder.canRetry()) {
                    adRequestBuilder.markRetried();
                    loadInteractionAdInternal(activity, interactionType, adRequestBuilder, listener);
                } else if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        });
    }

    /**
     * A new builder per call means retry state starts fresh for each request.
     */
    public static void loadFullScreenVideoByCode(Activity activity, String adCode, AdCallback callback) {
        AdRequestBuilder builder = new AdRequestBuilder().setAdCode(adCode);
        loadFullScreenVideo(activity, builder, callback);
    }

    /**
     * autoClose becomes loadFeedInto's autoRemove, and width and height of 0 take the
     * screen-derived defaults.
     */
    public static void loadNativeFeed(Activity activity, int adType, ViewGroup container, boolean autoClose, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedInto(activity, adType, container, autoClose, 0, 0, adCode, callback);
    }

    /**
     * Shows a splash through a banner loader sized 1080x1920 and maps its events: click to
     * onClick, timeout and completion to onClose, error to onError; the show event is not
     * forwarded.
     */
    public static void loadSplashAd(Activity activity, ViewGroup container, String adCode, QfqAdLoader.QfqSplashGoCallback callback) {
        AdRequestParams.Builder adRequestParamsBuilder = new AdRequestParams.Builder().adCode(adCode);
        AdRequestParams params = adRequestParamsBuilder.adViewAcceptedSize(1080, 1920)
                .build();

        BannerAd bannerAd = AdManager.getInstance().loadBannerAd(params, activity);
        // When no loader is available the callback gets onError synchronously and nothing is shown
        // or observed.
        if (bannerAd == null) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }

        bannerAd.show(container, new BannerAd.BannerListener() {
            @Override
            public void onAdShow(String platform, String adCode) {
            }

            @Override
            public void onAdClicked() {
                if (callback != null) {
                    callback.onClick();
                }
            }

            @Override
            public void onTimeout() {
                if (callback != null) {
                    callback.onClose();
                }
            }

            @Override
            public void onError(int errorCode, String msg, String errorName) {
                if (callback != null) {
                    callback.onError();
                }
            }

            @Override
            public void onCompleted() {
                if (callback != null) {
                    callback.onClose();
                }
            }
        });

        // The observer removes itself before destroying, so destroy runs once; for an Activity
        // that is not a ComponentActivity nothing here destroys the banner.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        bannerAd.destroy();
                    }
                }
            });
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Dialog type 1 carries a text built from prefix2, number and suffix2; the two plain texts are
     * passed as null.
     */
    public static void loadRewardDialog(Activity activity, int adType, String adCode, String prefix2, int number, String suffix2, AdCallback callback) {
        showVideoDialog(activity, 1, adType, adCode, prefix2, number, suffix2, null, null, callback);
    }

    /**
     * Builds a JSON payload for the exit dialog and reports the result as onResponse(true, null)
     * on close or onResponse(false, null) on error. A null activity fails synchronously with
     * onResponse(false, null) before anything is built.
     */
    private static void showVideoDialog(Activity activity, int dialogType, int adType, String adCode, String prefix, int number, String suffix, String text1, String text2, AdCallback callback) {
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        JsonObject rootObject = new JsonObject();

        // The adConfig block always carries time, adType and adCode, whatever the dialog type.
        JsonObject adConfig = new JsonObject();
        adConfig.addProperty("time", 3);
        adConfig.addProperty("adType", adType);
        adConfig.addProperty("adCode", adCode);
        rootObject.add("adConfig", adConfig);

        // Type 1 shows a text with a number, type 2 shows two plain texts
        if (dialogType == 1) {
            JsonObject textInfo = new JsonObject();
            textInfo.addProperty("preDesc", prefix);
            textInfo.addProperty("number", number);
            textInfo.addProperty("unit", suffix);
            rootObject.add("textInfo", textInfo);
        }

        // A dialogType other than 1 or 2 gets neither text block, only adConfig and accountInfo.
        if (dialogType == 2) {
            rootObject.addProperty("text1", text1);
            rootObject.addProperty("text2", text2);
        }

        JsonObject accountInfo = new JsonObject();
        AppStateHolder appState = AppStateHolder.getInstance();
        int playerCoins = appState.getCoins();
        Locale locale = Locale.ENGLISH;
        // The coin count divided by 10000 with one decimal, e.g. 25000 coins gives "25000≈2.5"
        // followed by the unit; Locale.ENGLISH keeps the decimal separator a dot on every device,
        // and 0 coins gives "0≈0.0".
        String accountDesc = String.format(locale, "%d≈%.1f元", playerCoins, playerCoins / 10000f);
        accountInfo.addProperty("accountDesc", accountDesc);
        rootObject.add("accountInfo", accountInfo);

        // The same dialog instance is closed in both outcomes before the callback is told.
        ExitDialogAd dialog = AdUtils.getCallback();
        dialog.show(activity, dialogType, rootObject.toString(), new ExitDialogAd.ExitDialogListener() {
            @Override
            public void onDialogClose() {
                dialog.close();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogError(String msg) {
                dialog.close();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        });
    }

    /**
     * Full-screen interaction ad with no retry: onAdShow is forwarded, dismiss reports
     * onResponse(true), and a missing activity, builder or loader, or any load error, reports
     * onResponse(false); clicks are dropped.
     */
    public static void loadFullInteractionAd(Activity activity, AdRequestBuilder adRequestBuilder, FullAdListener listener) {
        if (activity == null || adRequestBuilder == null) {
            if (listener != null) {
                listener.onResponse(false);
            }
            return;
        }

        String adCode = adRequestBuilder.getAdCode();

        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(adCode);
        AdRequestParams.Builder paramsBuilder = builder.adViewAcceptedSize(1080, 1920);
        // The request carries the device id from AdUtils as the user id and a fixed 1080x1920
        // accepted size.
        AdRequestParams params = paramsBuilder.userId(AdUtils.getDeviceId()).build();

        InteractionFullAdLoader loader = AdManager.getInstance().loadInteractionFull(params, activity);
        if (loader == null) {
            boolean callStatus = false;
            if (listener != null) {
                listener.onResponse(callStatus);
            }
            return;
        }

        // The builder's group is passed to loadFullAd; it may be null when the builder was made
        // without one.
        loader.loadFullAd(adRequestBuilder.getGroup(), new InteractionFullAdLoader.InteractionFullListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onResponse(true);
                }
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int code, String msg, String adName, String extra) {
                if (listener != null) {
                    listener.onResponse(false);
                }
            }
        });
    }

    /**
     * Type 5 selects the full-screen path, any other type the rewarded path, with the builder's
     * retry state carried over.
     */
    public static void loadVideoByMode(Activity activity, AdRequestBuilder adRequestBuilder, AdCallback callback) {
        int adType = adRequestBuilder.getType();
        if (adType != 5) {
            loadRewardedVideo(activity, adRequestBuilder, callback);
        } else {
            loadFullScreenVideo(activity, adRequestBuilder, callback);
        }
    }

    /**
     * Core native feed loader. Returns silently when the activity is null or finishing, so the
     * callback is never called in that case. A width of 0 or less becomes screen width minus 76 dp
     * and a height of 0 or less becomes half the width; an empty adCode falls back to the
     * activity's simple class name as the code.
     */
    public static void loadFeedInto(Activity activity, int adType, ViewGroup container, boolean autoRemove, int width, int height, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // For example a 1080 px screen at density 3 gives 1080 - 228 = 852 px.
        if (width <= 0) {
            int screenWidth = ScreenUtil.getScreenWidth(activity);
            int paddingPx = ScreenUtil.dpToPx(activity, 76.0F);
            width = screenWidth - paddingPx;
        }

        // Uses the width after the default above, so width and height both 0 give a 2:1 slot.
        if (height <= 0) {
            height = width / 2;
        }

        String keyCode = "";
        if (TextUtils.isEmpty(adCode)) {
            keyCode = activity.getClass().getSimpleName();
        } else {
            keyCode = adCode;
        }

        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(keyCode)
                .adViewAcceptedSize(width, height);

        AdRequestParams params = builder.userId(AdUtils.getDeviceId()).build();

        // A missing loader reports 404 "no adloader" and skips attaching the container.
        CustomAd adLoader = AdManager.getInstance().loadCustomAd(params, activity);
        if (adLoader == null) {
            if (callback != null) {
                callback.onAdError(404, "no adloader");
            }
            return;
        }

        // The load is handed to setSafeRun as a block instead of being called directly, so the
        // listener below is only registered when that block runs.
        adLoader.setSafeRun(() -> {
            adLoader.load(new CustomAd.NativeAdEventListener() {
                @Override
                public <T> void onAdShow(T adObject) {
                    // A hidden container is made visible before the ad is rendered into it.
                    if (container.getVisibility() != View.VISIBLE) {
                        container.setVisibility(View.VISIBLE);
                    }
                    // The ad object is cast to GMNativeAd, so the loader must deliver that type
                    // here.
                    AdContainerHelperHolder.show(activity, adType, container, (GMNativeAd) adObject, callback);
                    callback.onAdShow();
                    // Callbacks that are native-feed callbacks also receive the raw ad object
                    // after the plain onAdShow.
                    if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                        ((QfqAdLoader.QfqNativeFeedCallback) callback).onAdShow(adObject);
                    }
                }

                @Override
                public void onAdClicked() {
                    // With autoRemove the ad views are cleared on click; the click is forwarded
                    // only to callbacks that implement ClickCallback.
                    if (autoRemove) {
                        container.removeAllViews();
                    }
                    if (callback instanceof ClickCallback) {
                        ((ClickCallback) callback).onClick();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onAdError(errorCode, errorMsg);
                }
            });
        });
        // The container is attached right after the load is scheduled, not after the ad shows.
        AdContainerHelper.attach(container);
    }

    /**
     * Dialog type 2 shows two plain texts, so prefix, number and suffix are passed as null and 0.
     */
    public static void showVideoDialogWithText(Activity activity, int adType, String adCode, String text1, String text2, AdCallback callback) {
        showVideoDialog(activity, 2, adType, adCode, null,
                0, null, text1, text2, callback);
    }

    /**
     * The group set here becomes the container loadFeed renders into; without it loadFeed returns
     * silently.
     */
    public static void loadFeedWithGroup(Activity activity, ViewGroup group, String adCode, FeedAdCallback callback) {
        AdRequestBuilder builder = new AdRequestBuilder();
        AdRequestBuilder adRequestBuilder = builder.setGroup(group);
        AdRequestBuilder requestBuilder = adRequestBuilder.setAdCode(adCode);
        loadFeed(activity, requestBuilder, callback);
    }

    /**
     * Feed loader with retry. Returns silently when the builder or its group is null or the
     * activity is gone. Width is screen width minus 76 dp and height is passed as 0; an empty code
     * falls back to the activity's simple class name.
     */
    public static void loadFeed(Activity activity, AdRequestBuilder adRequestBuilder, FeedAdCallback callback) {
        ViewGroup container = null;
        if (adRequestBuilder != null) {
            container = adRequestBuilder.getGroup();
        }

        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }

        String adCode = adRequestBuilder.getAdCode();
        String keyCode = "";
        if (TextUtils.isEmpty(adCode)) {
            keyCode = activity.getClass().getSimpleName();
        } else {
            keyCode = adCode;
        }

        int screenWidth = ScreenUtil.getScreenWidth(activity);
        int paddingPx = ScreenUtil.dpToPx(activity, 76.0F);
        int width = screenWidth - paddingPx;
        AdRequestParams.Builder builder = new AdRequestParams.Builder()
                .adCode(keyCode)
                .adViewAcceptedSize(width, 0)
                .userId(AdUtils.getDeviceId());

        AdRequestParams params = builder.build();

        ViewGroup finalContainer = container;
        // Wraps the caller's callback; the overrides add view removal on click and a retry on
        // error, while other events keep FeedAdListener's behaviour.
        FeedAdListener listener = new FeedAdListener(callback) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // The views are cleared after the callback has been told about the click.
                if (adRequestBuilder.shouldRemoveViews()) {
                    finalContainer.removeAllViews();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // A retry reruns the whole method with the same builder, so params, loader and
                // destroy observer are all created again.
                if (adRequestBuilder.canRetry()) {
                    adRequestBuilder.markRetried();
                    loadFeed(activity, adRequestBuilder, callback);
                } else {
                    super.onError(errorCode, errorMsg);
                }
            }
        };

        SplashAd appCompatFeedAdLoader;
        if (adRequestBuilder.useAltLoader()) {
            appCompatFeedAdLoader = AdManager.getInstance().loadSplash(params, activity);
        } else {
            appCompatFeedAdLoader = AdManager.getInstance().loadSplashDefault(params, activity);
        }

        // A missing loader goes through listener.onError, so it is retried like a load error while
        // canRetry() allows.
        if (appCompatFeedAdLoader == null) {
            listener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }

        // The builder's extra is passed through to the loader unchanged.
        appCompatFeedAdLoader.loadFeed(container, listener, adRequestBuilder.getExtra());
        AdContainerHelper.attach(container);
        // On ON_DESTROY the observer removes itself and calls destroySplash on this attempt's
        // loader; each retry registers its own observer.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        appCompatFeedAdLoader.destroySplash();
                    }
                }
            });
        }
    }

    /**
     * Content ad view: each call makes a new 16-character user id from a random UUID (36
     * characters, minus 4 hyphens leaves 32 hex digits, first 16 kept). Only loadDataError, as
     * onAdError(0, message), and onAdImpression, as onAdShow, reach the callback.
     */
    public static void loadCpuAdView(Activity activity, ViewGroup container, String spaceId, int channelId, QfqAdLoader.QfqCpuAdCallback callback) {
        String userId = UUID.randomUUID().toString();
        userId = userId.replace("-", "");
        userId = userId.substring(0, 16);

        CPUWebAdRequestParam.Builder builder = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR);

        CPUWebAdRequestParam requestParam = builder.setCustomUserId(userId).build();

        CpuAdView cpuAdView = new CpuAdView(activity, spaceId, channelId, requestParam, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void onContentClick() {
            }

            @Override
            public void onLpContentStatus(Map<String, Object> data) {
                // Each status field is appended only when it has the expected type, so missing or
                // differently typed entries are skipped.
                if (data != null) {
                    Object type = data.get("type");
                    Object contentId = data.get("contentId");
                    Object act = data.get("act");
                    Object vDuration = data.get("vduration");
                    Object vProgress = data.get("vprogress");
                    Object webContentH = data.get("webContentH");
                    Object webScroolY = data.get("webScroolY");

                    StringBuilder dataBuilder = new StringBuilder();
                    if (type instanceof String) {
                        dataBuilder.append("type = ").append(type);
                    }
                    if (contentId instanceof String) {
                        dataBuilder.append(",contentId = ").append(contentId);
                    }
                    if (act instanceof String) {
                        dataBuilder.append(",act =  ").append(act);
                    }
                    if (vDuration instanceof Integer) {
                        dataBuilder.append(",vduration =  ").append(vDuration);
                    }
                    if (vProgress instanceof Integer) {
                        dataBuilder.append(",vprogress = ").append(vProgress);
                    }
                    if (webContentH instanceof Integer) {
                        dataBuilder.append(", webContentH = ").append(webContentH);
                    }
                    if (webScroolY instanceof Integer) {
                        dataBuilder.append(",webScroolY = ").append(webScroolY);
                    }
                }
            }

            @Override
            public void loadDataError(String message) {
                if (callback != null) {
                    callback.onAdError(0, message);
                }
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdImpression(String adNums) {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void onContentImpression(String contentNums) {
            }
        });

        // Data is requested first; the container is then cleared so the content view becomes its
        // only child.
        cpuAdView.requestData();
        container.removeAllViews();
        container.addView(cpuAdView);
    }

    /**
     * Banner sized to the full screen width with height 0; the caller's callback is handed
     * straight to the loader.
     */
    public static void loadBannerAd(Activity activity, String adCode, ViewGroup container, BannerAdLoader.BannerAdCallback callback) {
        AdRequestParams.Builder builder = new AdRequestParams.Builder();
        AdRequestParams params = builder.adCode(adCode)
                .adViewAcceptedSize(ScreenUtil.getScreenWidth(activity), 0)
                .userId(AdUtils.getDeviceId()).build();

        // A missing loader reports 404 and no destroy observer is registered.
        BannerAdLoader appCompatBannerAdLoader = AdManager.getInstance().loadBannerLoader(params, activity);
        if (appCompatBannerAdLoader == null) {
            if (callback != null) {
                callback.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }

        appCompatBannerAdLoader.loadBanner(container, callback);
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        // The observer removes itself before destroying, so the banner loader is
                        // destroyed once.
                        appCompatBannerAdLoader.destroy();
                    }
                }
            });
        }
    }

    /**
     * autoRemove is always true for this overload.
     */
    public static void loadFeedSized(Activity activity, int adType, ViewGroup container, int width, int height, String adCode, QfqAdLoader.QfqFeedCallback callback) {
        loadFeedInto(activity, adType, container, true, width, height, adCode, callback);
    }

    /**
     * Interstitial-style full-screen video. A null activity or builder logs and fails at once;
     * otherwise orientation comes from isVertical(). Show, skip and completion map to the
     * callback, completion as onResponse(true, adCode); errors retry with the same builder until
     * canRetry() is false, then report onResponse(false, null).
     */
    public static void loadFullScreenVideo(Activity activity, AdRequestBuilder adRequestBuilder, AdCallback callback) {
        if (activity == null || adRequestBuilder == null) {
            Log.e(TAG, "activity is null");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        String adCode = adRequestBuilder.getAdCode();

        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(adCode);
        AdRequestParams params = builder.adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceId())
                .orientation(adRequestBuilder.isVertical() ? AdRequestParams.VIDEO_ORIENTATION_VERTICAL : AdRequestParams.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        // useAltLoader() picks between the two interstitial loaders, as in the other
        // builder-driven paths.
        InterstitialAd loader;
        if (adRequestBuilder.useAltLoader()) {
            loader = AdManager.getInstance().loadInterstitial(params, activity);
        } else {
            loader = AdManager.getInstance().loadInterstitialDefault(params, activity);
        }

        if (loader == null) {
            Log.e(TAG, "无法获取QfqFullScreenAdLoader");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        // Only a listener is set on the loader here; there is no separate load call in this
        // method.
        loader.setListener(new FullScreenVideoListener() {
            @Override
            public void onAdShow(String adCode) {
                super.onAdShow(adCode);
                if (callback != null) {
                    // VideoCallback is checked first, so a callback implementing both interfaces
                    // only gets the no-argument onVideoShow.
                    if (callback instanceof VideoCallback) {
                        ((VideoCallback) callback).onVideoShow();
                    } else if (callback instanceof VideoAdListener) {
                        ((VideoAdListener) callback).onVideoShow(adCode);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onVideoComplete(String adCode) {
                super.onVideoComplete(adCode);
                if (callback != null) {
                    callback.onResponse(true, adCode);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // The superclass handler runs before the retry decision, so its behaviour happens
                // on every failed attempt.
                super.onError(errorCode, errorMsg);
                if (adRequestBuilder.canRetry()) {
                    adRequestBuilder.markRetried();
                    loadFullScreenVideo(activity, adRequestBuilder, callback);
                } else if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        });
    }

    /**
     * Rewarded video through a feed loader. The alternative loader also takes the builder's width
     * and height; orientation comes from getOrientation(). Event mapping matches
     * loadFullScreenVideo, with one extra failure route.
     */
    public static void loadRewardedVideo(Activity activity, AdRequestBuilder adRequestBuilder, AdCallback callback) {
        if (activity == null || adRequestBuilder == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        String adCode = adRequestBuilder.getAdCode();

        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(adCode);
        AdRequestParams params = builder.adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceId())
                .orientation(adRequestBuilder.getOrientation())
                .build();

        FeedAd feedAdLoader;
        if (adRequestBuilder.useAltLoader()) {
            feedAdLoader = AdManager.getInstance().loadFeedWithSize(params, adRequestBuilder.getWidth(), adRequestBuilder.getHeight(), activity);
        } else {
            feedAdLoader = AdManager.getInstance().loadFeedAd(params, activity);
        }

        if (feedAdLoader == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }

        RewardVideoListener rewardVideoListener = new RewardVideoListener() {
            @Override
            public void onAdShow(String adCode) {
                super.onAdShow(adCode);
                if (callback != null) {
                    if (callback instanceof VideoCallback) {
                        ((VideoCallback) callback).onVideoShow();
                    } else if (callback instanceof VideoAdListener) {
                        ((VideoAdListener) callback).onVideoShow(adCode);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onVideoComplete(String adCode) {
                super.onVideoComplete(adCode);
                if (callback != null) {
                    callback.onResponse(true, adCode);
                }
            }

            // A playback error reports onResponse(false, null) directly and is never retried.
            @Override
            public void onVideoError(int errorCode, String errorMsg) {
                super.onVideoError(errorCode, errorMsg);
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg, String errorName, String extra) {
                super.onError(errorCode, errorMsg, errorName, extra);
                // Before reloading, the error name and extra are passed to the builder's
                // reportError; the same builder is reused, so canRetry() alone decides whether
                // another attempt is made.
                if (adRequestBuilder.canRetry()) {
                    adRequestBuilder.reportError(errorName, extra);
                    loadRewardedVideo(activity, adRequestBuilder, callback);
                } else if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        };

        // The listener and the builder's extra go to loadVideo; everything after this point
        // arrives through rewardVideoListener.
        feedAdLoader.loadVideo(rewardVideoListener, adRequestBuilder.getExtra());
    }

    /**
     * A new builder per call means each request starts with fresh retry state.
     */
    public static void loadRewardedVideoByCode(Activity activity, String adCode, AdCallback callback) {
        AdRequestBuilder builder = new AdRequestBuilder().setAdCode(adCode);
        loadRewardedVideo(activity, builder, callback);
    }

    /**
     * Shows a dialog ad and reports one result string. Without a key each call gets a new loader
     * that is closed on dismiss; with a key the loader is cached per activity class and key,
     * reused by later calls, and only closed when the activity is destroyed.
     */
    public static void loadPopDialog(Activity activity, String key, int adType, String adCode, DialogCallback callback) {
        DialogAd dialogLoader;
        // The cache is looked up under class name plus key, the same key entries are stored under
        // below.
        String className = activity.getClass().getName();
        String uniqueKey = className + key;
        if (!TextUtils.isEmpty(key) && dialogLoaders.containsKey(uniqueKey)) {
            dialogLoader = dialogLoaders.get(uniqueKey);
        } else {
            dialogLoader = AdUtils.createAdLoader();
        }

        // Keyed loaders are cached per activity class and released when that activity is destroyed
        if (!TextUtils.isEmpty(key)) {
            // The first loader stored for a key stays; later calls with that key reuse it.
            if (!dialogLoaders.containsKey(uniqueKey)) {
                dialogLoaders.put(uniqueKey, dialogLoader);
            }

            // keyMap ensures one destroy observer per activity class; an Activity that is not a
            // ComponentActivity never gets an entry, so its cached loaders are not released here.
            if (!keyMap.containsKey(className)) {
                if (activity instanceof ComponentActivity) {
                    keyMap.put(className, "");
                    ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                source.getLifecycle().removeObserver(this);
                                keyMap.remove(className);
                                // The iterator's remove is used so entries can be dropped while
                                // iterating the map.
                                Iterator<Map.Entry<String, DialogAd>> iterator = dialogLoaders.entrySet().iterator();
                                while (iterator.hasNext()) {
                                    Map.Entry<String, DialogAd> entry = iterator.next();
                                    if (entry.getKey().startsWith(className)) {
                                        entry.getValue().close();
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }

        // For example key "home" and an adCode whose hashCode is 12345 give "home12345"; a second
        // call with the same key and code before a result keeps the first callback.
        String finalKey = key + adCode.hashCode();
        if (callback != null && !dialogCallbacks.containsKey(finalKey)) {
            dialogCallbacks.put(finalKey, callback);
        }

        dialogLoader.show(activity, adType, adCode, new DialogAd.DialogListener() {
            @Override
            public void onDialogClose() {
                // Closing delivers an empty string as the result and removes the callback so it
                // fires once.
                if (dialogCallbacks.containsKey(finalKey)) {
                    dialogCallbacks.get(finalKey).onResult("");
                    dialogCallbacks.remove(finalKey);
                }
                // Only unkeyed loaders are closed here; keyed ones stay cached until the activity
                // is destroyed.
                if (TextUtils.isEmpty(key) && dialogLoader != null) {
                    dialogLoader.close();
                }
            }

            @Override
            public void onDialogButtonClick(String button, String clickParam) {
                // The button name is logged first; a null or empty clickParam is delivered as an
                // empty string, and the dialog is not closed from this handler.
                AdUtils.logEvent(button);
                if (dialogCallbacks.containsKey(finalKey)) {
                    dialogCallbacks.get(finalKey).onResult(TextUtils.isEmpty(clickParam) ? "" : clickParam);
                    dialogCallbacks.remove(finalKey);
                }
            }
        });
    }

    /**
     * Returns the live shared map, so changes made by callers affect later loadPopDialog calls.
     */
    public static Map getDialogLoaders() {
        return dialogLoaders;
    }

    /**
     * Returns the live callback map that loadPopDialog reads and removes from.
     */
    public static Map getDialogCallbacks() {
        return dialogCallbacks;
    }

    /**
     * Returns the live set of activity class names that have a destroy observer.
     */
    public static Map getKeyMap() {
        return keyMap;
    }
}
