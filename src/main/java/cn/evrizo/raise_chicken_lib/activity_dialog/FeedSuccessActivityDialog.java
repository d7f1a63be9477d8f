/*
 * Shows a full-screen result dialog after a feeding action: it reads the chicken's weight data
 * from FeedState, works out whether the top reward is already reached and lays out the content to
 * match. If it isn't reached, it animates a progress bar with a shadow strip and shows money and
 * withdrawal texts. One ConstraintSet, cloned from the content layout, is shared by the layout
 * step, every frame of the progress animation and the button reveal, so each change goes into that
 * set before it is applied again. The OK and close buttons appear only once the feed ad is shown
 * or fails, or at once when ads are not available. Back presses are swallowed, so those buttons
 * are the only way out.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.view.CustomRoundImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import cn.evrizo.raise_chicken_lib.view.CustomFeedAdView;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ui.base2.BaseActivity;

import annotation.AttributeSetTag;

import callback.FeedAdCallback;

import app.chicken.FeedState;

import app.ads4.AdRegistry;

import vch.qfq.raise_chicken_lib.R;

public class FeedSuccessActivityDialog extends BaseActivity implements View.OnClickListener {

    private Activity activity;
    private LinearLayout parentLayout;
    private ImageView topBgImage;
    /**
     * Set by loadData when the weight left after subtracting this feed's gain is at least
     * awardWeight; it picks the layout branch and decides in onClick whether the red packet dialog
     * opens next.
     */
    private boolean awardReached;
    private boolean closed = false;

    private ConstraintLayout contentLayout;

    private View whiteBgView;
    private ImageView chickenImage;
    private ImageView goldImage;
    private TextView addWeightText;
    private TextView addMoneyText;
    private ProgressBar progressBar;
    private TextView tvWithdrawProgress;
    private ImageView smallRedPacketImage;
    private ImageView okButton;
    private ImageView closeButton;
    private Group progressGroup;
    /**
     * Cloned once from contentLayout in loadData and reapplied on each animation frame, so any
     * visibility or size change made directly on a child of contentLayout would be overwritten by
     * the next applyTo.
     */
    private ConstraintSet contentConstraints;

    private CustomRoundImageView shadowImage;

    private double weight;
    private double addWeight;
    private int awardWeight;
    /**
     * Money shown for this feed, as text: addWeight divided by 10, with at most one trailing zero
     * removed.
     */
    private String balanceD;

    private ImageView chickenShineView;
    private ImageView goldShineView;
    private Animation chickenShineAnimation;
    private Animation goldShineAnimation;

    private CustomFeedAdView feedAdView;

    private ValueAnimator progressAnimator;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_feed_success;
    }

    @Override
    public void initPage(@Nullable @AttributeSetTag Bundle savedInstanceState) {
        // Order matters: loadData needs the views found here, and initAd can call
        // showActionButtons right away, which needs contentConstraints from loadData.
        initViews();
        loadData();
        initAd();
    }

    public void initViews() {
        topBgImage = findViewById(R.id.iv_top_bg);
        contentLayout = findViewById(R.id.cl_content);
        whiteBgView = findViewById(R.id.iv_white_bg);
        chickenImage = findViewById(R.id.iv_chicken);
        addWeightText = (TextView) findViewById(R.id.tv_add_weight);
        goldImage = findViewById(R.id.iv_gold);
        addMoneyText = (TextView) findViewById(R.id.tv_add_money);
        progressBar = (ProgressBar) findViewById(R.id.pb);
        smallRedPacketImage = (ImageView) findViewById(R.id.iv_small_red_packet);
        tvWithdrawProgress = (TextView) findViewById(R.id.tv_withdraw_progress);
        okButton = (ImageView) findViewById(R.id.iv_ok);
        progressGroup = findViewById(R.id.progress_group);
        closeButton = (ImageView) findViewById(R.id.iv_close);

        shadowImage = (CustomRoundImageView) findViewById(R.id.pb_iv_shadow);

        chickenShineView = (ImageView) findViewById(R.id.iv_chicken_shine);
        goldShineView = (ImageView) findViewById(R.id.iv_gold_shine);

        parentLayout = (LinearLayout) findViewById(R.id.ll_parent);
        feedAdView = findViewById(R.id.ad_feed_view);

        closeButton.setOnClickListener(this);
        okButton.setOnClickListener(this);

        // Both buttons also get a press-scale touch listener; it returns false, so the click
        // listeners set above still fire.
        feedback(closeButton);
        feedback(okButton);
    }

    public void loadData() {
        IndexData indexData = FeedState.getInstance().getIndexData();
        // With no index data, weight, addWeight and awardWeight stay 0, so needWeight is 0, which
        // is not below awardWeight, and the reached layout is chosen.
        if (indexData != null) {
            weight = indexData.getWeight();
            addWeight = FeedState.getInstance().takeAddWeight();
            awardWeight = indexData.getAwardweight();
        }
        double addWeightD = weight;
        // Weight before this feed, rounded half-up to two places; for example weight 120.5 and
        // addWeight 3.25 give "117.25".
        String needWeightStr = new BigDecimal(addWeightD).subtract(new BigDecimal(addWeight)).setScale(2, RoundingMode.HALF_UP).toPlainString();
        double needWeight = 0;
        if (!StringUtils.isEmpty(needWeightStr)) {
            needWeight = Double.parseDouble(needWeightStr);
        }

        // For example addWeight 5 gives "0.500", which becomes "0.50" below; 1.23 gives "0.123",
        // which has no trailing zero and stays as it is.
        balanceD = new BigDecimal(addWeight).divide(new BigDecimal(10), 3, RoundingMode.HALF_UP).toPlainString();
        try {
            //手动去掉金额末尾的一个0
            if (!StringUtils.isEmpty(balanceD)) {
                if (balanceD.endsWith("0")) {
                    balanceD = balanceD.substring(0, balanceD.length() - 1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For example needWeight 117.25 with awardWeight 500 stays below, so the progress layout
        // is used; needWeight 500 or more marks the reward as reached.
        if (needWeight >= awardWeight) {
            awardReached = true;
        }

        String weightAddStr = String.format(getResources().getString(R.string.weightAdd), addWeight + "");
        SpannableString weightStr = new SpannableString(weightAddStr);
        // Sizes only the last character of the formatted text at 15sp.
        weightStr.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), weightAddStr.length() - 1, weightAddStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        addWeightText.setText(weightStr);

        //鸡的光效图片绕固定点360度旋转
        chickenShineAnimation = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
        // A repeat count of -1 is Animation.INFINITE, so the shine spins until onDestroy cancels
        // it.
        chickenShineAnimation.setRepeatCount(-1); // 设置动画无限循环
        chickenShineAnimation.setDuration(2000); // 设置动画持续时间
        chickenShineAnimation.setInterpolator(new LinearInterpolator());

        // 将旋转动画效果应用到 ImageView 上
        chickenShineView.startAnimation(chickenShineAnimation);

        contentConstraints = new ConstraintSet();
        contentConstraints.clone(contentLayout);
        if (awardReached) {  //已达最高奖励
            // Reached branch: the progress group is hidden and the gold shine is never started, so
            // goldShineAnimation stays null here.
            contentConstraints.setVisibility(R.id.progress_group, View.GONE);

            contentConstraints.clear(2, R.id.iv_chicken);
            // 将chicken的right与cl_content的right连接
            contentConstraints.connect(R.id.iv_chicken, ConstraintSet.RIGHT, R.id.cl_content, ConstraintSet.RIGHT);
            contentConstraints.clear(3);
            // 将iv_ok的top与iv_chicken_shine的bottom连接
            contentConstraints.connect(R.id.iv_ok, ConstraintSet.TOP, R.id.iv_chicken_shine, ConstraintSet.BOTTOM);
            contentConstraints.setMargin(R.id.iv_ok, ConstraintSet.BOTTOM, SizeUtils.dp2px(20));

        } else {
            //金币光效图片不停旋转
            goldShineAnimation = AnimationUtils.loadAnimation(this, R.anim.rotation_0_to_360);
            goldShineAnimation.setRepeatCount(-1); // 设置动画无限循环
            goldShineAnimation.setDuration(2000); // 设置动画持续时间
            goldShineAnimation.setInterpolator(new LinearInterpolator());

            // 将旋转动画效果应用到 ImageView 上
            goldShineView.startAnimation(goldShineAnimation);

            contentConstraints.setVisibility(R.id.progress_group, View.VISIBLE);

            contentConstraints.clear(2, R.id.iv_chicken);
            // 将chicken的right与iv_gold的left连接
            contentConstraints.connect(R.id.iv_chicken, ConstraintSet.RIGHT, R.id.iv_gold, ConstraintSet.LEFT);

            contentConstraints.clear(3);
            // 将iv_ok的top与tv_withdraw_progress的bottom连接
            contentConstraints.connect(R.id.iv_ok, ConstraintSet.TOP, R.id.tv_withdraw_progress, ConstraintSet.BOTTOM);
            contentConstraints.setMargin(R.id.iv_ok, ConstraintSet.BOTTOM, SizeUtils.dp2px(20));

            // The bar's maximum is awardWeight and the animation runs from 0 to the current weight
            // cut to an int, so the fill is the share of the reward weight already held.
            progressBar.setMax(awardWeight);
            animateProgress((int) weight, 3000); // 调整目标进度和动画时长

            //计算金额
            String balanceAddStr = String.format(getResources().getString(R.string.balanceAdd), balanceD);
            SpannableString balanceAddSpr = new SpannableString(balanceAddStr);
            balanceAddSpr.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), balanceAddStr.length() - 1, balanceAddStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            addMoneyText.setText(balanceAddSpr);

            //提现进度文本设置
            String progressStr = new BigDecimal(weight).divide(new BigDecimal(10), 2, RoundingMode.HALF_UP).toPlainString() + "/" + (int) (awardWeight / 10) + "元";
            String withdrawStr = String.format(getResources().getString(R.string.withdrawalProgress), progressStr);
            SpannableString spr = new SpannableString(withdrawStr);
            try {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.ffdc3119));
                // Colour, size and bold cover everything from index 5 to the end; if the formatted
                // text is shorter than 5 characters setSpan throws, and the catch leaves the text
                // unstyled.
                spr.setSpan(colorSpan, 5, withdrawStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spr.setSpan(new AbsoluteSizeSpan(SizeUtils.sp2px(15)), 5, withdrawStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spr.setSpan(styleSpan, 5, withdrawStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvWithdrawProgress.setText(spr);
        }

        // Applies every branch's changes in one pass; later applyTo calls reuse this same set.
        contentConstraints.applyTo(contentLayout);
    }

    /***********进度条动画**********/

    private void animateProgress(final int targetProgress, long duration) {
        // 如果已经有一个动画在运行，就跳过
        if (progressAnimator != null && progressAnimator.isRunning()) {
            // A second call while the first animation runs is ignored, not restarted.
            return;
        }

        // 创建一个ValueAnimator来动画进度值
        progressAnimator = ValueAnimator.ofInt(0, targetProgress);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 获取动画的当前帧值
                int animatedValue = (int) animation.getAnimatedValue();
                if (progressBar != null) {
                    // 将动画的当前帧值设置为进度条的进度
                    progressBar.setProgress(animatedValue);
                }

                // Measured width is in pixels. The shadow width is the filled part minus 6dp: with
                // a 600px bar, max 500 and value 250, it is 300px minus dp2px(6).
                int widthDp = progressBar.getMeasuredWidth();
                int mMax = progressBar.getMax();
                // 根据动画值计算进度条长度
                int length = (animatedValue * widthDp) / mMax - SizeUtils.dp2px(6);
                // Early frames where the filled part is narrower than 6dp leave the shadow width
                // as it was.
                if (length > 0) {
                    // 更新阴影图片宽度
                    contentConstraints.constrainWidth(R.id.pb_iv_shadow, length);
                    shadowImage.setImageResource(R.drawable.pb_shadow);
                    // Reapplying the shared set on each frame also reapplies the visibility values
                    // stored in it.
                    contentConstraints.applyTo(contentLayout);
                }
            }
        });
        // 设置动画的持续时间
        progressAnimator.setDuration(duration);
        progressAnimator.start();
    }

    //点击按钮回馈
    public void feedback(View view) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Shrinks the view to 80% while pressed and restores it on release or
                        // cancel.
                        view.setScaleX(0.8f);
                        view.setScaleY(0.8f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        view.setScaleX(1.0f);
                        view.setScaleY(1.0f);
                        break;
                }
                // Allow other event listeners to handle the same event
                return false;
            }
        });
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close || id == R.id.iv_ok) {
            // Below the reward, both buttons open the red packet dialog and pass this feed's gain
            // on; in every case this dialog closes.
            if (!awardReached) {
                Intent intent = new Intent(this, RedPacketRewardActivityDialog.class);
                intent.putExtra("addWeight", addWeight);
                startActivity(intent);
            }
            finish();
        }
    }


    /**
     * Left empty so the back press cannot close the dialog.
     */
    @Override
    public void onBackPressed() {
        //不返回
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the progress animation so its update listener no longer reapplies constraints to
        // views that are being destroyed.
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                progressAnimator.pause();
            }
            progressAnimator.cancel();
            progressAnimator = null;
        }
        awardReached = false;
        balanceD = null;
        if (goldShineAnimation != null) {
            // Both rotations are set to repeat forever, so they are cancelled and detached here;
            // goldShineAnimation is null when the reward was reached.
            goldShineAnimation.cancel();
        }
        if (chickenShineAnimation != null) {
            chickenShineAnimation.cancel();
        }
        if (chickenShineView != null) {
            chickenShineView.clearAnimation();
            chickenShineView.setAnimation(null);
        }
        if (goldShineView != null) {
            goldShineView.clearAnimation();
            goldShineView.setAnimation(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key before it reaches onBackPressed, with the same effect.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void initAd() {
        // Showing the ad and failing to load it both end in the buttons appearing, so the user
        // cannot be left with no way to close.
        feedAdView.setListener(new FeedAdCallback() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                showActionButtons();
            }

            @Override
            public void onError(int errorCode, String message) {
                super.onError(errorCode, message);
                showActionButtons();
            }
        });

        // The MMKV flag defaults to true and is stored as false on first use, so the first ad code
        // is used once across launches and the second one after that.
        if (MMKV.defaultMMKV().decodeBool("FIRST_LOAD_FEED_SUCCESS_AD", true)) {
            feedAdView.setAdCode("chicken_npfeeding_feed");
            MMKV.defaultMMKV().encode("FIRST_LOAD_FEED_SUCCESS_AD", false);
        } else {
            feedAdView.setAdCode("chicken_feeding_feed");
        }

        //广告功能关闭
        if (!AdRegistry.getManager().isAvailable()) {
            showActionButtons();
        }
    }

    public void showActionButtons() {
        if (contentConstraints != null) {
            // OK visibility is written into the shared set, not set on the view, so the
            // animation's later applyTo calls keep it visible; the close button is not touched by
            // the set's visibility changes and is shown directly.
            contentConstraints.setVisibility(R.id.iv_ok, View.VISIBLE);
            contentConstraints.applyTo(contentLayout);
        }
        closeButton.setVisibility(View.VISIBLE);
    }

    @Override
    public int getThemeColor() {
        // Returns 0 to the base activity's theme colour hook.
        return 0;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }
}
