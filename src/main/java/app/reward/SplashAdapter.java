/*
 * Loads and shows a GroMore splash ad inside a caller-supplied container, behind the BannerAd
 * interface, and reports each stage through the inherited event template and AdReportManager. The
 * three-argument show stores the container, checks its visibility, builds the slot and optional
 * Pangle bottom-code request, then loads. On load success it hands the ad to showAd, which
 * attaches the display listener and renders only if the container is still visible. Every failure
 * path ends in reportFailure, which logs an event and calls the listener's onError.
 */
package app.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import ad.reward.info.AdEventReport;
import ad.reward.info.AdInfo;
import ad.reward.info.AdConfig2;

import app.ads.AdManagerHolder;
import app.ads3.BannerAd;
import app.ad4.BaiduSlotBuilder;
import app.database.AdReportManager;
import app.strings.AdStrings.StringDecoder;
import app.util2.ActivityFinder;
import app.util2.DeviceUtils2;
import app.util2.AdSelector;
import app.util2.MainExecutor;

/**
 * 穿山甲CSJ(TT) 开屏广告适配器 (使用 GroMore API v2)
 */
public class SplashAdapter extends AdReportSession implements BannerAd {

    /**
     * Load timeout in milliseconds, passed to setTimeOut, so 10000 gives the SDK ten seconds
     * before onAdLoadTimeout fires.
     */
    private static final int timeoutMs = 10000;
    /**
     * Created afresh on each three-argument show call and kept so destroy can release it.
     */
    private GMSplashAd splashAd;
    /**
     * Set by the three-argument show and read later in showAd, so showAd needs show to have run
     * first or this is null.
     */
    private ViewGroup container;
    /**
     * Makes listener.onAdShow fire at most once per adapter instance, even if the SDK reports
     * onAdShow again; it is never reset.
     */
    private boolean shown = false;

    public SplashAdapter(AdConfig2 scene, AdInfo adInfo, String placementId, Activity activity) {
        // The event template is created with type 1 from the same scene and source info, and every
        // reportEvent call in this class fills it in further.
        super(scene, adInfo, placementId, activity, false);
        this.eventTemplate = AdEventReport.create(scene, 1, getSourceInfo());
    }

    @Override
    public void destroy() {
        // Does nothing if show never created an ad.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public void show(ViewGroup container_, @NonNull BannerListener listener) {
        // Delegates to the three-argument show with isPriority set to true.
        show(container_, listener, true);
    }
    public void showAd( GMSplashAd gmAd, final BannerListener listener) {
        gmAd.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                // Platform, code id, request id and eCPM stay null when the SDK has no eCPM info,
                // and the reports below still run with those nulls.
                GMAdEcpmInfo ecpm = gmAd.getShowEcpm();
                String platform = null;
                String codeId = null;
                String requestId = null;
                String ecpmStr = null;

                if (ecpm != null) {
                    platform = DeviceUtils2.resolveChannel(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                    codeId = ecpm.getAdNetworkRitId();
                    if (!DeviceUtils2.isNullOrEmpty(platform)) {
                        // Platform and code id are written into the template only when a channel
                        // name resolves, so an empty platform leaves earlier template values
                        // untouched.
                        eventTemplate.platform(platform).codeId(codeId)
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    requestId = ecpm.getRequestId();
                    ecpmStr = ecpm.getPreEcpm();

                    eventTemplate.ecpm(ecpmStr);
                }

                // Show and click both derive the trace id from the same platform and request id,
                // so their report records can share an id.
                String traceId = getOrCreateTraceId(platform, requestId);
                // 上报展示
                AdReportManager.getInstance().reportShow(traceId, 3, ecpmStr, platform);

                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", traceId);
                // 缓存平台和ECPM
                BaiduSlotBuilder.saveCache(eventTemplate.getType(), platform, ecpmStr);

                if (listener != null && !shown) {
                    listener.onAdShow(codeId, ecpmStr);
                    shown = true;
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                reportFailure(11100, msg, listener);
            }

            @Override
            public void onAdSkip() {
                reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    // Skipping ends the ad from the caller's view, so it is signalled as
                    // completion.
                    listener.onCompleted();
                }
            }

            @Override
            public void onAdDismiss() {
                reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    // Dismissal is passed to the listener as onTimeout, not as onCompleted.
                    listener.onTimeout();
                }
            }

            @Override
            public void onAdClicked() {
                GMAdEcpmInfo ecpm = gmAd.getShowEcpm();
                String platform = null;
                String requestId = null;
                if (ecpm != null) {
                    platform = DeviceUtils2.resolveChannel(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                    requestId = ecpm.getRequestId();
                }
                String traceId = getOrCreateTraceId(platform, requestId);
                AdReportManager.getInstance().reportClick(traceId, 3, platform);
                reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // Reports a result of 1 for the resolved platform, which may be null when there is
                // no eCPM info.
                AdManagerHolder.getInstance().reportAdResult(platform, 1);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });

        // 展示广告
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            // Both checks are needed because the load is asynchronous: the container or its window
            // may have been hidden after the visibility check in show.
            gmAd.showAd(container);
        } else {
            reportFailure(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
    }

    /**
     * Always hands the listener code 11100 with the given message, whatever code is passed in, and
     * logs the message as the event parameter.
     */
    public void reportFailure(int code, String msg, BannerAd.BannerListener listener) {
        reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            listener.onError(11100, msg, getScene());
        }
    }

