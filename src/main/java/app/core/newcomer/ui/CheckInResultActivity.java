/*
 * Shows the reward result dialog after a newcomer check-in and, when a multiple is passed in, lets
 * the user claim a multiplied reward. start packs the reward count, multiple and code into the
 * intent, and initPage reads them together with the check-in setting from NewcomerCheckInManager,
 * fills the texts and wires the buttons. With a multiple, a click either requests the charge at
 * once (video available) or first goes through the ad service, whose successful response triggers
 * requestMultipleCharge. Without a multiple, a click schedules the next check-in and closes. The
 * back key is swallowed, so the dialog closes only through its buttons or the charge callbacks.
 */
package app.core.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import app.ads.widget.view.FeedAdView;
import app.ui.base2.BaseActivity;
import app.core.newcomer.R;
import newcomer.checkin.NewcomerCheckInManager;
import app.newcomer.dialog.CheckinResultActivity;

import model.CheckInSetting;

import app.ads.AdListenerHolder;

import app.ui.ConfigBuilder;

import app.util3.HttpRequest;
import app.util3.ToastUtil;

import sdk.api.NetworkService;
import sdk.api.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 翻倍弹窗
 */
public class CheckInResultActivity extends BaseActivity {

    /**
     * Assigned in initPage, which finishes at once when it is null; reportCheckinWindow reads its
     * fields later from click handlers.
     */
    private CheckInSetting checkinInfo;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed, keeps the user from
        // leaving without going through the button or close icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public boolean hasNoTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        //关闭弹窗不能使用返回
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        checkinInfo = NewcomerCheckInManager.getInstance().getSetting();
        // With no setting there is nothing to show or report, so the page finishes before any view
        // is bound.
        if (checkinInfo == null) {
            finish();
            return;
        }

        boolean videoAvailable = checkinInfo.isVideoAvailable();
        boolean fullscreenReward = checkinInfo.isFullscreenReward();

        String adTag = fullscreenReward? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
        // Missing extras default to 0; a multiple of 0 selects the plain "collect" path everywhere
        // below.
        int rewardCount = getIntent().getIntExtra("rewardCount", 0);
        int multiple = getIntent().getIntExtra("multiple", 0);
        String multipleCode = getIntent().getStringExtra("multipleCode");

        setTextById(R.id.tv_title, "获得奖励");

        String money;
        String unit;
        // The threshold is strict: 25000 becomes "2.5" 元, while exactly 10000 stays "10000" 金币.
        if (rewardCount > 10000) {
            money = String.format(Locale.getDefault(), "%.1f", rewardCount / 10000f);
            unit = "元";
        } else {
            money = String.format(Locale.getDefault(), "%d", rewardCount);
            unit = "金币";
        }

        setTextById(R.id.tv_money, money);
        setTextById(R.id.tv_unit, unit);
        // Shows the current coin count and balance, the balance to two decimals, e.g. 1234 coins
        // and 0.5 give "1234≈0.50元".
        setTextById(R.id.tv_desc, String.format("%d≈%.2f元", ServiceManager.getUserService().getCoinCount(), ServiceManager.getUserService().getBalance()));

        // 翻倍显示
        if (multiple > 0) {
            TextView tvMultiple = findViewById(R.id.tv_multiple);
            // The shown factor is multiple + 1, so a multiple of 1 reads "x2倍".
            tvMultiple.setText(String.format("x%d倍", multiple + 1));
            tvMultiple.setVisibility(View.VISIBLE);
            // When no video is available, the video ad service is called on opening with adTag,
            // using playVideo for fullscreen rewards and pauseVideo otherwise.
            if (!videoAvailable) {
                if (fullscreenReward) {
                    ServiceManager.getVideoAdService().playVideo(activityRef.get(), adTag);
                } else {
                    ServiceManager.getVideoAdService().pauseVideo(activityRef.get(), adTag);
                }
            }
        }

        //点击按钮, 查看翻倍
        ImageView btnAction = findViewById(R.id.btn_action);
        // The button image tells the two paths apart: reward doubling when a multiple exists,
        // otherwise the plain collect button.
        btnAction.setImageResource(multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);

