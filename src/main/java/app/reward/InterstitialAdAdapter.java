/*
 * Loads and shows full-screen interstitial ads through the GroMore mediation SDK
 * (com.bytedance.msdk), routing every request through an AdCache built in the constructor. AdCache
 * calls back into load() to fetch a GMInterstitialFullAd and into deliverCached() to show it. Both
 * setCallback and showAdIn first wait for the mediation config, then hand this adapter to the
 * cache. While an ad is on screen, the listener from createListener fills the shared
 * eventTemplate, reports show and click events under a trace id, and forwards them to the caller.
 * Every failure path reports code 11600.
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

import ad.reward.info.AdConfig2;
import ad.reward.info.AdEventReport;
import ad.reward.info.AdInfo;

import app.ad4.BaiduSlotBuilder;
import app.callback.AdCallback;
import app.ads3.AdLoadable;
import app.ads3.InteractionFullAdLoader;
import app.database.AdReportManager;
import app.ads.AdManager;
import app.strings.AdStrings;
import app.util2.DeviceUtils2;

/**
 * Serves as the loader that AdCache drives and also as the reporting session whose eventTemplate
 * and adController the callbacks share.
 */
public class InterstitialAdAdapter extends AdReportSession
        implements InteractionFullAdLoader, AdLoadable,
        AdCache.AdLoader<GMInterstitialFullAd, InteractionFullAdLoader.InteractionFullListener> {

    /**
     * Requests go through this cache instead of straight to the SDK; it is keyed by channel name,
     * type 7 and ad id.
     */
    private AdCache<GMInterstitialFullAd, InteractionFullListener> adLoader;

    public InterstitialAdAdapter(AdConfig2 adConfig, AdInfo adInfo, String nar_bridge, Activity activity) {
        super(adConfig, adInfo, nar_bridge, activity, true);
        // Type 7 matches the type given to AdCache and to reportAdResult; platform, code id and
        // eCPM are filled in later, when the ad shows.
        eventTemplate = AdEventReport.create(adConfig, 7, getSourceInfo());
        String adName = getSourceInfo().getChannel();
        String adNetworkPlatformId = getSourceInfo().getAdId();
        // A null ad id becomes an empty string before it reaches the cache.
        adLoader = new AdCache<>(adName, 7, adNetworkPlatformId != null ? adNetworkPlatformId : "");
    }

    @Override
    public void destroy() {

    }

    /**
     * Builds the request slot: a 600x600 image size, half volume, orientation 1, bid notification
     * on, the OAID as user id, and a Baidu option chosen by the event type.
     */
    private GMAdSlotInterstitialFull createSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotBuilder.buildBaiduOption(eventTemplate.getType()))
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdManager.getInstance().getOaid())
                // download confirmation is turned off when the config disables the pop-up
                .setDownloadType(AdManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1);
        return builder.build();
    }

    /**
     * A new listener is made for each show and captures this ad object and the caller's listener;
     * a null caller listener is tolerated in every callback.
     */
    private GMInterstitialFullAdListener createListener(final GMInterstitialFullAd interstitialAd, final InteractionFullListener listener) {
        return new GMInterstitialFullAdListener() {

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onInterstitialFullShow() {
                // Dismisses the session's adController, if any, as soon as the ad appears;
                // notifyError takes the same step on failure.
                dismissAd();

                String requestId = null;
                String preEcpm = null;
                String platformName = null;
                // When no eCPM info is present, platform, request id and eCPM all stay null and
                // are passed as null to the trace id and the show report.
                GMAdEcpmInfo ecpmInfo = interstitialAd.getShowEcpm();
                if (ecpmInfo != null) {
                    platformName = DeviceUtils2.resolveChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    // The template's platform and code id are replaced only when a channel name
                    // resolves, but the eCPM is set whenever the info exists.
                    if (!DeviceUtils2.isNullOrEmpty(platformName)) {
                        eventTemplate.platform(platformName).codeId(ecpmInfo.getAdNetworkRitId()).extValue(AdStrings.decode(new byte[]{}, new byte[]{}));
                    }
                    preEcpm = ecpmInfo.getPreEcpm();
                    requestId = ecpmInfo.getRequestId();
                    eventTemplate.ecpm(preEcpm);
                }

                // Built from the same platform and request id that the click handler reads, so
                // show and click reports can share a trace id.
                String adTraceId = getOrCreateTraceId(platformName, requestId);
                AdReportManager.getInstance().reportShow(adTraceId, 4, preEcpm, platformName);
                reportEvent(AdStrings.decode(new byte[]{}, new byte[]{}), AdStrings.decode(new byte[]{}, new byte[]{}), "", adTraceId);

                // Stores the winning platform and pre-eCPM under the event type, the same key
                // createSlot passes to buildBaiduOption for later requests.
                BaiduSlotBuilder.saveCache(eventTemplate.getType(), platformName, preEcpm);

                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // The SDK code and message are formatted into the decoded template, but
                // notifyError still reports 11600 rather than adError.code.
                String errorMsg = String.format(AdStrings.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                notifyError(11600, errorMsg, listener);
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

            @Override
            public void onVideoError() {
                // A video playback error follows the same path as a failed show.
                String errorMsg = AdStrings.decode(new byte[]{}, new byte[]{});
                notifyError(11600, errorMsg, listener);
            }

            @Override
            public void onInterstitialFullClick() {
                // The click event is reported before the eCPM lookup; the trace id is then derived
                // as in the show handler.
                reportEventWithParam(AdStrings.decode(new byte[]{}, new byte[]{}), AdStrings.decode(new byte[]{}, new byte[]{}), "");

                String requestId = null;
                String platformName = null;
                GMAdEcpmInfo ecpmInfo = interstitialAd.getShowEcpm();
                if (ecpmInfo != null) {
                    platformName = DeviceUtils2.resolveChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    requestId = ecpmInfo.getRequestId();
                }

                String adTraceId = getOrCreateTraceId(platformName, requestId);
                AdReportManager.getInstance().reportClick(adTraceId,
                        4, platformName);
                // Clicks are also passed to AdManager with the platform and type 7.
                AdManager.getInstance().reportAdResult(platformName, 7);

                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed on close, so each loaded GMInterstitialFullAd is shown once;
                // the caller is told only afterwards.
                if (interstitialAd != null) {
                    interstitialAd.destroy();
                }
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        };
    }

    @Override
    public void notifyError(int errorCode, String errorMsg, InteractionFullListener listener) {
        dismissAd();
        reportEventWithParam(AdStrings.decode(new byte[]{}, new byte[]{}), AdStrings.decode(new byte[]{}, new byte[]{}), errorMsg);
        if (listener != null) {
            listener.onAdErrorWithInfo(11600, errorMsg,
                    getSourceInfo().getChannel(), getScene());
        }
    }

    @Override
    public void load(final AdCache.LoadCallback<GMInterstitialFullAd> callback) {
        // Without an activity the load fails at once through the callback and no SDK object is
        // created.
        if (getActivity() == null) {
            if (callback != null) {
                callback.onAdError(11600, AdStrings.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        final GMInterstitialFullAd interstitialAd = new GMInterstitialFullAd(getActivity(), getSourceInfo().getAdId());
        // Success is signalled only in onInterstitialFullCached; onInterstitialFullAdLoad does
        // nothing, so the callback fires once the ad is cached.
        interstitialAd.loadAd(createSlot(), new GMInterstitialFullAdLoadCallback() {

            @Override
            public void onInterstitialFullAdLoad() {

            }

            @Override
            public void onInterstitialFullCached() {
                // An ad that is cached but not ready is reported as error 11600 instead of being
                // delivered.
                if (interstitialAd.isReady()) {
                    if (callback != null) {
                        callback.onAdLoaded(getSourceInfo().getAdId(), interstitialAd);
                    }
                } else {
                    if (callback != null) {
                        String errorMsg = AdStrings.decode(new byte[]{}, new byte[]{});
                        callback.onAdError(11600, errorMsg);
                    }
                }
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (callback != null) {
                    String errorMsg = String.format(AdStrings.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    callback.onAdError(11600, errorMsg);
                }
            }
        });
    }

    @Override
    public void deliverCached(GMInterstitialFullAd adObj, InteractionFullListener listener) {
        if (adObj != null && adObj.isReady()) {
            adObj.setAdInterstitialFullListener(createListener(adObj, listener));
            adObj.showAd(getActivity());
        } else {
            String errorMsg = AdStrings.decode(new byte[]{}, new byte[]{});
            notifyError(11600,
                    errorMsg, listener);
        }
    }

    private void dismissAd() {
        if (adController != null) {
            adController.dismiss();
        }
    }

    @Override
    public void setCallback(@NonNull AdCallback callback) {

        // wait for the mediation config before requesting
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // The callback unregisters itself before requesting, so a later config load cannot
            // trigger a second request through this registration.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.requestAd(InterstitialAdAdapter.this, callback);
                }
            });
            return;
        }

        adLoader.requestAd(this, callback);
    }

    @Override
    public void showAdIn(ViewGroup parent, @NonNull InteractionFullListener listener) {
        // The timeout starts before any wait for the config, so that wait counts toward it.
        startTimeout();

        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {

                    GMMediationAdSdk.unregisterConfigCallback(this);
                    // Same deferred request as in setCallback, but it passes the show listener to
                    // the cache.
                    adLoader.requestAd(InterstitialAdAdapter.this, listener);
                }
            });
            return;
        }

        adLoader.requestAd(this, listener);
    }
}
