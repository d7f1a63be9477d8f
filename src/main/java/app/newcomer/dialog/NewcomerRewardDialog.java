/*
 * Shows the newcomer reward popup. It reads the check-in setting from NewcomerCheckInManager,
 * shows the amount in coins or yuan, reports display and click statistics, and can run a
 * once-a-second countdown on the inherited handler. The end of the countdown and a tap on the
 * countdown area both go through scheduleRewardVideo into onRewardClicked. That either claims at
 * once through the Home/DoFirst request, or opens VideoRewardActivity and then a video ad whose
 * response feeds claimReward. The adShown flag is set by feed-ad listeners and cuts the countdown
 * short. Back presses and the back key are swallowed, so the dialog ends only through the close
 * button or the reward flow.
 */
package app.newcomer.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import app.ui.base2.BaseActivity;
import app.ads.widget.view.FeedAdView;
import app.ads.widget.view.NativeFeedAdView;
import newcomer.checkin.NewcomerCheckInManager;
import app.feature.newcomer.R;

import model.CheckInSetting;

import app.ads.AdListenerHolder;
import callback.ReceiverRegistrar;
import listener.AdRequest;

import app.ui.ConfigBuilder;

import app.util3.HttpRequest;
import app.util3.NumberFormatUtil;
import app.util3.ToastUtil;

