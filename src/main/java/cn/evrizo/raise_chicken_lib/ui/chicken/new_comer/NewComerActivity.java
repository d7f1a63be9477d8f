/*
 * Shows a newcomer cash reward passed in the intent, loads a native feed ad, and runs a countdown
 * from 8 seconds that reveals the close button when five seconds remain and clicks the
 * double-claim button by itself when time runs out. Tapping double-claim opens RemitActivity with
 * twice the amount. Closing instead requests the plain newcomer reward, shows a reward result page
 * when data comes back, then refreshes the newcomer settings and finishes. The remaining time
 * lives in countdownMillis, so the timer is cancelled on pause and destroy and started again on
 * resume.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.checkin.model.CheckinConfig;
import app.checkin.CheckinActivity;
import reward.popup.RewardResultActivity;
import ad.view.NativeFeedAdView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

import app.ui.base2.BaseActivity;

import annotation.AttributeSetTag;

import dialog.DialogCallback;

import api.chick.ApiCallback;
import api.chick.ChickApi;

import appstate.AppStateHolder;

import app.chicken.FeedState;

import api.chick.ChickBeans.NpSettingBean;

import dialog.AdConfig2;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class NewComerActivity extends BaseActivity {
    private TextView moneyText;
    private TextView timeText;
    private LinearLayout doubleLayout;
    private ImageView closeButton;
    private NestedScrollView scrollView;
    private NativeFeedAdView nativeFeedAd;
    private CountDownTimer countDownTimer;
    /**
     * Remaining countdown time in milliseconds, updated on every tick. skipReward sets it to 0 so
     * onResume will not start a new timer.
     */
    private long countdownMillis = 8000;
    private double npMoney;
    private boolean rewardRequested = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelCountDown();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //拦截返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key, together with the empty onBackPressed, means the screen can
            // only be left through double-claim or close.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    // 取消倒计时定时器
    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Clearing the reference makes a repeated cancel a no-op and lets startCountDown build
            // a fresh timer.
            countDownTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // countdownMillis keeps the last tick's value, so a timer paused at 6995 ms resumes from
        // 6995 ms rather than from 8000.
        cancelCountDown();
    }
    @Override
    public void onResume() {
        super.onResume();
        // 如果需要继续倒计时，可以重新启动
        if (countdownMillis > 0) {
            // Android calls onResume after creation, so this also starts the first 8-second
            // countdown.
            startCountDown();
        }
    }
    @Override
    public void onBackPressed() {
        //禁止掉用返回
    }

    @Override
    public void initPage(@Nullable @AttributeSetTag Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults to 0 when the extra is absent.
            npMoney = intent.getDoubleExtra("chick_np_money", 0);
        }
        initViews();
        bindClickEvents();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_comer;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    private void initViews() {
        closeButton = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        timeText = findViewById(R.id.tv_time);
        doubleLayout = findViewById(R.id.ll_double);
        scrollView = findViewById(R.id.scroll_view);

        // 初始化并加载广告
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        nativeFeedAd.loadAd();

        // 动画
        Animation scaleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        doubleLayout.setAnimation(scaleAnimation);

        // Uses Java's default double text, so 1.0 shows as "1.0" and 0.3 as "0.3", not with two
        // fixed decimals.
        moneyText.setText(npMoney + "");
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(doubleLayout, this::goToRemit);
        QfqFunctionUtil.setClickEvent(closeButton, this::skipReward);
    }

    private void goToRemit() {
        cancelCountDown();
        Intent intent = new Intent(this, RemitActivity.class);
        // BigDecimal(double) keeps the exact binary value, which is then doubled and rounded
        // half-up to two places. For 0.3 the value is about 0.29999999999999998, doubling gives
        // about 0.59999999999999996, and rounding gives "0.60".
        String money = new BigDecimal(npMoney).multiply(new BigDecimal(2)).setScale(2, RoundingMode.HALF_UP).toPlainString();
        intent.putExtra("money", money);
        startActivity(intent);
        // Finishing here closes the newcomer page, so it is not left behind RemitActivity.
        finish();
    }

    private void skipReward() {
        // 跳过双倍领取，直接请求新人奖励
        cancelCountDown();
        // Zeroing stops onResume from restarting the countdown after the user has skipped.
        countdownMillis = 0;
        // All-null arguments request the reward without a sync key, task count, multiplier or
        // lucky-popup key.
        requestNewComerReward(null,null,null,null);
    }

    private void startCountDown() {
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownMillis = millisUntilFinished;
                if (timeText != null) {
                    // Integer division floors, so 7999 ms would read 7. Adding 1 shows "（8s）", and
                    // the display counts 8 down to 1.
                    timeText.setText("（" + ((millisUntilFinished / 1000) + 1) + "s）");
                }

                // On a fresh 8-second timer this becomes true roughly three seconds in. The
                // visibility check avoids setting it again on every later tick.
                if (millisUntilFinished <= 5000) {
                    if (closeButton != null && closeButton.getVisibility() != View.VISIBLE) {
                        closeButton.setVisibility(View.VISIBLE);//剩余五秒时显示关闭按钮
                    }
                }
            }

            @Override
            public void onFinish() {
                if (doubleLayout != null) {
                    // Runs the same handler as a user tap, which is goToRemit bound in
                    // bindClickEvents.
                    doubleLayout.performClick();//双倍领取按钮倒计时结束自动点击
                }
            }
        };
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新新人配置并关闭当前页
     */
    private void loadUserInfoAndFinish() {
        // Saves the returned check-in config and may open the check-in page before this page
        // finishes.
        ChickApi.getInstance().getNpSetting(new ApiCallback<NpSettingBean>() {
            @Override
            public void onSuccess(NpSettingBean data) {
                if (data != null) {
                    if(data.getCheckinConfig() != null) {
                        NpSettingBean.saveCheckinConfig(data.getCheckinConfig());
                        CheckinConfig config = data.getCheckinConfig();
                        // 检查是否自动弹出签到窗口
                        if (config.isAutoEjectWindow() && config.isCheckinIsOpen() && 
                            config.getCheckinCountdown() == 0 && config.getCheckinRemain() > 0) {
                            // 跳转到签到页面
                            CheckinActivity.start(NewComerActivity.this,20001);
                        }
                    }
                }
                // Set on both success and error, so anything observing refreshed gets the signal
                // whichever way the request ends.
                AppStateHolder.getInstance().refreshed.setValue(true);
                // Avoids calling finish again if the activity is already finishing.
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onError(String message) {
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                AppStateHolder.getInstance().refreshed.setValue(true);
                if (!isFinishing()) {
                    finish();
                }
            }
        });
    }

    private void requestNewComerReward(String sync_key,Integer task_times,Integer claim_multiplier,String lucky_popup_claim_key) {
        ChickApi.getInstance().doNpFirst(sync_key,task_times,claim_multiplier,lucky_popup_claim_key,new ApiCallback<NewComerResultBean>() {
            @Override
            public void onSuccess(NewComerResultBean data) {
                // Set on every successful response, even when data is null.
                FeedState.getInstance().loading.setValue(true);
                if (data != null) {
                    // Locale.ENGLISH keeps "." as the decimal separator, so an amount of 1.5
                    // becomes "1.50".
                    AdConfig2 config2 = new AdConfig2()
                            .setTitle("新人奖励")
                            .setSlot("np_award_feed")
                            .setType(3)
                            .setAmount(String.format(Locale.ENGLISH,"%.2f", data.getNpMoney()))
                            .setUnit("元")
                            .setClosable(true);
                    // Hides the page content while the result page is on top.
                    scrollView.setVisibility(View.GONE);
                    RewardResultActivity.startWithCallback(NewComerActivity.this, config2, "newcomer_rewarad_success", new DialogCallback() {
                        @Override
                        public void onResult(String tag) {
                            // The page only refreshes settings and closes once the result page
                            // reports back.
                            loadUserInfoAndFinish();
                        }
                    });
                } else {
                    loadUserInfoAndFinish();
                }
            }

            @Override
            public void onError(String message) {
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                // Even on failure the page refreshes and closes, because back is blocked and the
                // user would otherwise be stuck.
                loadUserInfoAndFinish();
            }
        });
    }
}
