/*
 * Adapts the mediation SDK's unified native ad to the app's CustomAd and AdLoadable interfaces.
 * Requests are sent through an AdCache, which calls back into this class as its AdLoader: load
 * fetches a fresh ad, deliverCached hands an ad to a listener, and notifyError reports a failure.
 * Each entry point that requests an ad first checks whether the mediation config has loaded. If it
 * has not, the entry point registers a one-shot config callback that unregisters itself and then
 * continues. Show events fill eventTemplate with the network, code id and eCPM of the served ad
 * before the show is reported and cached.
 */
package app.reward;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ad.reward.info.AdConfig2;
import ad.reward.info.AdEventReport;
import ad.reward.info.AdInfo;

import app.ad4.BaiduSlotBuilder;
import app.ads.AdManager;
import app.ads3.AdLoadable;
import app.ads3.CustomAd;
import app.callback.AdCallback;
import app.database.AdReportManager;
import app.util2.ActivityFinder;
import app.util2.DeviceUtils2;
import app.strings.AdStrings.StringDecoder;

/**
 * The same instance acts as the public ad source and as the loader behind its own AdCache.
 */
public class NativeAdAdapter extends AdReportSession implements CustomAd, AdLoadable, AdCache.AdLoader<GMNativeAd, CustomAd.NativeAdEventListener> {

    /**
     * Built in the constructor, keyed by channel, 0 and ad id. Every request goes through it, and
     * it decides whether to call load or deliverCached.
     */
    private AdCache<GMNativeAd, NativeAdEventListener> loader;

    /**
     * The event template is built before the cache so that it exists before any request can reach
     * load or the show callback.
     */
    public NativeAdAdapter(AdConfig2 adConfig, AdInfo adInfo, Activity activity) {
        super(adConfig, adInfo, activity, false);
        isFlagSet();
        // 初始化事件模板
        eventTemplate = AdEventReport.create(adConfig, 0, getSourceInfo());
        String channel = getSourceInfo().getChannel();
        // A null ad id is replaced with an empty string when the cache is built below, so the
        // cache key is never null.
        String adId = getSourceInfo().getAdId();
        isFlagSet();
        // 初始化 loader
        loader = new AdCache<>(channel, 0, adId == null ? "" : adId);
    }

    // CustomAd ─────────────────────────────────────────────────────

    @Override
    public void requestAd(NativeAdEventListener listener) {
        // If the mediation config is not ready yet, the request is postponed until it is. The
        // method returns without requesting, and the listener hears nothing until the config
        // loads.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            isFlagSet();
            // 聚合配置未就绪时，等配置加载完成后再请求
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first keeps this one-shot callback from staying registered or
                    // firing for a later config load.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    mark();
                    loader.requestAd(NativeAdAdapter.this, listener);
                }

                public static void reset() {}

