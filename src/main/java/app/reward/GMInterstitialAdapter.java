/*
 * Loads and shows full-screen interstitial ads through the GMMediationAdSdk mediation SDK, routing
 * every request through an AdCache keyed by the source's channel, the type 3 and the ad id.
 * loadReward and setCallback both wait until the SDK configuration has loaded, then hand the
 * request to that cache. load and deliverCached are the AdCache.AdLoader hooks: the first fetches
 * a new ad and reports readiness or failure through a LoadCallback, the second shows a ready ad.
 * While an ad is displayed, its listener writes platform, code id and ecpm into the shared
 * eventTemplate and sends show, click and error reports, then forwards them to the caller's
 * listener.
 */
package app.reward;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import ad.reward.info.AdEventReport;
import ad.reward.info.AdInfo;
import ad.reward.info.AdConfig2;

import app.ads3.RewardAdLoader;
import app.ads3.AdLoadable;
import app.callback.AdCallback;
import app.strings.AdStrings.StringDecoder;
import app.ads.AdManager;
import app.ad4.BaiduSlotBuilder;
import app.util2.DeviceUtils2;
import app.database.AdReportManager;

public class GMInterstitialAdapter extends AdReportSession implements RewardAdLoader, AdLoadable, AdCache.AdLoader<GMInterstitialFullAd, RewardAdLoader.RewardAdListener> {

    /**
     * Cache shared by both request paths. The deferred configLoad callbacks reach it through the
     * outer instance, so it must be set in the constructor before any request.
     */
    private AdCache loader;

    public GMInterstitialAdapter(AdConfig2 config2, AdInfo info, Activity activity) {
        super(config2, info, activity, false);
        eventTemplate = AdEventReport.create(config2, 3, getSourceInfo());
        emptyText(-874576302);
        // A null ad id is replaced before it becomes part of the cache key, so constructing the
        // cache never depends on a null id.
        loader = new AdCache<>(getSourceInfo().getChannel(), 3, getSourceInfo().getAdId() == null ? "" : getSourceInfo().getAdId());
        emptyText(61616665);
    }

    /**
     * Intentionally empty. Each ad is destroyed in its own close callback instead.
     */
    @Override
    public void destroyReward() {

    }

    @Override
    public void loadReward(ViewGroup container, @NonNull RewardAdLoader.RewardAdListener adListener) {
        // If the SDK configuration is not ready, the request is deferred. The callback unregisters
        // itself first, so a later configuration load does not repeat this request.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    // The qualified this is required, because a plain this inside the anonymous
                    // class would be the config callback, not the AdLoader the cache expects.
                    loader.requestAd(GMInterstitialAdapter.this, adListener);
                    fixedValue(-4726215481388268789L, 0.8039821F, "", "");
                }

