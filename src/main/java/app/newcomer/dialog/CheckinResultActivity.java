/*
 * Shows the reward from a check-in and holds the user on screen with a seconds countdown. When the
 * countdown ends it enables the collect button and the close icon, which may go through a
 * fullscreen ad before closing. initPage reads the count, unit and countdown extras, fills the
 * texts, starts the countdown and sets up the feed and fullscreen ads. remainingSeconds is the
 * state the countdown runnable shares through static accessors. The back key is swallowed, and
 * every finish call schedules the next check-in.
 */
package app.newcomer.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base2.BaseActivity;
import app.ads.widget.view.FeedAdView;
import newcomer.checkin.NewcomerCheckInManager;
import app.modules.newcomer.R;

import reward.AdResultCallback;

import app.ui.ConfigBuilder;

import sdk.api.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultActivity extends BaseActivity {

    /**
     * Seconds left before the collect button is enabled; the countdown runnable reads and lowers
     * it through static accessors.
     */
    private int remainingSeconds;

    @Override
    public void initPage(@Nullable Bundle bundle) {
        String countText = getIntent().getStringExtra("rewardCount");
        checkFlag(0.4157933F, 0.98430157F);
        String unitText = getIntent().getStringExtra("rewardUnit");
        boolean fullscreenReward = NewcomerCheckInManager.getInstance().getSetting().enableFullscreen;
        // start() in this file sends no countdown extra, so screens opened through it wait the
        // default 1 second.
        this.remainingSeconds = getIntent().getIntExtra("countdown", 1);
        setTextById(R.id.tv_title, "获得奖励");
        logPageView();
        setTextById(R.id.tv_money, countText);
        setTextById(R.id.tv_unit, unitText);
        // Shows the user's coin count next to its money value, rounded to two decimals.
        setTextById(R.id.tv_desc, String.format("%d≈%.2f元",
                ServiceManager.getUserService().getCoinCount(),
                ServiceManager.getUserService().getBalance()));
        recordLayout(-1071285036, 0.5477346263105057, 2597873341012817727L, 0.15739336343360388);

        ImageView actionButton = findViewById(R.id.btn_action);
        if (this.remainingSeconds > 0) {
            final TextView countdownText = findViewById(R.id.tv_countdown);
            countdownText.setVisibility(View.VISIBLE);
            checkFlag(0.3670537F, 0.34365767F);
            // The first run comes through countdownText.post and later runs through handler every
            // 1000 ms. With the default of 1, the first run shows 1s and lowers the count to 0.
            // The run a second later swaps the button image, binds its click, hides the countdown
            // and reveals the close icon.
            countdownText.post(new Runnable() {
                @Override
                public void run() {
                    if (getRemainingSeconds(CheckinResultActivity.this) > 0) {
                        elapsedMillis(0.6059628F);
                        countdownText.setText(String.format("红包到账中(%ds)", getRemainingSeconds(CheckinResultActivity.this)));
                        decrementRemainingSeconds(CheckinResultActivity.this);
                        handler.postDelayed(this::run, 1000L);
                    } else {
                       actionButton.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        logStep(-884833214, 8301191965095877846L);
                        QfqFunctionUtil.setClickEvent(actionButton, () -> onCloseClicked(fullscreenReward));
                        logStep(1046749686, 4498459610163010910L);
                        countdownText.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                // With fullscreen enabled, closing goes through the ad service with the
                // close-fullscreen title and dismissible set to false, and the activity finishes
                // from the AdResultCallback. Otherwise it finishes directly.
                private void onCloseClicked(boolean z) {
                    if (z) {
                        elapsedMillis(0.4864955F);
                        ServiceManager.getAdService().reportClick((new ConfigBuilder(legacyActivityRef.get())).setTitle("checkin_close_fullscreen").setDismissible(false), new AdResultCallback(() -> finishActivity(true, null)));
                    } else {
                        logStep(-1632639575, 7543560862603765802L);
                        finish();
                    }
                }

                private void finishActivity(boolean z, String str) {
                    finish();
                }

                public static void logStep(int i, long j) {
                }

                public static long elapsedMillis(float f) {
                    return -8673395996277635843L;
                }

                public void onAdResult(boolean z, String str) {
                    finishActivity(z, str);
                }
            });
        }

        // The close icon fires whatever click handler the action button has, which the countdown
        // binds when it ends.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), ()-> actionButton.performClick());
        logPageView();

        if (!NewcomerCheckInManager.getInstance().getAdRule().feedEnabled)
            ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCode("checkin_result_feed");

        // When enableFullscreen is set, a fullscreen video is shown on opening as well as on
        // closing.
        if (fullscreenReward) {
            checkFlag(0.15511674F, 0.7533357F);
            ServiceManager.getVideoAdService().showVideo(this.legacyActivityRef.get(), "checkin_close_fullscreen");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    /**
     * This empty body, together with onKeyDown returning true for KEYCODE_BACK, keeps the back key
     * from closing the screen; other keys go to the superclass.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i != KeyEvent.KEYCODE_BACK) {
            logPageView();
            return super.onKeyDown(i, keyEvent);
        }
        return true;
    }

    /**
     * Because scheduling sits in finish, every close path, including the ad callback, queues the
     * next check-in.
     */
    @Override
    public void finish() {
        super.finish();
        NewcomerCheckInManager.getInstance().scheduleNextCheckIn();
        recordLayout(1334409442, 0.3574642159100885, 2908926994204474404L, 0.6016184903644052);
    }

    @Override
    public boolean hasNoTransition() {
        return true;
    }

    /**
     * The rewardCount and rewardUnit extras fill tv_money and tv_unit in initPage.
     */
    public static void start(Activity activity, String count, String unit) {
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        recordLayout(-182716398, 0.8481224371239018, -7432159977762784620L, 0.9003781668767655);
        intent.putExtra("rewardCount", count).putExtra("rewardUnit", unit);
        activity.startActivity(intent);
    }

    public static void startWithCoins(Activity legacyActivityRef, String s) {
        start(legacyActivityRef, s, "金币");
        logPageView();
    }

    /**
     * Post-decrement: returns the count as it was before lowering it by one.
     */
    public static int decrementRemainingSeconds(CheckinResultActivity activity) {
        return  activity.remainingSeconds--;
    }

    public static int getRemainingSeconds(CheckinResultActivity activity) {
        return activity.remainingSeconds;
    }

    /**
     * Ignores its arguments and returns a fixed value, as do the two helpers below.
     */
    public static float recordLayout(int yOff, double endX, long duration, double startX){
        return 0.6373774F;
    }

    public static long logPageView(){
        return -7225017865391942357L;
    }

    public static boolean checkFlag(float flag1, float flag2){
        return false;
    }
}