    @Override
    public void show(ViewGroup container_, @NonNull BannerListener listener, boolean isPriority) {
        reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        this.container = container_;

        // Fails early without creating a GMSplashAd when the container is hidden, so destroy then
        // has nothing from this call to release.
        if (container.getVisibility() != View.VISIBLE) {
            reportFailure(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
            return;
        }

        splashAd = new GMSplashAd(getActivity(), getSourceInfo().getAdId());
        // A configured size of 0 means full screen: with adWidth 0 and a 1080-pixel screen, width
        // becomes 1080, while any non-zero value is used as is.
        int width = adInfo.getAdWidth() == 0 ? ActivityFinder.getScreenWidth(getActivity()) : adInfo.getAdWidth();
        int height = adInfo.getAdHeight() == 0 ? ActivityFinder.getScreenHeight(getActivity()) : adInfo.getAdHeight();
        // Maps the pop-confirm setting to a download type: 0 stays 0, and any other value, for
        // example 2, becomes 1.
        int downloadType = AdManagerHolder.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1;
        // 配置开屏广告请求参数
        GMAdSlotSplash adSlot = new GMAdSlotSplash.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotBuilder.buildBaiduOption(eventTemplate.getType()))
                .setImageAdSize(width, height) // 开屏广告图片尺寸
                .setMuted(false)
                .setVolume(1f)
                .setTimeOut(timeoutMs) // 广告加载超时时间，单位ms
                .setSplashButtonType(1) // 设置开屏按钮样式
                .setDownloadType(downloadType)
                .setBidNotify(true) // 开启竟价结果回调
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(splashAd.hashCode())) // 传递当前SplashAd的hashCode
                .build();

        // 只有不强制瀑布流时才传穿山甲BottomCode
        boolean isForce = AdManagerHolder.getInstance().getAdConfig().getIsForceWaterfall() == 1;
        // Stays null when the waterfall is forced (flag equal to 1), and loadAd then gets no
        // Pangle fallback request.
        PangleNetworkRequestInfo pangleInfo = null;
        if (!isForce) {
            String baiduAdSlot = AdSelector.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String bottomCode = null;
            if (AdManagerHolder.getInstance().getAdConfig().getCsj_unEnable() != null && !DeviceUtils2.isNullOrEmpty(AdManagerHolder.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                bottomCode = AdManagerHolder.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
            }
            // Without forced waterfall, both the looked-up slot id and the configured bottom code
            // must be non-empty, otherwise the request fails before any load.
            if (DeviceUtils2.isNullOrEmpty(baiduAdSlot) || DeviceUtils2.isNullOrEmpty  (bottomCode)) {
                reportFailure(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
                return;
            }
            pangleInfo = new PangleNetworkRequestInfo(baiduAdSlot, bottomCode);
        }
        // 开始加载开屏广告
        splashAd.loadAd(adSlot, pangleInfo, new GMSplashAdLoadCallback() {
            @Override
            public void onAdLoadTimeout() {
                // Unlike the load-fail callback below, this reports straight away without posting
                // to the main thread.
                reportFailure(11100, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
            }

            @Override
            public void onSplashAdLoadFail(@NonNull AdError adError) {
                // The failure report and listener call are posted to the main thread, so the
                // listener runs there, not on the SDK's callback thread.
                MainExecutor.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                        reportFailure(11100, msg, listener);
                    }
                });
            }

            @Override
            public void onSplashAdLoadSuccess() {
                // Passes the field, not a local variable, so a second show call before this
                // callback fires would replace the ad that gets shown.
                showAd(splashAd, listener);
            }
        });
    }
}