        QfqFunctionUtil.setClickEvent(btnAction, () -> {
            if (multiple > 0) {
                if (videoAvailable) {
                    // The resultFeedOff rule from the manager gates this extra feed call; the same
                    // check repeats in onVideoShow for the ad path.
                    if (!NewcomerCheckInManager.getInstance().getAdRule().resultFeedOff) {
                        ServiceManager.getVideoAdService().pauseVideo(activityRef.get(), "checkin_result_feed");
                    }
                    requestMultipleCharge(multipleCode);
                } else {
                    // The ad request is configured with the fullscreen flag and adTag; its
                    // listener decides whether the charge request is made.
                    ServiceManager.getAdService().reportClose(new ConfigBuilder(activityRef.get())
                            .setTablet(fullscreenReward)
                            .setTitle(adTag), new AdListenerHolder.EventListener() {
                        @Override
                        public void onVideoShow(String adId) {
                            if (!NewcomerCheckInManager.getInstance().getAdRule().resultFeedOff) {
                                ServiceManager.getVideoAdService().pauseVideo(activityRef.get(), "checkin_result_feed");
                            }
                        }

                        @Override
                        public void onResponse(boolean isSuccess, String adId) {
                            // Only a successful ad response leads to the charge; on failure a
                            // toast is shown and the dialog stays open for another try.
                            if (isSuccess) {
                                requestMultipleCharge(multipleCode);
                            } else {
                                ToastUtil.showToast("无效视频, 请稍后再试");
                            }
                        }
                    });
                }
                // Reported right after the click starts the flow, before the ad or charge result
                // arrives, so it counts attempts rather than completed doublings.
                reportCheckinWindow(rewardCount, "普通签到-翻倍奖励点击");
            } else {
                // Passing 0 coins makes reportCheckinWindow leave out the gold-earned parameter.
                reportCheckinWindow(0, "普通签到-继续赚钱");
                prepareClose();
                finish();
            }
        });

        //信息流广告
        if (!NewcomerCheckInManager.getInstance().getAdRule().multipleFeedOff) {
            ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCode("checkin_multiple_feed");
        }

        ImageView ivClose = findViewById(R.id.iv_close);
        //关闭按钮
        QfqFunctionUtil.setClickEvent(ivClose, this::closeDialog);
        // The close icon is made visible 1000 ms after the page is set up.
        handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 1000);//延时显示
    }

    private void closeDialog() {
        prepareClose();
        finish();
    }

    private void reportCheckinWindow(int coins, String event) {
        QfqStatistics qfqStatistics = QfqStatistics
                .create("checkinWindows")
                .params("checkin_times", checkinInfo.checkinTimes)
                .params("continuous_checkin_days", checkinInfo.continuousDays)
                .params("account_coins", ServiceManager.getUserService().getCoinCount())
                .params("windows_type", checkinInfo.isCheckInAvailable() ? "可签到" : "不可签到");

        // Zero coins and an empty event are left out of the report rather than sent as empty
        // values.
        if (coins != 0) {
            qfqStatistics.params("checkin_goldearned_number", coins);
        }

        if (!QfqStringUtil.isStringEmpty(event)) {
            qfqStatistics.params("checkin_event", event);
        }

        qfqStatistics.send();
    }

    /**
     * The extras written here are the ones initPage reads back; a null multipleCode is passed
     * through unchanged to the charge request.
     */
    public static void start(Activity activity, int rewardCount, int multiple, String multipleCode) {
        activity.startActivity(new Intent(activity, CheckInResultActivity.class)
                .putExtra("rewardCount", rewardCount)
                .putExtra("multiple", multiple)
                .putExtra("multipleCode", multipleCode));
    }

    private void requestMultipleCharge(String session) {
        HttpRequest.getFrom(ServiceManager.getSplashService().getAppKey(), "Charge/MultipleDo")
                .addParam("code", session)
                .send(new NetworkService.NetworkCallback<JSONObject>() {

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null response or a missing "coin" field yields 0, which takes the
                        // failure branch.
                        int currencyAmount = response != null ? response.optInt("coin") : 0;
                        if (currencyAmount > 0) {
                            String unit;
                            String moneyStr;
                            // Uses the same 10000 threshold and formatting as initPage, so the
                            // follow-up dialog matches the first one.
                            if (currencyAmount > 10000) {
                                unit = "元";
                                moneyStr = String.format(Locale.getDefault(), "%.1f", currencyAmount / 10000f);
                            } else {
                                unit = "金币";
                                moneyStr = String.format(Locale.getDefault(), "%d", currencyAmount);
                            }
                            // The doubled amount is shown in CheckinResultActivity, a different
                            // class from this one, while this dialog is finished in onFinish.
                            CheckinResultActivity.start(activityRef.get(), moneyStr, unit);
                        } else {
                            ToastUtil.showToast("奖励失败, 请稍后再试");
                            // Failure paths schedule the next check-in before the page finishes,
                            // just as the close icon does.
                            prepareClose();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.showToast(msg);
                        prepareClose();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // Finishes the dialog whenever the request reports completion, whether it
                        // succeeded or failed.
                        finish();
                    }
                });
    }

    private void prepareClose() {
        // Every close path in this class except a successful charge calls this to schedule the
        // next check-in.
        NewcomerCheckInManager.getInstance().scheduleNextCheckIn();
    }
}
