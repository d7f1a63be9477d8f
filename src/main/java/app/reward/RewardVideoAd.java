/*
 * Loads and shows mediated reward videos through GMRewardAd and reports each stage of their life.
 * The constructor builds the event template and an AdCache keyed by channel, type 4 and ad id.
 * requestShow, show and setCallback wait until the mediation config has loaded, then pass this
 * object and a listener to the cache. load fetches a GMRewardAd and hands it to the cache's
 * LoadCallback. deliverCached shows a given ad with a listener from createAdListener. That
 * listener turns SDK callbacks into reports, FeedAdListener calls and tips-overlay updates.
 */
package app.reward;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

import ad.reward.info.AdConfig2;
import ad.reward.info.AdConfigResponse;
import ad.reward.info.AdEventReport;
import ad.reward.info.AdInfo;
import ad.reward.info.AppConfig;
import app.util2.ActivityFinder;

import app.ads3.AdLoadable;
import app.ads3.FeedAd;
import app.ad4.BaiduSlotBuilder;
import app.ad4.PluginLoader;
import app.callback.AdCallback;
import app.strings.AdStrings.StringDecoder;
import app.database.AdReportManager;
import app.ads.AdManager;
import app.util2.AdSelector;
import app.util2.DeviceUtils2;
import app.util2.FloatingViewManager;

public class RewardVideoAd extends AdReportSession implements FeedAd, AdLoadable , AdCache.AdLoader<GMRewardAd, FeedAd.FeedAdListener> {
    /**
     * Optional overlay created in deliverCached when the app template enables it. The ad listener
     * shows it on display, releases it on a show or playback failure, resets it on close and stops
     * it on skip.
     */
    private FloatingViewManager tipsDialog;
    /**
     * Receives this object as its loader, along with the listeners from requestShow and
     * setCallback.
     */
    private AdCache adLoader;

    public RewardVideoAd(AdConfig2 adInfo, AdInfo sourceInfo, String scene, Activity context) {
        super(adInfo, sourceInfo, scene, context, true);
        // Type code 4 is also passed to AdCache, AdSelector.recordShowCount and
        // AdManager.reportAdResult, so these values must stay in step.
        eventTemplate = AdEventReport.create(adInfo, 4, getSourceInfo());
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A null ad id becomes an empty string for the cache, while load still passes the raw id
        // to GMRewardAd.
        String loaderAdId = adId == null ? "" : adId;
        adLoader = new AdCache(channel, 4, loaderAdId);
    }

