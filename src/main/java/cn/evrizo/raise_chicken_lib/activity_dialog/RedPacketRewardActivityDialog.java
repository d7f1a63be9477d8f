/*
 * Plays a reward animation and then closes itself. It reads the addWeight extra and shows it
 * either as a coin amount or as a yuan amount. It then sends ten coin images from the centre
 * toward the upper left in a staggered sequence. setupCoins builds the views and their animation
 * sets, and startAnimations runs them once layout is done. Each set's end listener hides its coin,
 * and the end of coin 0, which starts last, finishes the activity; back presses are swallowed so
 * they cannot cut the sequence short.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base2.BaseActivity;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import annotation.AttributeSetTag;

import vch.qfq.raise_chicken_lib.R;

public class RedPacketRewardActivityDialog extends BaseActivity {

    private RelativeLayout rootLayout;
    /**
     * Reward amount from the addWeight extra; it stays 0 when the intent is null or the extra is
     * absent.
     */
    private double weight;
    private TextView moneyText;
    private List<ImageView> coinViews;
    private List<AnimationSet> coinAnimations;
    private ImageView lightImage;

    @Override
    public void initPage(@Nullable @AttributeSetTag Bundle savedInstanceState) {
        if (getIntent() != null) {
            weight = getIntent().getDoubleExtra("addWeight", 0d);
        }
        initViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_red_packet_reward2;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasNoTransition() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    private void initViews() {
        rootLayout = findViewById(R.id.root);
        moneyText = findViewById(R.id.tv_money);
        lightImage = findViewById(R.id.iv_light);
        // Below 0.1 the amount is multiplied by 1000 and truncated to coins, so 0.0456 shows
        // +45金币. From 0.1 upward it is divided by ten and rounded half up to two places, so 1.25
        // shows +0.13元.
        if(weight < 0.1){
            moneyText.setText("+" + (int)(weight * 1000) + "金币");
        } else {
            String weightString = new BigDecimal(weight).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP).toPlainString();
            if(!StringUtils.isEmpty(weightString)){
                moneyText.setText("+" + weightString + "元");
            }
        }
        //创建金币依次飞出动画
        setupCoins();
    }

    private void setupCoins() {
        // Coins are built only once; when the list already holds views, only the animations are
        // started again.
        if (coinViews == null || coinViews.isEmpty()) {
            coinViews = new ArrayList<>();
            coinAnimations = new ArrayList<>();
            // A single params object shared by all ten coins places each one at the centre of the
            // root layout.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            for (int i = 0; i < 10; i++) {
                ImageView imageView = new ImageView(this);
                imageView.setImageResource(R.drawable.gold_icon_2);
                rootLayout.addView(imageView, layoutParams);
                //加入集合
                coinViews.add(imageView);
                //创建金币动画
                AnimationSet coinAnimation = createCoinAnimation(i);
                // Later coins start earlier: coin 9 waits 200 ms and coin 0 waits 2000 ms, so coin
                // 0 ends last, at about 3000 ms.
                coinAnimation.setStartOffset((10 - i) * 200);
                coinAnimations.add(coinAnimation);
            }
        }
        //开始动画
        rootLayout.post(this::startAnimations);
    }

    /**
     * 创建金币动画
     */
    private AnimationSet createCoinAnimation(int index) {
        // Shrinks the coin from 80% to 50% of its size around its top-left corner.
        ScaleAnimation sa = new ScaleAnimation(0.8f, 0.5f, 0.8f, 0.5f,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        sa.setDuration(1000);
        sa.setFillAfter(true);
        sa.setInterpolator(new DecelerateInterpolator());

        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.2f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setInterpolator(new LinearInterpolator());

        // Moves the coin left by 32% of the parent's width and up by 40% of its height, starting
        // from its centred position.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_PARENT, -0.32f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_PARENT, -0.4f);
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new LinearInterpolator());

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(sa);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        animationSet.setDuration(1000);
        animationSet.setFillAfter(true);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // 动画结束，隐藏imageView
                ImageView imageView = coinViews.get(index);
                // Acts only on a coin that is still visible with an animation attached, so a coin
                // that is already hidden is left alone.
                if (imageView.getAnimation() != null && imageView.getVisibility() == View.VISIBLE) {
                    imageView.clearAnimation();
                    imageView.setVisibility(View.GONE);
                }
                // Coin 0 has the longest start offset, so its end marks the whole sequence as
                // done.
                if (index == 0) {
                    finish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animationSet;
    }

    private void startAnimations() {
        // Runs from rootLayout.post so the coins are laid out first; the loop order does not set
        // the sequence, the start offsets do.
        for (int i = coinViews.size() - 1; i >= 0; i--) {
            ImageView imageView = coinViews.get(i);
            imageView.setVisibility(View.VISIBLE);
            imageView.startAnimation(coinAnimations.get(i));
        }
    }
}
