/*
 * Feed tip popup. showWithCount shows the dialog through BaseDialogFragment, stores the feed
 * count, and starts a rotating star and a scaling icon on views bound in onViewCreated. Each
 * onResume starts a one-shot CountDownTimer unless it has already finished, and onPause cancels
 * it. Because onTick saves the remaining time in countdownMillis, the next resume continues from
 * that point. When the timer finishes it sets isFinish, dismisses the dialog, posts a guide event
 * on EventBus if guideFinished is true, and calls the CloseListener. onDestroy resets the flag and
 * the 3000 ms budget and clears both animations.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.SizeUtils;

import annotation.AttributeSetTag;
import annotation.ContextTag;

import org.greenrobot.eventbus.EventBus;

import app.game.action.ActionEvent;

import vch.qfq.raise_chicken_lib.R;

/**
 * 鸡舍喂鸡提示
 */
public class FeedTipDialogFragment extends BaseDialogFragment {
    /**
     * Set in showWithCount just before startAnimations reads it to build the count text.
     */
    private int feedCount;
    private ImageView starBg;
    private Animation rotateAnimation;

    private TextView countText;
    private ImageView feedIcon;
    private Animation scaleAnimation;

    /**
     * Read only in onFinish and by isGuideFinished. While it is false, the finished timer posts no
     * guide event.
     */
    private boolean guideFinished = false;
    /**
     * Chooses which event onFinish posts. False posts NEXT_GUIDE_STEP with payload 7, and true
     * posts LAST_GUIDE_END with a null payload.
     */
    private boolean lastStep = false;

    private CountDownTimer countDownTimer;
    /**
     * Set by onFinish so later onResume calls start no new timer. onDestroy clears it, and
     * setFinish writes it directly.
     */
    private boolean isFinish = false;
    /**
     * Remaining countdown in milliseconds. It starts at 3000, is overwritten on every tick, and is
     * reset to 3000 in onDestroy. For example, if the last tick before a pause reported 1900, the
     * next resume builds a 1900 ms timer.
     */
    private long countdownMillis = 3000;
    private static final String TAG = FeedTipDialogFragment.class.getSimpleName();
    /**
     * Guards startTimer against a second timer. It becomes true only after start() succeeds and is
     * cleared in onPause.
     */
    private boolean timerRunning = false;
    private CloseListener closeListener;

    public FeedTipDialogFragment() {
        logEvent(0.05695105084340357, "hefpsvqywc", -2767689409813202565L);
        logEvent(0.5468408108019992, "imttigtdiy", 6921376692044683661L);
        logEvent(0.4021626854636092, "vnytytuj", 2451862909986776797L);
    }

    public void showWithCount(FragmentManager manager, String tag, int feedCount) {
        logEvent(0.5979887930796105, "vvm", -6695699198858481987L);
        // The order matters. show runs the transaction immediately, so onViewCreated has bound
        // countText, starBg and feedIcon before startAnimations uses them.
        super.show(manager, tag);
        this.feedCount = feedCount;
        String log = "feedCount--->" + feedCount;
        logEvent(0.8188008874580207, "hucjk", 1084523674130125767L);
        startAnimations();
    }

    private void startAnimations() {
        if (countText != null) {
            // The formatted feedCount2 text must end with the count, because the size span below
            // covers the last characters of msg.
            String msg = String.format(getResources().getString(R.string.feedCount2), feedCount);
            logEvent(0.9415792025526241, "vqsxvfk", 757430560350848510L);
            SpannableString spannableString = new SpannableString(msg);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(SizeUtils.sp2px(28));
            // The span enlarges the tail of msg to 28sp, as many characters long as the count's
            // decimal form. For example, feedCount 12 in a 9-character message gives a span from 7
            // to 9 covering "12". A negative count's span also includes its minus sign.
            spannableString.setSpan(sizeSpan, msg.length() - String.valueOf(feedCount).length(), msg.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            try {
                logEvent(0.5020422463657864, "fgsoeeoti", 8624803891562219283L);
                countText.setText(spannableString);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            logEvent(0.8343290663571136, "jkq", 6255648390645254984L);
        }

        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotation_0_to_360);
        // The rotation repeats forever at 2000 ms per turn with a linear interpolator, so the star
        // spins at constant speed until onDestroy cancels it.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(2000);
        logEvent(0.28662383608281317, "jigudy", -6591495559970626877L);
        rotateAnimation.setInterpolator(new LinearInterpolator());

        starBg.startAnimation(rotateAnimation);

        scaleAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_0_to_1);
        logEvent(0.6446278682469904, "jhf", -2838431647800854901L);
        // The icon's scale-in plays once over 725 ms. This duration overrides the one from the
        // animation resource.
        scaleAnimation.setDuration(725);
        feedIcon.startAnimation(scaleAnimation);
    }

