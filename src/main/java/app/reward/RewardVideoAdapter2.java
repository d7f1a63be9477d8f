/*
 * Gets a reward video ad, either by popping a ready ad from the VideoAdManager pool or by loading
 * a new one, and then shows it. Once an ad is in hand, setupRewardVideo attaches an interaction
 * listener and a download listener, then shows the ad on the activity's UI thread. Each SDK
 * callback reports an event through reportEventWithParam and forwards to the caller's
 * FeedAdListener. The rewardVideoAd field must be set before setupRewardVideo runs. The
 * packageInfo, packageName and appName caches are shared by the two download callbacks that
 * describe the installed package.
 */
package app.reward;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.ads.AdManager;
import app.ads3.FeedAd;
import app.util2.AdCallbacks;
import app.strings.AdStrings.StringDecoder;
import ad.reward.info.AdConfig2;
import ad.reward.info.AdConfigResponse;
import ad.reward.info.AdEventReport;
import ad.reward.info.AdInfo;
import ad.reward.info.AppConfig;
import app.util2.DeviceUtils2;
import app.util2.FloatingViewManager;
import app.util2.VideoAdManager;

/**
 * 激励广告加载器
 * 负责激励视频广告的加载、展示和事件处理
 */
public class RewardVideoAdapter2 extends AdReportSession implements FeedAd {

    /**
     * Set from the pool or from the load callback before setupRewardVideo dereferences it; a null
     * here at setup time would throw.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Once non-empty, this is returned for every later call, whatever file name is passed.
     */
    private String packageName = null;
    private String appName = null;
    /**
     * Shared by getPackageName and getAppName so that the archive at the first file name is parsed
     * at most once, unless parsing failed and left it null.
     */
    private PackageInfo packageInfo = null;
    /**
     * Stays null unless the remote template enables tips, which is why every use checks for null.
     */
    private FloatingViewManager tipDialog;

    public RewardVideoAdapter2(AdConfig2 adConfig, AdInfo adInfo, String scene, Activity activity) {
        super(adConfig, adInfo, scene, activity, true);
    }

    @Override
    public void loadRewardAd(@NonNull FeedAdListener listener, boolean isReward) {
        showRewardAd(listener);
    }

