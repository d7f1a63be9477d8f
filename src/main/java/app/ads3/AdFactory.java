/*
 * Declares one factory that builds every ad format (splash, interstitial, banner, reward,
 * full-screen interaction, feed, custom and dialog) from an AdConfig2 and the hosting Activity.
 * Several formats have more than one creation method: splash, interstitial, reward and feed each
 * have two, and banner has three. Callers therefore pick the right method by name rather than by
 * return type. The objects returned are then driven through their own interfaces, such as load,
 * show and destroy.
 */
package app.ads3;

import android.app.Activity;

import ad.reward.info.AdConfig2;

public interface AdFactory {
    SplashAd createSplash(AdConfig2 adConfig, Activity activity);

    InterstitialAd createInterstitial(AdConfig2 adConfig, Activity activity);

    BannerAd createBanner(AdConfig2 adConfig, Activity activity);

    /**
     * Same banner type as createBanner, but the ad id is passed explicitly alongside the config.
     */
    BannerAd createBannerById(AdConfig2 adConfig, String ad_id, Activity activity);

    RewardAdLoader createRewardAdLoader(AdConfig2 adConfig, Activity activity);

    //激励视频广告loader
    RewardAdLoader createRewardLoader(AdConfig2 adConfig, Activity activity);

    InteractionFullAdLoader createInteractionFull(AdConfig2 adConfig, Activity activity);

    //插屏广告loader
    InterstitialAd createInterstitialAd(AdConfig2 adConfig, Activity activity);

    /**
     * Takes the ad id and a JSON string directly instead of an AdConfig2.
     */
    AdLoader createLoader(Activity activity, String ad_id, String json);

    //banner广告loader
    BannerAdLoader createBannerLoader(AdConfig2 adConfig, Activity activity);

    //开屏广告loader
    SplashAd createSplashAd(AdConfig2 adConfig, Activity activity);

    //信息流广告loader
    FeedAd createFeedAd(AdConfig2 adConfig, String json, String ad_id, Activity activity);

    //信息流广告
    FeedAd createFeed(AdConfig2 adConfig, Activity activity);

    //自定义广告
    CustomAd createCustom(AdConfig2 adConfig, Activity activity);

    AdPreloader createPreloader(Activity activity);

    /**
     * Returns nothing, so the caller learns the outcome of the reward video through the listener.
     */
    void loadRewardVideo(Activity activity, String adStr, RewardVideoListener listener);

    //弹窗广告（视频奖励弹窗）
    ExitDialogAd createExitDialog();

    //弹窗广告（按钮回传结果）
    DialogAd createDialog();
}
