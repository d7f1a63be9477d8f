/*
 * Implements the AdFactory contract by passing each creation request to a static loader in
 * app.ad4.AdLoader, with one loader per ad format. Paired methods pick either the plain loader or
 * its Switch variant. A few methods change the caller's AdConfig2 before they delegate.
 * loadRewardVideo instead builds its own AdRequestParams and routes the resulting ad's
 * FeedAdListener events onto a RewardVideoListener. The class has no fields, so calls share no
 * state and need no particular order.
 */
package app.reward;

import android.app.Activity;

import ad.reward.info.AdConfig2;
import ad.reward.info.AdRequestParams;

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
import app.util2.DeviceUtils2;

import static app.ad4.AdLoader.createCascadeLoader;
import app.strings.AdStrings.StringDecoder;

/**
 * 广告工厂实现类 - 负责广告加载和展示
 */
public class AdFactoryAdapter implements AdFactory {

    @Override
    public SplashAd createSplash(AdConfig2 params, Activity activity) {
        // Routes to the Switch splash loader, while createSplashAd uses the plain loadSplashAd for
        // the same inputs.
        return app.ad4.AdLoader.loadSwitchSplashAd(params, activity);
    }

    @Override
    public FeedAd createFeedAd(AdConfig2 params, String channel, String adId, Activity activity) {
        // Changes the caller's config: param is forced to 1 and the error channel is set before
        // delegating, so a reused AdConfig2 keeps these values afterwards.
        params.setParam(1);
        params.setErrChannel(channel);
        buildTag(true, -1841780197);
        return app.ad4.AdLoader.loadSwitchFeedAd(params, adId, activity);
    }

    @Override
    public RewardAdLoader createRewardLoader(AdConfig2 params, Activity activity) {
        // Both reward factories return interaction loaders: this one uses the Switch variant and
        // createRewardAdLoader uses the plain one.
        return app.ad4.AdLoader.loadSwitchInteractionAd(params, activity);
    }

    @Override
    public FeedAd createFeed(AdConfig2 params, Activity activity) {
        return app.ad4.AdLoader.loadFeedAd(params, activity);
    }

    @Override
    public SplashAd createSplashAd(AdConfig2 params, Activity activity) {
        return app.ad4.AdLoader.loadSplashAd(params, activity);
    }

    @Override
    public BannerAd createBannerById(AdConfig2 params, String adId, Activity activity) {
        // Forces param to 1 on the caller's config, as createFeedAd does, before the Switch banner
        // loader reads it.
        params.setParam(1);
        recordMetric(0.5530294438727443, false, 0.29929537F);
        return app.ad4.AdLoader.loadSwitchBannerAd(params, adId, activity);
    }

    @Override
    public RewardAdLoader createRewardAdLoader(AdConfig2 params, Activity activity) {
        return app.ad4.AdLoader.loadInteractionAd(params, activity);
    }

    @Override
    public void loadRewardVideo(Activity activity, String adId, RewardVideoListener listener) {
        logEvent(-1342355938, false, "");
        // A null or empty ad id becomes null, so the request carries no ad code rather than an
        // empty one.
        String safeId = DeviceUtils2.isNullOrEmpty(adId) ? null : adId;
        String fallback = StringDecoder.decode(new byte[]{}, new byte[]{});
        logEvent(-1051593225, true, "");
        String oaid = AdManagerHolder.getInstance().getOaid();
        // Uses the OAID from AdManagerHolder as the user id when it is non-empty, and the decoded
        // fallback otherwise.
        String userId = !DeviceUtils2.isNullOrEmpty(oaid) ? oaid : fallback;
        // The accepted size is fixed at 1080x1920, whatever the real screen size is.
        AdRequestParams.Builder builder = new AdRequestParams.Builder()
            .adCode(safeId)
            .adViewAcceptedSize(1080, 1920);
        logEvent(1698321851, true, "");
        AdRequestParams params = builder.userId(userId).build();
        FeedAd rewardVideo = AdManager.getInstance().createRewardVideo(params, activity);
        logEvent(-1585381968, true, "");
        // Maps the ad's events onto the listener: show goes to onVideoShow, skip and close both go
        // to onVideoClose, and any error goes to onVideoError. The remaining callbacks are
        // ignored. listener is used without a null check, so it must be non-null by the time an
        // event fires.
        rewardVideo.setListener(new FeedAd.FeedAdListener() {
            @Override
            public void onAdShow(String adId) {
                listener.onVideoShow();
                trackEvent(0.74708956F, "");
            }
            @Override
            public void onSkippedVideo() {
                // If the ad reports both a skip and a close, listener.onVideoClose runs once for
                // each.
                listener.onVideoClose();
            }
            @Override
            public void onAdClose(String adId) {
                listener.onVideoClose();
                trackEvent(0.5265653F, "");
            }
            @Override
            public void onAdError(int code, String msg, String adId, String errChannel) {
                // The error code, message, ad id and channel are all dropped, so the listener
                // learns only that an error happened.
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
            // Reward verification is not forwarded, so the RewardVideoListener gets no separate
            // reward signal.
            @Override
            public void onRewardVerify() {}
            @Override
            public void onVerifyError(int code, String msg) {}
        });
        logEvent(-1324961594, true, "");
    }

    @Override
    public InterstitialAd createInterstitialAd(AdConfig2 params, Activity activity) {
        return app.ad4.AdLoader.loadSwitchInterstitialAd(params, activity);
    }

    @Override
    public BannerAd createBanner(AdConfig2 params, Activity activity) {
        return app.ad4.AdLoader.loadBannerAd(params, activity);
    }

    @Override
    public AdPreloader createPreloader(Activity activity) {
        return app.ad4.AdLoader.createAdPreloader(activity);
    }

    @Override
    public BannerAdLoader createBannerLoader(AdConfig2 params, Activity activity) {
        return app.ad4.AdLoader.loadBannerAdLoader(params, activity);
    }

    @Override
    public InterstitialAd createInterstitial(AdConfig2 params, Activity activity) {
        return app.ad4.AdLoader.loadInterstitialAd(params, activity);
    }

    @Override
    public AdLoader createLoader(Activity activity, String category, String app) {
        // Uses the statically imported cascade loader, which takes category and app strings
        // instead of an AdConfig2.
        return createCascadeLoader(activity, category, app);
    }

    @Override
    public InteractionFullAdLoader createInteractionFull(AdConfig2 params, Activity activity) {
        return app.ad4.AdLoader.loadInteractionFullAd(params, activity);
    }

    @Override
    public CustomAd createCustom(AdConfig2 params, Activity activity) {
        // Custom ads come from the native loader.
        return app.ad4.AdLoader.loadNativeAd(params, activity);
    }

    // 以下为空操作辅助方法
    public static String buildTag(boolean flag, int code) {
        return "";
    }

    public static void logEvent(int code, boolean flag, String tag) {}

    public static void recordMetric(double value, boolean flag, float weight) {}

    @Override
    public app.ads3.ExitDialogAd createExitDialog() {
        // Each call builds a new AdLauncher; no instance is kept or reused.
        return new AdLauncher();
    }

    @Override
    public app.ads3.DialogAd createDialog() {
        // Each call returns a new FeedbackDialog.
        return new FeedbackDialog();
    }
}