    @Override
    public void showRewardAd(@NonNull FeedAdListener listener) {
        // 检查AdManager是否可用
        if (AdManager.getInstance().getAdManager() == null) {
            // Returns before eventTemplate is built, so no events are reported when the manager is
            // unavailable; only the listener hears about it.
            listener.onAdError(
                    2400,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    getSourceInfo().getChannel(),
                    getScene()
            );
            return;
        }

        // Must be built before any reportEventWithParam call below, including the ones in the
        // async callbacks.
        eventTemplate = AdEventReport.create(adInfo, 4, getSourceInfo());

        // 尝试从缓存池获取广告
        rewardVideoAd = VideoAdManager.getInstance().popRewardAd(getSourceInfo());
        // A pooled ad is shown at once, without starting the timeout that the fresh-load path
        // starts.
        if (rewardVideoAd != null) {
            setupRewardVideo(listener);
        } else {
            // 缓存池无广告，重新加载
            startTimeout();
            VideoAdManager.getInstance().loadAd(adInfo, getSourceInfo(), 4, new AdCallbacks.RewardCallback() {
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    // Stored in the field first because setupRewardVideo reads rewardVideoAd
                    // rather than taking the ad as an argument.
                    rewardVideoAd = ad;
                    setupRewardVideo(listener);
                }

                @Override
                public void onError(int code, final String message) {
                    // The controller is closed before the failure is reported and the listener is
                    // told, with the SDK's message passed through unchanged.
                    if (adController != null) {
                        adController.close();
                    }
                    reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                    listener.onAdError(
                            2400,
                            message,
                            getSourceInfo().getChannel(),
                            getScene()
                    );
                }
            });
        }
    }

    /**
     * Resolves lazily from the archive file: parse packageInfo if needed, take its packageName,
     * and fall back to a decoded default if that is empty. On an exception it returns whatever was
     * cached so far, which may be null.
     */
    private String getPackageName(String fileName) {
        try {
            if (DeviceUtils2.isNullOrEmpty(packageName)) {
                if (packageInfo == null) {
                    packageInfo = DeviceUtils2.getArchivePackageInfo(AdManager.getInstance().getContext(), fileName);
                }
                if (packageInfo != null) {
                    packageName = packageInfo.packageName;
                }
                if (DeviceUtils2.isNullOrEmpty(packageName)) {
                    packageName = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
            return packageName;
        } catch (Exception e) {
            return packageName;
        }
    }

    /**
     * Reads the label from the parsed archive through PackageManager and falls back to defaultName
     * when the label is empty or an exception is thrown. For example, in onInstalled(s, s1), s1
     * becomes the name if the archive at s cannot be read.
     */
    private String getAppName(String fileName, String defaultName) {
        try {
            if (DeviceUtils2.isNullOrEmpty(appName)) {
                if (packageInfo == null) {
                    packageInfo = DeviceUtils2.getArchivePackageInfo(AdManager.getInstance().getContext(), fileName);
                }
                if (packageInfo != null) {
                    appName = String.valueOf(AdManager.getInstance().getContext()
                            .getPackageManager()
                            .getApplicationLabel(packageInfo.applicationInfo));
                }
                if (DeviceUtils2.isNullOrEmpty(appName)) {
                    appName = defaultName;
                }
            }
        } catch (Exception e) {
            appName = defaultName;
        }
        return appName;
    }

    private void setupRewardVideo(@NonNull final FeedAdListener listener) {
        AdConfigResponse.AdConfigModel adConfigModel = AdManager.getInstance().getAdConfig();
        if (adConfigModel != null) {
            // 检查是否启用激励视频提示
            AppConfig appConfig = adConfigModel.getTemplate();
            // The tip overlay is created only when the template's showRewardVideoTips value equals
            // a decoded constant. It is attached to the activity now and shown later, in onAdShow.
            if (appConfig != null
                    && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(appConfig.getShowRewardVideoTips())) {
                tipDialog = new FloatingViewManager();
                tipDialog.attachTo(getActivity());
            }
        }

        // 设置广告交互监听
        rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                // On display, the event is reported first, then the listener is told, then the
                // controller is closed and handleErrorCode runs for this channel.
                reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdShow(null);
                if (adController != null) {
                    adController.close();
                }
                handleErrorCode(getSourceInfo().getChannel(), 4);
                if (tipDialog != null) {
                    tipDialog.show();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                // The controller is closed before reporting, so a close that arrives after the ad
                // has shown is also safe when the controller is null.
                if (adController != null) {
                    adController.close();
                }
                reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdClose(null);
                // 预加载下一个广告
                VideoAdManager.getInstance().loadAd(adInfo, getSourceInfo(), 4, null);
                if (tipDialog != null) {
                    tipDialog.reset();
                }
            }

            @Override
            public void onVideoComplete() {
                reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                if (adController != null) {
                    adController.close();
                }
                reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Playback failure is passed on with the same code, 2400, as a load failure. The
                // tip overlay is released here, whereas a normal close only resets it.
                listener.onAdError(
                        2400,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        getSourceInfo().getChannel(),
                        getScene()
                );
                if (tipDialog != null) {
                    tipDialog.release();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), rewardName);
                // The event is always reported with rewardName, but the listener is told only when
                // the SDK verifies the reward.
                if (rewardVerify) {
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {
            }

            @Override
            public void onSkippedVideo() {
                reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onSkippedVideo();
                if (tipDialog != null) {
                    tipDialog.stop();
                }
            }
        });

        // 设置下载监听
        rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long l, long l1, String s, String s1) {
            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {
            }

            @Override
            public void onDownloadFailed(long l, long l1, String s, String s1) {
                // Reports the formatted pair of callback strings, then tells the listener through
                // onFailed rather than onAdError, keeping download failures apart from ad
                // failures.
                reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, s1));
                listener.onFailed(2400, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDownloadFinished(long l, String s, String s1) {
                // The first of these calls may parse the archive at s. Any later download or
                // install callback reuses the cached packageName and appName.
                reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, getPackageName(s), getAppName(s, s1)));
                listener.onDownloadFinished();
            }

            @Override
            public void onInstalled(String s, String s1) {
                reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), s, getPackageName(s), getAppName(s, s1)));
                listener.onInstalled();
            }
        });

        // 在主线程中展示
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(getActivity());
            }
        });
    }
}
