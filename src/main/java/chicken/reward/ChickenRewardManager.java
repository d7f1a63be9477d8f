/*
 * Runs the extra-reward flow for the chicken game. loadChickenReward asks the ad service to show
 * an ad titled "chicken_ext_reward". When the listener reports success, it reports the reward eCPM
 * and then claims the award from ChickApi through showRewardAd. A successful claim spends one
 * remaining feed, stores the new weight values in FeedState, and opens the extra-reward dialog
 * while closing the current activity. The outcome then reaches the caller's FeedCounter as a
 * boolean.
 */
package chicken.reward;

import android.app.Activity;
import android.content.Intent;

import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRPAccountActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import api.chick.ApiCallback;
import api.chick.ChickApi;

import app.ad.AdRequest;
import app.ad.FeedCounter;
import app.chicken.FeedState;
import app.ads.AdListenerHolder;
import app.ui.ConfigBuilder;
import app.util.ValidateUtils;
import app.util2.AdSelector;

import sdk.api.ServiceManager;

import vch.qqf.common.utils.QfqAESUtil;

public class ChickenRewardManager {

    private ChickenRewardManager() {
        getChannelKey();
    }

    public static String getChannelKey() {
        return "sidbrds";
    }

    public static class RewardManagerHolder {
        private static ChickenRewardManager instance = new ChickenRewardManager();

        private RewardManagerHolder() {}

        public static ChickenRewardManager getInstance() {
            return instance;
        }
    }

    public static ChickenRewardManager getInstance() {
        return RewardManagerHolder.getInstance();
    }


    /**
     * Static entry that forwards every argument to the given instance's private showAwardDialog.
     */
    public static void showRewardAd(ChickenRewardManager chickenRewardManager, Activity activity, String packageName, int appVersionCode, int adType, String adTitle, AdRequest callback) {
        chickenRewardManager.showAwardDialog(activity, packageName, appVersionCode, adType, adTitle, callback);
    }

    private void showAwardDialog(Activity activity, String packageName, int
            appVersionCode, int adType, String adTitle, AdRequest callback) {
        // The literal 1 is passed with the ad details to adAward. onFinish reports true on success
        // and false on error, whether or not the award held feed data.
        ChickApi.getInstance().adAward(packageName, appVersionCode, adType, adTitle, 1, new ApiCallback<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean adAwardBean) {
                // One remaining feed is consumed on every successful response, even when the bean
                // or its feed part is null.
                FeedState.getInstance().consumeRemain(1);
                if (adAwardBean != null) {
                    if (adAwardBean.getFeed() != null) {
                        FeedState.getInstance().setAddWeight(adAwardBean.getFeed().getAddWeight());
                        // The weight values and the mission flag are stored before startActivity,
                        // so they are already in FeedState when the dialog starts; the current
                        // activity is then finished.
                        Intent intent = new Intent(activity, ExtraRPAccountActivityDialog.class);
                        intent.putExtra("missionType", 1);
                        FeedState.getInstance().setWeight(adAwardBean.getFeed().getWeight());
                        FeedState.getInstance().hasMission.setValue(true);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }
                AdRequest adRequest = callback;
                if (adRequest != null) {
                    adRequest.onFinish(true);
                }
            }

            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                AdRequest adRequest = callback;
                if (adRequest != null) {
                    adRequest.onFinish(false);
                }
            }
        });
    }


    /**
     * If no ad service exists, nothing is shown and callback is never invoked, so the caller gets
     * no result in that case.
     */
    public void loadChickenReward(Activity activity, FeedCounter callback) {
        if (ServiceManager.getAdService() != null) {
            ConfigBuilder builder = new ConfigBuilder(activity);
            getChannelKey();
            builder.setTitle("chicken_ext_reward");
            ServiceManager.getAdService().reportClose(builder, new AdListenerHolder.EventListener() {

                // Set by onVideoShow. It stays null when no video was shown before onResponse, and
                // adTitle is then passed on as null.
                private String mVideoUrl;

                @Override
                public void onResponse(boolean result, String packageName) {
                    if (result) {
                        // The stored count for type 4 is sent as appVersionCode, and 4 is also
                        // passed as the ad type to both the eCPM report and the award call.
                        int appVersionCode = AdSelector.getStoredCount(4);
                        String adTitle = null;
                        if (mVideoUrl != null) {
                            adTitle = QfqAESUtil.encrypt(mVideoUrl);
                        }
                        ValidateUtils.reportRewardEcpm(packageName, appVersionCode, 4, adTitle);
                        showRewardAd(ChickenRewardManager.this, activity, packageName, appVersionCode, 4, adTitle, new AdRequest() {
                            @Override
                            public void onFinish(boolean success) {
                                if (callback != null) {
                                    callback.onResult(success);
                                }
                            }
                        });
                    } else {
                        // The toast reads "Load failed, please try again later"; callback then
                        // receives false.
                        ToastUtils.showShort("加载失败，请稍后重试");
                        if (callback != null) {
                            callback.onResult(result);
                        }
                    }
                }

                @Override
                public void onVideoSkip() {
                    AdListenerHolder.EventListener.super.onVideoSkip();
                }

                @Override
                public void onAdVideoBarClick() {
                    AdListenerHolder.EventListener.super.onAdVideoBarClick();
                }

                @Override
                public void onVideoShow(String videoUrl) {
                    mVideoUrl = videoUrl;
                }


            });
        }
    }


}