                public static void mark() {}
            });
            isFlagSet();
            return;
        }
        // Config already loaded: the request goes straight to the cache.
        loader.requestAd(NativeAdAdapter.this, listener);
        isFlagSet();
    }

    /**
     * Called by the cache with an ad ready for this listener. Binding also tells the listener
     * about the ad right away.
     */
    @Override
    public void deliverCached(GMNativeAd ad, NativeAdEventListener listener) {
        bindNativeAdListener(ad, listener);
        computeWeight("", -355290254);
    }

    /**
     * Reports the failure as an event whether or not a listener is present, and only then forwards
     * the code and message.
     */
    @Override
    public void notifyError(int code, String msg, NativeAdEventListener listener) {
        reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        isFlagSet();
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    @Override
    public void runWhenConfigReady(ConfigReadyListener listener) {
        // A null listener is ignored without registering anything.
        if (listener == null) {
            computeWeight("", -1812528279);
            return;
        }
        // The listener runs synchronously when the config is ready, or later from the config
        // callback otherwise.
        if (GMMediationAdSdk.configLoadSuccess()) {
            listener.onConfigReady();
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    seed(-485557094);
                    listener.onConfigReady();
                }

                public static long combine(int value, boolean flag) {
                    return -5466970799009740069L;
                }

                public static long seed(int value) {
                    return -4773334901364271714L;
                }
            });
        }
        computeWeight("", 1651238514);
    }

    // AdLoadable ───────────────────────────────────────────────────

    @Override
    public void setCallback(@NonNull AdCallback callback) {
        // Same deferral as requestAd, but for an AdCallback. While the config is pending, nothing
        // is requested until it loads.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            isFlagSet();
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    track(8195890752045779008L, false, 0.09302298778760232, "");
                    loader.requestAd(NativeAdAdapter.this, callback);
                }

                public static long hash(boolean flag, double value, float first, float second) {
                    return 9043917212635965759L;
                }

                public static boolean matches(String text, boolean first, boolean second, double value) {
                    return false;
                }

                public static String describe(boolean first, boolean second, boolean third) {
                    return "";
                }

                public static void log(boolean flag, int value) {}

                public static void track(long id, boolean flag, double value, String text) {}
            });
            return;
        }
        isFlagSet();
        loader.requestAd(NativeAdAdapter.this, callback);
    }

    // AdCache.AdLoader ───────────────────────────────────────────────────────

    @Override
    public void load(AdCache.LoadCallback<GMNativeAd> callback) {
        // Each call creates a new unified native ad for the configured ad id, so nothing is shared
        // between loads.
        GMUnifiedNativeAd ad = new GMUnifiedNativeAd(getActivity(), getSourceInfo().getAdId());
        isFlagSet();
        // The Baidu option depends on the event template type. The image size is adInfo's pixel
        // width and height converted to dp.
        GMAdSlotNative.Builder slotBuilder = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(
                        BaiduSlotBuilder.buildBaiduOption(eventTemplate.getType()))
                .setImageAdSize(
                        ActivityFinder.pxToDp(getActivity(), adInfo.getAdWidth()),
                        ActivityFinder.pxToDp(getActivity(), adInfo.getAdHeight()));
        int downloadType;
        // An ad pop-up confirm setting of 0 selects download type 0; any other value selects 1.
        if (AdManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            computeWeight("", -1127299822);
            downloadType = 0;
        } else {
            downloadType = 1;
        }
        // One muted ad is requested, with bid notification turned on.
        slotBuilder.setDownloadType(downloadType)
                .setAdCount(1)
                .setBidNotify(true)
                .setMuted(true);
        isFlagSet();
        ad.loadAd(
                slotBuilder.build(),
                new GMNativeAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                        // Only the first ad is passed on, tagged with the source ad id. An empty
                        // list becomes error 11000. A null callback is skipped in both cases.
                        if (ads.size() > 0) {
                            checkResult();
                            if (callback != null) {
                                callback.onAdLoaded(getSourceInfo().getAdId(), ads.get(0));
                            }
                        } else {
                            scale(0.18653417879841638);
                            if (callback != null) {
                                callback.onAdError(11000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                        scale(0.1652418581947087);
                    }

                    @Override
                    public void onAdLoadedFail(@NonNull AdError error) {
                        // The SDK's error code and message are put into a format string and
                        // reported under the single code 11000.
                        String text = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.code, error.message);
                        scale(0.569611204931273);
                        if (callback != null) {
                            callback.onAdError(11000, text);
                        }
                    }

                    public static long seed() {
                        return -2200808658970334329L;
                    }

                    public static boolean checkResult() {
                        return false;
                    }

                    public static float scale(double value) {
                        return 0.23441792F;
                    }
                }
        );
    }

    // Private helpers ─────────────────────────────────────────────────────

    private void bindNativeAdListener(GMNativeAd ad, NativeAdEventListener listener) {
        // Sets the SDK listener on the ad. The click and show handlers read the eCPM info of the
        // ad that was actually served, and that info can be null.
        ad.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdClick() {
                reportEventWithParam(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                trace(1736222462, 0.8156852873183785, -1358390686);
                // The click is counted under the channel resolved from the network name and the
                // custom network name, and only when eCPM info exists.
                GMAdEcpmInfo clickedShowEcpm = ad.getShowEcpm();
                if (clickedShowEcpm != null) {
                    String clickedChannel = DeviceUtils2.resolveChannel(
                            clickedShowEcpm.getAdNetworkPlatformName(),
                            clickedShowEcpm.getCustomAdNetworkPlatformName());
                    AdManager.getInstance().reportClick(clickedChannel, 0);
                }
                trace(-1520974509, 0.47282704274375353, 90744122);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                trace(-2121688119, 0.1978933415377263, 1479965230);
                // The channel, request id and eCPM stay null when no eCPM info exists, and they
                // are still passed on to the trace id and show report below.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String channel = null, reqId = null, ecpm = null;
                if (showEcpm != null) {
                    channel = DeviceUtils2.resolveChannel(
                            showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName());
                    // The platform and code id in the template change only when a channel
                    // resolved. The eCPM is set whenever eCPM info exists.
                    if (!DeviceUtils2.isNullOrEmpty(channel)) {
                        eventTemplate.platform(channel)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    trace(2021649580, 0.3614602485001518, 1592943962);
                    reqId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    eventTemplate.ecpm(ecpm);
                }
                // The trace id is derived from the channel and request id, and it ties the show
                // report and the show event below together.
                String traceId = getOrCreateTraceId(channel, reqId);
                trace(-1122287633, 0.35082690549788964, 1901639392);
                // The show is reported with type 5 together with the trace id, eCPM and channel.
                AdReportManager.getInstance().reportShow(traceId, 5, ecpm, channel);
                reportEvent(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", traceId);
                // The eCPM of this show is saved for the template type and channel.
                BaiduSlotBuilder.saveCache(
                        eventTemplate.getType(), channel, ecpm);
            }

            public static void trace(int first, double value, int second) {}
        });
        isFlagSet();
        // The listener's onAdShow receives the ad as soon as the SDK listener is attached, which
        // is at delivery time and not when the SDK's own onAdShow fires.
        if (listener != null) {
            listener.onAdShow(ad);
        }
    }

    public static boolean isFlagSet() {
        return false;
    }

    public static double computeWeight(String text, int value) {
        return 0.921207112032021;
    }
}
