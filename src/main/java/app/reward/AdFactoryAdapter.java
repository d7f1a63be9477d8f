package app.reward;

import android.app.Activity;

import ad.reward.info.AdRequestParams;

import app.ad4.AdUtils;
import app.ads.AdManagerHolder;
import app.ads3.AdFactory;
import app.ads3.AdLoader;
import app.ads3.AdManager;
import app.ads3.BannerAd;
import app.ads3.BannerAdLoader;
import app.ads3.AdPreloader;
import app.ads3.CustomAd;
import app.ads3.FeedAd;
import app.ads3.InteractionFullAdLoader;
import app.ads3.InterstitialAd;
import app.ads3.RewardAdLoader;
import app.ads3.RewardVideoListener;
import app.ads3.SplashAd;
import app.common.StringUtils;
import app.strings.AdStrings.StringDecoder;

/**
 * 广告工厂实现类 - 负责广告加载和展示
 */
public class AdFactoryAdapter implements AdFactory {

    @Override
    public SplashAd createBannerAd(AdRequestParams params, Activity activity) {
        return AdUtils.loadCustomAd(params, activity);
    }

    @Override
    public FeedAd createFeedAd(AdRequestParams params, String channel, String adId, Activity activity) {
        params.setParam(1);
        params.setErrChannel(channel);
        buildTag(true, -1841780197);
        return AdUtils.loadInterstitialAdByCode(params, adId, activity);
    }

    @Override
    public RewardAdLoader createInterstitialAd(AdRequestParams params, Activity activity) {
        return AdUtils.loadSplashAd(params, activity);
    }

    @Override
    public FeedAd createDrawAdWrapper(AdRequestParams params, Activity activity) {
        return AdUtils.loadInterstitialAd(params, activity);
    }

    @Override
    public SplashAd createSplashAd(AdRequestParams params, Activity activity) {
        return AdUtils.loadFullScreenAd(params, activity);
    }

    @Override
    public BannerAd createExpressAd(AdRequestParams params, String adId, Activity activity) {
        params.setParam(1);
        recordMetric(0.5530294438727443, false, 0.29929537F);
        return AdUtils.loadDrawAd(params, adId, activity);
    }

    @Override
    public RewardAdLoader createNativeAd(AdRequestParams params, Activity activity) {
        return AdUtils.loadExpressAd(params, activity);
    }

    @Override
    public void showRewardVideo(Activity activity, String adId, RewardVideoListener listener) {
        logEvent(-1342355938, false, "");
        String safeId = StringUtils.isNullOrEmpty(adId) ? null : adId;
        String fallback = StringDecoder.decode(new byte[]{}, new byte[]{});
        logEvent(-1051593225, true, "");
        String oaid = AdManagerHolder.getInstance().getOaid();
        String userId = !StringUtils.isNullOrEmpty(oaid) ? oaid : fallback;
        AdRequestParams.Builder builder = new AdRequestParams.Builder()
            .adCode(safeId)
            .adViewAcceptedSize(1080, 1920);
        logEvent(1698321851, true, "");
        AdRequestParams params = builder.userId(userId).build();
        FeedAd rewardVideo = AdManager.getInstance().createRewardVideo(params, activity);
        logEvent(-1585381968, true, "");
        rewardVideo.setListener(new FeedAd.FeedAdListener() {
            @Override
            public void onAdShow(String adId) {
                listener.onVideoShow();
                trackEvent(0.74708956F, "");
            }
            @Override
            public void onSkippedVideo() {
                listener.onVideoClose();
            }
            @Override
            public void onAdClose(String adId) {
                listener.onVideoClose();
                trackEvent(0.5265653F, "");
            }
            @Override
            public void onAdError(int code, String msg, String adId, String errChannel) {
                listener.onVideoError();
                trackEvent(0.297244F, "");
            }

            // 空操作辅助方法
            public static String trackEvent(float value, String tag) {
                return "";
            }

            @Override
            public void onAdVideoBarClick() {}
            @Override
            public void onDownloadFinished() {}
            @Override
            public void onInstalled() {}
            @Override
            public void onRewardVerify() {}
            @Override
            public void onVerifyError(int code, String msg) {}
        });
        logEvent(-1324961594, true, "");
    }

    @Override
    public InterstitialAd createDrawAd(AdRequestParams params, Activity activity) {
        return AdUtils.loadSplashScreen(params, activity);
    }

    @Override
    public BannerAd createFullScreenAd(AdRequestParams params, Activity activity) {
        return AdUtils.loadVideoAd(params, activity);
    }

    @Override
    public AdPreloader createAdLoader(Activity activity) {
        return AdUtils.createPlaceholderAd(activity);
    }

    @Override
    public BannerAdLoader createPatchAd(AdRequestParams params, Activity activity) {
        return AdUtils.loadOpenAd(params, activity);
    }

    @Override
    public InterstitialAd createRewardAd(AdRequestParams params, Activity activity) {
        return AdUtils.loadSplashScreenByCode(params, activity);
    }

    @Override
    public AdLoader createInstallAd(Activity activity, String category, String app) {
        return AdUtils.createBannerAd(activity, category, app);
    }

    @Override
    public InteractionFullAdLoader createOpenAd(AdRequestParams params, Activity activity) {
        return AdUtils.loadNativeExpressAd(params, activity);
    }

    @Override
    public CustomAd createCustomAd(AdRequestParams params, Activity activity) {
        return AdUtils.loadPreloadAd(params, activity);
    }

    // 以下为空操作辅助方法
    public static String buildTag(boolean flag, int code) {
        return "";
    }

    public static void logEvent(int code, boolean flag, String tag) {}

    public static void recordMetric(double value, boolean flag, float weight) {}

    @Override
    public app.ads3.ExitDialogAd createExitDialog() {
        return new AdLauncher();
    }

    @Override
    public app.ads3.DialogAd createDialog() {
        return new FeedbackDialog();
    }
}
