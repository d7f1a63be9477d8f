/*
 * Wraps a mediation SDK full-screen video ad behind the app's interstitial interface and its event
 * reporting. show, load and setCallback first wait for the mediation SDK config, then pass this
 * adapter and a listener to an AdCache keyed by channel, type 5 and ad id. As the cache's loader,
 * load(LoadCallback) builds a slot and requests an ad, and deliverCached checks that an ad is
 * ready and shows it. The listener from createListener turns show, click, close, skip and error
 * callbacks into reports and listener calls.
 */
package app.reward;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import java.util.Map;

import app.util2.ActivityFinder;
import ad.reward.info.AdConfig2;
import ad.reward.info.AdEventReport;
import ad.reward.info.AdInfo;
import app.ad4.BaiduSlotBuilder;
import app.ad4.PluginLoader;
import app.ads.AdManager;
import app.ads3.AdLoadable;
import app.ads3.InterstitialAd;
import app.ads3.InterstitialAd.InterstitialListener;
import app.callback.AdCallback;
import app.database.AdReportManager;
import app.strings.AdStrings.StringDecoder;
import app.util2.AdSelector;
import app.util2.EcpmUtils;

/**
 * 全屏视频广告适配器
 */
public class FullVideoAdapter extends AdReportSession
        implements InterstitialAd, AdLoadable, AdCache.AdLoader<GMFullVideoAd, InterstitialListener> {

    /**
     * Built once in the constructor; every request path in this class goes through this cache.
     */
    private AdCache loader;

    public FullVideoAdapter(AdConfig2 params, AdInfo info, String scene, Activity activity) {
        super(params, info, scene, activity, true);
        // Type 5 here is the same value used for the cache key, the show count and the click
        // result, so these stay aligned.
        eventTemplate = AdEventReport.create(params, 5, getSourceInfo());

        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A null ad id becomes an empty string, so the cache is never built with a null id.
        if (adId == null) adId = "";
        loader = new AdCache<>(channel, 5, adId);
    }

    /**
     * Creates a fresh ad object on each call and hands it to the callback only from
     * onFullVideoCached, not onFullVideoAdLoad, so the callback receives an ad whose media is
     * already cached.
     */
    @Override
    public void load(final AdCache.LoadCallback<GMFullVideoAd> callback) {
        final GMFullVideoAd fullVideoAd = new GMFullVideoAd(getActivity(), getSourceInfo().getAdId());
        String oaid = AdManager.getInstance().getOaid();

        // The OAID from AdManager is sent as the user id.
        GMAdSlotFullVideo.Builder builder = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(BaiduSlotBuilder.buildBaiduOption(eventTemplate.getType()))
                .setUserID(oaid);
        // orientation: 1 = vertical, 2 = horizontal
        GMAdSlotFullVideo.Builder slotBuilder = builder
                .setDownloadType(AdManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true)
                .setOrientation(adInfo != null && adInfo.getOrientation() != 0 ? 2 : 1);

        // Reward fields are set only for a positive amount; an amount of 0 leaves the slot's
        // defaults.
        if (adInfo != null && adInfo.getRewardAmount() > 0) {
            slotBuilder.setRewardAmount(adInfo.getRewardAmount())
                    .setRewardName(adInfo.getRewardName());
        }

        fullVideoAd.loadAd(slotBuilder.build(), new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoLoadFail(AdError adError) {
                // The controller is dismissed even when no callback is attached.
                callSkip();
                if (callback != null) {
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adError.code, adError.message);
                    callback.onAdError(adError.code, msg);
                }
            }

            @Override
            public void onFullVideoAdLoad() {
            }

            @Override
            public void onFullVideoCached() {
                if (callback != null) {
                    callback.onAdLoaded(getSourceInfo().getAdId(), fullVideoAd);
                }
            }
        });
    }

    @Override
    public void show(@NonNull final InterstitialListener listener, final boolean nextFlag) {
        // The timeout starts before the config check, so it also covers the time spent waiting for
        // the config.
        startTimeout();

        // the mediation SDK config must be loaded before any request
        if (!GMMediationAdSdk.configLoadSuccess()) {
            // The callback unregisters itself before requesting, so a later config load does not
            // start a second request.
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.requestAd(FullVideoAdapter.this, listener);
                }
            });
            return;
        }

        // With nextFlag false the cache is paused before the request; load(listener) passes true
        // and skips this.
        if (!nextFlag) {
            loader.pause();
        }

        loader.requestAd(this, listener);
    }

    @Override
    public void load(@NonNull final InterstitialListener listener) {
        // Same flow as show with nextFlag true.
        show(listener, true);
    }

    @Override
    public void deliverCached(GMFullVideoAd ad, final InterstitialListener listener) {
        // The controller is dismissed before the readiness check, so it closes whether the ad is
        // shown or rejected.
        callSkip();
        // A null or not-ready ad is reported as error 11500 instead of being shown.
        if (ad == null || !ad.isReady()) {
            notifyError(11500, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
            return;
        }

        // The listener is attached before showFullAd so the show callback is not missed.
        ad.setFullVideoAdListener(createListener(ad, listener));
        ad.showFullAd(getActivity());
    }

    @Override
    public void setCallback(@NonNull final AdCallback callback) {
        // Uses the same one-shot config wait as show, but without starting the timeout or pausing
        // the cache, and passes the AdCallback to the cache.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.requestAd(FullVideoAdapter.this, callback);
                }
            });
            return;
        }

        loader.requestAd(this, callback);
    }

    @Override
    public void notifyError(int code, String message, InterstitialListener listener) {
        // The event is reported with the message, then the controller is dismissed. The listener
        // always receives 11500; the code argument is not forwarded.
        reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        callSkip();
        if (listener != null) {
            listener.onError(11500, message);
        }
    }

    /**
     * Shared by load failure, delivery and every error path; it does nothing when no controller is
     * set.
     */
    private void callSkip() {
        if (adController != null) {
            adController.dismiss();
        }
    }

    private GMFullVideoAdListener createListener(final GMFullVideoAd fullVideoAd, final InterstitialListener listener) {
        return new GMFullVideoAdListener() {
            @Override
            public void onFullVideoAdShow() {
                // The ecpm info can be null; then platform, request id and ecpm all stay null and
                // the template's platform is left unchanged.
                GMAdEcpmInfo ecpmInfo = fullVideoAd.getShowEcpm();
                String adPlatform = null;
                String requestId;
                String preEcpm;

                if (ecpmInfo != null) {
                    adPlatform = EcpmUtils.resolveChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform, code id and extra value are written to the template only when a
                    // nonempty platform was resolved.
                    if (!EcpmUtils.isEmpty(adPlatform)) {
                        eventTemplate.platform(adPlatform).codeId(ecpmInfo.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    preEcpm = ecpmInfo.getPreEcpm();
                    eventTemplate.ecpm(preEcpm);
                } else {
                    preEcpm = null;
                    requestId = null;
                }

                // Template params are read after the platform update above, so they use the
                // resolved platform when there is one.
                Activity showActivity = ActivityFinder.getCurrentActivity();
                Map<String, Object> map = PluginLoader.getTemplateParams(showActivity, eventTemplate.getPlatform());
                eventTemplate.collectInfo(map);

                // One trace id is shared by the show report and the event report; the click
                // handler derives its own through the same method.
                String traceId = getOrCreateTraceId(adPlatform, requestId);

                AdReportManager.getInstance().reportShow(traceId, 1, preEcpm, adPlatform);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", traceId);
                // Records a show for type 5 and stores the platform and ecpm under the template
                // type for BaiduSlotBuilder.
                AdSelector.recordShowCount(5);
                BaiduSlotBuilder.saveCache(eventTemplate.getType(), adPlatform, preEcpm);

                if (listener != null) {
                    listener.onAdShow(preEcpm);
                }
            }

            @Override
            public void onFullVideoAdShowFail(AdError adError) {
                // Show failures are formatted with the SDK code and message, then routed through
                // notifyError, which reports 11500.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.code, adError.message);
                notifyError(11500, msg, listener);
            }

            @Override
            public void onFullVideoAdClick() {
                // The click event is reported before the ecpm info is read, so it is sent even
                // when that info is null.
                reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                GMAdEcpmInfo ecpmInfo = fullVideoAd.getShowEcpm();

                String adPlatform = null;
                String requestId = null;

                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    adPlatform = EcpmUtils.resolveChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                }

                String traceId = getOrCreateTraceId(adPlatform, requestId);

                AdReportManager.getInstance().reportClick(traceId, 1, adPlatform);
                // The click result is reported to AdManager with the resolved platform, possibly
                // null, and type 5.
                AdManager.getInstance().reportAdResult(adPlatform, 5);
                if (listener != null) listener.onAdVideoBarClick();
            }

            @Override
            public void onFullVideoAdClosed() {
                reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The ad is destroyed before the listener is told of the close.
                fullVideoAd.destroy();

                if (listener != null) listener.onAdClose(fullVideoAd.getAdNetworkRitId());
            }

            @Override
            public void onVideoComplete() {
                // Completion is only reported; the listener is not called.
                reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onSkippedVideo() {
                reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) listener.onSkippedVideo();
            }

            @Override
            public void onVideoError() {
                // Video errors take the same path as show failures, including dismissing the
                // controller.
                notifyError(11500, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }
        };
    }

}
