/*
 * A seven-day newcomer check-in screen built on CheckinActivity. onDataBound looks up the two
 * buttons, starts the rotating winner banner and lays out the buttons. It may also start a
 * five-second auto-countdown that triggers check-in on its own. The red-packet path plays an ad
 * first and then calls requestCheckin. onCheckinSuccess opens a result dialog, and a second ad can
 * double the reward through Charge/MultipleDo. The countdowns share the inherited handler,
 * timeoutTask and pendingCoins. A timeout that fires while paused sets rewardDoubled so that
 * onResume can replay it, and every terminal path ends in finish().
 */
package app.checkin2;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import newcomer.checkin.NewcomerCheckInManager;
import app.newcomer.dialog.VideoRewardActivity;
import app.checkin.reward.CheckinActivity;
import app.sdk.newcomer.R;

import app.ads.AdListenerHolder;

import app.ui.ConfigBuilder;
import app.ui.DefaultAdManager;

import app.util3.HttpRequest;
import app.util3.ToastUtil;
import app.util3.DisplayUtil;

import sdk.api.ServiceManager;
import sdk.api.NetworkService;
import sdk.api.AdService;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInActivity extends CheckinActivity {

    /**
     * Pulses the view about its centre, scaling to 110% and fading to 90% opacity every 500 ms and
     * reversing forever. clearAnimation runs first, so a repeated call replaces the pulse instead
     * of stacking a second one.
     */
    private void animScaleIn(View view) {
        if (view == null) return;
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);

        // This replaces the repeat count of 1 set above, so the fade also repeats without end, in
        // step with the scale.
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setFillAfter(true);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);

        view.clearAnimation();
        view.startAnimation(animationSet);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    /**
     * Empty body: this screen does no work at this hook.
     */
    @Override
    public void updateViews() {
    }

    /**
     * Drives the info line under the day row. It is hidden when the wait is over and packets
     * remain, shows a come-back-tomorrow text when none remain, and otherwise counts down to the
     * next check-in.
     */
    @Override
    public void bindDayViews() {
        super.bindDayViews();
        TextView tv = findViewById(R.id.tv_check_in_info);
        if (checkinData.remainingSeconds <= 0 && checkinData.redPacketLeft > 0) {
            tv.setVisibility(View.GONE);
            return;
        } else {
            tv.setVisibility(View.VISIBLE);
        }

        if (checkinData.redPacketLeft <= 0) {
            tv.setText("明日再来吧");
            return;
        }


        // The extra 300 ms keeps the first tick, which arrives slightly under the total, at the
        // full second count. For remainingSeconds = 65 the total is 65300 ms, and the first tick
        // shows 65 rather than 64.
        long totalMillis = 300L + checkinData.remainingSeconds * 1000L;
        // Cancelling the previous timer stops two timers from writing to the same TextView after a
        // rebind.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(totalMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) millisUntilFinished / 1000;
                tv.setText("距离下次签到：" + formatTime(seconds));
            }

            @Override
            public void onFinish() {
                // Zeroing the wait and rebuilding the buttons is what turns them from the waiting
                // state back to check-in-ready.
                checkinData.remainingSeconds = 0;
                refreshButtonsStatic(CheckInActivity.this);
            }
        }.start();
    }

    /**
     * day is 1-based, so day 1 uses dayViews[0]. Days 3 and 7 use the larger "five" and "ten"
     * artwork and get no coin number here. The today branch applies only while packets remain.
     * Today with none left falls through to the gray "collected" branch, like past days.
     */
    @Override
    public void setDayState(int day, int coin) {
        View dayItemView = dayViews[(day - 1)];

        TextView tvDayTitle = dayItemView.findViewById(R.id.tv_day_title);
        ImageView ivDayBg = dayItemView.findViewById(R.id.iv_day_bg);

        boolean isMaxDay = day == 7;
        if (day != 3 && day != 7) {
            TextView tvDayCoin = dayItemView.findViewById(R.id.tv_day_coin);
            tvDayCoin.setText(String.valueOf(coin));
        }

        if (day == checkinData.dayIndex && checkinData.redPacketLeft > 0) {
            tvDayTitle.setBackgroundResource(isMaxDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            tvDayTitle.setText("可领" + checkinData.redPacketLeft + "次");

            LottieAnimationView view = dayItemView.findViewById(R.id.lv_day);
            // 待签到
            if (!view.isAnimating()) {
                view.setVisibility(View.VISIBLE);
                view.playAnimation();
                view.setRepeatCount(ValueAnimator.INFINITE);
            }

            ivDayBg.setImageResource(isMaxDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : day == 3 ?
                    R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else if (day > checkinData.dayIndex) {
            // 今日之后
            tvDayTitle.setText(String.format("第%d天", day));
            tvDayTitle.setBackgroundResource(isMaxDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);

            ivDayBg.setImageResource(isMaxDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : day == 3 ?
                    R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else {
            // 已领取
            tvDayTitle.setText("已领取");
            tvDayTitle.setBackgroundResource(isMaxDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);

            ivDayBg.setImageResource(isMaxDay ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : day == 3 ?
                    R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
        }
    }

    /**
     * The button fields must be assigned before initButtons runs, because both update methods
     * dereference them.
     */
    @Override
    public void onDataBound() {
        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);

        startRedPacketTicker();
        initButtons();
    }

    @Override
    public void onResume() {
        super.onResume();
        // rewardDoubled is set only when a countdown expired while paused. Once unpaused, that
        // deferred auto check-in runs here through whichever path the data offers.
        if (!paused && rewardDoubled) {
            if (checkinData.hasRedPacket) {
                //直接领取签到红包
                tryCheckIn(true);
            } else {
                finishNormalCheckIn(true);
            }
        }
    }

    @Override
    public void finish() {
        releaseSession();

        super.finish();
    }

    /**
     * 有红包签到点击
     */
    private void onRedPacketClick() {
        tryCheckIn(false);
    }

    /**
     * timeout marks a countdown expiry rather than a tap. A tap while paused is dropped, while an
     * expiry is remembered for onResume. Otherwise the pending countdown is cancelled so it cannot
     * fire a second time. When no check-in is available, the button acts as "earn more" and closes
     * the screen.
     */
    private void tryCheckIn(boolean timeout) {
        if (paused) {
            if (timeout) {
                rewardDoubled = true;
            }
            return;
        }

        rewardDoubled = false;
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
        }

        if (checkinData.canCheckIn()) {
            reportStatistics(0, "红包签到点击");
            checkInThrottled();
        } else {
            reportStatistics(0, "赚取更多金币点击");
            finish();
        }
    }


    private Runnable redPacketTicker;
    private int tickIntervalSeconds;

    /**
     * 随机间隔轮换获得红包的播报文字
     */
    private void startRedPacketTicker() {
        Random random = new Random();
        String nickname = "";
        for (int i = 0; i < 6; i++) {
            int asciiCode = (int) (Math.random() * 26 + 97); // 97 is the ASCII code for 'a', we generate a random number between 97 and 122
            nickname += (char) asciiCode;
        }

        int randomNumber = (random.nextInt(899) + 100); // generate a random number between 100 and 998

        int probability = random.nextInt(100); // generate a random number between 0 and 99
        String randomAmount;
        if (probability <= 15) {
            randomAmount = "6";
        } else if (probability <= 23.75) {
            randomAmount = "5.25";
        } else if (probability <= 32.5) {
            randomAmount = "4.12";
        } else if (probability <= 41.25) {
            randomAmount = "3.88";
        } else if (probability <= 61.25) {
            randomAmount = "2.16";
        } else if (probability <= 70) {
            randomAmount = "2.24";
        } else if (probability <= 80) {
            randomAmount = "1.88";
        } else {
            randomAmount = "1";
        }
        String string = "趣友" + nickname + randomNumber + " 获得" + randomAmount + "元红包";
        SpannableStringBuilder builder = new SpannableStringBuilder(string);
        // the amount always starts at index 14: 2 + 6 letters + 3 digits + " 获得"
        int startIndex = 14;
        int endIndex = startIndex + randomAmount.length();
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextById(R.id.broastTv, builder);

        tickIntervalSeconds = random.nextInt(4) + 2; // generate a random number between 2 and 5
        if (redPacketTicker != null) {
            handler.removeCallbacks(redPacketTicker);
        }
        this.redPacketTicker = this::startRedPacketTicker;
        handler.postDelayed(redPacketTicker, tickIntervalSeconds * 1000);
    }

    /**
     * 签到点击
     */
    private void checkInNow() {
        if (checkinData.isMultiple()) {
            // 这里执行多次签到逻辑
            if (!NewcomerCheckInManager.getInstance().getAdRule().hasFeed) {
                ServiceManager.getVideoAdService().pauseVideo(activityRef.get(), "checkin_multiple_feed");
            }
            requestCheckin(false, false, null);
            return;
        }

        String titleFromAd = "checkin_RP_reward";
        boolean isVideo = checkinData.isVideo();
        if (isVideo) {
            titleFromAd = "checkin_RP_fullscreen";
            ServiceManager.getVideoAdService().showVideo(activityRef.get(), titleFromAd);
        } else {
            ServiceManager.getVideoAdService().playVideo(activityRef.get(), titleFromAd);
        }

        String finalTitleFromAd = titleFromAd;
        handler.postDelayed(() -> requestRewardAfterAd(isVideo, finalTitleFromAd), 2000);

        String text = null;
        switch (checkinData.dayIndex) {
            case 3:
                text = "最高5元";
                break;
            case 7:
                text = "最高15元";
                break;
            default:
                // dayIndex is 1-based, so day 1 reads element 0. Days 3 and 7 never reach this
                // lookup.
                int coin = checkinData.multipleList.get((checkinData.dayIndex - 1));
                // For example, a list value of 300 on day 2 reads "最高300金币". A value of zero or
                // less falls back to the one-yuan label.
                if (coin > 0) {
                    text = String.format("最高%d金币", coin);
                } else {
                    text = "最高1元";
                }
                break;
        }
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", text);
        startActivity(intent);
    }

    /**
     * 查看视频后回调请求签到
     *
     * @param isVideo 是否为视频激励
     */
    private void requestRewardAfterAd(boolean isVideo, String adCode) {
        AdService adService = ServiceManager.getAdService();
        adService.reportClose(new ConfigBuilder(activityRef.get()).setTablet(isVideo).setTitle(adCode).setDismissible(false), new AdListenerHolder.EventListener() {
            @Override
            public void onVideoShow(String packageName) {
                ServiceManager.getVideoAdService().pauseVideo(activityRef.get(), "checkin_multiple_feed");
            }

            @Override
            public void onResponse(boolean isResponse, String packageName) {
                if (isResponse) {
                    requestCheckin(false, false, packageName);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * Both the red button and its countdown reach checkInNow only through this call, which shares
     * the "doCheckInPacket" key and a 2000 ms window in QfqFunctionUtil.throttle.
     */
    private void checkInThrottled() {
        QfqFunctionUtil.throttle("doCheckInPacket", this::checkInNow, 2000L);
    }

    // 翻倍奖励领取请求
    private void requestMultipleCharge(String key, String adCode) {
        // Sends the doubling key as "code". The response's "coin" decides the result: a missing
        // body counts as 0, which shows a toast and closes the screen.
        HttpRequest request = HttpRequest.getFrom(ServiceManager.getSplashService().getAppKey(), "Charge/MultipleDo").addParam("code", key);
        request.send(new NetworkService.NetworkCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject result) {
                int coin = result != null ? result.optInt("coin") : 0;
                if (coin > 0) {
                    String cashStr = null;
                    String units = null;
                    // Amounts above 10000 are shown in yuan with one decimal, so 25000 shows as
                    // "2.5" 元. Exactly 10000 stays as "10000" 金币. The decimal separator follows
                    // the device locale.
                    if (coin > 10000) {
                        cashStr = String.format(Locale.getDefault(), "%.1f", coin / 10000f);
                        units = "元";
                    } else {
                        cashStr = String.format(Locale.getDefault(), "%d", coin);
                        units = "金币";
                    }
                    DefaultAdManager info = new DefaultAdManager().setTitle("获得奖励").setRewardCount(cashStr).setRewardUnit(units).setAdCode(adCode).setBottomButtonText("奖励到账中").setText2("收下奖励").setCloseTime(1).setNoCache(true);
                    CheckinResultDialog.startFrom(activityRef.get(), info, getClassName(), this::onResult);
                } else {
                    ToastUtil.showToast("奖励失败, 请稍后再试");
                    finish();
                }
            }

            @Override
            public void onError(String errorMessage) {
                ToastUtil.showToast(errorMessage);
                finish();
            }

            private void onResult(String data) {
                finish();
            }
        });
    }

    /**
     * 普通签到按钮
     */
    private Button normalButton;

    /**
     * The button is hidden when check-in is disabled, or when a red packet exists but cannot be
     * claimed. Next to a red packet it is a plain text link showing the coin count. On its own it
     * becomes the image button, either pulsing with an auto-countdown or showing "more". The
     * countdown starts only in the no-red-packet case, and updateRedPacketButton starts its own
     * only in the red-packet case.
     */
    private void updateNormalButton() {
        if (!checkinData.enabled || checkinData.hasRedPacket && !checkinData.canCheckIn()) {
            normalButton.setVisibility(View.GONE);
            return;
        }

        if (checkinData.hasRedPacket) {
            normalButton.setBackground(null);
            if (checkinData.multipleCoins > 0) {
                normalButton.setText(String.format("普通签到(%d金币)", checkinData.multipleCoins));
            } else {
                normalButton.setText("普通签到");
            }
        } else {
            if (!checkinData.canCheckIn()) {
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                if (checkinData.needsCountdown) {
                    pendingCoins = 5;
                    handler.post(timeoutTask = this::tickNormalCountdown);
                }
            }
            normalButton.setText(null);
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) normalButton.getLayoutParams();
        // The margin is small (2 dp) when the button sits under the red-packet button, and 18 dp
        // when it stands alone.
        int margin = DisplayUtil.dpToPx(this, checkinData.hasRedPacket ? 2 : 18);
        params.topMargin = margin;
        normalButton.setLayoutParams(params);
        normalButton.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(normalButton, this::onCloseClick);
    }

    /**
     * 普通按钮倒计时
     */
    private void tickNormalCountdown() {
        if (pendingCoins > 0 && !adShown) {
            pendingCoins--;
            handler.postDelayed(timeoutTask, 1000);
        } else {
            finishNormalCheckIn(true);
        }
    }

    /**
     * 普通签到点击
     */
    private void onCloseClick() {
        finishNormalCheckIn(false);
    }

    /**
     * 普通签到完成
     *
     * @param timeout 是否超出倒计时
     */
    private void finishNormalCheckIn(boolean timeout) {
        if (paused) {
            if (timeout) {
                rewardDoubled = true;
            }
            return;
        }

        rewardDoubled = false;
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
        }

        if (!checkinData.canCheckIn()) {
            finish();
            return;
        }

        if (!NewcomerCheckInManager.getInstance().getAdRule().hasResultFeed) {
            ServiceManager.getVideoAdService().pauseVideo(activityRef.get(), "checkin_result_feed");
        }

        reportStatistics(0, timeout ? "普通签到超时点击" : "普通签到点击");
        refreshCheckin();
    }

    /**
     * 红包签到按钮
     */
    private ImageButton redPacketButton;


    /**
     * The button is visible only when a red packet exists. A claimable packet gets the pulsing red
     * image and, if needsCountdown, a five-second auto-claim sharing timeoutTask and pendingCoins.
     * Otherwise it shows the "more" image, and a tap then closes the screen through tryCheckIn.
     */
    private void updateRedPacketButton() {
        if (!checkinData.hasRedPacket) {
            redPacketButton.setVisibility(View.GONE);
            return;
        }

        if (checkinData.canCheckIn()) {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);

            if (checkinData.needsCountdown) {
                pendingCoins = 5;
                handler.post(timeoutTask = this::tickRedPacketCountdown);
            }
        } else {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }

        QfqFunctionUtil.setClickEvent(redPacketButton, this::onRedPacketClick);
        redPacketButton.setVisibility(View.VISIBLE);
    }

    /**
     * 红包按钮倒数计时
     */
    private void tickRedPacketCountdown() {
        if (pendingCoins > 0 && !adShown) {
            pendingCoins--;
            handler.postDelayed(timeoutTask, 1000);
        } else {
            tryCheckIn(true);
        }
    }

    /**
     * 遍历刷新红包签到和普通签到按钮
     */
    private void initButtons() {
        updateRedPacketButton();

        updateNormalButton();
    }

    /**
     * Hides the main layout so only the result dialog is visible. optInt gives 0 when "coin" is
     * absent. In multiple mode the "mutiple" object supplies the doubling key and count. Without
     * it, the key is "" and the count is 0. The dialog's "double" result leads to
     * handleDoubleReward, and any other result closes the screen.
     */
    @Override
    public void onCheckinSuccess(boolean isMultiple, JSONObject data) {
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        String adCode;
        DefaultAdManager info;
        final int coin = data.optInt("coin");
        if (isMultiple) {
            JSONObject multiple = data.optJSONObject("mutiple");
            String key = multiple != null ? multiple.optString("key") : "";
            int mutipleNum = multiple != null ? multiple.optInt("mutiple") : 0;
            adCode = "checkin_result_feed";
            info = new DefaultAdManager().setTitle("获得奖励").setRewardCoin(coin).setAdCode(adCode).setTopButtonText("奖励翻倍").setBottomButtonText("奖励到账中").setText2("收下奖励").setCloseTime(1).setMultipleCount(mutipleNum).setData("double").setTopCloseButton(true);
            CheckinResultDialog.startFrom(activityRef.get(), info.setNoCache(true), getClassName(), s -> handleDoubleReward(key, coin, s));
        } else {
            adCode = "checkin_multiple_feed";
            info = new DefaultAdManager().setTitle("获得奖励").setRewardCoin(coin).setAdCode(adCode).setBottomButtonText("奖励到账中").setText2("收下奖励").setCloseTime(1);
            CheckinResultDialog.startFrom(activityRef.get(), info.setNoCache(true), getClassName(), this::finishAndExit);
        }
    }
    /**
     * The adCode parameter receives the doubling key from onCheckinSuccess and passes it on as the
     * key. Only the dialog result "double" starts the doubling ad. Any other value finishes.
     */
    private void handleDoubleReward(String adCode, final int coin, String data) {
        if ("double".equals(data)) {
            showAdForCheckIn(adCode);
            reportStatistics(coin, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }

    /**
     * Multiple mode charges the doubling at once. Otherwise a fullscreen or reward ad must report
     * a positive response before requestMultipleCharge runs. A negative response shows a toast and
     * closes the screen.
     */
    private void showAdForCheckIn(final String key) {
        boolean isVideo = false;
        String adCode = null;
        if (checkinData.isMultiple()) {
            if (!NewcomerCheckInManager.getInstance().getAdRule().hasFeed) {
                ServiceManager.getVideoAdService().pauseVideo(activityRef.get(), "checkin_multiple_feed");
            }
            requestMultipleCharge(key, "checkin_multiple_feed");
        } else {
            isVideo = checkinData.isVideo();
            adCode = isVideo ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            ServiceManager.getAdService().reportClose(new ConfigBuilder(activityRef.get()).setTablet(isVideo).setTitle(adCode), new AdListenerHolder.EventListener() {
                @Override
                public void onResponse(boolean isResponse, String packageName) {
                    if (isResponse) {
                        requestMultipleCharge(key, "checkin_multiple_feed");
                    } else {
                        ToastUtil.showToast("无效视频, 请稍后再试");
                        finish();
                    }
                }

                @Override
                public void onVideoShow(String adPackageName) {
                    ServiceManager.getVideoAdService().pauseVideo(activityRef.get(), "checkin_multiple_feed");
                }
            });
        }
    }

    private void finishAndExit(String data) {
        finish();
    }

    /**
     * Static so the countdown's anonymous timer can rebuild the buttons of the given instance.
     */
    public static void refreshButtonsStatic(CheckInActivity checkInActivity) {
        checkInActivity.initButtons();
    }

    /**
     * Does nothing while a check-in screen is active, so a second copy never opens. The cached
     * flag travels as the "isLatestData" extra, and the screen opens without a transition
     * animation.
     */
    public static void launch(Activity thisActivity, boolean cached) {
        if (CheckinActivity.isActive) return;

        Intent intent = new Intent(thisActivity, CheckInActivity.class);
        intent.putExtra("isLatestData", cached);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

        thisActivity.startActivity(intent);
    }

}
