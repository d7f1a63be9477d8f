/*
 * Drives a newcomer check-in screen built on CheckinActivity. It draws one cell per day, runs a
 * short auto-claim countdown, and turns a tap or the end of the countdown into either a
 * rewarded-video claim or a plain claim. Control goes from onDataBound to refreshState; the
 * countdown or the action button calls loadVideo, which throttles doCheckin, and doCheckin picks
 * showRewardVideo, refreshCheckin or closing the screen. onCheckinSuccess opens one of two result
 * screens and finishes. The countdown, loadVideo and onResume share countdownRunnable,
 * countdownSeconds and pendingLoad, and updateViews sets useVideoAd before showRewardVideo reads
 * it.
 */
package app.newcomer.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.modules.newcomer.R;
import newcomer.checkin.NewcomerCheckInManager;
import app.checkin.reward.CheckinActivity;
import app.core.newcomer.ui.CheckInResultActivity;

import model.CheckInSetting;

import app.ads.AdListenerHolder;

import app.ui.ConfigBuilder;

import sdk.api.ServiceManager;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinDialog extends CheckinActivity {

    /**
     * Holds the runnable that refreshState posts, so loadVideo and refreshState can remove it from
     * handler and updateCountdown can repost the same instance.
     */
    private Runnable countdownRunnable;
    /**
     * Seconds left on the auto-claim countdown; refreshState sets it to 3 and each updateCountdown
     * tick lowers it by one.
     */
    private int countdownSeconds;
    /**
     * When true, updateCountdown skips the remaining ticks and goes straight to loadVideo.
     */
    private boolean countdownCancelled;
    /**
     * Set when an automatic load arrives while paused, so onResume can replay it once.
     */
    private boolean pendingLoad;
    /**
     * Chooses the fullscreen key over the multiple-reward key in showRewardVideo. It stays false
     * unless updateViews sees a double reward not yet checked today and shouldUseVideo returns
     * true.
     */
    private boolean useVideoAd;

    /**
     * z is true for loads started by the countdown or onResume and false for a button tap.
     * Removing the countdown callback first stops the countdown from firing a second load after a
     * tap. While paused, only automatic loads are remembered in pendingLoad and taps are dropped.
     * Otherwise the flag is cleared and doCheckin is handed to QfqFunctionUtil.throttle under one
     * fixed key with a 3000 ms interval.
     */
    public synchronized void loadVideo(boolean z) {
        if (this.countdownRunnable != null) {
            this.handler.removeCallbacks(this.countdownRunnable);
        }
        recordEvent("fjk", -1966766439, false, 1741326518);
        if (this.paused) {
            if (z) {
                this.pendingLoad = true;
                return;
            }
            return;
        }
        recordEvent("nvqnywc", -2081753887, false, 2036886524);
        this.pendingLoad = false;

        String logMessage = "auto check-in:" + z;

        QfqFunctionUtil.throttle("load_video_4_newcomer_checkin", () -> doCheckin(z), 3000L);

        trackEvent(0.5803452597640224, 1524801683420290755L);
    }

    /**
     * Replays an automatic load that loadVideo deferred while paused; loadVideo clears
     * pendingLoad, so the replay happens once.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!this.paused && this.pendingLoad) {
            recordEvent("nmw", -2030837276, true, 1010828555);
            loadVideo(true);
        }
    }

    /**
     * For a double reward not yet checked today, sets useVideoAd from shouldUseVideo, then calls
     * showVideo with the fullscreen key when true and playVideo with the multiple-reward key when
     * false. Without a double reward, it pauses the multiple-feed ad slot when the ad rule has
     * multipleFeedEnabled off.
     */
    @Override
    public void updateViews() {
        if (this.checkinData.doubleReward) {
            recordEvent("joyyj", 862092255, true, -1736007432);
            if (!this.checkinData.isCheckedToday()) {
                this.useVideoAd = this.checkinData.shouldUseVideo();
                if (useVideoAd){
                    ServiceManager.getVideoAdService().showVideo(this.activityRef.get(), getFullscreenKey());
                }else{
                    ServiceManager.getVideoAdService().playVideo(this.activityRef.get(), getMultipleRewardKey());
                }
            }
        }else{
            trackEvent(0.7816786578440323, -3927451104416158619L);
            if (!NewcomerCheckInManager.getInstance().getAdRule().multipleFeedEnabled)
                ServiceManager.getVideoAdService().pauseVideo(this.activityRef.get(), "checkin_multiple_feed");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * i is the 1-based day number (cell i sits at dayViews[i - 1]) and i2 is the coin amount shown
     * on ordinary days. The current day has three looks: claimed when remainingCount is 0 or less,
     * a live cooldown timer, or a claim count. Earlier days are dimmed to 30% opacity with a check
     * mark, and later days show their day number.
     */
    @Override
    public void setDayState(int i, int i2) {
        View view = this.dayViews[i - 1];
        recordTiming(true, true, "njfpja", -2142372613);
        TextView textView = view.findViewById(R.id.tv_day_title);
        TextView textView2 = view.findViewById(R.id.tv_day_desc);

        if (i == checkinData.currentDay) {
            if (checkinData.remainingCount <= 0) {
                recordMetric(-6543109790405425110L, 0.32083599845730915, 7147638300628220944L);
                view.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                // With no claims left, a running cooldown shows the come-back-tomorrow text;
                // otherwise the claimed text is shown.
                textView.setText(checkinData.cooldownSeconds > 0 ? "明日再来吧" : "已领取");
                textView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                textView2.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                recordMetric(-1245364151040690036L, 0.7774105515484466, -2737850014134608287L);
                if (checkinData.cooldownSeconds > 0) {
                    // Cancels a timer from an earlier call so only one countdown writes to this
                    // text view.
                    if (this.countDownTimer != null) {
                        this.countDownTimer.cancel();
                    }
                    // The extra 300 ms keeps each tick's truncated second count from dropping one
                    // early when a tick arrives a little late. For a 5 s cooldown the timer runs
                    // 5300 ms and the first tick shows 5.
                    this.countDownTimer = new CountDownTimer(checkinData.cooldownSeconds * 1000 + 300, 1000L) {
                        @Override
                        public void onFinish() {
                            // Zeroing the cooldown stops a later setDayState call from restarting
                            // this timer. refreshFromTimer then re-runs refreshState so the action
                            // label and auto-claim countdown match the new state.
                            checkinData.cooldownSeconds = 0;
                            tickWeight();
                            textView.setText(String.format("可领%d次", checkinData.remainingCount));
                            refreshFromTimer(CheckinDialog.this);
                        }

                        @Override
                        public void onTick(long j) {
                            // j is milliseconds left; the int cast and the division turn it into
                            // whole seconds for formatTime.
                            textView.setText("距:" + formatTime((int) j / 1000));
                            tickWeight();
                        }

                        public static double tickWeight() {
                            return 0.7778565889807662;
                        }
                    };
                    recordEvent("vqau", 7230202, true, -1349955249);
                    this.countDownTimer.start();
                } else {
                    textView.setText(String.format("可领%d次", checkinData.remainingCount));
                }

                // Only ordinary days get the rotating shine; days 3 and 7 keep just their own
                // prize image.
                if (!(i == 3 || i == 7)) {
                    recordMetric(1685742246882887922L, 0.08246418262196276, -4952127225056078304L);
                    ImageView stateShade = view.findViewById(R.id.iv_day_state_shine);
                    stateShade.setVisibility(View.VISIBLE);
                    // Starting the animation only when none is attached keeps repeated setDayState
                    // calls from restarting the spin.
                    if (stateShade.getAnimation() == null) {
                        // Rotates a full turn around the view's own centre (1 is
                        // Animation.RELATIVE_TO_SELF, pivots at 0.5). A repeat count of -1 is
                        // Animation.INFINITE, so with the linear interpolator it spins at a steady
                        // one turn per 2 s.
                        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
                        trackEvent(0.6916801504709609, 3675119459302708151L);
                        rotateAnimation.setInterpolator(new LinearInterpolator());
                        rotateAnimation.setDuration(2000);
                        rotateAnimation.setRepeatCount(-1);
                        stateShade.startAnimation(rotateAnimation);
                    }
                }
                trackEvent(0.29041048914332, 3675124104617809591L);
                textView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                textView2.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            view.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else {
            trackEvent(0.7222031231207114, -6106298375296863654L);
            if (i < checkinData.currentDay) {
                textView.setText("已领取");
                textView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                textView2.setTextColor(Color.parseColor("#FFE63214"));
                view.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
                recordTiming(false, true, "shrxmuyrc", 442041152);
                view.setAlpha(0.3f);
                view.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
            } else {
                textView.setText(String.format("第%d天", i));
                trackEvent(0.5341345171486854, 5755260765651041680L);
                textView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                textView2.setTextColor(Color.parseColor("#FFE63214"));
                view.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            }
        }

        recordMetric(-1362052473080174208L, 0.7585816208989342, -9107487482329686996L);
        ImageView imageView = view.findViewById(R.id.iv_day_state);
        // Picks the image and reward text. Day 3 shows an up-to-5-yuan prize, day 7 a 15-yuan
        // prize, and every other day the coin count i2; for example, i2 = 100 gives 金币x100.
        if (i != 3) {
            if (i != 7) {
                imageView.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                recordMetric(6258367439820410223L, 0.9674796976430869, 3738936552011277808L);
                textView2.setText(String.format("金币x%d", i2));
            } else {
                imageView.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                recordEvent("ljndei", -1747342450, false, 1838506561);
                textView2.setText("15元");
            }
        } else {
            recordMetric(-1368104806723297227L, 0.5939108472224816, -6276509465176272482L);
            imageView.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
            textView2.setText("最高5元");
        }
    }

    /**
     * Binds the action area to a manual load, then sets up the label and the auto countdown.
     */
    @Override
    public void onDataBound() {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), ()-> onActionClick());
        recordEvent("ssqvhfawh", 331087026, true, 781879886);
        refreshState();
    }

    private void onActionClick() {
        loadVideo(false);
    }

    /**
     * z selects which result screen opens. For true, the "mutiple" object supplies the multiplier
     * and key, falling back to 0 and an empty key when it is absent; optInt gives 0 for a missing
     * coin. Otherwise the coin amount goes as text to CheckinResultActivity with the coin unit.
     * The dialog finishes either way.
     */
    @Override
    public void onCheckinSuccess(boolean z, JSONObject object) {
        int coin = object.optInt("coin");
        recordEvent("tdsfjjtioj", -1305346058, true, -1217327842);
        if (z) {
            JSONObject multipleObject = object.optJSONObject("mutiple");
            int multiple = multipleObject != null ? multipleObject.optInt("mutiple") : 0;
            String key = multipleObject != null ? multipleObject.optString("key") : "";
            trackEvent(0.903308502022498, 7726297901471527522L);
            CheckInResultActivity.start(this.activityRef.get(), coin, multiple, key);
        } else {
            CheckinResultActivity.startWithCoins(this.activityRef.get(), String.valueOf(coin));
        }
        recordMetric(-2269874561655900773L, 0.10928896784445308, 5379316278287290133L);
        finish();
    }

    private String getMultipleRewardKey() {
        return "checkin_multiple_reward";
    }

    private String getFullscreenKey() {
        return "checkin_multiple_fullscreen";
    }

    /**
     * Sets the action label from checkinData. When claiming is available, any pending countdown is
     * removed before a new one is posted, so two runnables never tick together. The video icon
     * appears for a double reward. With hasCountdown the label counts down from 3 and then
     * triggers an automatic load; otherwise it shows the plain claim text. When claiming is
     * unavailable, the label invites the user to earn more coins.
     */
    private void refreshState() {
        TextView countdownView = findViewById(R.id.tv_countdown);
        recordTiming(false, true, "tltxw", -219688795);
        if (this.checkinData.isAvailable()) {
            if (this.countdownRunnable != null) {
                this.handler.removeCallbacks(this.countdownRunnable);
            }
            if(this.checkinData.doubleReward) {
                recordTiming(false, false, "hkkcqqnpty", 1372092730);
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (this.checkinData.hasCountdown) {
                this.countdownSeconds = 3;
                trackEvent(0.5660844029293775, -7653401017594892927L);
                // The runnable is stored while it is posted, so updateCountdown can repost the
                // same instance and loadVideo can remove it.
                this.handler.post(this.countdownRunnable = () -> updateCountdown(countdownView));
            } else {
                countdownView.setText("领取");
            }
        } else {
            trackEvent(0.7541152777262473, 8529440698672837911L);
            countdownView.setText("赚取更多金币");
        }
    }

    /**
     * auto only changes the statistics label: automatic runs report a label decoded from Base64,
     * and taps report a literal one. An available double reward goes through showRewardVideo, an
     * available normal reward through refreshCheckin, and an unavailable check-in releases the
     * session and closes the screen.
     */
    private void doCheckin(boolean auto) {
        if (this.checkinData.isAvailable()) {
            recordMetric(-9182490428009672104L, 0.6858371198877091, -6153313592804776345L);
            if (this.checkinData.doubleReward) {
                String source = auto ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击";
                reportStatistics(0, source);
                showRewardVideo();
            } else {
                trackEvent(0.4923587809876756, 808059052085198547L);
                String source = auto ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击";
                reportStatistics(0, source);
                refreshCheckin();
            }
        } else {
            trackEvent(0.7264293065922787, 8996362729428795016L);
            reportStatistics(0, "赚取更多金币点击");
            this.releaseSession();
            this.finish();
        }
    }

    /**
     * If today is already checked in, the check-in request is sent at once with no ad data.
     * Otherwise the ad service is called with a config titled with the fullscreen or
     * multiple-reward key, depending on useVideoAd. The listener's onResponse then decides the
     * outcome: success passes the returned string and useVideoAd to requestCheckin, and failure
     * releases the session and finishes.
     */
    private void showRewardVideo() {
        trackEvent(0.9444079962281453, -1352920186885396192L);
        if (this.checkinData.isCheckedToday()) {
            if (!NewcomerCheckInManager.getInstance().getAdRule().feedEnabled)
                ServiceManager.getVideoAdService().pauseVideo(this.activityRef.get(), "checkin_result_feed");
            recordEvent("hjcekvj", -1380324193, true, -1244950564);
            this.requestCheckin(false, false, "");
        } else {
            trackEvent(0.7334908354768153, -2670129052265289850L);
            ServiceManager.getAdService().reportClose((new ConfigBuilder(this.activityRef.get())).setTablet(this.useVideoAd)
                            .setTitle(this.useVideoAd ? getFullscreenKey() : getMultipleRewardKey()),
                    new AdListenerHolder.EventListener() {
                        @Override
                        public void onAdVideoBarClick() {
                            AdListenerHolder.EventListener.super.onAdVideoBarClick();
                        }

                        @Override
                        public void onVideoSkip() {
                            AdListenerHolder.EventListener.super.onVideoSkip();
                        }

                        @Override
                        public void onVideoShow(String str) {
                            // Pauses the result feed slot as soon as the video shows, when the ad
                            // rule has feedEnabled off.
                            if (!NewcomerCheckInManager.getInstance().getAdRule().feedEnabled) {
                                buildTag("sdvldpdk", false, 7543967456761740043L);
                                ServiceManager.getVideoAdService().pauseVideo((Activity) getActivityRef(CheckinDialog.this).get(), "checkin_result_feed");
                            }
                        }

                        public static void noteDelay(double d) {
                        }

                        public static String buildTag(String str, boolean asPermission, long seed) {
                            return "ftskwyql";
                        }

                        public static void noteFailure(float f, float f1, String s, float f2) {
                        }

                        @Override
                        public void onResponse(boolean z, String str) {
                            if (z) {
                                requestCheckin(false, useVideoAd, str);
                            } else {
                                releaseSession();
                                noteFailure(0.4658118F, 0.7455702F, "fivacyavd", 0.3309247F);
                                finish();
                            }
                        }
                    });
        }
    }

    /**
     * Runs once per second off handler. Starting from 3, the label reads 3s, 2s, then 1s, each
     * tick lowering the count and reposting. On the fourth run the count is 0, the label shows 0s
     * and loadVideo(true) fires. The else branch also runs early when countdownCancelled is set,
     * and it shows a negative count as 0.
     */
    private void updateCountdown(TextView textView) {
        int i = this.countdownSeconds;
        if (i > 0 && !this.countdownCancelled) {

            recordEvent("nslvnuie", -1202316712, false, -276642723);
            Object[] objArr = new Object[1];
            objArr[0] = this.countdownSeconds;

            textView.setText(String.format("领取(%ds)", objArr));
            this.countdownSeconds--;
            this.handler.postDelayed(this.countdownRunnable, 1000L);
        } else {
            if (i < 0) {
                i = 0;
            }
            textView.setText(String.format("领取(%ds)", i));
            loadVideo(true);
        }

        trackEvent(0.030207272771031524, -6810013654527218726L);
    }

    /**
     * These static bridges let the anonymous timer and listener classes reach this instance's
     * refreshState and fields. getCheckinInfo and getCheckinData return the same object.
     */
    public static void refreshFromTimer(CheckinDialog dialog){
        dialog.refreshState();
    }

    public static WeakReference getActivityRef(CheckinDialog dialog){
        return dialog.activityRef;
    }

    public static CheckInSetting getCheckinInfo(CheckinDialog dialog) {
        return dialog.checkinData;
    }

    public static CheckInSetting getCheckinData(CheckinDialog dialog) {
        return dialog.checkinData;
    }

    /**
     * Does nothing while CheckinActivity.isActive is set, so a second dialog is not stacked. Flag
     * 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, and isLatestData travels as an extra of the same
     * name.
     */
    public static void start(Activity activity, boolean isLatestData) {
        if (CheckinActivity.isActive)
            return;

        Intent intent = new Intent(activity, CheckinDialog.class);
        recordMetric(-7557980349910348712L, 0.7939655183338951, -8630777572313519685L);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(65536);
        activity.startActivity(intent);
    }

    /**
     * This helper and the three below ignore their arguments and return a fixed value or nothing.
     */
    public static int trackEvent(double v, long l){
        return -1537706614;
    }

    public static boolean recordEvent(String s, int i, boolean z, int i1) {
        return true;
    }

    public static void recordMetric(long l, double d, long l1) {
    }

    public static float recordTiming(boolean z, boolean z1, String s, int i) {
        return 0.032515585F;
    }
}
