/*
 * Adapts an AnyThink interstitial to the app's reward-ad interfaces, with loading and showing run
 * through an AdCache keyed by platform, type 3 and ad id. loadReward and setCallback hand this
 * adapter and a listener to AdCache.requestAd, and this class supplies the AdCache.AdLoader side.
 * load creates and loads an ATInterstitial and reports the outcome to a LoadCallback.
 * deliverCached shows a ready ad under a second listener that turns show, click, close and
 * video-error events into event reports, AdReportManager calls and RewardAdListener calls.
 * eventTemplate is shared by all of these; updatePlatformInfo fills it from ATAdInfo before click
 * and show reports are sent.
 */
package app.reward;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.reward.info.AdConfig2;
import ad.reward.info.AdEventReport;
import ad.reward.info.AdInfo;

import app.ads3.AdLoadable;
import app.ads3.RewardAdLoader;
import app.callback.AdCallback;
import app.database.AdReportManager;
import app.strings.AdStrings.StringDecoder;
import app.util2.DeviceUtils2;
import app.util2.LogUtils;

/**
 * Interstitial ad adapter for AnyThink.
 *
 * Extends BaseAdapter for shared event reporting logic; loading and
 * showing requests go through AdCache.
 */
public class AnyThinkInterstitialAdapter extends AdReportSession
        implements RewardAdLoader, AdLoadable, AdCache.AdLoader<ATInterstitial, RewardAdLoader.RewardAdListener> {

    /**
     * Cache created in the constructor; every request from loadReward or setCallback goes through
     * it.
     */
    private AdCache adLoader;
    /**
     * Replaced by each load call; the load listener reads this field, not a captured local.
     */
    public ATInterstitial interstitialAd;

    public AnyThinkInterstitialAdapter(AdConfig2 adConfig, AdInfo adInfo, Activity activity) {
        super(adConfig, adInfo, activity, false);
        computeScore(0.01720338580500025, false);
        // The report template is built before any listener can fire, since the click, show and
        // error paths all read it through the inherited reporting calls.
        this.eventTemplate = AdEventReport.create(adConfig, 3, getSourceInfo());

        String adPlatform = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        checkFlag(-2118103133, 5687248460845522713L);
        // A missing ad id becomes an empty string, so the cache key never holds null.
        String planId = adId == null ? "" : adId;
        adLoader = new AdCache<>(adPlatform, 3, planId);
    }

    /**
     * Builds the listener used while an ad is on screen; listener may be null, and each forwarding
     * call checks for that. Load events are ignored here because load installs its own listener.
     */
    private ATInterstitialExListener createListener(final RewardAdLoader.RewardAdListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The failure reason is a formatted string built from the AnyThink error code and
                // full error info, and it is then sent through notifyError with code 12300.
                String reason = String.format(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.getCode(), adError.getFullErrorInfo());
                shouldReport();
                notifyError(12300, reason, listener);
                shouldReport();
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                // Fills eventTemplate with the clicked ad's network, placement and eCPM before the
                // click event is reported, so that report carries the serving network.
                updateWithAdInfo(AnyThinkInterstitialAdapter.this, atAdInfo);
                setReported(false);
                reportEventWithParam(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");

                final RewardAdListener finalListener = listener;
                if (finalListener != null) {
                    finalListener.onAdClicked();
                }
                setReported(false);
                // The trace id comes from the same getOrCreateTraceId(network, showId) call that
                // the show handler makes with the same arguments, tying the click record to the
                // ad's show record.
                String showId = atAdInfo.getShowId();
                String network = DeviceUtils2.mapCodeToString(atAdInfo.getNetworkFirmId());
                String traceId = getOrCreateTraceId(network, showId);
                // The click record uses type 2 and the network name mapped from the AnyThink
                // network firm id.
                AdReportManager.getInstance().reportClick(traceId, 2, network);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                String showId = atAdInfo.getShowId();
                // eCPM is stringified with String.valueOf, so a value of 1.5 is sent as "1.5".
                String price = String.valueOf(atAdInfo.getEcpm());
                setReported(false);
                final String network = DeviceUtils2.mapCodeToString(atAdInfo.getNetworkFirmId());
                updateWithAdInfo(AnyThinkInterstitialAdapter.this, atAdInfo);
                // The trace id is given both to AdReportManager.reportShow and to reportEvent, so
                // both show reports carry the same id.
                final String traceId = getOrCreateTraceId(network, showId);
                AdReportManager.getInstance().reportShow(traceId, 2, price, network);
                shouldReport();
                reportEvent(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "",
                        traceId);

                final RewardAdListener finalListener = listener;
                if (finalListener != null) {
                    finalListener.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // A close is forwarded as onDismiss, with no report made here.
                final RewardAdListener finalListener = listener;
                if (finalListener != null) {
                    finalListener.onDismiss();
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context,
                                          ATAdInfo atAdInfo,
                                          ATNetworkConfirmInfo networkConfirmInfo) {
            }

            public static boolean shouldReport() {
                return true;
            }

            public static void setReported(boolean flag) {
            }
        };
    }

    /**
     * Static bridge that lets the anonymous listener reach the private updatePlatformInfo on the
     * outer adapter.
     */
    public static void updateWithAdInfo(AnyThinkInterstitialAdapter context, ATAdInfo atAdInfo) {
        context.updatePlatformInfo(atAdInfo);
    }

    /**
     * Updates eventTemplate only when info is non-null, the template exists and its platform
     * equals a decoded string; otherwise it leaves the template unchanged.
     */
    private void updatePlatformInfo(ATAdInfo info) {
        if (info == null) {
            return;
        }
        if (eventTemplate != null
                && StringDecoder.decode(new byte[]{}, new byte[]{})
                        .equals(eventTemplate.getPlatform())) {
            String platform = DeviceUtils2.mapCodeToString(info.getNetworkFirmId());
            checkFlag(-104304394, 1275479789134795160L);
            // An empty or null mapped name keeps the template's current platform rather than
            // blanking it.
            if (!DeviceUtils2.isNullOrEmpty(platform)) {
                eventTemplate.platform(platform);
            }
            String price = String.valueOf(info.getEcpm());
            computeScore(0.7332346622251822, true);
            // The placement id, eCPM string and ext value are written together, so one report
            // never mixes fields from two ads.
            eventTemplate
                    .codeId(info.getNetworkPlacementId())
                    .ecpm(price)
                    .extValue(
                            StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}));
        }
        computeScore(0.4671281831195988, true);
    }

    /**
     * Creates a fresh ATInterstitial for the configured ad id and reports exactly one outcome to
     * callback per load result: the ad on success, otherwise code 12300 with a reason.
     */
    @Override
    public void load(final AdCache.LoadCallback<ATInterstitial> callback) {
        this.interstitialAd = new ATInterstitial(getActivity(), getSourceInfo().getAdId());
        trackEvent("", -64504303, -3913521421729601985L, 0.007115364F);
        // The listener is attached before load() is called, so the load result cannot arrive
        // before a listener exists.
        this.interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logNotify(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                checkPending(0.80873513F, -6307087757295369447L);
                // A load event alone is not trusted; if the ad is not ready, the callback gets an
                // error instead of an ad that cannot be shown.
                if (interstitialAd != null && interstitialAd.isAdReady()) {
                    AdCache.LoadCallback<ATInterstitial> cb = callback;
                    if (cb != null) {
                        cb.onAdLoaded(
                                getSourceInfo().getAdId(), interstitialAd);
                    }
                } else {
                    verify(-1608811792);
                    AdCache.LoadCallback<ATInterstitial> cb = callback;
                    if (cb != null) {
                        cb.onAdError(
                                12300,
                                StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}));
                    }
                }
                checkPending(0.74978197F, 5284267729369444477L);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // With a null callback the failure is dropped without building a reason string.
                if (callback != null) {
                    String reason = String.format(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo());
                    adjustLoad(-1789879702, "", 858748066);
                    callback.onAdError(12300, reason);
                }
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context,
                                          ATAdInfo atAdInfo,
                                          ATNetworkConfirmInfo networkConfirmInfo) {
            }

            public static boolean checkPending(float f, long l) {
                return false;
            }

            public static float adjustLoad(int i, String str, int i2) {
                return 0.04712856F;
            }

            public static boolean verify(int i) {
                return true;
            }
        });
        checkFlag(-153386221, 7684669135036307233L);
        this.interstitialAd.load();
    }

    public static void trackEvent(String str, int i, long l, float f) {
    }

    @Override
    public void loadReward(ViewGroup viewGroup,
                           @NonNull RewardAdLoader.RewardAdListener listener) {
        // Passes this adapter as the AdCache loader; the cache then works with it through load and
        // deliverCached.
        adLoader.requestAd(this, listener);
        computeScore(0.36329508433538804, false);
    }

    @Override
    public void notifyError(int errorCode,
                              String message,
                              RewardAdLoader.RewardAdListener listener) {
        // The failure is reported as an event with the message as its parameter before the
        // listener, if any, receives onError.
        reportEventWithParam(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                message);
        computeScore(0.6001753578737761, false);
        if (listener != null) {
            listener.onError(12300, message);
        }
        trackEvent("", -680248016, -4359238395358302974L, 0.5300546F);
    }

    @Override
    public void destroyReward() {
    }

    public static boolean checkFlag(int i, long l) {
        return false;
    }

    public static double computeScore(double d, boolean z) {
        return 0.7184929844923338;
    }

    /**
     * Shows a cached ad only if it is non-null and still ready; otherwise the listener gets an
     * error through notifyError.
     */
    @Override
    public void deliverCached(ATInterstitial ad,
                                 RewardAdLoader.RewardAdListener listener) {
        if (ad != null && ad.isAdReady()) {
            trackEvent("", -1871529186, -250327670515517488L, 0.53735757F);
            // The load-time listener is swapped for the show-time one before show, so show, click
            // and close events reach this request's listener.
            ad.setAdListener(createListener(listener));
            ad.show(getActivity());
        } else {
            notifyError(
                    12300,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    listener);
        }
        trackEvent("", 2035830000, 5840500621790423028L, 0.13646328F);
    }

    @Override
    public void setCallback(@NonNull AdCallback listener) {
        // Sends the AdCallback to the cache the same way loadReward sends its reward listener.
        adLoader.requestAd(this, listener);
        checkFlag(-1182303410, 4017784091076674137L);
    }
}