import sdk.api.NetworkService;
import sdk.api.ResponseUtil;
import sdk.api.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardDialog extends BaseActivity {

    /**
     * Tapping this area claims the reward; onRewardClicked makes it unclickable so the reward flow
     * cannot be started twice.
     */
    private LinearLayout countdownLayout;
    /**
     * Seconds left, decremented once per tick; onClaimClicked checks it for a value of zero or
     * less to tell whether the countdown has run out.
     */
    private int countdown;
    /**
     * Assigned only when the setting has closeEnabled, so it stays null otherwise; onRewardClicked
     * checks for that, but showCloseButton relies on being posted only in that case.
     */
    @Nullable
    private ImageView closeButton;
    private CheckInSetting rewardInfo;
    /**
     * Set true by a feed-ad listener when an ad shows while the countdown is enabled, which stops
     * the countdown and triggers the reward flow early; loadFeedAd resets it to false when the ad
     * rule has feedEnabled.
     */
    private boolean adShown;
    /**
     * Read before the stored flag is cleared, so it stays true for the whole first showing and is
     * sent with every reportEvent from this instance.
     */
    private boolean isFirstShow;

    @Override
    public int getLayoutId() {
        // Both layouts must contain every view id looked up in initPage and loadFeedAd.
        return NewcomerCheckInManager.getInstance().useNewStyleDialog() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // A null setting means the manager is not ready yet, so the dialog shows a toast and
        // closes before any field is used.
        rewardInfo = NewcomerCheckInManager.getInstance().getSetting();
        if (rewardInfo == null) {
            ToastUtil.showToast("数据初始化中");
            finish();
            return;
        }
        int coinAmount = rewardInfo.coinAmount;
        // The stored flag defaults to true on the first read and is written false at once, so
        // later dialogs report first_time as false.
        isFirstShow = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true);
        if (isFirstShow) {
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }

        reportEvent(coinAmount, "新人礼弹窗展示");

        float moneyValue;
        String rewardText;
        String unitText;
        // Amounts above 10000 are shown in yuan with one decimal, e.g. 15000 gives "1.5" 元, while
        // exactly 10000 gives "10000" 金币; moneyValue is later reformatted with "%.1f" either way.
        if (coinAmount > 10000) {
            moneyValue = coinAmount / 10000f;
            rewardText = String.format(Locale.getDefault(), "%.1f", moneyValue);
            unitText = "元";
        } else {
            moneyValue = coinAmount;
            rewardText = String.format(Locale.getDefault(), "%d", coinAmount);
            unitText = "金币";
        }

        setTextById(R.id.tv_money, rewardText);
        setTextById(R.id.tv_unit, unitText);

        countdownLayout = findViewById(R.id.ll_countdown);
        // The unit text is passed on as the rewardText parameter of the later methods, so
        // downstream "rewardText" means the unit.
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onClaimClicked(coinAmount, moneyValue, unitText));

        findViewById(R.id.iv_countdown_video).setVisibility(rewardInfo.isVideo() ? View.GONE : View.VISIBLE);

        if (rewardInfo.countdownEnabled) {
            countdown = rewardInfo.getCountdownSeconds();
            // The runnable reposts itself every second. With 3 seconds it shows 3, 2 and 1, and on
            // the fourth run, at 0, it shows 0 and starts the reward flow. If adShown becomes
            // true, it stops early and shows the seconds still left.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0 && !adShown) {
                        setTextById(R.id.tv_countdown, String.format("领取奖励(%ds)", countdown));
                        countdown--;
                        handler.postDelayed(this, 1000);
                    } else {
                        // Clamps the shown value so it never goes below zero.
                        setTextById(R.id.tv_countdown, String.format("领取奖励(%ds)", countdown < 0 ? 0 : countdown));
                        scheduleRewardVideo(moneyValue, unitText);
                    }
                }
            });
        } else {
            setTextById(R.id.tv_countdown, "领取奖励");
        }

        // 关闭按钮显示逻辑
        if (rewardInfo.closeEnabled) {
            closeButton = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
            // This delayed show shares the handler with the countdown, so the
            // removeCallbacksAndMessages(null) in scheduleRewardVideo or onCloseClicked also
            // cancels it if it has not run yet.
            handler.postDelayed(() -> showCloseButton(), 2000);
        }

        // 加载广告
        ServiceManager.getConfigService().addListener(this::loadFeedAd);
    }

    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    /**
     * When the ad rule has feedEnabled, no feed view is loaded here. Otherwise the config's
     * isNativefeed flag chooses between the native feed view and the standard one. In both cases,
     * video-type settings then either show or play a video by placement name, or fetch A/B config
     * for the award feed.
     */
    private void loadFeedAd(JSONObject config) {
        if (NewcomerCheckInManager.getInstance().getAdRule().feedEnabled) {
            adShown = false;
        } else {
            boolean key = config != null && config.optBoolean("isNativefeed");
            if (key) {
                NativeFeedAdView nativeFeedAdView = findViewById(R.id.qfq_native_feed);
                if (nativeFeedAdView != null) {
                    nativeFeedAdView.setListener(new AdListenerHolder.VideoListener() {
                        @Override
                        public void onAdClicked() {
                            AdListenerHolder.VideoListener.super.onAdClicked();
                        }

                        @Override
                        public void onDislike() {
                            AdListenerHolder.VideoListener.super.onDislike();
                        }

                        @Override
                        public <T> void onAdShow(T ads) {
                            // adShown matters only when the countdown is enabled, so it is set
                            // only then.
                            if (rewardInfo.countdownEnabled) {
                                adShown = true;
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // A failed native ad hides its view so no empty slot remains.
                            nativeFeedAdView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdShow(int count, String adType) {
                            ReceiverRegistrar.onAdShow(this, count, adType);
                        }
                    });
                    nativeFeedAdView.fitMainImage();
                }
            } else {
                FeedAdView feedAdView = findViewById(R.id.qfq_feed);
                if (feedAdView != null) {
                    // The listener that can end the countdown is attached only when a countdown
                    // runs; the feed still loads without it.
                    if (rewardInfo.countdownEnabled) {
                        feedAdView.setListener(new AdListenerHolder.ViewBinder() {
                            @Override
                            public void onAdClicked() {
                                AdRequest.onAdClicked(this);
                            }

                            @Override
                            public void onError(int code, String msg) {
                                AdRequest.onError(this, code, msg);
                            }

                            @Override
                            public void onAdShow() {
                                adShown = true;
                            }
                        });
                    }
                    feedAdView.setVisibility(View.VISIBLE);
                    feedAdView.loadAd();
                }
            }
        }

        if (rewardInfo.isVideo()) {
            if (NewcomerCheckInManager.getInstance().getAdRule().adEnabled) {
                if (rewardInfo.isFullscreen()) {
                    ServiceManager.getVideoAdService().showVideo(activityRef.get(), "np_fullscreen");
                } else {
                    ServiceManager.getVideoAdService().playVideo(activityRef.get(), "np_reward");
                }
            } else {
                // The config type is a number from the manifest meta-data key, and the string
                // result goes to showAwardFeed.
                ServiceManager.getConfigService().getConfigByType(NumberFormatUtil.getMetaInt(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::showAwardFeed);
            }
        }
    }

    private void showAwardFeed(String abtest) {
        // Any A/B value other than "b" pauses the "np_award_feed" placement, but only while the
        // app info service reports it is enabled.
        if (!"b".equals(abtest) && ServiceManager.getAppInfoService().isEnabled()) {
            ServiceManager.getVideoAdService().pauseVideo(activityRef.get(), "np_award_feed");
        }
    }

    /**
     * Registered as a config listener by claimReward: a native-feed config resumes
     * "checkin_nativiefeed", and any other or null config pauses "checkin_newfeed".
     */
    private void showCheckinFeed(JSONObject feedConfig) {
        if (feedConfig != null && feedConfig.optBoolean("isNativefeed")) {
            ServiceManager.getVideoAdService().resumeVideo(activityRef.get(), "checkin_nativiefeed");
        } else {
            ServiceManager.getVideoAdService().pauseVideo(activityRef.get(), "checkin_newfeed");
        }
    }

    private void onClaimClicked(int rewardCoin, float moneyValue, String rewardText) {
        // A tap after an enabled countdown has reached zero is reported under a Base64-decoded
        // label instead of the plain button-click label.
        String actionText = rewardInfo.countdownEnabled && countdown <= 0 ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R")) : "新人礼按钮点击";
        reportEvent(rewardCoin, actionText);
        scheduleRewardVideo(moneyValue, rewardText);
    }

    private void onRewardClicked(float moneyValue, String rewardText) {
        // Blocks repeat taps and hides the close button so the dialog cannot be closed mid-flow.
        countdownLayout.setClickable(false);
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }

        if (rewardInfo.isVideo()) {
            // For video-type settings the claim request is sent at once with isVideoReward true.
            claimReward(true, moneyValue, rewardText);
        } else {
            // Otherwise VideoRewardActivity opens now and showVideoAd runs 2 seconds later; its
            // extra is e.g. "+1.5元" for 1.5 yuan, or "+500.0金币" for 500 coins.
            handler.postDelayed(() -> showVideoAd(moneyValue, rewardText), 2000);
            Intent intent = new Intent(this, VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", moneyValue, rewardText));
            startActivity(intent);
        }
    }

    // 关闭按钮点击
    private void onCloseClicked() {
        // Drops pending countdown ticks and the delayed close-button show before closing.
        handler.removeCallbacksAndMessages(null);
        // The boolean passed to the callback is ignored; the dialog closes either way.
        ServiceManager.getAdService().setAdListener(new ConfigBuilder(activityRef.get()).setTitle("np_close_newinteraction"), cached -> putCacheAnddoNothing(cached));
    }

    private void putCacheAnddoNothing(boolean cached) {
        finishAndShowFeed(false);
        finish();
    }

    private void claimReward(boolean isVideoReward, float moneyValue, String rewardText) {
        // Every claim registers showCheckinFeed with the config service, whichever branch follows.
        ServiceManager.getConfigService().addListener(this::showCheckinFeed);
        if (isVideoReward) {
            // onFinish closes this dialog whatever the outcome; onSuccess opens the result dialog,
            // and onError only reschedules through finishAndShowFeed.
            HttpRequest.getFrom(ServiceManager.getSplashService().getAppKey(),  "Home/DoFirst").send(new NetworkService.NetworkCallback<JSONObject>() {
                @Override
                public String getTag() {
                    return ResponseUtil.getResponseUrl(this);
                }

                @Override
                public String getUrl() {
                    return ResponseUtil.getResponseMessage(this);
                }

                @Override
                public void onFinish(boolean success) {
                    finish();
                }

                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject object) {
                    Intent intent;
                    if (NewcomerCheckInManager.getInstance().useNewStyleDialog()) {
                        // This is a different class with the same simple name in another package,
                        // so it is written out in full.
                        intent = new Intent(activityRef.get(), app.checkin2.NewcomerRewardDialog.class);
                    } else {
                        intent = new Intent(activityRef.get(), NewcomerRewardResultDialog.class);
                    }

                    // The coin extra is always formatted with one decimal, e.g. 500 coins become
                    // "500.0".
                    intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", moneyValue)).putExtra("unit", rewardText);
                    startActivity(intent);
                    // gold_number here comes from the response's coin field, not from the
                    // setting's coinAmount.
                    QfqStatistics.create("npWindows").params("gold_number", object.optInt("coin")).params("first_time", QfqPreferencesUtil.getBoolean(getApplicationContext(), "is_first_show_newcomer_reward_dialog", true)).params("np_event", "新人礼完成")
                            .send();
                }

                @Override
                public void onError(String s) {
                    finishAndShowFeed(false);
                }

                @Override
                public void onExtResponse(JSONObject object) {
                    ResponseUtil.putExtResponse(this, object);
                }

                @Override
                public void onResponse(JSONObject object) {
                    ResponseUtil.putResponse(this, object);
                }
            });
        } else {
            finishAndShowFeed(false);
            finish();
        }
    }

    /**
     * Reschedules the newcomer flow only when the argument is false, then calls the manager's
     * onResume; every call in this class passes false.
     */
    private void finishAndShowFeed(boolean isVideoReward) {
        if (!isVideoReward) {
            NewcomerCheckInManager.getInstance().scheduleNewcomer();
        }
        NewcomerCheckInManager.getInstance().onResume(activityRef.get());
    }

    // 显示激励广告
    private void showVideoAd(float moneyValue, String rewardText) {
        // The fullscreen setting chooses both the placement title and the tablet flag, and the ad
        // is not dismissible.
        boolean isFullscreen = rewardInfo.isFullscreen();
        ServiceManager.getAdService().reportClose(new ConfigBuilder(activityRef.get()).setTitle(isFullscreen ? "np_fullscreen" : "np_reward").setTablet(isFullscreen).setDismissible(false), new AdListenerHolder.EventListener() {
            @Override
            public void onAdVideoBarClick() {
                AdListenerHolder.EventListener.super.onAdVideoBarClick();
            }

            @Override
            public void onVideoSkip() {
                AdListenerHolder.EventListener.super.onVideoSkip();
            }

            private void onAwardFeedLoaded(String s) {
                if (!"b".equals(s) && ServiceManager.getAppInfoService().isEnabled()) {
                    ServiceManager.getVideoAdService().pauseVideo(activityRef.get(), "np_award_feed");
                }
            }

            @Override
            public void onVideoShow(String from) {
                // When the ad rule has adEnabled off, the same A/B check as showAwardFeed runs as
                // soon as the video shows.
                if (!NewcomerCheckInManager.getInstance().getAdRule().adEnabled) {
                    ServiceManager.getConfigService().getConfigByType(NumberFormatUtil.getMetaInt(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::onAwardFeedLoaded);
                }
            }

            @Override
            public void onResponse(boolean success, String msg) {
                // The ad's success flag becomes isVideoReward, so a failed video skips the claim
                // request and only reschedules and finishes.
                claimReward(success, moneyValue, rewardText);
                ServiceManager.getUserService().updateUserInfo("npVideo", msg, null);
            }
        });
    }

    private void scheduleRewardVideo(float moneyValue, String rewardText) {
        // Clears the countdown runnable and the delayed close-button show, so the automatic and
        // manual paths do not keep ticking. Both paths then go through the throttle keyed
        // "newcomer_load_video" with 800 ms.
        handler.removeCallbacksAndMessages(null);  // 移除待执行的
        QfqFunctionUtil.throttle("newcomer_load_video", () -> onRewardClicked(moneyValue, rewardText), 800L);
    }


    /**
     * Every statistic from this dialog uses the "npWindows" event, with the amount, the first-show
     * flag and a label.
     */
    private void reportEvent(int rewardCoin, String eventCode) {
        QfqStatistics.create("npWindows").params("gold_number", rewardCoin).params("first_time", isFirstShow).params("np_event", eventCode).send();
    }

    /**
     * Left empty, so a back press does not close the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    @Override
    public boolean hasNoTransition() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed; all other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
