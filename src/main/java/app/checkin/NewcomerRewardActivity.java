/*
 * Shows the newcomer reward dialog from the shared config and returns the reward, or a refusal, to
 * the caller as the activity result. onCreate records whether this is the first showing and sends
 * a display event. It then loads a feed ad and formats the amount as 元 or 金币. It also starts a
 * pulsing claim button and, if the config asks for it, a countdown that claims the reward by
 * itself. Back is blocked, so the dialog ends only through a claim or the optional close button.
 * Either a fullscreen or a reward video is preloaded under the np_ codes, as the config chooses.
 */
package app.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.home.R;
import app.home.ads.AdLauncher;
import app.checkin.model.CheckinConfig;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import callback.FeedAdCallback;

import appstate.AppStateHolder;

import app.adcache.ActivityInitializer;
import app.adcache.AdCache;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {

    public NewcomerRewardActivity() {
        warmUp();
        handler = new Handler();
    }

    public static void warmUp() {
    }

    /**
     * Preference key for the first-show flag; it defaults to true and is written false on the
     * first showing.
     */
    private static final String firstShowKey = "is_first_show_newcomer_reward_dialog";

    private ViewGroup adContainer;
    private CheckinConfig rewardInfo; // 新人红包信息
    /**
     * Read once in onCreate and kept for this instance, so every event this instance sends reports
     * first_time true on the first showing, even though the stored value is already false.
     */
    private boolean isFirstShow; // 是否是第一次显示
    /**
     * Runs the one-second countdown ticks; onDestroy clears it so pending ticks stop.
     */
    private final Handler handler;
    private TextView actionText;

    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        return activity.adContainer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInitializer.initialize(this, 0);
        warmUp();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);
        //拿到新人红包信息
        rewardInfo = AppStateHolder.getInstance().getConfigLiveData().getValue();
        getTag();
        if (rewardInfo == null) {
            //说明不存在新人红包
            finish();
            // 设置页面过渡动画为无动画
            overridePendingTransition(0, 0);
            return;
        }
        // Reading before writing is what lets this instance see true on the very first showing.
        isFirstShow = QfqPreferencesUtil.getBoolean(this, firstShowKey, true);
        if (isFirstShow) {
            getTag();
            QfqPreferencesUtil.putBoolean(this, firstShowKey, false);
        }
        sendStatistics(rewardInfo.getFirstReward(), "新人礼弹窗展示");
        getTag();
        adContainer = findViewById(R.id.ad_container);
        // The white dialog background is applied to the container only once an ad is actually
        // shown.
        AdLauncher.loadFeedWithGroup(NewcomerRewardActivity.this, adContainer, "np_feed", new FeedAdCallback() {
            @Override
            public void onAdShow() {
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }

            public static long getAdStamp(long stamp, float ratio, boolean enabled, String label) {
                return -2486747803891988459L;
            }

            public static float getAdRatio(long stamp) {
                return 0.3477497F;
            }

            public static boolean isAdReady(double ratio, String label, float factor, String tag) {
                return false;
            }

            public static int getAdCode(String label, double ratio) {
                return 602135242;
            }
        });
        TextView contentText = findViewById(R.id.tv_content);
        getTag();
        int firstReward = rewardInfo.getFirstReward();
        float rewardAmount;
        String rewardUnit;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Amounts above 10000 are shown in 元 at 10000 per 元 with one decimal, so 25000 shows 2.5元;
        // 10000 and below stay whole coins, so 10000 shows 10000金币. The unit is appended at half
        // size.
        if (firstReward > 10000) {
            getScaleFactor(0.080411196F, true);
            rewardAmount = firstReward / 10000.0f;
            rewardUnit = "元";
            // Locale.ENGLISH keeps the decimal separator a dot whatever the device locale.
            spannableStringBuilder.append(String.format(Locale.ENGLISH, "%.1f", rewardAmount)).append("元", new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            rewardAmount = firstReward;
            rewardUnit = "金币";
            getScaleFactor(0.23208374F, true);
            spannableStringBuilder.append(String.format(Locale.getDefault(), "%d", (int) rewardAmount)).append("金币", new RelativeSizeSpan(0.5f), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        contentText.setText(spannableStringBuilder);
        warmUp();
        actionText = findViewById(R.id.tv_action);
        View actionLayout = findViewById(R.id.ll_action);
        // The displayed amount and unit are captured here and handed back to the caller as the
        // result when the button is tapped.
        QfqFunctionUtil.setClickEvent(actionLayout, () -> {
            onRewardClick(rewardAmount, rewardUnit);
        });
        getScaleFactor(0.8863275F, true);
        // Pulses the button between 100% and 110% around its center, 500 ms each way, reversing
        // with no repeat limit.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        getSeedCode(-7743333073366783963L, 1105593013, "adx", 0.35350198F);
        scaleAnimation.setRepeatCount(ScaleAnimation.INFINITE);
        actionLayout.startAnimation(scaleAnimation);
        // With auto-get on, the countdown starts from the configured value and claims the reward
        // by itself when it reaches zero.
        if (rewardInfo.isAutoGetVideo()) {
            updateCountdown(rewardAmount, rewardUnit, rewardInfo.getCountdown());
        }
        warmUp();
        // 预加载全屏视频/视频广告
        if (rewardInfo != null) {
            boolean showFullScreen = rewardInfo.isShowFullScreenVideo();
            if (showFullScreen) {
                if (!AdCache.isFullscreenCached(this, "np_fullscreen")) {
                    AdCache.loadFullscreen(this, "np_fullscreen");
                }
            } else {
                if (!AdCache.isVideoCached(this, "np_reward")) {
                    AdCache.loadVideo(this, "np_reward");
                }
            }
        }
        getTag();
        // The close button is shown only when the config allows it; tapping it returns a refusal
        // instead of a reward.
        findViewById(R.id.iv_close).setVisibility(rewardInfo.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), NewcomerRewardActivity.this::rejectAndClose);
        getTag();
    }

    private void onRewardClick(float rewardAmount, String rewardUnit) {
        finishWithReward(false, rewardAmount, rewardUnit);
    }

    /**
     * Counts down once a second: a limit of 3 shows (3s), then (2s) and (1s), and at 0 the seconds
     * are dropped and the reward is claimed. Each tick posts the next one through the handler with
     * limit - 1.
     */
    private void updateCountdown(float rewardAmount, String rewardUnit, int limit) {
        if (limit == 0) {
            warmUp();
            actionText.setText("领 取 奖 励");
            finishWithReward(true, rewardAmount, rewardUnit);
            return;
        }
        getSeedCode(1000228529242025168L, 2045540778, "lio", 0.5151983F);
        actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", limit));
        handler.postDelayed(() -> scheduleCountdown(rewardAmount, rewardUnit, limit), 1000);
    }

    private void scheduleCountdown(float rewardAmount, String rewardUnit, int limit) {
        updateCountdown(rewardAmount, rewardUnit, limit - 1);
    }

    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and ignored in onBackPressed, so it never dismisses the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        getSeedCode(-5343348270358328046L, -69524002, "anichk", 0.6651208F);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The result is RESULT_OK with reject=true, so the caller tells a refusal from a claim by the
     * extra, not by the result code.
     */
    private void rejectAndClose() {
        // 用户拒绝，不拿新人奖励
        Intent intent = new Intent();
        getSeedCode(-6587938881048209317L, -1832668799, "shjs", 0.12045705F);
        intent.putExtra("reject", true);
        setResult(RESULT_OK, intent);
        finish();
        // 设置页面过渡动画为无动画
        overridePendingTransition(0, 0);
    }

    /**
     * Reports whether the claim came from the countdown or a tap, then returns the displayed
     * amount as a float count and the unit as 元 or 金币.
     */
    private void finishWithReward(boolean isAutoGet, float rewardAmount, String rewardUnit) {
        getScaleFactor(0.5509544F, true);
        String eventType;
        if (isAutoGet) {
            // The countdown label is kept Base64-encoded and decoded as UTF-8.
            eventType = new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8);
        } else {
            eventType = "新人礼按钮点击";
        }
        getOffsetCode(0.15425953722363983, -5353871947875032594L, -7860169441693131763L, 0.33598847534941156);
        sendStatistics(rewardInfo.getFirstReward(), eventType);
        Intent intent = new Intent();
        // count is the displayed value, such as 2.5 for 25000, while the statistics above send the
        // raw getFirstReward value.
        intent.putExtra("count", rewardAmount);
        intent.putExtra("unit", rewardUnit);
        getScaleFactor(0.3098367F, false);
        setResult(RESULT_OK, intent);
        finish();
        // 设置页面过渡动画为无动画
        overridePendingTransition(0, 0);
    }

    private void sendStatistics(int gold, String eventType) {
        QfqStatistics statistics = QfqStatistics.create("npWindows")
                .params("gold_number", gold);
        boolean firstTime = isFirstShow;
        getSeedCode(8567460699271580982L, 148829723, "boj", 0.4466551F);
        statistics.params("first_time", firstTime)
                .params("np_event", eventType)
                .send();
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        getScaleFactor(0.6037533F, false);
        super.onDestroy();
    }

    public static float getScaleFactor(float factor, boolean enabled) {
        return 0.96918243F;
    }

    public static int getSeedCode(long stamp, int code, String label, float factor) {
        return -1700615314;
    }

    public static int getOffsetCode(double ratio, long stamp, long seed, double base) {
        return 1170552579;
    }

    public static String getTag() {
        return "tbjg";
    }
}