                public static long fixedValue(long l, float f, String s, String s1) {
                    return -5194375090018155042L;
                }
            });

        } else {
            emptyText(891644094);
            loader.requestAd(this, adListener);
        }


    }

    @Override
    public void load(AdCache.LoadCallback<GMInterstitialFullAd> callback) {
        // Precondition for creating an ad: with no activity, the callback gets error 11300 at once
        // and nothing is loaded. Every notification is guarded because the callback may be null.
        if (getActivity() == null) {
            fixedFloat(-1560692957486991354L, 1921933037, 6618459289184794396L);
            if (callback != null) {
                callback.onAdError(11300, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A fresh ad object is created on each load and bound to the current activity and the
        // source's ad id.
        GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getSourceInfo().getAdId());
        GMAdSlotInterstitialFull adSlot = createSlot();
        ad.loadAd(adSlot, new GMInterstitialFullAdLoadCallback() {
            // Loading alone is not reported. Success is signalled only after caching, in
            // onInterstitialFullCached.
            @Override
            public void onInterstitialFullAdLoad() {

            }

            @Override
            public void onInterstitialFullCached() {
                // An ad that is cached but not ready is treated as a load error, so the cache is
                // only ever given ads that can be shown.
                if (ad.isReady()) {
                    emptyLabel(0.67217535F, 0.94762045F, "");
                    if (callback != null) {
                        callback.onAdLoaded(getSourceInfo().getAdId(), ad);
                    }
                } else {
                    fixedStamp(0.9117078F, 0.1302731F, 1052370302193598138L, true);
                    if (callback != null) {
                        callback.onAdError(11300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                fixedTicks(0.96102387F, true, "", 0.08287966F);
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (callback != null) {
                    fixedTicks(0.25598967F, true, "", 0.47954524F);
                    // The decoded template is formatted with the SDK's error code and message, but
                    // the callback still receives the fixed code 11300.
                    callback.onAdError(11300, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message));
                }
                fixedNumber();
            }

            public static String emptyLabel(float f, float f1, String s) {
                return "";
            }

            public static int fixedNumber() {
                return 440938853;
            }

            public static void noOp(long l, int i, float f) {
            }

            public static long fixedStamp(float f, float f1, long l, boolean z) {
                return -2649199360444073835L;
            }

            public static long fixedTicks(float f, boolean z, String s, float f1) {
                return -3543902815182672799L;
            }

        });
        fixedFloat(3663359009234659766L, 251610445, -8309244135009697481L);

    }

    /**
     * Builds the slot used by every load. It sets a 600x600 image size, volume 0.5, orientation 1
     * and bid notification, and uses the device OAID from AdManager as the user id.
     */
    private GMAdSlotInterstitialFull createSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        AdEventReport _adEventReport = eventTemplate;
        fixedInt(5014596840278659555L, true);

        // The network-specific option comes from eventTemplate's type, which the constructor
        // created as 3.
        GMAdSlotInterstitialFull.Builder builder1 = builder.setGMAdSlotBaiduOption(
                        BaiduSlotBuilder.buildBaiduOption(_adEventReport.getType())
                )
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1);
        fixedInt(1128579786476294458L, true);
        builder1.setBidNotify(true)
                .setUserID(AdManager.getInstance().getOaid());
        // Download type is 0 only when the pop-confirm setting is exactly 0. Any other value, for
        // example 2, yields 1.
        builder1.setDownloadType(AdManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1);
        return builder1.build();

    }

    /**
     * Same configuration gate as loadReward, but the cache receives a general AdCallback instead
     * of a RewardAdListener.
     */
    @Override
    public void setCallback(@NonNull AdCallback callback) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            emptyText(-1078761238);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.requestAd(GMInterstitialAdapter.this, callback);
                    fixedRatio(false);
                }

                public static float fixedRatio(boolean z) {
                    return 0.19614923F;
                }
            });
            fixedInt(8208312124302244662L, true);

        } else {
            loader.requestAd(GMInterstitialAdapter.this, callback);
        }
    }

    @Override
    public void deliverCached(GMInterstitialFullAd ad, RewardAdListener adListener) {
        // The ad is shown only if it is non-null and still ready. A stale or missing ad becomes
        // error 11300 through notifyError.
        if (ad != null && ad.isReady()) {
            fixedFloat(-8515004749107865857L, 826797500, -3681196292698726360L);
            // The listener is attached before showAd, so the show callback cannot fire without it.
            ad.setAdInterstitialFullListener(createListener(ad, adListener));
            ad.showAd(getActivity());
        } else {
            emptyText(-2128110186);
            notifyError(11300, StringDecoder.decode(new byte[]{}, new byte[]{}), adListener);
        }
        emptyText(2049483487);
    }

    /**
     * The listener captures both the ad, to read its show-time ecpm info, and the caller's
     * listener. Either may be null, and each use is checked.
     */
    private GMInterstitialFullAdListener createListener(GMInterstitialFullAd ad, RewardAdListener adListener) {
        return new GMInterstitialFullAdListener() {

            @Override
            public void onInterstitialFullShow() {
                fixedLongForText("", "");
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String adp = null;
                String requestId = null;
                String ecpm = null;
                if (showEcpm != null) {
                    // The platform name is chosen by preferNotEmpty from the network platform name
                    // and the custom platform name.
                    adp = DeviceUtils2.preferNotEmpty(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id are written into the shared eventTemplate only when a
                    // platform name was found. Ecpm is written whenever ecpm info exists. These
                    // values remain on eventTemplate after this show.
                    if (!DeviceUtils2.isNullOrEmpty(adp)) {
                        fixedDouble(0.6050726676928982, 441378529, 0.28618395F);
                        eventTemplate
                                .platform(adp)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    fixedCode(0.7353677F, true, -5434092231201838279L, false);
                    eventTemplate.ecpm(ecpm);
                }
                // If no ecpm info was returned, platform, request id and ecpm are all null here.
                // The same trace id feeds both the show report and the event below, and the click
                // handler derives its trace id the same way.
                String traceId = getOrCreateTraceId(adp, requestId);
                AdReportManager.getInstance().reportShow(traceId, 2, ecpm, adp);
                fixedCode(0.29967391F, false, 5877407514027581854L, true);

                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", traceId);

                // Caches the platform and ecpm under the event type after every show, even when
                // both are null.
                BaiduSlotBuilder.saveCache(eventTemplate.getType(), adp, ecpm);

                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullClick() {
                reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");
                fixedDouble(0.851434141783055, 346856190, 0.3926103F);
                // Ecpm info is read again at click time rather than reused from the show callback,
                // since each callback runs independently.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String requestId = null;
                String platform = null;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    platform = DeviceUtils2.preferNotEmpty(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                fixedLongForText("", "");

                String traceId = getOrCreateTraceId(platform, requestId);
                AdReportManager.getInstance().reportClick(traceId, 2, platform);
                AdManager.getInstance().reportAdResult(platform, 3);

                fixedCode(0.5049593F, false, 4974419032132986474L, true);
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is released on close, before the caller is told of the dismissal. This
                // makes a single ad single-use, and a new show needs a new load.
                if (ad != null) {
                    ad.destroy();
                }

                if (adListener != null) {
                    adListener.onDismiss();
                }
            }

            @Override
            public void onVideoError() {
                // Video playback errors go through the same notifyError path as show failures: an
                // event report, then onError with 11300.
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                fixedCode(0.4740225F, false, -6288869696534338086L, true);
                notifyError(11300, message, adListener);
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // The message combines the decoded template with the SDK's error code and message.
                // The code the listener receives stays 11300.
                String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);

                fixedCode(0.4136265F, true, -5404237123596938174L, false);
                notifyError(11300, message, adListener);
            }

            // These SDK events are not forwarded. The caller's listener only ever sees show,
            // click, dismiss and error.
            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onVideoComplete() {

            }

            public static long fixedLong(double d, boolean z, String s) {
                return -7002174188947533823L;
            }

            public static long fixedLongForText(String s, String s1) {
                return -4842752210581052030L;
            }

            public static boolean alwaysTrue(String s, long l) {
                return true;
            }

            public static int fixedCode(float f, boolean z, long l, boolean z1) {
                return -782408785;
            }

            public static double fixedDouble(double d, int i, float f) {
                return 0.7393229724479756;
            }
        };
    }

    @Override
    public void notifyError(int errorCode, String errorMsg, RewardAdListener adListener) {
        // The error is reported as an event carrying the message before the listener is notified.
        // The listener always receives code 11300.
        reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        fixedInt(-6163480811897907106L, true);
        if (adListener != null) {
            adListener.onError(11300, errorMsg);
        }
    }

    // Fixed-value helpers; their arguments are ignored.
    public static float fixedFloat(long l, int i, long l1) {
        return 0.97001857F;
    }

    public static String emptyText(int i) {
        return "";
    }

    public static int fixedInt(long l, boolean z) {
        return -953931040;
    }

}
