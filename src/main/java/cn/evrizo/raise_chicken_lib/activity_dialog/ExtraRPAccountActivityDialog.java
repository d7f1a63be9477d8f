/*
 * Shows a reward dialog for an amount taken from FeedState, with an optional step that doubles it
 * through a rewarded video. initPage reads the mission type and the starting amount, binds views,
 * loads a native feed ad, runs a 3-second progress bar and plays a flip-in entry animation. When
 * the progress ends, or when the feed ad shows, refreshLayout picks which buttons are visible from
 * doubleUnlocked and doubleChances. Tapping the double button loads a video, then asks ChickApi
 * for the award and adds it to addWeight. Accept and close both hand the running addWeight to
 * RedPacketRewardActivityDialog and finish.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.home.ads.AdLauncher;
import ad.view.NativeFeedAdView;

import annotation.AttributeSetTag;

import api.chick.ApiCallback;
import api.chick.ChickApi;

import app.ui.base2.BaseActivity;

import app.chicken.FeedState;

import app.util2.AdSelector;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ads.ClickCallback;
import listener.VideoAdListener;

import app.util.ValidateUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ExtraRPAccountActivityDialog extends BaseActivity {
    /**
     * Count read once in initPage. While doubleUnlocked is false, a value above zero makes
     * refreshLayout offer the double button instead of accept.
     */
    private int doubleChances;
    /**
     * Running reward amount. It starts from FeedState and grows by each granted award, and the
     * final value is what openRewardActivity passes on.
     */
    private double addWeight;
    private int missionType;

    private ConstraintSet constraintSet;
    private ConstraintLayout contentLayout;
    private NativeFeedAdView nativeFeedAd;
    private ImageView acceptImage, closeImage, clickDoubleImage, doubleFlag;
    private TextView moneyText, tipsText;
    private LottieAnimationView fingerAnimation;
    private ProgressBar progressBar;
    private Group progressGroup;
    private ValueAnimator progressAnimator;
    /**
     * True once doubling no longer needs to be offered: for missionType 2 from the start,
     * otherwise from the first double tap. In refreshLayout it takes priority over doubleChances.
     */
    private boolean doubleUnlocked = false;
    private String moneyString;
    private TextView unitText;
    /**
     * Guards against starting a second video and award request while one is in flight. It is
     * cleared on video failure, award success and award error, so the user can tap again after a
     * failure.
     */
    private boolean loadingDouble = false;
    private CoinLoadDialogFragment coinLoadDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_extra_rp_account;
    }

    @Override
    public boolean hasNoTransition() {
        return true;
    }

    @Override
    public void initPage(@Nullable @AttributeSetTag Bundle savedInstanceState) {
        // With no "missionType" extra the field is -1, which takes the same paths as any value
        // other than 2.
        if (getIntent() != null) {
            missionType = getIntent().getIntExtra("missionType", -1);
        }
        FeedState.getInstance().enabled.setValue(true);
        doubleChances = FeedState.getInstance().getRemain(1);

        // Mission type 2 skips the double offer entirely, and the feed ad's show callback is never
        // attached for it.
        if (missionType == 2) {
            doubleUnlocked = true;
        }

        addWeight = FeedState.getInstance().takeAddWeight();

        bindViews();
        bindClickListeners();
        setupFlow();
        playEntryAnimation();
    }

    private void bindViews() {
        contentLayout = findViewById(R.id.cl_content);
        closeImage = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        tipsText = findViewById(R.id.tv_tips);
        progressBar = findViewById(R.id.pb);
        progressGroup = findViewById(R.id.pb_group);

        nativeFeedAd = findViewById(R.id.native_feed_ad);
        clickDoubleImage = findViewById(R.id.iv_click_double);
        acceptImage = findViewById(R.id.iv_accept);
        doubleFlag = findViewById(R.id.iv_double_flag);
        fingerAnimation = findViewById(R.id.lottie_finger);
        unitText = findViewById(R.id.tv_unit);

        // Later visibility changes go through this cloned set and applyTo, so the set must hold
        // the layout's current constraints before any change is applied.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeImage, this::onSkipClick);
        QfqFunctionUtil.setClickEvent(acceptImage, this::onAcceptClick);
        QfqFunctionUtil.setClickEvent(clickDoubleImage, this::onDoubleClick);
        if (missionType != 2) {
            // Showing the feed ad ends the progress phase early, because refreshLayout cancels the
            // progress animator and reveals the buttons.
            nativeFeedAd.setListener(new ClickCallback() {
                @Override
                public void onAdShow() {
                    super.onAdShow();
                    refreshLayout();
                }
            });
        }
    }

    private void setupFlow() {
        updateMoneyText();
        if (missionType != 2) {
            nativeFeedAd.setAdCode("chicken_ansafter_nativefeed");
        } else {
            nativeFeedAd.setAdCode("chicken_extafter_nativefeed");
        }
        nativeFeedAd.loadAd();
        // The inherited handler is created on the main looper if absent, so the close button is
        // applied on the UI thread 3 seconds after setup.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(this::showCloseButton, 3000);
        startProgressAnimation();
    }

    private void showCloseButton() {
        constraintSet.setVisibility(closeImage.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }

    /**
     * The animator is built once and reused. A call after a successful award restarts the same
     * 0-to-100 run over 3000 ms, whose end listener calls refreshLayout again.
     */
    private void startProgressAnimation() {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        if (progressAnimator == null) {
            // ofInt with no target behaves as a plain value animator; the update listener copies
            // each value into the progress bar.
            progressAnimator = ObjectAnimator.ofInt(0, 100);
            progressAnimator.setDuration(3000);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int value = (int) valueAnimator.getAnimatedValue();
                    progressBar.setProgress(value);
                }
            });

            progressAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    refreshLayout();
                }
            });
        }
        progressAnimator.start();
    }

    private void updateMoneyText() {
        // Amounts under 0.1 are shown as a whole number of the first unit, multiplied by 1000 and
        // truncated. For example, 0.0567 becomes 56.
        if (addWeight < 0.1) {
            int result = (int) (addWeight * 1000);
            moneyText.setText(result + "");
            unitText.setText("金币");
        } else {
            // Larger amounts are divided by ten and rounded half up to two decimals, then one
            // trailing zero is removed. For example, 0.25 gives 0.025, then "0.03". 3.0 gives
            // "0.30", then "0.3". 10 gives "1.00", then "1.0", because only one zero is stripped.
            moneyString = new BigDecimal(addWeight).divide(BigDecimal.TEN)
                    .setScale(2, RoundingMode.HALF_UP).toPlainString();
            try {
                if (!StringUtils.isEmpty(moneyString)) {
                    if (moneyString.endsWith("0")) {
                        moneyString = moneyString.substring(0, moneyString.length() - 1);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            moneyText.setText(moneyString + "");
            unitText.setText("元");
        }
    }

    private void onAcceptClick() {
        // Accept and skip take the same path: they switch the FeedState flag off again and move on
        // with the current addWeight.
        FeedState.getInstance().enabled.setValue(false);
        openRewardActivity();
    }

    private void onSkipClick() {
        FeedState.getInstance().enabled.setValue(false);
        openRewardActivity();
    }

    private void onDoubleClick() {
        // The loading dialog is reused and shown only if it is not already added and the fragment
        // manager still exists. This happens before the in-flight check, so a repeated tap can
        // reopen it.
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        if (loadingDouble) {
            return;
        }
        loadingDouble = true;
        // Marked unlocked before the video result, so any later refreshLayout shows accept rather
        // than the double button, even if the video fails.
        doubleUnlocked = true;
        requestDoubleReward();
    }

    private void requestDoubleReward() {
        AdLauncher.loadRewardedVideoByCode(this, "chicken_extdouble_reward", new VideoAdListener() {
            // Filled by onVideoShow before onResponse. It stays null if the video never reported a
            // URL, and then no encrypted value is sent.
            public String videoUrl;

            @Override
            public void onVideoShow(String bidUrl) {
                videoUrl = bidUrl;
            }

            @Override
            public void onResponse(boolean isSuccess, String posId) {
                if (coinLoadDialog != null) {
                    coinLoadDialog.dismiss();
                }
                // On success the stored count for source 4 is reported along with the encrypted
                // URL, and the same values are passed on to request the award.
                if (isSuccess) {
                    int ecpm = AdSelector.getStoredCount(4);
                    String encryptEcpm = null;
                    if (videoUrl != null) {
                        encryptEcpm = QfqAESUtil.encrypt(videoUrl);
                    }
                    ValidateUtils.reportRewardEcpm(posId, ecpm, 4, encryptEcpm);
                    requestAward(posId, ecpm, 4, encryptEcpm);
                } else {
                    loadingDouble = false;
                }
            }

            @Override
            public void onVideoSkip() {
                VideoAdListener.super.onVideoSkip();
            }
        });
    }

    private void requestAward(String posId, int ecpm, int adSource, String ecpmBidUrl) {
        // The award request carries the video's position id, the count, source 4 and the encrypted
        // URL, plus a final argument of 1.
        ChickApi.getInstance().adAward(posId, ecpm, adSource, ecpmBidUrl, 1, new ApiCallback<AdAwardBean>() {
            @Override
            public void onSuccess(AdAwardBean result) {
                // One remaining chance is used up on any success, even when the result holds no
                // feed data. In that case the amount and layout stay unchanged.
                FeedState.getInstance().consumeRemain(1);
                loadingDouble = false;
                if (result != null && result.getFeed() != null) {
                    String weightLog = "addWeight--->" + addWeight;
                    // The award adds to the amount already shown. For example, 0.5 plus an award
                    // of 0.5 gives 1.0, which displays as "0.1" in the second unit.
                    addWeight += result.getFeed().getAddWeight();
                    FeedState.getInstance().setWeight(result.getFeed().getWeight());
                    FeedState.getInstance().hasMission.setValue(true);
                    updateMoneyText();

                    clickDoubleImage.clearAnimation();
                    // Enters the doubled state: the progress bar runs again with the flag shown
                    // and all buttons hidden. When it ends, refreshLayout shows accept, because
                    // doubleUnlocked is already true.
                    constraintSet.setVisibility(progressGroup.getId(), View.VISIBLE);
                    constraintSet.setVisibility(doubleFlag.getId(), View.VISIBLE);
                    constraintSet.setVisibility(acceptImage.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(clickDoubleImage.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(fingerAnimation.getId(), View.INVISIBLE);
                    constraintSet.applyTo(contentLayout);

                    startProgressAnimation();

                    if (nativeFeedAd != null) {
                        // A new feed ad is loaded only when the show listener is attached. Its
                        // onAdShow can end the restarted progress early.
                        if (missionType != 2) {
                            nativeFeedAd.setAdCode("chicken_extdoubleafter_nativefeed");
                            nativeFeedAd.loadAd();
                        }
                    }
                }
            }
            @Override
            public void onError(String errorMessage) {
                loadingDouble = false;
                if (!StringUtils.isEmpty(errorMessage)) {
                    ToastUtils.showShort(errorMessage);
                }
            }
        });
    }

    private void openRewardActivity() {
        Intent intent = new Intent(this, RedPacketRewardActivityDialog.class);
        // The accumulated amount, including any doubled award, is the only data handed to the next
        // screen. Finishing removes this dialog from the back stack.
        intent.putExtra("addWeight", addWeight);
        startActivity(intent);
        finish();
    }

    private void refreshLayout() {
        // Cancelling a running animator also reports its end, so the end listener calls this
        // method once more. That second pass finds the animator stopped and sets the same
        // visibilities.
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
        }
        constraintSet.setVisibility(progressGroup.getId(), View.INVISIBLE);
        // There are three outcomes: already unlocked shows accept with the flag; chances left
        // shows the double button with the finger hint; no chances shows accept alone.
        if (doubleUnlocked) {
            constraintSet.setVisibility(acceptImage.getId(), View.VISIBLE);
            constraintSet.setVisibility(clickDoubleImage.getId(), View.INVISIBLE);
            constraintSet.setVisibility(doubleFlag.getId(), View.VISIBLE);
            constraintSet.setVisibility(fingerAnimation.getId(), View.INVISIBLE);
        } else if (doubleChances > 0) {
            constraintSet.setVisibility(acceptImage.getId(), View.INVISIBLE);
            constraintSet.setVisibility(clickDoubleImage.getId(), View.VISIBLE);
            constraintSet.setVisibility(doubleFlag.getId(), View.INVISIBLE);
            constraintSet.setVisibility(fingerAnimation.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(acceptImage.getId(), View.VISIBLE);
            constraintSet.setVisibility(clickDoubleImage.getId(), View.INVISIBLE);
            constraintSet.setVisibility(doubleFlag.getId(), View.INVISIBLE);
            constraintSet.setVisibility(fingerAnimation.getId(), View.INVISIBLE);
        }
        constraintSet.applyTo(contentLayout);
        // The visibility is read back from the set just applied. The pulse is started only once
        // while the double button is visible and is cleared otherwise.
        if (constraintSet.getVisibility(clickDoubleImage.getId()) == View.VISIBLE) {
            if (clickDoubleImage.getAnimation() == null) {
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
                animation.setDuration(500);
                animation.setRepeatCount(Animation.INFINITE);
                animation.setRepeatMode(Animation.REVERSE);
                clickDoubleImage.startAnimation(animation);
            }
        } else {
            clickDoubleImage.clearAnimation();
        }
    }

    private void playEntryAnimation() {
        float scale = contentLayout.getResources().getDisplayMetrics().density;
        // A far camera keeps the perspective of the 180-degree Y flip mild, scaled by density so
        // it looks the same across screens.
        contentLayout.setCameraDistance(16000 * scale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180, 0);
        // The set's 1000 ms duration also applies to the flip, so with the 500 ms delay it ends at
        // 1500 ms. That is after the slide, fade and scale have finished.
        scaleY.setStartDelay(500);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0);
        // The seven keyframes are evenly spaced about 167 ms apart. Scale reaches 0.2 at 167 ms
        // and holds until 500 ms, then grows through 0.4 and 0.8 to 1 at 1000 ms, so the growth
        // starts as the flip begins.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        ObjectAnimator animatorXx = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1f);
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(contentLayout, "alpha", 0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.playTogether(animatorY, animatorX, animatorXx, animatorAlpha, scaleY);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
    }

    @Override
    public void onBackPressed() {
        //back btn
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and ignored in onBackPressed, so the dialog can be left only
        // through its accept, close or double flow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reused animator is stopped and dropped so its listeners no longer update the views.
        // The pulsing animation on the double button is cleared as well.
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
            progressAnimator = null;
        }
        if (clickDoubleImage != null) {
            clickDoubleImage.clearAnimation();
        }
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
