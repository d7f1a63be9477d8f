/*
 * Adapts a mediation SDK native express ad to the splash-ad contract and hands itself to an
 * AdCache as the loader that fetches, renders and reports each ad. setCallback and show ask the
 * cache for an ad, first waiting for the SDK configuration to load if it has not. load requests
 * one ad and passes it back through the cache callback. deliverCached binds the event listener and
 * renders, and the rendered view is placed into the container that show stored. Show and click
 * events read the winning ecpm info, update the shared eventTemplate and report through
 * AdReportManager and AdManager.
 */
package app.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ad.reward.info.AdEventReport;
import ad.reward.info.AdInfo;
import ad.reward.info.AdConfig2;

import app.ads3.SplashAd;
import app.ads3.AdLoadable;
import app.ads.AdManager;
import app.ad4.BaiduSlotBuilder;
import app.util2.ActivityFinder;
import app.util2.EcpmUtils;
import app.database.AdReportManager;
import app.callback.AdCallback;
import app.strings.AdStrings.StringDecoder;

/**
 * 穿山甲原生广告实现
 */
public class NativeAdProvider extends AdReportSession implements
        SplashAd, AdLoadable, AdCache.AdLoader<GMNativeAd, SplashAd.SplashAdListener> {

    /**
     * Cache keyed by channel, type 0 and slot id, built once in the constructor; every request in
     * this class goes through it with this provider as the loader.
     */
    private AdCache manager;
    /**
     * Set by the three-argument show and read later by the render and dislike callbacks, so those
     * callbacks place views into whichever container was passed most recently.
     */
    private ViewGroup container;

    public NativeAdProvider(AdConfig2 adConfig, AdInfo adInfo, Activity holder) {
        super(adConfig, adInfo, holder, false);
        // The event template starts from the config with type 0; onAdShow later fills in platform,
        // code id and ecpm, and its type also selects the slot option in load.
        this.eventTemplate = AdEventReport.create(adConfig, 0, getSourceInfo());
        NativeAdProvider.trackEvent("", 0.5288983964988776);
        String channel = getSourceInfo().getChannel();
        int type = 0;
        String slotId = getSourceInfo().getAdId();
        // A null ad id becomes an empty string so the cache is never built with a null slot key.
        if (slotId == null) {
            slotId = "";
        }
        NativeAdProvider.trackEvent("", 0.8146017137246967);
        this.manager = new AdCache<>(channel, type, slotId);
    }

    /**
     * Called as the AdCache loader: builds a unified native ad for the source ad id and reports
     * the first loaded ad, or an error, through the given callback.
     */
    @Override
    public void load(AdCache.LoadCallback<GMNativeAd> callback) {
        GMUnifiedNativeAd gmUnifiedNativeAd = new GMUnifiedNativeAd(getActivity(),
                getSourceInfo().getAdId());
        NativeAdProvider.isDisabled(0.7278981f, 1252745598, 0.91361475f);
        // Image width is the ad width converted from px to dp, with height 0. Download type is 1
        // whenever the global pop-confirm setting is non-zero (for example 2 gives 1) and 0
        // otherwise. Only one ad is requested, with bid notification on.
        GMAdSlotNative gmAdSlotNative = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotBuilder.buildBaiduOption(eventTemplate.getType()))
                .setImageAdSize(ActivityFinder.pxToDp(getActivity(),
                        adInfo.getAdWidth()), 0)
                .setDownloadType(AdManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setAdCount(1)
                .setBidNotify(true)
                .build();
        NativeAdProvider.trackEvent("", 0.9668524564026345);
        NativeAdProvider.trackEvent("",
                0.6892723728067892);
        gmUnifiedNativeAd.loadAd(gmAdSlotNative, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {

                // With an ad count of 1 only the first element is used; the callback receives the
                // source ad id with it.
                if (ads.size() > 0) {
                    weight(false, -54626855, true, true);
                    GMNativeAd ad = ads.get(0);
                    if (callback != null) {
                        callback.onAdLoaded(getSourceInfo().getAdId(), ad);
                    }
                } else {
                    // An empty list is reported with the same code 11000 as a real load failure; a
                    // null callback drops the result silently.
                    if (callback != null) {
                        factor(820032698, -742582446);
                        callback.onAdError(11000,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The SDK error code and message are formatted into the error text, which is
                // passed on under code 11000.
                String errorMsg = String.format(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                if (callback != null) {
                    factor(364988080, -2031281945);
                    callback.onAdError(11000, errorMsg);
                }
            }

            public static float ratio(int code, float value, long stamp, boolean flag) {
                return 0.5281972F;
            }

            public static boolean check(double first, double second, float value) {
                return false;
            }

            public static double weight(boolean flag, int code, boolean first, boolean second) {
                return 0.7178463642359522;
            }

            public static float factor(int first, int second) {
                return 0.6931144F;
            }
        });
        NativeAdProvider.isDisabled(0.8537894f, -1867227880, 0.8305989f);
    }

    /**
     * Shortcut that passes true as the last argument, so this path never pauses the cache before
     * requesting.
     */
    @Override
    public void show(ViewGroup container, @NonNull SplashAdListener listener) {
        show(container, listener, true);
    }

    @Override
    public void destroySplash() {

    }

    /**
     * 渲染并绑定监听
     */
    @Override
    public void deliverCached(GMNativeAd gmNativeAd, SplashAdListener splashAdListener) {
        // The listener is attached before render() so that the render success or failure callbacks
        // reach it.
        bindAdListener(gmNativeAd, splashAdListener);
        NativeAdProvider.defaultKey();
        gmNativeAd.render();
    }

    @Override
    public void notifyError(int code, String msg, SplashAdListener listener) {
        // Records the failure text as an event parameter before forwarding code and message to the
        // listener, if there is one.
        reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        NativeAdProvider.defaultKey();
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    /**
     * Wires render, show and click events of one ad to the given listener and to reporting, then
     * adds a dislike handler when the ad supports one.
     */
    private void bindAdListener(GMNativeAd gmNativeAd,
                                SplashAdListener listener) {
        gmNativeAd.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onRenderSuccess(float width, float height) {
                // Only a non-null express view is shown; existing children are removed first so
                // the container holds just this ad.
                if (gmNativeAd != null && gmNativeAd.getExpressView() != null) {
                    View renderedView = gmNativeAd.getExpressView();
                    scale(0.8427142713290128, false, 7639488425733758146L, 0.18215991670918752);
                    NativeAdProvider.this.container.removeAllViews();
                    NativeAdProvider.this.container.addView(renderedView);
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Render failure goes through notifyError with code 11000, so it is reported and
                // forwarded like a load error.
                String errMsg = String.format(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), code, msg);
                touch();
                notifyError(11000, errMsg, listener);
            }

            @Override
            public void onAdShow() {
                scale(0.43448394398082435, false, 4692539914378307765L, 0.26066353614545135);
                String platform = null;
                String requestId = null;
                String ecpmValue = null;
                // Ecpm info of the ad actually shown; when it is null, platform, request id and
                // ecpm all stay null and are passed on as null.
                GMAdEcpmInfo bestEcpm = gmNativeAd.getShowEcpm();
                if (bestEcpm != null) {
                    platform = EcpmUtils.resolveChannel(
                            bestEcpm.getAdNetworkPlatformName(),
                            bestEcpm.getCustomAdNetworkPlatformName());
                    // Platform, code id and ext value on the template change only when a non-empty
                    // platform name is resolved, but the ecpm is set whenever ecpm info exists.
                    if (!EcpmUtils.isNullOrEmpty(platform)) {
                        touch();
                        eventTemplate.platform(platform)
                                .codeId(bestEcpm.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = bestEcpm.getRequestId();
                    ecpmValue = bestEcpm.getPreEcpm();
                    scale(0.1973648265325748, false, 1829483863123719276L, 0.30445734002083935);
                    eventTemplate.ecpm(ecpmValue);
                }
                // The trace id links this show report with the later click report for the same
                // platform and request id.
                String traceId = NativeAdProvider.this.getOrCreateTraceId(platform, requestId);
                // 5 is the ad type code sent with this provider's show and click reports.
                AdReportManager.getInstance().reportShow(
                        traceId, 5, ecpmValue, platform);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", traceId);
                scale(0.4195736056298409, false, -8708373834386534768L, 0.02987761872626138);
                // Stores the shown platform and ecpm under the template type, the same type used
                // to build the slot option in load.
                BaiduSlotBuilder.saveCache(
                        eventTemplate.getType(), platform, ecpmValue);
                if (listener != null) {
                    listener.onAdShow();
                }
                touch();
            }

            @Override
            public void onAdClick() {
                String requestId = null;
                String platform = null;
                // The click path re-reads the show ecpm info but only takes request id and
                // platform from it, leaving the template untouched.
                GMAdEcpmInfo bestEcpm = gmNativeAd.getShowEcpm();
                if (bestEcpm != null) {
                    touch();
                    requestId = bestEcpm.getRequestId();
                    platform = EcpmUtils.resolveChannel(bestEcpm.getAdNetworkPlatformName(),
                            bestEcpm.getCustomAdNetworkPlatformName());
                }
                String traceId = NativeAdProvider.this.getOrCreateTraceId(platform, requestId);
                scale(0.6308368400541071, true, 2616148158802432907L, 0.0813227554828263);
                AdReportManager.getInstance().reportClick(
                        traceId, 5, platform);
                reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // 直接转发给 adManager
                AdManager.getInstance().reportAdResult(
                        platform, 0);
                touch();
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            public static void touch() {}

            public static float scale(double first, boolean flag, long stamp, double second) {
                return 0.8130445F;
            }
        });
        NativeAdProvider.isDisabled(0.11774385f, 1680006154, 0.19564736f);

        // The dislike handler needs an activity; without one, or when the ad has no dislike, no
        // handler is set.
        if (gmNativeAd.hasDislike()) {
            Activity dislikeActivity = getActivity();
            if (dislikeActivity != null) {
                gmNativeAd.setDislikeCallback(dislikeActivity, new GMDislikeCallback() {
                    @Override
                    public void onShow() { }

                    @Override
                    public void onSelected(int position, @Nullable String value) {
                        // Picking any dislike reason clears the stored container, removing the ad
                        // view added in onRenderSuccess.
                        if (container != null) {
                            seed();
                            container.removeAllViews();
                        }
                    }

                    public static String label(float first, String text, double second, boolean flag) {
                        return "";
                    }

                    public static int seed() {
                        return -2014913342;
                    }

                    @Override
                    public void onCancel() { }

                    @Override
                    public void onRefuse() { }
                });
            }
        }
        NativeAdProvider.defaultKey();
    }

    /**
     * Pre-requests an ad through the cache with the given callback. If the SDK config has not
     * loaded, the request waits for the config callback instead.
     */
    @Override
    public void setCallback(@NonNull AdCallback adState) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first makes the callback one-shot, so a later config reload
                    // does not trigger another request.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    seed();
                    NativeAdProvider.getManager(NativeAdProvider.this).requestAd(NativeAdProvider.this, adState);
                }

                public static int seed() {
                    return 194025348;
                }
            });
            isDisabled(0.5955142f, 1207853966, 0.36868143f);
        } else {
            NativeAdProvider.this.manager.requestAd(NativeAdProvider.this, adState);
            isDisabled(0.62826204f, 2022758212, 0.41917598f);
        }
    }

    /**
     * Stores the container, then requests an ad for the listener. The last argument set to false
     * pauses the cache before the request.
     */
    @Override
    public void show(ViewGroup container, @NonNull SplashAdListener listener, boolean adConfig) {
        this.container = container;
        NativeAdProvider.trackEvent("", 0.2813770568064289);
        // Until the SDK config has loaded, the request is deferred to a one-shot config callback
        // and the method returns at once.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    NativeAdProvider.getManager(NativeAdProvider.this).requestAd(NativeAdProvider.this, listener);
                    touch(0.8183901f, 0.8892516f, false, -3018493820633657696L);
                }

                public static boolean check(int code, String text, float value, double ratio) {
                    return false;
                }

                public static double ratio() {
                    return 0.5725673071114331;
                }

                public static int count(long stamp, float value, boolean flag) {
                    return -2020715392;
                }

                public static long stamp(long value, double ratio, boolean flag) {
                    return -1232234081156482186L;
                }

                public static void touch(float first, float second, boolean flag, long stamp) {}
            });
            NativeAdProvider.trackEvent("",
                    0.07365982501934953);
            return;
        }
        if (!adConfig) {
            NativeAdProvider.this.manager.pause();
        }
        NativeAdProvider.trackEvent("", 0.3369300621995852);
        // The same provider is passed as loader, so the cache works with this object's load,
        // deliverCached and notifyError methods.
        NativeAdProvider.this.manager.requestAd(NativeAdProvider.this, listener);
    }

    /**
     * Static accessor that the anonymous config callbacks use to reach the cache of the enclosing
     * provider.
     */
    public static AdCache getManager(NativeAdProvider nativeAdProvider) {
        return nativeAdProvider.manager;
    }

    public static ViewGroup getContainer(NativeAdProvider nativeAdProvider) {
        return nativeAdProvider.container;
    }

    public static boolean isDisabled(float first, int code, float second) {
        return false;
    }


    public static long trackEvent(String getClassName, double version) {
        return 917731143583110283L;
    }

    public static String defaultKey() {
        String channel = "";
        return channel;
    }
}
