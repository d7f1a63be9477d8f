/*
 * Shows a reward card after a quiz round. It reads the chicken's current weight and award weight
 * from shared feed state, turns them into a coin or cash amount using a comma-separated ratio list
 * from ad config, and animates the card in. initPage must run loadIndexData before updateAward,
 * and initViews before the later steps, because those steps use the fields, views and
 * ConstraintSet that these methods fill. The challenge button opens AnswerActivityDialog with a
 * question taken from bundled JSON or from the server, handed over through WeakRefCache under
 * "answer_data". The close button either plays a full-screen video first or finishes.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.evrizo.raise_chicken_lib.bean.AnswerBean;
import cn.evrizo.raise_chicken_lib.bean.CustomAnswerBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.home.ads.AdLauncher;
import ad.view.NativeFeedAdView;

import annotation.AttributeSetTag;

import api.chick.ApiCallback;
import api.chick.ChickApi;

import app.ui.base2.BaseActivity;

import app.util.WeakRefCache;

import chicken.reward.AdConfig2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import listener.VideoAdListener;

import app.chicken.FeedState;

import app.common2.AssetUtil;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 答题奖励页面
 * 点击关闭时判断是否有答题弹窗关闭配置，如果有则显示全屏视频，视频结束后关闭页面
 */
public class AnswerAwardActivityDialog extends BaseActivity {

    /**
     * Cloned from contentLayout in initViews and shared by showCloseButton and the entrance end
     * listener. Each applyTo re-applies every visibility change made so far, so the clone must be
     * taken before either of them edits it.
     */
    private ConstraintSet constraintSet;
    private ConstraintLayout contentLayout;
    private ImageView closeImage;
    private ImageView challengeImage;
    private TextView moneyText;
    private TextView unitText;
    private LottieAnimationView fingerAnimation;
    private NativeFeedAdView nativeFeedAd;

    /**
     * Created on the first showLoading call and reused afterwards, so repeated taps reuse one
     * dialog instead of creating new ones.
     */
    private LoadingDialogFragment loadingDialog;

