package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter.RemitProcessAdapter;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.checkin.model.CheckinConfig;
import app.checkin.CheckinActivity;
import reward.popup.RewardResultActivity;
import app.feature.module.ad.AdLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.ui.base2.BaseActivity;

import annotation.AttributeSetTag;


import dialog.AdConfig2;
import listener.VideoAdListener;
import app.adcallback.AdRequestBuilder;
import app.adcallback.DialogCallback;

import app.adcache.AdCache;

import api.chick.ApiCallback;
import api.chick.ChickApi;

import app.util2.AdSelector;

import appstate.AppStateHolder;

import app.chicken.FeedState;

import api.chick.ChickBeans.NpSettingBean;

import tracker.PageTracker;

import app.util.ValidateUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqAESUtil;

public class RemitActivity extends BaseActivity {
    private NestedScrollView scrollView;
    private TextView moneyText;

    private RecyclerView processRecyclerView;
    private List<RemitProcessBean> processList;
    private RemitProcessAdapter processAdapter;

    private CountDownTimer countDownTimer;  // 倒计时对象
    private long countdownMillis = 6 * 1000;
    private boolean isCounting = false;
    private ValueAnimator progressAnimator;
    private int stepIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_remit;
    }

    @Override
    public boolean hasNoTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable @AttributeSetTag Bundle savedInstanceState) {
        initViews();
        initData();
    }

    private void initViews() {
        scrollView = findViewById(R.id.scroll_view);
        moneyText = findViewById(R.id.tv_money);
        processRecyclerView = findViewById(R.id.rv_process);
        processRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        processRecyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(20), 1, false));
        processAdapter = new RemitProcessAdapter(this);
        processRecyclerView.setAdapter(processAdapter);
    }

    private void initData() {
        if (getIntent() != null) {
            String money = getIntent().getStringExtra("money");
            if (!StringUtils.isEmpty(money)) {
                moneyText.setText(money);
            }
        }
        if (processList == null) {
            processList = new ArrayList<>();
        }
        // Steps start as 1, 0, 0: the first is in progress and the other two are pending. The
        // countdown advances them.
        processList.add(new RemitProcessBean(1, "打款申请已提交", 1));
        processList.add(new RemitProcessBean(2, "申请成功，打款处理中", 0));
        processList.add(new RemitProcessBean(3, "视频过后即可到账", 0));

        if (processAdapter != null) {
            processAdapter.setItems(processList);
        }
        // The animation and the video ad start together. The countdown itself starts in onResume.
        startProgressAnimation();
        loadVideoAd();
    }

    private void loadVideoAd() {
        // The settings choose between the fullscreen and the reward slot. The same choice picks
        // ecpm type 5 or 4 for the stored count and the reward request.
        boolean fullVideo = NpSettingBean.getCurrent() != null && NpSettingBean.getCurrent().isShowFullScreenVideo();
        AdRequestBuilder builder = new AdRequestBuilder().setSlotId(fullVideo ? "np_fullscreen" : "np_reward").setFullScreen(fullVideo)
                .setShowClose(false);
        AdLoader.loadVideo(this, builder, new VideoAdListener() {
            public String videoPath;

            @Override
            public void onVideoShow(String videoId) {
                // This id is kept only once the video has shown. It is later encrypted and passed
                // on as the path, and it stays null if no show happened.
                this.videoPath = videoId;
                //展现成功之后再加载FEED广告
                AdCache.loadFeed(RemitActivity.this, "np_award_feed");
            }

            @Override
            public void onVideoSkip() {
                VideoAdListener.super.onVideoSkip();
            }

            @Override
            public void onResponse(boolean success, String videoId) {
                if (success) {
                    // The ecpm value, the type and the encrypted path are sent twice: once to the
                    // report and once to the reward request.
                    int myECPM = AdSelector.getStoredCount(fullVideo ? 5 : 4);
                    String path = null;
                    if (videoPath != null) {
                        path = QfqAESUtil.encrypt(videoPath);
                    }
                    ValidateUtils.reportRewardEcpm(videoId, myECPM, fullVideo ? 5 : 4, path);
                    requestReward(videoId, myECPM, fullVideo ? 5 : 4, path);
                } else {
                    // When the load fails, the page does not retry. It goes straight to the
                    // check-in step, and that step closes the page.
                    ToastUtils.showShort("加载失败,请稍后重试");
                    loadCheckinStatus();
                }
                // The member flag is set only when the tracked page is "npVideo". This runs
                // whether or not the load succeeded.
                if ("npVideo".equals(PageTracker.getPage())) {
                    ChickApi.getInstance().setMemberFlag(videoId, videoPath);
                }
            }
        });
    }

    /**
     * Loops a dot animation on the item at stepIndex. The values 1 to 4 run over 750 ms and repeat
     * forever. Taken mod 3 they give frames 1, 2, 0, 1, so the text ends in ".", "..", "..." and
     * then "." again.
     */
    private void startProgressAnimation() {
        progressAnimator = ValueAnimator.ofInt(1, 2, 3, 4);
        progressAnimator.setDuration(750);
        progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Frame 1 appends one dot, frame 2 two dots and frame 0 three dots. The step
                // number picks which base text gets the dots.
                int frame = (int) animation.getAnimatedValue() % 3;
                try {
                    switch (frame) {
                        case 0:
                            RemitProcessBean remitProcessBean = processList.get(stepIndex);
                            if (remitProcessBean.getStep() == 1) {
                                remitProcessBean.setContent("打款申请已提交...");
                            } else if (remitProcessBean.getStep() == 2) {
                                remitProcessBean.setContent("申请成功，打款处理中...");
                            } else if (remitProcessBean.getStep() == 3) {
                                remitProcessBean.setContent("视频过后即可到账...");
                            }
                            break;
                        case 1:
                            RemitProcessBean bean = processList.get(stepIndex);
                            if (bean.getStep() == 1) {
                                bean.setContent("打款申请已提交.");
                            } else if (bean.getStep() == 2) {
                                bean.setContent("申请成功，打款处理中.");
                            } else if (bean.getStep() == 3) {
                                bean.setContent("视频过后即可到账.");
                            }
                            break;
                        case 2:
                            RemitProcessBean remitProcessBean1 = processList.get(stepIndex);
                            if (remitProcessBean1.getStep() == 1) {
                                remitProcessBean1.setContent("打款申请已提交..");
                            } else if (remitProcessBean1.getStep() == 2) {
                                remitProcessBean1.setContent("申请成功，打款处理中..");
                            } else if (remitProcessBean1.getStep() == 3) {
                                remitProcessBean1.setContent("视频过后即可到账..");
                            }
                            break;
                    }
                    // The string payload lets the adapter do a partial rebind of that one item
                    // instead of a full one.
                    if (processAdapter != null) {
                        processAdapter.notifyItemChanged(stepIndex, "更新内容");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        progressAnimator.start();
    }

    /**
     * Back is ignored on purpose. This page closes only through finish() in loadCheckinStatus.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here as well, so it never reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (countdownMillis > 0) {
            startCountdown();
        }
        if (progressAnimator != null) {
            progressAnimator.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopCountdown();
        // The animator is paused rather than cancelled, so onResume can go on with the same
        // animation.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressAnimator != null) {
            if (progressAnimator.isRunning()) {
                // Pause before cancel makes sure the repeating animator stops without firing any
                // more updates.
                progressAnimator.pause();
                progressAnimator.cancel();
            }
            progressAnimator = null;
        }
    }

    // 开始倒计时
    private void startCountdown() {
        // CountDownTimer fires onTick once right away at start. isCounting is set just before
        // start() so that this first immediate tick is skipped. With 6000 ms and a 2000 ms
        // interval, the later ticks move the highlighted step forward and onFinish closes the last
        // one.
        countDownTimer = new CountDownTimer(countdownMillis, 2000) {  // 设置倒计时，每两秒更新一次
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time is saved on every tick. After onPause cancels the timer,
                // onResume restarts it with only the time left instead of the full 6 s.
                countdownMillis = millisUntilFinished;  // 更新倒计时时间
                if (isCounting) {
                    isCounting = false;
                    return;
                }
                try {
                    // Status 2 marks a step as done and status 1 marks the step now in progress.
                    // The base text without dots is restored here because the animator may have
                    // left dots on it.
                    if (stepIndex >= 0 && stepIndex < processList.size()) {
                        RemitProcessBean bean = processList.get(stepIndex);
                        bean.setStatus(2);
                        int step = bean.getStep();
                        if (step == 1) {
                            processList.get(stepIndex).setContent("打款申请已提交");
                        } else if (step == 2) {
                            processList.get(stepIndex).setContent("申请成功，打款处理中");
                        } else if (step == 3) {
                            processList.get(stepIndex).setContent("视频过后即可到账");
                        }
                        if (processAdapter != null) {
                            processAdapter.notifyItemChanged(stepIndex, "更新进度");
                        }
                    }
                    // stepIndex can go past the last item. The range checks stop it from touching
                    // the list, but the animator still reads processList.get(stepIndex).
                    stepIndex++;
                    if (stepIndex >= 0 && stepIndex < processList.size()) {
                        RemitProcessBean nextBean = processList.get(stepIndex);
                        nextBean.setStatus(1);
                        if (processAdapter != null) {
                            processAdapter.notifyItemChanged(stepIndex, "更新进度");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                // The dot animation stops for good here. Nulling it also makes the resume and
                // destroy paths skip it.
                if (progressAnimator != null && progressAnimator.isRunning()) {
                    progressAnimator.pause();
                    progressAnimator.cancel();
                    progressAnimator = null;
                }
                // A value of zero stops onResume from starting the countdown again once it has
                // finished.
                countdownMillis = 0L;
                try {
                    // The last step is always shown as done here, whether or not every tick ran.
                    int lastIndex = processList.size() - 1;
                    RemitProcessBean bean = processList.get(lastIndex);
                    bean.setContent("视频过后即可到账");
                    bean.setStatus(2);
                    if (processAdapter != null) {
                        processAdapter.notifyItemChanged(lastIndex, "更新进度");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        try {
            isCounting = true;
            countDownTimer.start();  // 启动倒计时
        } catch (Exception e) {
            isCounting = false;
            e.printStackTrace();
        }
    }

    // 提现&视频看完
    private void requestReward(String mediaId, int ecpm, int ecpmType, String encryptedPath) {
        ChickApi.getInstance().doNpFirst(mediaId, ecpm, ecpmType, encryptedPath, new ApiCallback<NewComerResultBean>() {
            @Override
            public void onSuccess(NewComerResultBean np) {
                FeedState.getInstance().loading.setValue(true);
                if (np != null) {
                    // Locale.ENGLISH keeps a dot as the decimal separator, and the value always
                    // shows two places: 0.3 becomes "0.30".
                    AdConfig2 data = new AdConfig2().setTitle("新人奖励").setPosition("np_award_feed").setType(3)
                            .setContent(String.format(Locale.ENGLISH, "%.2f", Double.valueOf(np.getNpMoney()))).setUnit("元").setCloseable(true);
                    // The progress list is hidden behind the result screen. Closing that screen
                    // leads to loadCheckinStatus.
                    scrollView.setVisibility(View.GONE);
                    RewardResultActivity.startWithCallback(RemitActivity.this, data, "newcomer_rewarad_success", new DialogCallback() {
                        @Override
                        public void onResult(String result) {
                            loadCheckinStatus();
                        }
                    });
                } else {
                    // Every outcome ends in loadCheckinStatus: a null result, a failure, or the
                    // result screen being closed.
                    loadCheckinStatus();
                }
            }

            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                loadCheckinStatus();
            }
        });
    }

    // 停止倒计时
    private void stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();  // 停止倒计时
            countDownTimer = null;
        }
    }

    /**
     * This is the single exit of the page. Success and failure both set pendingUpdate and finish.
     */
    private void loadCheckinStatus() {
        ChickApi.getInstance().getNpSetting(new ApiCallback<NpSettingBean>() {
            @Override
            public void onSuccess(NpSettingBean data) {
                if (data != null && data.getConfig() != null) {
                    // The config is saved before the check-in is checked, so it is stored even
                    // when no window opens.
                    NpSettingBean.saveCheckinConfig(data.getConfig());
                    CheckinConfig config = data.getConfig();
                    // Check-in opens only when auto-eject and check-in are both on, the countdown
                    // is zero, and some remain.
                    if (config.isAutoEjectWindow() && config.isCheckinIsOpen()
                            && config.getCheckinCountdown() == 0 && config.getCheckinRemain() > 0) {
                        CheckinActivity.start(RemitActivity.this, 20001);
                    }
                }
                AppStateHolder.getInstance().pendingUpdate.setValue(true);
                // This guard stops finish() from being called again if the page is already
                // closing.
                if (!isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
                AppStateHolder.getInstance().pendingUpdate.setValue(true);
                if (!isFinishing()) {
                    finish();
                }
            }
        });
    }
}
