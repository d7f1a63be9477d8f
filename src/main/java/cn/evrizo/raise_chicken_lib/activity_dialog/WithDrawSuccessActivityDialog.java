/*
 * Shows a withdrawal-success screen with a notification banner holding the money extra, a close
 * icon and a claim button. initPage reads the extras, caches FeedState's remaining count for type
 * 1, binds views and clicks, then schedules the banner to be set invisible after three seconds.
 * Tapping the banner hides it at once and cancels that timer. The claim button, while the cached
 * count is above zero, shows a coin loading fragment and asks ChickenRewardManager for a reward,
 * dismissing the fragment on the result. Closing may turn off FeedState's enabled flag before
 * finishing.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.chicken.FeedState;

import app.ui.base2.BaseActivity;

import chicken.reward.ChickenRewardManager;

import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import annotation.AttributeSetTag;

import app.pay.ResultCallback;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithDrawSuccessActivityDialog extends BaseActivity {

    private ImageView closeButton;
    private ImageView makeMoneyButton;
    private TextView moneyTextView;
    private ConstraintLayout notificationLayout;
    private ConstraintLayout parentLayout;

    /**
     * Copy of parentLayout's constraints; both hide paths set the banner's visibility in it and
     * apply it back.
     */
    private ConstraintSet constraintSet;
    private Handler handler2;
    /**
     * The delayed hide posted in showNotification, kept so a tap on the banner can cancel it.
     */
    private Runnable hideRunnable;

    private CoinLoadDialogFragment coinLoadingDialog;
    private String moneyAmount;
    /**
     * Taken from the isUpdateExtraDrawMissionTimer extra; when true, closing sets FeedState's
     * enabled flag to false.
     */
    private boolean updateMissionTimer;
    /**
     * Read once in initPage, so a claim made on this screen does not change it.
     */
    private int remainingTimes;
    /**
     * True while a reward request is pending, so further taps only show the loading fragment
     * again.
     */
    private boolean loadingRequested = false;

    @Override
    public void initPage(@Nullable @AttributeSetTag Bundle savedInstanceState) {
        if (getIntent() != null) {
            moneyAmount = getIntent().getStringExtra("money");
            updateMissionTimer = getIntent().getBooleanExtra("isUpdateExtraDrawMissionTimer", false);
        }
        remainingTimes = FeedState.getInstance().getRemain(1);
        initViews();
        bindClickEvents();
        showNotification();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_withdraw_success;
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

    /**
     * 提现成功悬浮窗处初始化View
     */
    private void initViews() {
        parentLayout = findViewById(R.id.cl_parent);
        notificationLayout = findViewById(R.id.cl_notification);
        closeButton = findViewById(R.id.iv_close);
        moneyTextView = findViewById(R.id.tv_money);
        makeMoneyButton = findViewById(R.id.iv_make_money);
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    /**
     * 显示提现成功弹窗
     */
    private void showNotification() {
        // A null or empty money extra clears the amount text.
        if (StringUtils.isEmpty(moneyAmount)) {
            moneyTextView.setText("");
        } else {
            moneyTextView.setText(moneyAmount);
        }
        handler2 = new Handler(Looper.getMainLooper());
        hideRunnable = this::resetNotification;
        // After 3000 ms the banner becomes invisible, unless a tap has already removed this
        // callback.
        handler2.postDelayed(hideRunnable, 3000);
    }

    /**
     * 隐藏提现成功弹窗
     */
    private void dismissNotification() {
        // INVISIBLE keeps the banner's space in the layout, so the surrounding views do not move.
        constraintSet.setVisibility(notificationLayout.getId(), View.INVISIBLE);
        constraintSet.applyTo(parentLayout);
        if (hideRunnable != null && handler2 != null) {
            handler2.removeCallbacks(hideRunnable);
        }
    }

    /**
     * 提现成功弹窗绑定点击事件
     */
    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(notificationLayout, this::dismissNotification);
        QfqFunctionUtil.setClickEvent(closeButton, this::closeDialog);
        QfqFunctionUtil.setClickEvent(makeMoneyButton, this::onMakeMoneyClicked);
    }

    /**
     * 关闭弹窗
     */
    private void closeDialog() {
        resetMissionTimer();
        finish();
    }

    /**
     * 按参数要求时关闭额外提现任务计时
     */
    private void resetMissionTimer() {
        if (updateMissionTimer) {
            FeedState.getInstance().enabled.setValue(false);
        }
    }

    private void resetNotification() {
        constraintSet.setVisibility(notificationLayout.getId(), View.INVISIBLE);
        constraintSet.applyTo(parentLayout);
    }

    /**
     * 领取红包
     */
    private void onMakeMoneyClicked() {
        // When the cached count is zero or less, only a toast is shown and no request is made.
        if (remainingTimes <= 0) {
            ToastUtils.showShort("休息一下吧，明天可继续领");
            return;
        }
        requestCoinData();
    }

    /**
     * 领取奖励
     */
    private void requestCoinData() {
        if (coinLoadingDialog == null) {
            coinLoadingDialog = new CoinLoadDialogFragment();
        }
        // Shown on every tap that passes the count check; the flag below then stops a second
        // request while one is pending.
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadingDialog.isAdded()) {
            coinLoadingDialog.show(getSupportFragmentManager(), "coinLoading");
        }

        if (loadingRequested) {
            return;
        }
        loadingRequested = true;
        ChickenRewardManager.getInstance().loadChickenReward(this, new ResultCallback() {
            @Override
            public void onResult(boolean show) {
                // Cleared for either result, so the next tap can request again.
                loadingRequested = false;
                if (coinLoadingDialog != null) {
                    coinLoadingDialog.dismiss();
                }
            }
        });
    }
}