    /**
     * Builds the SDK listener for one shown ad. rewardAd is read for eCPM data and destroyed on
     * close. Each callback reports its event and forwards to the FeedAdListener only when that
     * listener is non-null.
     */
    private GMRewardedAdListener createAdListener(GMRewardAd rewardAd, FeedAd.FeedAdListener listener) {
        return new GMRewardedAdListener() {
            //激励视频ad展示回调
            @Override
            public void onRewardedAdShow() {
                String placementId = null;
                String preEcpm = null;
                String channel = null;
                // When the SDK gives no eCPM info, placement, price and channel stay null and are
                // passed as null to the trace and show reports.
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                if (showEcpm != null) {
                    preEcpm = showEcpm.getPreEcpm();
                    placementId = showEcpm.getRequestId();
                    channel = DeviceUtils2.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id are written to the template only when a channel name
                    // resolves. Otherwise the template keeps its earlier values.
                    if (!DeviceUtils2.isNullOrEmpty(channel)) {
                        eventTemplate.platform(channel).codeId(showEcpm.getAdNetworkRitId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    eventTemplate.ecpm(preEcpm);
                }

                Activity topActivity = ActivityFinder.getCurrentActivity();
                Map<String, Object> templateParams = PluginLoader.getTemplateParams(topActivity, eventTemplate.getPlatform());
                eventTemplate.collectInfo(templateParams);
                // One trace id links the show report and the reported event. onRewardClick derives
                // its id from the same channel and placement.
                String traceId = getOrCreateTraceId(channel, placementId);
                AdReportManager.getInstance().reportShow(traceId, 0, preEcpm, channel);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", traceId);
                BaiduSlotBuilder.saveCache(eventTemplate.getType(), channel, preEcpm);
                AdSelector.recordShowCount(4);
                if (listener != null) {
                    listener.onAdShow(preEcpm);
                }

                // The overlay is shown only after the listener has been told, and only if
                // deliverCached created one.
                if (RewardVideoAd.getTipsDialog(RewardVideoAd.this) != null) {
                    RewardVideoAd.getTipsDialog(RewardVideoAd.this).show();
                }
            }

            //广告show失败回调
            @Override
            public void onRewardedAdShowFail(AdError adError) {
                // The SDK code and message go into the formatted text. The listener still gets the
                // fixed code that notifyError passes.
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                notifyError(11400, msg, listener);
                if (RewardVideoAd.getTipsDialog(RewardVideoAd.this) != null) {
                    RewardVideoAd.getTipsDialog(RewardVideoAd.this).release();
                }
            }

            //广告点击回调
            @Override
            public void onRewardClick() {
                reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                String placementId = null;
                String channel = null;
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                if (showEcpm != null) {
                    placementId = showEcpm.getRequestId();
                    channel = DeviceUtils2.resolveChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                // Looked up from the same channel and placement as on show, for the click report.
                String traceId = getOrCreateTraceId(channel, placementId);
                AdReportManager.getInstance().reportClick(traceId, 0, channel);
                AdManager.getInstance().reportAdResult(channel, 4);
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            //广告关闭回调
            @Override
            public void onRewardedAdClosed() {
                reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                String adId = "";
                // The SDK ad is destroyed on close, so it cannot be shown again. adId keeps its
                // network code id for the listener.
                GMRewardAd ad = rewardAd;
                if (ad != null) {
                    adId = ad.getAdNetworkRitId();
                    rewardAd.destroy();
                }
                if (listener != null) {
                    listener.onAdClose(adId);
                }
                if (RewardVideoAd.getTipsDialog(RewardVideoAd.this) != null) {
                    RewardVideoAd.getTipsDialog(RewardVideoAd.this).reset();
                }
            }

            //视频播放完成回调
            @Override
            public void onVideoComplete() {
                reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            //视频播放失败回调
            @Override
            public void onVideoError() {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                // Playback errors take the same path as show failures: report, release the
                // controller, notify, then release the overlay.
                notifyError(11400, msg, listener);
                if (RewardVideoAd.getTipsDialog(RewardVideoAd.this) != null) {
                    RewardVideoAd.getTipsDialog(RewardVideoAd.this).release();
                }
            }

            //奖励验证回调
            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onRewardVerify();
                }
            }

            //视频播放跳过
            @Override
            public void onSkippedVideo() {
                reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                if (RewardVideoAd.getTipsDialog(RewardVideoAd.this) != null) {
                    // A skip stops the overlay rather than releasing it. Close later resets it.
                    RewardVideoAd.getTipsDialog(RewardVideoAd.this).stop();
                }
            }

            public static String blankText(boolean z) {
                return "";
            }
        };
    }

    public static FloatingViewManager getTipsDialog(RewardVideoAd rewardVideoAd) {
        return rewardVideoAd.tipsDialog;
    }

    public static AdCache getAdLoader(RewardVideoAd rewardVideoAd) {
        return rewardVideoAd.adLoader;
    }

    public static void releaseAdOf(RewardVideoAd ad) {
        ad.releaseCurrentAd();
    }

    /**
     * adController is null-guarded, so releasing twice or before any ad is harmless here.
     */
    private void releaseCurrentAd() {
        if (adController != null) {
            adController.release();
        }
    }

    @Override
    public void notifyError(int code, String msg, FeedAdListener listener) {
        // Reports the failure with its message and releases the current controller. It then tells
        // the listener with code 11400 whatever code was passed, plus the source channel and
        // scene.
        reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        releaseCurrentAd();
        if (listener != null) {
            listener.onAdError(11400, msg, getSourceInfo().getChannel(), getScene());
        }
    }

    @Override
    public void load(AdCache.LoadCallback callback) {
        // A new GMRewardAd is made for each load, bound to the session activity and the source ad
        // id.
        GMRewardAd rewardAd = new GMRewardAd(getActivity(), getSourceInfo().getAdId());
        String userId = AdManager.getInstance().getOaid();
        GMAdSlotRewardVideo.Builder adSlot = new GMAdSlotRewardVideo.Builder();
        Map<String, String> customData = new HashMap<>();
        // The four custom values are sent as decimal strings.
        customData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(15));
        customData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(8));
        customData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(28));
        customData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.toString(22));