    /**
     * Set by the first close tap that starts a video. Later taps return early, so only one
     * full-screen video is requested before the page finishes.
     */
    private boolean adShowing = false;
    // 当前体重
    private double weight;
    // 奖励体重
    private double awardWeight;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_answer_award;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        //禁用返回键
    }

    @Override
    public void initPage(@Nullable @AttributeSetTag Bundle savedInstanceState) {
        // Order matters: the weight fields must be loaded before updateAward, and the views and
        // ConstraintSet must exist before close scheduling, award text and animation use them.
        loadIndexData();
        initViews();
        bindClickEvents();
        scheduleShowClose();
        updateAward();
        playEntranceAnimation();
    }

    private void loadIndexData() {
        // If no index data is cached, both weights stay 0.0 and updateAward works from zeros.
        IndexData indexData = FeedState.getInstance().getIndexData();
        if (indexData != null) {
            weight = indexData.getWeight();
            awardWeight = indexData.getAwardweight();
        }

    }

    private void initViews() {
        closeImage = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        challengeImage = findViewById(R.id.iv_challenge);
        contentLayout = findViewById(R.id.cl_content);
        fingerAnimation = findViewById(R.id.lottie_finger);
        unitText = findViewById(R.id.tv_unit);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        nativeFeedAd.loadAd();
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(challengeImage, this::onChallengeClick);

    }

    /**
     * 3秒后设置关闭按钮显示
     */
    private void scheduleShowClose() {
        if (handler != null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The close icon appears only three seconds after setup, so the card cannot be dismissed
        // right away.
        handler.postDelayed(this::showCloseButton, 3000L);
    }

    /**
     * 设置关闭按钮显示
     */
    private void showCloseButton() {
        constraintSet.setVisibility(closeImage.getId(), View.VISIBLE);
        constraintSet.applyTo(contentLayout);
    }

    private void playEntranceAnimation() {
        // A large camera distance, scaled by screen density, keeps the rotationY flip from looking
        // stretched when the card turns edge-on.
        contentLayout.setCameraDistance(contentLayout.getResources().getDisplayMetrics().density * 16000);

        // The flip starts 500 ms late, so with the shared 1000 ms duration it runs from 500 to
        // 1500 ms, after the card has risen and grown.
        ObjectAnimator objectAnimator11 = ObjectAnimator.ofFloat(contentLayout, "rotationY", 180, 0);
        objectAnimator11.setStartDelay(500);
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(contentLayout, "translationY", ScreenUtils.getScreenHeight(), 0);
        // Seven keyframes split the second into six steps of about 167 ms. Scale reaches 0.2 at
        // 167 ms, holds until 500 ms, then goes to 0.4, 0.8 and 1 at 667, 833 and 1000 ms.
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(contentLayout, "scaleX", 0, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1);
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(contentLayout, "scaleY", 0, 0.2f, 0.2f, 0.2f, 0.4f, 0.8f, 1);
        //透明度动画
        ObjectAnimator objectAnimator4 = ObjectAnimator.ofFloat(contentLayout, "alpha", 0, 1);

        AnimatorSet animatorSet = new AnimatorSet();
        // The set's duration overrides each child's, so all five animators run for one second with
        // linear timing.
        animatorSet.setDuration(1000);
        //组合加入到动画集合
        animatorSet.playTogether(objectAnimator1, objectAnimator2, objectAnimator3, objectAnimator4, objectAnimator11);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
        // Fires once every child, including the delayed flip, has finished. It then reveals the
        // finger hint and starts an endless pulse on the challenge button, 500 ms each way.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                constraintSet.setVisibility(fingerAnimation.getId(), View.VISIBLE);
                constraintSet.applyTo(contentLayout);

                Animation scale = AnimationUtils.loadAnimation(AnswerAwardActivityDialog.this, R.anim.scale_10_to_12);
                //设置动画执行的次数
                scale.setRepeatCount(Animation.INFINITE);
                //重复的时候会保持放大或者缩小的状态
                scale.setRepeatMode(Animation.REVERSE);
                scale.setDuration(500);
                //执行放大、缩小效果的动画
                challengeImage.startAnimation(scale);
            }

        });
    }

    /**
     * 更新获得奖励
     */
    private void updateAward() {

        String weightGainProportion = AdConfig2.getInstance().getWeightGainProportion();
        // An empty or missing ratio list leaves the amount and unit texts as the layout defines
        // them.
        if (StringUtils.isEmpty(weightGainProportion)) {
            return;
        }
        // Each entry is the payout for one weight band, in order. A string made only of commas
        // splits to an empty array, which the length check below skips.
        String[] sp = weightGainProportion.split(",");
        for (String s : sp) {
            String msgToLog = "对应的兑换比例---》" + s;

        }
        //得到总的区间i
        try {
            if (sp.length > 0) {
                //弹出的金额
                double money = 0;
                BigDecimal bigDecimal = new BigDecimal(awardWeight);

                // Band width is awardWeight split evenly over the entries and rounded to two
                // decimals; 300 over three entries gives 100.00.
                BigDecimal divide = bigDecimal.divide(new BigDecimal(sp.length), 2, RoundingMode.HALF_UP);
                String msgToLog1 = "每个区间的体重值--->" + divide.doubleValue();

                //模拟弹金币,将奖励体重按比例个数划分区间，这里弹出两个金币
                for (int i = 0; i < 2; i++) {
                    // Across the two passes the running total is added back to weight, which can
                    // move the second lookup into a later band. With ratios 0.05,0.03,0.01, width
                    // 100 and weight 150: k is 1, money is 0.03, weight becomes 150.03; on the
                    // second pass k is again 1 and money is 0.06.
                    int k = (int) (weight / divide.doubleValue());
                    String msgToLog2 = "当前处于的区间为:" + k;
                    // Weights past the last band are clamped to the final entry. A zero band width
                    // makes a positive weight divide to infinity, which casts to Integer.MAX_VALUE
                    // and is clamped the same way.
                    if (k >= sp.length) {
                        k = sp.length - 1;
                    }
                    double parse = Double.parseDouble(sp[k]);
                    money = money + parse;
                    weight += money;
                }

                // Totals under 0.1 show as coins at 1000 per unit, so 0.06 reads as 60. Larger
                // totals are divided by ten and shown in yuan with two decimals, half-up, so 0.25
                // reads as 0.03.
                if (money < 0.1) {
                    //显示金币样式
                    moneyText.setText("" + (int) (money * 1000));
                    unitText.setText("金币");
                } else {
                    //显示红包样式
                    BigDecimal money1 = new BigDecimal(money);
                    //除以10了
                    String moneyF = money1.divide(BigDecimal.TEN).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
                    moneyText.setText("" + moneyF);
                    unitText.setText("元");
                }

            }
        } catch (Exception e) {
            // A non-numeric entry or a negative band index throws and is only printed, leaving
            // whatever text was already set.
            e.printStackTrace();
        }


    }

    private void onCloseClick() {
        // When the config asks for a video after closing, finishing is left to the video callback
        // instead of happening here.
        if (AdConfig2.getInstance().isAfterChickAnswerWindowClosed()) {
            showRewardAd("chicken_ansclose_fullscreen");
        } else {
            finish();
        }
    }

    /**
     * 本地答题完成不足5次时显示本地数据，否则请求接口获取答题数据
     */
    private void onChallengeClick() {

        // The loading dialog is shown before either path. The local path dismisses it only when it
        // opens a question; otherwise the network callback dismisses it.
        showLoading();
        if (MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0) < 5) {
            openLocalAnswer();
        } else {
            loadAnswerData();
        }


    }


    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // Avoids showing a fragment that is already added, or showing it through a fragment
        // manager that has been destroyed.
        if (!loadingDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void loadAnswerData() {
        ChickApi.getInstance().answer(new ApiCallback<AnswerBean>() {
            @Override
            public void onSuccess(AnswerBean response) {
                dismissLoading();
                // Only the first question in the response is used. An empty or missing list ends
                // with a toast and no navigation.
                if (response == null || response.getAnswerList() == null || response.getAnswerList().getList() == null || response.getAnswerList().getList().size() <= 0) {
                    ToastUtils.showShort("暂无答题数据");
                    return;
                }

                AnswerBean.AnswerListBean.ListBean listBean = response.getAnswerList().getList().get(0);
                List<String> answerList = listBean.getAnswerlist();
                //正确答案在集合里面的索引
                int answerCode = listBean.getAnswercode();

                // answercode is the index of the correct option and must fall inside the option
                // list.
                if (answerList == null || answerCode < 0 || answerCode >= answerList.size()) {
                    ToastUtils.showShort("答题数据有误");
                    return;
                }
                String correctAnswer = answerList.get(answerCode);
                // Removing the correct option from the response's own list leaves only wrong ones
                // to pick from. A question with a single option stops here silently, with loading
                // already dismissed.
                answerList.remove(answerCode);
                if (answerList.size() <= 0) {
                    return;
                }
                String wrongAnswer = answerList.get(new Random().nextInt(answerList.size()));
                CustomAnswerBean customAnswerBean = new CustomAnswerBean();
                customAnswerBean.setQuestion(listBean.getQuestion());
                CustomAnswerBean.AnswerData trueAnswer = new CustomAnswerBean.AnswerData();
                trueAnswer.setCorrect(true);
                trueAnswer.setAnswerContent(correctAnswer);

                CustomAnswerBean.AnswerData falseAnswer = new CustomAnswerBean.AnswerData();
                falseAnswer.setCorrect(false);
                falseAnswer.setAnswerContent(wrongAnswer);

                List<CustomAnswerBean.AnswerData> data = new ArrayList<>();
                // Two options are kept: if the correct one was first in the server list it stays
                // first, otherwise it goes second.
                if (answerCode > 0) {
                    data.add(falseAnswer);
                    data.add(trueAnswer);
                } else {
                    data.add(trueAnswer);
                    data.add(falseAnswer);
                }

                customAnswerBean.setData(data);
                // The next activity reads the question from this cache key, so it must be stored
                // before starting it. finish then removes this reward page.
                WeakRefCache.getInstance().put("answer_data", customAnswerBean);
                Intent intent = new Intent(AnswerAwardActivityDialog.this, AnswerActivityDialog.class);
                startActivity(intent);
                finish();

            }

            @Override
            public void onError(String message) {
                // On failure the page stays open, so the challenge button can be tapped again.
                if (!StringUtils.isEmpty(message)) {
                    ToastUtils.showShort(message);
                }
                dismissLoading();
            }
        });
    }

    private void openLocalAnswer() {
        // The stored index picks which bundled question to show; it is only read here.
        int answerIndex = MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0);
        String json = AssetUtil.readAssetText(this, "answer/localAnswerData.json");
        String msgToLog = "s--->" + json;
        List<CustomAnswerBean> customAnswerBeans = JSON.parseArray(json, CustomAnswerBean.class);
        // An empty asset list, a negative index, or an index past the last bundled question all
        // fall through to the server request, with the loading dialog still up.
        if (customAnswerBeans != null && customAnswerBeans.size() > 0 && answerIndex >= 0) {
            if (answerIndex < customAnswerBeans.size()) {
                CustomAnswerBean customAnswerBean = customAnswerBeans.get(answerIndex);
                WeakRefCache.getInstance().put("answer_data", customAnswerBean);
                Intent intent = new Intent(this, AnswerActivityDialog.class);
                startActivity(intent);
                dismissLoading();
                finish();
                return;
            }

        }
        //集合没有数据或者已经完成所有
        loadAnswerData();
    }

    private void showRewardAd(String code) {
        // A missing ad code closes the page directly instead of waiting on a video callback.
        if (StringUtils.isEmpty(code)) {
            finish();
            return;
        }
        //视频显示中
        if (adShowing) {
            return;
        }
        adShowing = true;
        // onResponse finishes the page regardless of nullAd or errCode.
        AdLauncher.loadFullScreenVideoByCode(this, code, new VideoAdListener() {
            @Override
            public void onResponse(boolean nullAd, String errCode) {
                finish();
            }

            @Override
            public void onVideoShow(String s) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, together with the empty onBackPressed, leaves the close
        // icon and challenge button as the only ways off the card.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清除挑战按钮的动画
        if (challengeImage != null) {
            challengeImage.clearAnimation();
        }
    }
}