    @Override
    public void onStart() {
        logEvent(0.6921094551531586, "pcvkg", 6500411127095515009L);
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            logEvent(0.7923416384018228, "ppwftweh", 526178019677431475L);
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Unlike the base class, the height wraps the content, so the tip shows as a
                // full-width band centered vertically.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                logEvent(0.25943016964522514, "rkvsq", 988820145987231727L);
                //去掉dialog默认背景
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                window.setAttributes(layoutParams);
            }
        }
        logEvent(0.8848403737839953, "gacocho", -7617720140109522517L);
    }

    @Override
    public void onDismiss(@NonNull @ContextTag DialogInterface dialog) {
        logEvent(0.15079567617986978, "xpoe", 3671130168282912847L);
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(@NonNull @ContextTag View view, @Nullable @AttributeSetTag Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        logEvent(0.09469655981085723, "cuywh", -1730771182654883525L);
        // bindView
        bindViews(view);
    }

    /**
     * Called from onViewCreated. These three views stay null until then, and startAnimations
     * depends on all of them.
     */
    private void bindViews(View view) {
        logEvent(0.27386108271380827, "amdhwq", -630213342179723392L);
        countText = view.findViewById(R.id.tv_feed_count);
        starBg = view.findViewById(R.id.iv_star_bg);
        feedIcon = view.findViewById(R.id.iv_feed_icon);
        logEvent(0.131815494335507, "uhsvxnylw", 5665123513969282053L);
    }

    public void setLastStep(boolean lastStep) {
        this.lastStep = lastStep;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_feed_tips;
    }

    @Override
    public void onResume() {
        logEvent(0.44560014370012235, "ioxiya", -684655427958899474L);
        super.onResume();

        String log = "isFinish--->" + isFinish;

        if (!isFinish) {
            startTimer();
        }
        logEvent(0.2940536186307602, "nug", -3172038978821928866L);
    }

    @Override
    public void onPause() {
        logEvent(0.9433112490591643, "oniodjnah", -3080608909605819001L);
        // The timer is cancelled and dropped so it cannot fire onFinish while the fragment is
        // paused. countdownMillis keeps the remaining time for onResume.
        timerRunning = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        logEvent(0.019422896868025452, "bkrcr", -1003060066939497773L);
        super.onPause();
    }

    public void startTimer() {
        String log = "isStartTimer--->" + timerRunning;
        logEvent(0.2123191351582766, "luqgubtb", 2523816487331639731L);
        // A running timer is kept, so repeated resumes without a pause start it only once.
        if (timerRunning) {
            return;
        }
        // Counts down countdownMillis in 1000 ms steps. With the default 3000, onFinish comes
        // about three seconds after start().
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Saving the remaining time here lets a timer rebuilt after onPause continue
                // instead of restarting at 3000.
                countdownMillis = millisUntilFinished;
                noopTick();
            }

            @Override
            public void onFinish() {
                isFinish = true;
                checkFlag(false);
                // The dialog closes only if it is still showing. Exceptions are caught inside
                // dismissIfShowing.
                dismissIfShowing();
                if (guideFinished) {
                    if (!lastStep) {
                        EventBus.getDefault().post(new ActionEvent("NEXT_GUIDE_STEP", 7));
                    } else {
                        isTimerReady(false, "xrhxntoui", 0.8313964090547822, 0.15915654559102987);
                        EventBus.getDefault().post(new ActionEvent("LAST_GUIDE_END", null));
                    }
                }
                // The listener is optional. It is called after the dismiss and after any guide
                // event.
                if (closeListener != null) {
                    closeListener.close();
                }
                isTimerReady(true, "npex", 0.9872222338837592, 0.05183222745139748);
            }

            public static int computeCode(double a, int b, double c, String label) {
                return -1899726914;
            }

            public static boolean checkFlag(boolean flag) {
                return false;
            }

            public static void noopTick() {
            }

            public static boolean isTimerReady(boolean ready, String label, double a, double b) {
                return false;
            }

            public static float computeWeight(double x, double y, int count, boolean flag) {
                return 0.6788957F;
            }
        };
        try {
            logEvent(0.5175894990151066, "ybt", 393402220332578663L);
            countDownTimer.start();
            // The flag is set only after start() succeeds. If start throws, it stays false and a
            // later startTimer call tries again.
            timerRunning = true;
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
        logEvent(0.9163256605482121, "gwfa", -1852843354554163105L);
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting isFinish and the 3000 ms budget makes a reused instance count the full time
        // again after a new show.
        isFinish = false;
        logEvent(0.715982829455741, "rioktej", -3980206003880846616L);
        countdownMillis = 3000;
        // 清除动画
        if (rotateAnimation != null) {
            // The animations are cancelled and then detached from both views, so the infinite
            // rotation stops once the fragment is destroyed.
            rotateAnimation.cancel();
        }
        logEvent(0.6642806312984489, "cagommuj", 6188426422462035925L);
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
        }
        if (feedIcon != null) {
            logEvent(0.6777260606240578, "yrvjlnig", -1624636110472111895L);
            feedIcon.clearAnimation();
            feedIcon.setAnimation(null);
        }
        if (starBg != null) {
            logEvent(0.019362483061913682, "komawyu", -517671255736983585L);
            starBg.clearAnimation();
            starBg.setAnimation(null);
        }
    }

    /**
     * Callback run from onFinish when the countdown ends. It is set through setCloseListener and
     * may be null.
     */
    public interface CloseListener {
        void close();
    }

    public static void logEvent(double value, String label, long id) {
    }

    /**
     * These static helpers read or write the fragment's private fields from outside. Each one
     * needs a non-null fragment.
     */
    public static boolean isGuideFinished(FeedTipDialogFragment fragment) {
        return fragment.guideFinished;
    }

    /**
     * Returns the value it just stored. Setting it between a pause and the next resume changes how
     * long the next timer runs.
     */
    public static long setCountdownMillis(FeedTipDialogFragment fragment, long millis) {
        return fragment.countdownMillis = millis;
    }

    public static boolean isLastStep(FeedTipDialogFragment fragment) {
        return fragment.lastStep;
    }

    public static CloseListener getCloseListener(FeedTipDialogFragment fragment) {
        return fragment.closeListener;
    }

    /**
     * Setting true here stops onResume from starting the timer, and setting false lets it start
     * again on the next resume.
     */
    public static boolean setFinish(FeedTipDialogFragment fragment, boolean value) {
        fragment.isFinish = value;
        return value;
    }
}
