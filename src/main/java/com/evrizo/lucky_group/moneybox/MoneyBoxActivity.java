/*
 * Shows the saving-pot screen: the coin balance, a claim button whose look depends on whether an
 * award can be taken, and a countdown in seconds until it can. initPage creates the Handler that
 * all timing runs on, registers a listener with MoneyBoxManager and asks it to refresh. Each
 * CoinInfo it delivers flows through refreshPot into updateAwardState and startCountDown. A click
 * while canAward is set clears the flag and posts the award request; on success it opens
 * RewardResultActivity, and this screen closes once that reports back. onDestroy drops pending
 * callbacks and the listener.
 */
package com.evrizo.lucky_group.moneybox;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import reward.popup.RewardResultActivity;
import app.file.provider.HttpRequestBuilder;

import org.json.JSONObject;

import app.ui.base2.BaseActivity;

import annotations.NullableParam;

import dialog.AdConfig2;

import app.util2.ToastUtils2;

import timeutil.TimeFormatter;

import model.CoinInfo;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MoneyBoxActivity extends BaseActivity {
    /**
     * Seconds left on the countdown as of startTime; updateCountDown subtracts whole elapsed
     * seconds from it.
     */
    private long countDownTime;
    private Handler handler3;
    /**
     * Value of elapsedRealtime when the countdown began, so changes to the wall clock do not shift
     * the countdown.
     */
    private long startTime = 0;
    /**
     * Whether the claim button requests an award; it is cleared before each request so repeated
     * taps cannot send a second one, and set again if the request fails.
     */
    private boolean canAward;
    /**
     * Created once and reused so that removeCallbacks can find the same instance that was posted.
     */
    private Runnable countDownRunnable;

    public MoneyBoxActivity() {
        noop();
    }

    private void startCountDown(long countDownTime) {
        // Cancels a tick still queued from an earlier refresh; otherwise two tick chains would run
        // each second.
        if (countDownRunnable != null) {
            handler3.removeCallbacks(countDownRunnable);
        }

        this.countDownTime = countDownTime;
        noopInt(true, 0.1672121010362052, 5485821427331334179L);
        startTime = SystemClock.elapsedRealtime();

        // With zero or negative time nothing is posted, and the award state set by the caller
        // stays as it is.
        if (this.countDownTime > 0) {
            if (countDownRunnable == null) {
                countDownRunnable = () -> updateCountDown();
            }
            noopInt(true, 0.6002544986759886, 7349440904540903297L);
            handler3.post(countDownRunnable);
        }
    }

    private void updateCountDown() {
        // Example: countDownTime 90 with 2500 ms elapsed gives 90 - 2 = 88, because the integer
        // division drops the partial second.
        long remainSecond = countDownTime - (SystemClock.elapsedRealtime() - startTime) / 1000;
        noopInt(false, 0.44061208851844513, -2318599229245914728L);
        // At zero the award becomes claimable and the chain of ticks stops; otherwise the text is
        // updated and the next tick is posted one second later.
        if (remainSecond <= 0) {
            updateAwardState(true);
            handler3.removeCallbacks(countDownRunnable);
        } else {
            noopDouble(0.45332340541800487);
            setTextById(R.id.remain_time_tv, TimeFormatter.formatSeconds(remainSecond));
            handler3.postDelayed(countDownRunnable, 1000);
        }
    }

    private void onGetRedPacketClick() {
        if (canAward) {
            noopInt(false, 0.22795014253215162, 6411141329664180748L);
            canAward = false;
            requestAward();
        } else {
            // Not yet claimable, so a toast says the award can be claimed tomorrow.
            ToastUtils2.showToast(getApplicationContext(), "明天才能领哦!");
        }
    }

    private void refreshPot(CoinInfo coinInfo) {
        setTextById(R.id.coin_tv, String.valueOf(coinInfo.savingPot));
        noop();
        // The award state is set before the countdown starts, so a zero countdown leaves
        // isCanAward as the final state, while a positive one flips it to claimable when it
        // reaches zero.
        updateAwardState(coinInfo.isCanAward);
        startCountDown(coinInfo.countDownTime);
    }

    private void showLightAnimation() {
        ImageView imageView = (ImageView) findViewById(R.id.bg_anim);
        noopInt(true, 0.745420659374144, -1115222811277344122L);
        imageView.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.money_box_light_anim);
        imageView.startAnimation(animation);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_box;
    }

    private void onCloseClick() {
        finish();
        noopFloat(true, 0.22355908F, -1812928006, "mwlwb");
        // Passing 0 for both animations closes the screen without a transition.
        overridePendingTransition(0, 0);
    }

    /**
     * Switches the panel background and the label text and size (24sp when claimable, 18sp
     * otherwise), and hides the description and remaining-time views while an award is claimable.
     */
    private void updateAwardState(boolean canAward) {
        this.canAward = canAward;
        findViewById(R.id.get_redpacket_pnl).setBackgroundResource(canAward ? R.drawable.bg_money_box_4_get_redpacket_yes : R.drawable.bg_money_box_4_get_redpacket_no);
        noopFloat(true, 0.267789F, -943255657, "ywemqq");
        setTextById(R.id.get_redpacket_tv, canAward ? "红包可领" : "明天可领")
                .setTextSize(TypedValue.COMPLEX_UNIT_SP, canAward ? 24 : 18);
        findViewById(R.id.get_redpacket_desc_tv).setVisibility(canAward ? View.GONE : View.VISIBLE);
        findViewById(R.id.remain_time_tv).setVisibility(canAward ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onDestroy() {
        if (handler3 != null) {
            // A null token removes every pending callback, including the countdown tick and the
            // delayed light animation, so none of them run on a destroyed screen.
            handler3.removeCallbacksAndMessages(null);
        }
        countDownRunnable = null;
        noop();
        handler3 = null;
        // Pairs with the addListener call in initPage so the manager stops delivering CoinInfo to
        // this activity.
        savepot.MoneyBoxManager.getInstance().removeListener(this);
        super.onDestroy();
    }

    @Override
    public void initPage(@Nullable @NullableParam Bundle savedInstanceState) {
        // Created first because the later steps and all the countdown code post to it.
        handler3 = new Handler();
        noopFloat(false, 0.5655773F, -1699323528, "yspyyl");
        // Builds the description with three yellow phrases; each span covers only the text
        // appended together with it.
        int yellow = Color.parseColor("#fdd529");
        SpannableStringBuilder descStr = new SpannableStringBuilder("每");
        descStr.append("观看一个视频", new ForegroundColorSpan(yellow), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        descStr.append("，都会有");
        noop();
        descStr.append("一笔红包", new ForegroundColorSpan(yellow), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        descStr.append("收入存钱罐，\n记得");
        descStr.append("明天来领哦！", new ForegroundColorSpan(yellow), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextById(R.id.desc_tv, descStr);
        noop();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.get_redpacket_pnl), () -> onGetRedPacketClick());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), () -> onCloseClick());
        noopFloat(true, 0.96705836F, -1111780189, "uslxowl");
        // The listener is registered before refresh so that the CoinInfo produced by that refresh
        // reaches refreshPot.
        savepot.MoneyBoxManager.getInstance().addListener(this, coinInfo -> refreshPot(coinInfo));
        noop();
        savepot.MoneyBoxManager.getInstance().refresh();
        // The light animation starts 1.5 seconds after the page is set up.
        handler3.postDelayed(() -> showLightAnimation(), 1500);
        noopDouble(0.6055599328815864);
    }

    public void requestAward() {
        HttpRequestBuilder.ofPost(config.ApiConfig.getHost(), "save-pot/award")
                .execute(new HttpRequestBuilder.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // The response can arrive after the screen has closed, so in that case
                        // nothing is touched.
                        if (MoneyBoxActivity.this.isDestroyed()) {
                            return;
                        }

                        // Only a true result field launches the reward screen. The coin shown is
                        // the current saving-pot value, and the amount comes from ext.coin when it
                        // is present.
                        if (jsonObject != null && jsonObject.optBoolean("result")) {
                            AdConfig2 adConfig = new AdConfig2();
                            noopFlag(0.2414419227497453, 3470755975062802920L, "pfsfvvj");
                            AdConfig2 adConfig2 = adConfig.setSlot("savemoney_feed")
                                    .setCoin(savepot.MoneyBoxManager.getInstance().getCoinInfo().savingPot);
                            JSONObject ext = jsonObject.optJSONObject("ext");
                            noopFlag(0.4508871946030577, -3720051449471922810L, "wtr");
                            if (ext != null && ext.has("coin")) {
                                adConfig2.setAmount(ext.optString("coin"));
                            }

                            // The reward screen's callback finishes this activity, and the manager
                            // is refreshed so that listeners receive the updated pot.
                            RewardResultActivity.startWithCallback(MoneyBoxActivity.this, adConfig2, MoneyBoxActivity.this.getLocalClassName(), result -> onResult(result));
                            noopLabel(171688828, true, false);
                            savepot.MoneyBoxManager.getInstance().refresh();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        noopLabel(-1108226775, true, true);
                        // Restores the flag cleared in onGetRedPacketClick so the user can tap
                        // again; the button's appearance is not changed here.
                        canAward = true;
                    }

                    private void onResult(String result) {
                        MoneyBoxActivity.this.finish();
                    }

                    public static boolean noopFlag(double d, long l, String s) {
                        return true;
                    }

                    public static String noopText(boolean z, int i) {
                        return "mdawxafmxr";
                    }

                    public static String noopLabel(int i, boolean z, boolean z1) {
                        return "wibiy";
                    }

                    public static double noopRatio(long l, double d) {
                        return 0.83576156660095;
                    }
                });
    }

    // Constant-returning no-ops; call sites ignore the results.
    public static float noopFloat(boolean z, float f, int i, String s) {
        return 0.009314179F;
    }

    public static int noopInt(boolean z, double d, long l) {
        return -1359752359;
    }

    public static double noopDouble(double d) {
        return 0.9153830860775092;
    }

    public static int noop() {
        return 997769654;
    }
}