        adSlot.setMuted(true)
                .setVolume(0f)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(BaiduSlotBuilder.buildBaiduOption(eventTemplate.getType()))
                .setCustomData(customData)
                .setUserID(userId)
                .setUseSurfaceView(false)
                .setOrientation(adInfo.getOrientation() == 0 ? 1 : 2)
                .setDownloadType(AdManager.getInstance().getAdConfig().getAdPopConfirm()
                        != 0 ? 1 : 0)
                .setBidNotify(true);
        // Reward amount and name are set only when the configured amount is positive, so 0 leaves
        // the slot without them.
        if (adInfo != null && adInfo.getRewardAmount() > 0) {
            adSlot.setRewardAmount(adInfo.getRewardAmount()).setRewardName(adInfo.getRewardName());
        }
        rewardAd.loadAd(adSlot.build(), new GMRewardedAdLoadCallback() {
            //加载成功，缓存成功回调
            @Override
            public void onRewardVideoCached() {
                traceValue(-3245279644249743287L, false, -704266307);
                if (callback != null) {
                    // On cache success the source ad id and the loaded ad go to the cache's
                    // callback.
                    callback.onAdLoaded(getSourceInfo().getAdId(), rewardAd);
                }
            }

            //加载失败
            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                // A failed load releases the current controller before passing the SDK code and a
                // formatted message to the callback.
                releaseAdOf(RewardVideoAd.this);
                if (callback != null) {
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    callback.onAdError(adError.code, msg);
                }
            }

            @Override
            public void onRewardVideoAdLoad() {
            }

            public static long traceValue(long l, boolean z, int i) {
                return -7860267918693452061L;
            }
        });
    }

    @Override
    public void requestShow(@NonNull FeedAdListener listener, boolean keepLoading) {
        // startTimeout runs before either branch, including while the config is still pending.
        startTimeout();
        if (GMMediationAdSdk.configLoadSuccess()) {
            //配置加载成功再开始加载广告
            checkReady("");
            // With keepLoading false the cache is paused before the request, and show always
            // passes true. The deferred branch below neither pauses nor calls checkReady.
            if (!keepLoading) {
                adLoader.pause();
            }
            adLoader.requestAd(RewardVideoAd.this, listener);
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first means this callback issues the request only once.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getAdLoader(RewardVideoAd.this).requestAd(RewardVideoAd.this, listener);
                }
            });
        }
    }

    @Override
    public void show(@NonNull FeedAdListener listener) {
        requestShow(listener, true);
    }

    @Override
    public void setCallback(@NonNull AdCallback callback) {
        // Same config wait as requestShow, but with an AdCallback and without timeout or pause.
        if (GMMediationAdSdk.configLoadSuccess()) {
            //配置加载成功再开始加载广告
            adLoader.requestAd(RewardVideoAd.this, callback);
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getAdLoader(RewardVideoAd.this).requestAd(RewardVideoAd.this, callback);
                }
            });
        }
    }

    @Override
    public void deliverCached(GMRewardAd gmRewardAd, FeedAdListener listener) {
        // Releases any previous controller before the new ad is shown.
        releaseCurrentAd();
        checkReady("");
        AdConfigResponse.AdConfigModel model = AdManager.getInstance().getAdConfig();
        if (model != null) {
            AppConfig template = model.getTemplate();
            if (template != null) {
                checkReady("");
                    // The overlay is created only when the template's tips setting equals the
                    // decoded value. Otherwise tipsDialog keeps whatever it held before.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                        FloatingViewManager tipsView = new FloatingViewManager();
                        this.tipsDialog = tipsView;
                        tipsView.attachTo(getActivity());
                    }

            }
        }

        // Only a non-null ad that the SDK reports ready is shown, on the session activity.
        // Anything else goes to notifyError.
        if (gmRewardAd != null && gmRewardAd.isReady()) {
            gmRewardAd.setRewardAdListener(this.createAdListener(gmRewardAd, listener));
            gmRewardAd.showRewardAd(getActivity());
        } else {
            notifyError(11400, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }

        blank();
    }

    public static long encodeCode(int x) {
        return -5466190559609990021L;
    }

    public static double scoreOf(boolean flag, String str1) {
        return 0.7979962668659882;
    }

    public static float ratioOf(boolean flag, boolean flag2, String str1) {
        return 0.7725805F;
    }

    public static String blank() {
        return "";
    }

    public static boolean checkReady(String str1) {
        return true;
    }
}
