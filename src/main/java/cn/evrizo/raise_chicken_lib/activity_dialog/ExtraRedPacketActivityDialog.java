/*
 * Shows a modal red-packet reward screen with an entry animation, a mission progress bar, a native
 * feed ad and open/close buttons. initPage reads progress from the type-1 mission in FeedState,
 * finds the views, wires the clicks, applies progress and a delayed close button, then plays the
 * entry animation, which starts a looping hint when it ends. Opening asks ChickenRewardManager for
 * a reward behind a loading dialog. Closing either shows a full-screen video or finishes directly,
 * depending on AdConfig2. Back navigation is swallowed, and FeedState.enabled is set true on entry
 * and false before each finish().
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.home.ads.AdLauncher;
import ad.view.NativeFeedAdView;

import java.util.List;

import app.ui.base2.BaseActivity;

import listener.VideoAdListener;

import app.chicken.FeedState;

import chicken.reward.ChickenRewardManager;
import chicken.reward.AdConfig2;

import app.pay.ResultCallback;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ExtraRedPacketActivityDialog extends BaseActivity {
    /**
     * Set while a chicken-reward request is running, so repeated taps on the open button send only
     * one request.
     */
    private boolean loading = false;
    private ConstraintLayout clContent;
    private ConstraintSet constraintSet;
    private ImageView ivClose;
    private ImageView ivOpen;
    private ImageView ivFinger;
    private ProgressBar pb;
    private TextView tvCurrentProgress;
    private NativeFeedAdView native_feed_ad;
    private LottieAnimationView lottie_aperture_bg;


    /**
     * Mission completion as a whole percentage from 0 to 100; it stays 0 when no type-1 mission is
     * found.
     */
    private int progress;
    private int remain;
    private CoinLoadDialogFragment coinLoadDialogFragment;
    /**
     * Holds only the looping hint animation so onDestroy can cancel it; the entry animation in
     * play() uses a separate local set.
     */
    private AnimatorSet animatorSet;


    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_extra_red_packet;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        loadData();

        initView();

        bindListener();

        // Must run before play(), because it creates the handler that play() posts the aperture
        // callback to.
        initData();

        play();

        FeedState.getInstance().enabled.setValue(true);
    }

    /**
     * 播放入场动画
     */
    private void play() {

        // -----------------------------启动动画------------------
        clContent.setCameraDistance(16000 * clContent.getResources().getDisplayMetrics().density);
        // 弹出动画
        ObjectAnimator translationY = ObjectAnimator.ofFloat(clContent, "translationY", ScreenUtils.getScreenHeight(), 0f);
        // Seven evenly spaced keyframes over 1000 ms: the card holds at 0.2 scale from about 167
        // ms to 500 ms, then grows to full size.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(clContent, "scaleX", 0f, 0.2F, 0.2F, 0.2f, 0.4f, 0.8F, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(clContent, "scaleY", 0f, 0.2F, 0.2F, 0.2f, 0.4f, 0.8F, 1f);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(clContent, "alpha", 0f, 1f);
        // 旋转
        ObjectAnimator rotationY = ObjectAnimator.ofFloat(clContent, "rotationY", 180f, 0f);
        // The set's 1000 ms duration is applied to every child, so this rotation runs from 500 ms
        // to 1500 ms, and the set ends at about 1500 ms.
        rotationY.setStartDelay(500);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.playTogether(translationY, scaleX, scaleY, alpha, rotationY);

        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
        // Fires once all children are done, so the finger hint starts after the rotation finishes.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                startHintAnimation();
            }
        });

        // 延迟展示光圈动画
        handler.postDelayed(() -> {
            // Runs 800 ms after the entry animation starts, while the card is still rotating.
            showAperture();
        }, 800);

    }

    private void showAperture() {
        lottie_aperture_bg.setVisibility(View.VISIBLE);
        // Skips playAnimation if the Lottie view is already running, so a second call does not
        // restart it.
        if (!lottie_aperture_bg.isAnimating()) {
            lottie_aperture_bg.playAnimation();
        }
    }

    private void initView() {

        ivClose = findViewById(R.id.iv_close);
        ivOpen = findViewById(R.id.iv_open);

        clContent = findViewById(R.id.cl_content);
        native_feed_ad = findViewById(R.id.native_feed_ad);
        pb = findViewById(R.id.pb);
        tvCurrentProgress = findViewById(R.id.tv_current_progress);
        ivFinger = findViewById(R.id.iv_finger);
        lottie_aperture_bg = findViewById(R.id.lottie_aperture_bg);

        // Snapshot of cl_content's constraints. Later edits (progress bias, finger and close
        // visibility) build up in this one set, and each applyTo reapplies all of them together.
        constraintSet = new ConstraintSet();
        constraintSet.clone(clContent);

        native_feed_ad.loadAd();
    }

    private void loadData() {
        IndexData indexData = FeedState.getInstance().getIndexData();

        // Any missing or empty data leaves progress and remain at 0.
        if (indexData == null) return;

        if (indexData.getIndexMissionDataList() == null) return;

        if (indexData.getIndexMissionDataList().isEmpty()) return;

        List<IndexMissionData> missionDataList = indexData.getIndexMissionDataList();

        // 找到类型为1的任务
        IndexMissionData missionData = null;
        for (IndexMissionData data : missionDataList) {
            // Only the first mission whose type is 1 is used; any later ones are ignored.
            if (data.getType() == 1) {
                missionData = data;
                break;
            }
        }

        if (missionData != null) {
            progress = (int) ((missionData.getCurrentProgress() / missionData.getTotalProgress()) * 100);
            // Caps the value at 100 so the label and the bar never exceed full when current
            // progress is above the total.
            progress = Math.min(progress, 100);
            remain = missionData.getRemain();
        }
    }

    private void initData() {
        // The handler is created on the main looper if it is not set yet, so the posted UI
        // callbacks run on the UI thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        // 3秒后展示关闭按钮
        handler.postDelayed(() -> {
            // The close button stays hidden for the first 3 seconds.
            showCloseButton();
        }, 3000);

        pb.setProgress(progress);
        tvCurrentProgress.setText(progress + "%");

        // 移动进度文字位置
        float vgBias = progress / 100f - 0.2f;

        // Keeps the label 0.2 of the track to the left of the fill point, clamped at the start.
        // For example, 50% gives a bias of 0.3, and 10% gives -0.1, which becomes 0.
        constraintSet.setHorizontalBias(tvCurrentProgress.getId(), vgBias > 0 ? vgBias : 0f);
        constraintSet.applyTo(clContent);
    }

    private void bindListener() {
        // 绑定点击事件
        QfqFunctionUtil.setClickEvent(ivClose, () -> {
            // When the config asks for it, closing shows a full-screen video first, and finish()
            // then runs from the video callback.
            if (AdConfig2.getInstance().isAfterExtraRewardWindowClosed()) {
                showRewardVideo("chicken_extclose_fullscreen");
            } else {
                FeedState.getInstance().enabled.setValue(false);
                finish();
            }

        });
        QfqFunctionUtil.setClickEvent(ivOpen, () -> {
            openRedPacket();
        });
    }


    /**
     * 开启红包
     */
    private void openRedPacket() {
        if (coinLoadDialogFragment == null) {
            coinLoadDialogFragment = new CoinLoadDialogFragment();
        }
        // The loading dialog is shown on every tap unless it is already added, even when a request
        // is running and the code below returns early.
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialogFragment.isAdded()) {
            coinLoadDialogFragment.show(getSupportFragmentManager(), "coinLoading");
        }

        if (loading) {
            return;
        }
        loading = true;

        ChickenRewardManager.getInstance().loadChickenReward(this, new ResultCallback() {
            @Override
            public void onResult(boolean isSuccess) {
                if (coinLoadDialogFragment != null) {
                    coinLoadDialogFragment.dismiss();
                }

                // The flag is cleared on both success and failure, so the user can tap again.
                loading = false;
            }
        });
    }

    /**
     * One-shot guard, never reset: after the first video request, later close taps do nothing
     * until its callback finishes the activity.
     */
    private boolean isRewardVideoLoaded = false;

    /**
     * 展示全屏视频
     */
    private void showRewardVideo(String code) {
        // An empty ad code falls back to closing directly.
        if (StringUtils.isEmpty(code)) {
            FeedState.getInstance().enabled.setValue(false);
            finish();
            return;
        }

        if (isRewardVideoLoaded) return;
        isRewardVideoLoaded = true;

        AdLauncher.loadFullScreenVideoByCode(this, code, new VideoAdListener() {
            @Override
            public void onResponse(boolean isSuccess, String msg) {
                // Closes on both success and failure, so the screen never stays open after a video
                // attempt.
                FeedState.getInstance().enabled.setValue(false);
                finish();
            }

            @Override
            public void onVideoShow(String msg) {
            }
        });
    }


    @SuppressLint("ObjectAnimatorBinding")
    private void startHintAnimation() {
        // The finger shows up through the shared ConstraintSet, so later applyTo calls on that set
        // keep it visible.
        constraintSet.setVisibility(ivFinger.getId(), View.VISIBLE);
        constraintSet.applyTo(clContent);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(ivOpen, "scaleX", 1f, 0.8f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(ivOpen, "scaleY", 1f, 0.8f);

        scaleXAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        scaleYAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        // A repeat count of -1 loops without end. With REVERSE mode, the open button pulses from 1
        // to 0.8 and back, 500 ms each way.
        scaleXAnimator.setRepeatCount(-1);
        scaleYAnimator.setRepeatCount(-1);


        // 手指动画
        ObjectAnimator translationY = ObjectAnimator.ofFloat(ivFinger, "translationY", -SizeUtils.dp2px(10), 0);
        // The finger moves diagonally from 10 dp up and left back to its laid-out spot, in step
        // with the button pulse.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(ivFinger, "translationX", -SizeUtils.dp2px(10), 0);

        translationX.setRepeatMode(ObjectAnimator.REVERSE);
        translationY.setRepeatMode(ObjectAnimator.REVERSE);
        translationX.setRepeatCount(-1);
        translationY.setRepeatCount(-1);


        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator, translationX, translationY);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    private void showCloseButton() {
        constraintSet.setVisibility(ivClose.getId(), View.VISIBLE);
        constraintSet.applyTo(clContent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the endless hint loop when the activity is destroyed.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回操作
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key here as well as in onBackPressed, so back never closes the dialog;
        // only the close button can.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true; // 返回true，表示拦截该事件
        }
        return super.onKeyDown(keyCode, event);
    }
}
