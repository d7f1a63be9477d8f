/*
 * Shows a transparent, dialog-styled withdrawal screen: it loads up to three withdrawal options
 * from the server into a two-column grid, preselects one, and shows either a withdraw button or a
 * balance-reward button to match it. initPage binds the views, wires the clicks, then reads the
 * mission count and requests the option list. The list callback builds the items, picks the
 * selection, starts a once-per-second countdown when a countdown item has time left, and starts
 * watching coin changes. A withdrawal may first need a WeChat login or a rewarded video; the
 * selected option is then sent to one of two withdrawal calls, and success opens a result screen.
 * Every visibility change goes through one ConstraintSet cloned from the content layout and is
 * reapplied after each change.
 */
package cn.evrizo.raise_chicken_lib.activity_dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.adapter.WithDrawAdapter;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;
import cn.evrizo.raise_chicken_lib.bean.withdraw.WithDrawItemBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.CoinLoadDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithDrawRuleDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.WithdrawFailDialogFragment;
import cn.evrizo.z_common.divider.MGridDecoration;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.home.ads.AdLauncher;
import app.client.core.login.LoginManager;
import ad.view.NativeFeedAdView;
import app.ui.base2.BaseActivity;
import app.util2.AdSelector;
import app.util.ValidateUtils;
import app.util2.ToastUtils2;
import app.chicken.FeedState;
import api.chick.ApiCallback;
import api.chick.ChickApi;
import chicken.reward.AdConfig2;
import chicken.reward.ChickenRewardManager;
import chicken.reward.LoginConfig;
import app.pay.ResultCallback;
import sdk.api.ServiceManager;
import manager.AdManager;
import wechat.WxApi;
import annotation.AttributeSetTag;
import listener.VideoAdListener;
import appstate.AppStateHolder;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * The back key and onBackPressed are both swallowed, so the close image is the only way out for
 * the user; closing may first play a fullscreen video.
 */
public class WithDrawActivityDialog extends BaseActivity {

    // 状态变量
    private boolean updateDrawMissionTimer;
    private boolean isInitialized = false;
    /**
     * Stays true while a chicken reward request is in flight, so repeated taps on the balance
     * button reopen the loading dialog without starting a second request.
     */
    private boolean isCoinLoading = false;
    /**
     * Only the fullscreen-ad exit path sets it, and nothing resets it, because the screen finishes
     * as soon as the ad responds.
     */
    private boolean isExiting = false; // 防止重复双击

    private ConstraintLayout contentLayout;
    private LinearLayout wechatWithdrawLayout, balanceLayout;
    private TextView moneyText, unitText, emptyText;
    private TextView withDrawRuleText;
    private RecyclerView withDrawRecyclerView;
    private WithDrawAdapter adapter;
    private ImageView closeImage, balanceTipsImage;
    private NativeFeedAdView nativeFeedAd;
    private List<WithDrawItemBean> withDrawItems;
    /**
     * Remaining count of the first type 1 mission in the shared index data; it stays 0 when there
     * is no such mission, and then the balance button only shows a rest-for-today toast.
     */
    private int missionRemain;
    /**
     * Position of the selected item in withDrawItems; it is -1 after a reload that produced no
     * item. The click handlers and updateButtonVisibility index the list with it.
     */
    private int selectedIndex;
    private int selectedType = 0; // 0:未选择, 1:倒计时中, 2:金币等待提现, 3:余额
    /**
     * Balance taken from the config's weight; it is compared with an item's award weight to choose
     * between the two buttons, and divided by ten for display.
     */
    private double balanceAmount;
    /**
     * Coin total read at the last list load; the observer ignores coin updates equal to this
     * value.
     */
    private int currentCoin;
    /**
     * Keeps startCountDown from starting a second timer while one is ticking; it is cleared when
     * an item reaches zero and in onDestroy.
     */
    private boolean isTimerRunning = false;
    private CountDownTimer countDownTimer;
    /**
     * Constraints cloned in bindViews; each visibility change is written here and then applied to
     * contentLayout, so this must exist before any load callback or selection runs.
     */
    private ConstraintSet constraintSet;
    private LottieAnimationView fingerAnimation;
    private WithDrawRuleDialogFragment withDrawRuleDialog;
    private CoinLoadDialogFragment coinLoadDialog;
    private WithdrawFailDialogFragment withdrawFailDialog;
    private boolean isRewardComplete = false; // 倒计时是否已结束（刷新后不再显示倒计时项）


    /**
     * Sets up a two-column grid with 12dp spacing and a selection listener, then reads the mission
     * count and requests the option list; the views used here must already be bound.
     */
    private void initRecyclerView() {
        withDrawRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        withDrawRecyclerView.addItemDecoration(new MGridDecoration(SizeUtils.dp2px(12), 2, false));
        adapter = new WithDrawAdapter(this, new WithDrawAdapter.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // Moves the selection: the old item is cleared and the new one marked, each
                // refreshed with a payload so that only that cell rebinds, then the buttons are
                // recomputed for the new position.
                if (withDrawItems != null) {
                    // 取消之前选中
                    withDrawItems.get(selectedIndex).setSelect(false);
                    if (adapter != null) {
                        adapter.notifyItemChanged(selectedIndex, "取消选中");
                    }
                    withDrawItems.get(position).setSelect(true);
                    if (adapter != null) {
                        adapter.notifyItemChanged(position, "选中");
                    }
                    selectedIndex = position;
                    updateButtonVisibility(selectedIndex);
                }
            }
        });
        withDrawRecyclerView.setAdapter(adapter);
        loadMissionRemain();
        // 加载提现配置
        loadWithDrawList();
    }

    /**
     * 加载提现配置接口
     */
    private void loadWithDrawList() {
        // Rebuilds the list in a fixed order (countdown item, instant coin item, balance item) and
        // selects the first one present, so a countdown beats the instant item and both beat the
        // balance item. Example: with all three present the list is [type 1, type 2, type 3] and
        // selectedIndex is 0; without the countdown it is [type 2, type 3] and index 0 is the
        // instant item. Errors are ignored, leaving the previous list and selection on screen.
        ChickApi.getInstance().getWithDrawList(new ApiCallback<WithDrawListBean>() {
            @Override
            public void onSuccess(WithDrawListBean data) {
                // The selection is reset before rebuilding so that no stale index survives; if no
                // item is added it stays -1 and the button update below is skipped.
                selectedType = 0;
                selectedIndex = -1;
                if (withDrawItems == null) {
                    withDrawItems = new ArrayList<>();
                }
                withDrawItems.clear();
                if (data != null) {
                    // 倒计时的数据
                    boolean hasCountDown = false;
                    // 倒计时结束后不再显示倒计时项
                    if (!isRewardComplete && data.getAdditional() != null && data.getAdditional().getPerwithdraw() != null && data.getAdditional().getPerwithdraw().getRemain() > 0) {
                        // 填充倒计时到列表
                        selectedType = 1;
                        WithDrawItemBean itemBean = new WithDrawItemBean();
                        itemBean.setType(1);
                        itemBean.setMinCoin(data.getAdditional().getPerwithdraw().getCoin());
                        // 判断是否有下个阶段的配置数据
                        if (data.getAdditional().getPerwithdraw().getAdditional() != null) {
                            // Without a nested config the item has no seconds left, so it is shown
                            // and selected but no timer is started for it.
                            itemBean.setRemainTimeSeconds(data.getAdditional().getPerwithdraw().getAdditional().getEndseconds());
                            itemBean.setFlag(data.getAdditional().getPerwithdraw().getAdditional().getFlag());
                        }
                        itemBean.setSelect(true); // 倒计时默认选中
                        withDrawItems.add(itemBean);
                        if (itemBean.isSelect()) {
                            selectedIndex = withDrawItems.size() - 1;
                        }

                        // 标记需要启动计时器
                        if (itemBean.getRemainTimeSeconds() > 0) {
                            hasCountDown = true;
                        }
                    }

                    // 即时提现的数据, 取第一个余额大于0的数据
                    int coin = 0;
                    String flag = null;
                    if (data.getList() != null) {
                        // Only the first entry with remain above zero is considered; if that entry
                        // has no flag, no instant item is added, even when later entries have one.
                        for (WithDrawListBean.ListBean listBean : data.getList()) {
                            if (listBean.getRemain() > 0) {
                                coin = listBean.getCoin();
                                if (listBean.getAdditional() != null) {
                                    flag = listBean.getAdditional().getFlag();
                                }
                                break; // 只取第一个符合条件的
                            }
                        }
                    }

                    if (coin > 0 && !StringUtils.isEmpty(flag)) {
                        // 有余额才显示即时提现
                        WithDrawItemBean itemBeanNow = new WithDrawItemBean();
                        itemBeanNow.setMinCoin(coin);
                        // 取当前最新的金币数
                        currentCoin = AppStateHolder.getInstance().getCoin();
                        itemBeanNow.setCurrentCoin(currentCoin);
                        itemBeanNow.setFlag(flag);
                        itemBeanNow.setType(2);
                        if (selectedType != 1) {
                            itemBeanNow.setSelect(true);
                            selectedType = 2;
                        }
                        withDrawItems.add(itemBeanNow);

                        if (itemBeanNow.isSelect()) {
                            selectedIndex = withDrawItems.size() - 1;
                        }
                    }

                    // 余额的数据
                    if (data.getAdditional() != null) {
                        // balanceAmount is updated whenever the config object exists, even when
                        // the award item is not offered.
                        balanceAmount = data.getAdditional().getWeight();
                        if (data.getAdditional().isIsaward()) {
                            int awardWeight = data.getAdditional().getAwardweight();
                            WithDrawItemBean itemBeanAward = new WithDrawItemBean();
                            itemBeanAward.setMinCoin(data.getAdditional().getCoin());
                            itemBeanAward.setAwardWeight(awardWeight);
                            itemBeanAward.setFlag("chickdraw");
                            itemBeanAward.setType(3);
                            if (selectedType != 1 && selectedType != 2) {
                                itemBeanAward.setSelect(true);
                                selectedType = 3;
                            }
                            withDrawItems.add(itemBeanAward);

                            if (itemBeanAward.isSelect()) {
                                selectedIndex = withDrawItems.size() - 1;
                            }
                            if (balanceAmount > 0) {
                                // 显示金额
                                String moneyStr;
                                // The displayed amount is capped at the award weight, divided by
                                // ten, and shown with two decimals: a balance of 35 with an award
                                // weight of 20 shows 2.00, and a balance of 15 shows 1.50.
                                if (balanceAmount > data.getAdditional().getAwardweight()) {
                                    BigDecimal money = new BigDecimal(data.getAdditional().getAwardweight())
                                            .divide(BigDecimal.TEN);
                                    moneyStr = money.setScale(2, RoundingMode.HALF_UP).toPlainString();
                                } else {
                                    BigDecimal money = new BigDecimal(balanceAmount)
                                            .divide(BigDecimal.TEN);
                                    moneyStr = money.setScale(2, RoundingMode.HALF_UP).toPlainString();
                                }

                                if (!StringUtils.isEmpty(moneyStr)) {
                                    moneyText.setText("" + moneyStr);
                                }
                            } else {
                                moneyText.setText("0.00");
                            }
                        } else {
                            // 隐藏单位描述
                            moneyText.setText("已提现");
                            if (constraintSet != null) {
                                constraintSet.setVisibility(unitText.getId(), View.INVISIBLE);
                                constraintSet.applyTo(contentLayout);
                            }
                        }
                    }
                    // 加载gridlayout的view
                    if (adapter != null) {
                        adapter.setItems(withDrawItems);
                    }
                    // Runs only when an item was selected, since updateButtonVisibility reads the
                    // list at that index.
                    if (selectedIndex != -1) {
                        updateButtonVisibility(selectedIndex);
                    }
                    // 如果有倒计时，启动计时器
                    if (hasCountDown) startCountDown();
                    // 监听金币变化
                    observeCoinChanges();
                    // 控制空状态显示
                    if (withDrawItems == null || withDrawItems.size() <= 0) {
                        // The empty-text visibility is set after the button changes, and both are
                        // applied in one pass on the following apply call.
                        constraintSet.setVisibility(emptyText.getId(), View.VISIBLE);
                    } else {
                        constraintSet.setVisibility(emptyText.getId(), View.INVISIBLE);
                    }
                    constraintSet.applyTo(contentLayout);
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Reads the cached index data instead of calling the server; missionRemain keeps its previous
     * value when no type 1 mission exists.
     */
    private void loadMissionRemain() {
        IndexData indexData = FeedState.getInstance().getIndexData();
        if (indexData != null && indexData.getIndexMissionDataList() != null) {
            if (!indexData.getIndexMissionDataList().isEmpty()) {
                List<IndexMissionData> indexMissionDataList = indexData.getIndexMissionDataList();
                for (IndexMissionData indexMissionData : indexMissionDataList) {
                    if (indexMissionData.getType() == 1) {
                        missionRemain = indexMissionData.getRemain(); // 获取剩余次数
                        break;
                    }
                }
            }
        }
    }

    /**
     * Converts coins to money at 10000 coins per unit, rounded half-up to two places: 3000 coins
     * become "0.30". It sets the shared loading flag, passes the amount and the timer flag to the
     * success screen, and finishes this screen; releaseTimerFlag is not called here, so the
     * success screen receives the flag instead.
     */
    private void startSuccessActivity(int coin) {
        // 通知提现成功
        FeedState.getInstance().loading.setValue(true);
        // 金币换算为金额
        String moneyStr = new BigDecimal(coin).divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP).toPlainString();
        Intent intent = new Intent(this, WithDrawSuccessActivityDialog.class);
        intent.putExtra("money", moneyStr);
        intent.putExtra("isUpdateExtraDrawMissionTimer", updateDrawMissionTimer);
        startActivity(intent);
        finish();
    }


    /**
     * 倒计时项提现
     *
     * @param coin
     */
    private void withdrawCoinReward(int coin) {
        // Requests the countdown withdrawal with fixed arguments; the coin value is used only for
        // the success amount. On success it stores a flag in the default MMKV store before opening
        // the success screen.
        ChickApi.getInstance().addPerWithDraw(1, 1, 1, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                MMKV.defaultMMKV().encode("reportRewardEcpm", true);
                startSuccessActivity(coin);
            }

            @Override
            public void onError(String error) {
                if (!StringUtils.isEmpty(error)) {
                    // The error text is compared with the localized withdraw-fail string: an exact
                    // match opens the failure dialog, any other non-empty message becomes a toast,
                    // and an empty message shows nothing.
                    if (error.equals(getResources().getString(R.string.withdraw_fail_tip))) {
                        if (withdrawFailDialog == null) {
                            withdrawFailDialog = new WithdrawFailDialogFragment();
                        }
                        if (!getSupportFragmentManager().isDestroyed() && !withdrawFailDialog.isAdded()) {
                            withdrawFailDialog.show(getSupportFragmentManager(), "withdrawFail");
                        }
                    } else {
                        ToastUtils.showShort(error);
                    }
                }
            }
        });
    }


    private void withdrawItem(int coin, String flag) {
        // Sends the instant or balance withdrawal with the item's minimum coin and flag; the
        // balance item always carries its fixed flag. Errors are handled the same way as in
        // withdrawCoinReward.
        ChickApi.getInstance().withdraw(coin, flag, 1, new ApiCallback() {
            @Override
            public void onSuccess(Object data) {
                startSuccessActivity(coin);
            }

            @Override
            public void onError(String error) {
                if (!StringUtils.isEmpty(error)) {
                    if (error.equals(getResources().getString(R.string.withdraw_fail_tip))) {
                        if (withdrawFailDialog == null) {
                            withdrawFailDialog = new WithdrawFailDialogFragment();
                        }
                        if (!getSupportFragmentManager().isDestroyed() && !withdrawFailDialog.isAdded()) {
                            withdrawFailDialog.show(getSupportFragmentManager(), "withdrawFail");
                        }
                    } else {
                        ToastUtils.showShort(error);
                    }
                }
            }
        });
    }


    /**
     * 监听金币变化
     */
    private void observeCoinChanges() {
        // 金币变化时刷新即时提现项
        AppStateHolder.getInstance().observeCoin(this, data -> {
            // Runs on each coin change, registered with this activity as owner; only type 2 items
            // get the new total and a payload refresh. Button visibility is recomputed only on
            // selection or reload, and exceptions are printed and swallowed.
            try {
                if (data != null && data.ext != null && data.ext.getCoin() != currentCoin) {
                    if (withDrawItems != null) {
                        for (int i = 0; i < withDrawItems.size(); i++) {
                            WithDrawItemBean bean = withDrawItems.get(i);
                            if (bean.getType() == 2) { // 如果是金币提现
                                bean.setCurrentCoin(data.ext.getCoin());
                                if (adapter != null) {
                                    adapter.notifyItemChanged(i, "金币更新");
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    // 显示加载弹窗并领取金币奖励
    private void showCoinLoading() {
        // The loading dialog is created once and reused; it is shown only when it is not already
        // added and the fragment manager is alive.
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }

        // 如果已经在加载中，不重复调用
        if (isCoinLoading) {
            return;
        }
        isCoinLoading = true;

        // This callback ignores the result value; it only clears the loading flag and dismisses
        // the dialog.
        ChickenRewardManager.getInstance().loadChickenReward(this, new ResultCallback() {
            @Override
            public void onResult(boolean result) {
                isCoinLoading = false;
                if (coinLoadDialog != null) {
                    coinLoadDialog.dismiss();
                }
            }

        });

    }

    /**
     * 处理微信绑定回调结果
     * 显示返回信息, 失败时更新AdManager状态
     */
    private void onWechatLoginResult(boolean success, String message) {
        // The login service's message is shown in every case; only a failed login resets the
        // binding flag, and a false value never starts the withdrawal in observeWechatBinding.
        ToastUtils2.showToast(this, message);

        if (!success) {
            AdManager.getInstance().setWechatBinding(false);
        }
    }

    /**
     * Shows the loading dialog, loads a rewarded video by its code, and withdraws only when the
     * video reports success; the dialog is dismissed first on either outcome.
     */
    private void showRewardAdAndWithdraw() {
        if (coinLoadDialog == null) {
            coinLoadDialog = new CoinLoadDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !coinLoadDialog.isAdded()) {
            coinLoadDialog.show(getSupportFragmentManager(), "coinLoading");
        }
        AdLauncher.loadRewardedVideoByCode(this, "chicken_wdrightnow_reward", new VideoAdListener() {
            public String adToken;

            @Override
            public void onResponse(boolean success, String codeId) {
                if (coinLoadDialog != null && coinLoadDialog.isAdded()) {
                    coinLoadDialog.dismiss();
                }
                if (success) {
                    // Reports the stored eCPM and the encrypted token (null when adToken was never
                    // set) before withdrawing; exceptions from withdrawSelected are printed so
                    // that the callback returns normally.
                    int adEcpm = AdSelector.getStoredCount(4); // 获得本次广告ecpm
                    String token = null;
                    if (adToken != null) {
                        token = QfqAESUtil.encrypt(adToken);
                    }
                    // 上报广告信息到服务器
                    ValidateUtils.reportRewardEcpm(codeId, adEcpm, 4, token);
                    try {
                        // 奖励视频完成后，调用withdrawSelected
                        withdrawSelected();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShort("进账失败，请重新尝试");
                }
            }

            @Override
            public void onVideoShow(String codeId) {
            }

            @Override
            public void onVideoSkip() {
                VideoAdListener.super.onVideoSkip();
            }
        });
    }

    /**
     * Dispatches on the selected item's type: type 1 goes to the countdown endpoint, types 2 and 3
     * to the general one. It does nothing when the list is null or the index is out of range, such
     * as -1 after an empty reload.
     */
    private void withdrawSelected() {
        if (withDrawItems != null && selectedIndex >= 0 && selectedIndex < withDrawItems.size()) {
            WithDrawItemBean itemBean = withDrawItems.get(selectedIndex);
            if (itemBean.getType() == 1) { // 倒计时提现
                withdrawCoinReward(itemBean.getMinCoin());
            } else { // 即时提现和余额提现
                withdrawItem(itemBean.getMinCoin(), itemBean.getFlag());
            }
        }
    }

    private void showFullscreenAdAndFinish(String adCode) {
        // An empty ad code closes the screen at once without setting isExiting.
        if (StringUtils.isEmpty(adCode)) {
            releaseTimerFlag();
            finish();
            return;
        }
        if (isExiting) return;
        isExiting = true;
        // Finishes on any response, so a failed ad load still closes the screen.
        AdLauncher.loadFullScreenVideoByCode(this, adCode, new VideoAdListener() {
            @Override
            public void onResponse(boolean success, String codeId) {
                releaseTimerFlag();
                finish();
            }

            @Override
            public void onVideoShow(String codeId) {
            }

            @Override
            public void onVideoSkip() {
                VideoAdListener.super.onVideoSkip();
            }
        });
    }

    private void startWechatLogin() {
        // The application context is used for the checks and toasts, while the activity is passed
        // to the login service. Each early exit resets the binding flag and sends a statistics
        // event naming the cause.
        Context context = getApplicationContext();
        // 判断是否初始化获取appid
        String appId = LoginManager.getInstance().getWeChatAppId(context);
        if (TextUtils.isEmpty(appId)) {
            ToastUtils2.showToast(context, "请联系客服绑定微信APPId");
            AdManager.getInstance().setWechatBinding(false);

            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            return;
        }
        // A null result from createApi is treated as the WeChat client being unavailable.
        if (WxApi.createApi(context, appId) == null) {
            AdManager.getInstance().setWechatBinding(false);
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            return;
        }
        // 有安装微信，触发授权 - 小程序或者网页授权
        String loginWay = LoginConfig.getInstance().getLoginWay();
        String type;
        // Mini-program login is used only when the configured login way equals "xcx"; an empty or
        // any other value falls back to web authorization. The result goes to onWechatLoginResult,
        // and nothing happens when no login service is registered.
        if (!StringUtils.isEmpty(loginWay) && loginWay.equals("xcx")) {
            // 走小程序的逻辑
            type = "xcx";
        } else {
            // 走网页的逻辑
            type = "wechat";
        }
        if (ServiceManager.getLoginService() != null) {
            ServiceManager.getLoginService().login(this, type, (success, message) -> onWechatLoginResult(success, message));
        }
    }

    /**
     * Binds all views, then clones the content layout's constraints, so later visibility changes
     * start from the inflated layout's state. The native feed ad starts loading here, independent
     * of the option list.
     */
    private void bindViews() {
        contentLayout = findViewById(R.id.cl_content);
        closeImage = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        withDrawRuleText = findViewById(R.id.tv_withdraw_rule);
        withDrawRecyclerView = findViewById(R.id.rv_withdraw);
        balanceTipsImage = findViewById(R.id.iv_balance_tips);
        wechatWithdrawLayout = findViewById(R.id.ll_wechat_withdraw);
        balanceLayout = findViewById(R.id.ll_balance);
        fingerAnimation = findViewById(R.id.lottie_finger);
        nativeFeedAd = findViewById(R.id.native_feed_ad);
        emptyText = findViewById(R.id.tv_empty);
        unitText = findViewById(R.id.tv_unit);

        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);

        nativeFeedAd.loadAd();
    }

    /**
     * All four clickable views are wired through QfqFunctionUtil.setClickEvent.
     */
    private void bindClickEvents() {
        // 点击关闭按钮结束
        QfqFunctionUtil.setClickEvent(closeImage, () -> onCloseClick());
        // 点击提现规则弹窗
        QfqFunctionUtil.setClickEvent(withDrawRuleText, () -> showWithdrawRule());

        // 微信提现按钮
        QfqFunctionUtil.setClickEvent(wechatWithdrawLayout, () -> onWithdrawClick());
        // 余额奖励按钮
        QfqFunctionUtil.setClickEvent(balanceLayout, () -> onRewardClick());
    }

    private void onCloseClick() {
        // 第一次点击关闭直接结束
        if (MMKV.defaultMMKV().decodeBool("isFirst", true)) {
            MMKV.defaultMMKV().encode("isFirst", false);
            releaseTimerFlag();
            finish();
        } else {
            if (AdConfig2.getInstance().isAfterWithdrawWindowClosed()) {
                showFullscreenAdAndFinish("chicken_wdpopup_fullscreen");
            } else {
                releaseTimerFlag();
                finish();
            }
        }
    }

    private void onWithdrawClick() {
        // Logged-out users are sent to WeChat login, and the withdrawal then resumes through the
        // binding observer registered in initPage. Logged-in users either watch a rewarded video
        // first or withdraw directly, depending on AdConfig2.
        if (AppStateHolder.getInstance().getUserState().isLoggedIn()) {
            if (AdConfig2.getInstance().isWithdrawNow()) {
                showRewardAdAndWithdraw();
            } else {
                // 提现复用代码
                withdrawSelected();
            }
        } else {
            startWechatLogin();
        }
    }

    private void onRewardClick() {
        // Uses the mission count read at startup; nothing on this screen rereads it after a
        // reward.
        if (missionRemain <= 0) {
            ToastUtils.showShort("休息一下吧，明天可继续领");
            return;
        }
        showCoinLoading();
    }

    /**
     * Maps the selected item to one visible button: type 1 always shows the withdraw button, type
     * 2 shows it when current coins reach the minimum, and type 3 when balanceAmount reaches the
     * award weight; otherwise the balance button and its tip icon are shown. Example: a type 2
     * item with 800 coins and a minimum of 1000 shows the balance button. The constraints are
     * applied at the end even when the list is null.
     */
    private void updateButtonVisibility(int selectedIndex) {
        // 根据选中的项更新按钮和图片显隐
        if (withDrawItems != null) {
            WithDrawItemBean selectedItem = withDrawItems.get(selectedIndex);
            if (selectedItem.getType() == 1) { // 倒计时类型
                // 显示提现按钮
                constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.VISIBLE);
                constraintSet.setVisibility(balanceTipsImage.getId(), View.INVISIBLE);
                constraintSet.setVisibility(balanceLayout.getId(), View.INVISIBLE);
                // 提现按钮缩放动画
                startBlinkAnimation(true);
            } else if (selectedItem.getType() == 2) { // 即时提现类型
                // 判断当前金额是否大于等于最小金额
                if (selectedItem.getCurrentCoin() >= selectedItem.getMinCoin()) {
                    // 显示提现按钮
                    constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceTipsImage.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.INVISIBLE);
                    // 提现按钮缩放动画
                    startBlinkAnimation(true);
                } else {
                    // 显示余额红点和余额按钮（因为金币不够）
                    constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceTipsImage.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.VISIBLE);
                    // 余额按钮缩放动画
                    startBlinkAnimation(false);
                }
            } else if (selectedItem.getType() == 3) { // 余额提现类型
                // 判断当前余额是否大于等于阈值
                if (balanceAmount >= selectedItem.getAwardWeight()) {
                    // 显示提现按钮
                    constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceTipsImage.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.INVISIBLE);
                    // 提现按钮缩放动画
                    startBlinkAnimation(true);
                } else {
                    // 显示余额红点和余额按钮（因为余额不够）
                    constraintSet.setVisibility(wechatWithdrawLayout.getId(), View.INVISIBLE);
                    constraintSet.setVisibility(balanceTipsImage.getId(), View.VISIBLE);
                    constraintSet.setVisibility(balanceLayout.getId(), View.VISIBLE);
                    // 余额按钮缩放动画
                    startBlinkAnimation(false);
                }
            }
        }

        constraintSet.applyTo(contentLayout);
    }

    /**
     * 倒计时, 结束后重新调接口
     */
    private void startCountDown() {
        // A running timer is kept as it is; the flag is cleared when an item reaches zero, so a
        // reload with a new countdown can start a fresh timer.
        if (isTimerRunning) return;
        isTimerRunning = true;

        if (countDownTimer != null) countDownTimer.cancel();
        // Long.MAX_VALUE as the duration makes this a one-second ticker that stops only on cancel.
        // Android fires the first onTick right after start, so an item with 3 seconds reads 2,
        // then 1, and reaches 0 on the third tick.
        countDownTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (withDrawItems != null) {
                    for (int i = 0; i < withDrawItems.size(); i++) {
                        WithDrawItemBean bean = withDrawItems.get(i);
                        if (bean.getRemainTimeSeconds() > 0) {
                            bean.setRemainTimeSeconds(bean.getRemainTimeSeconds() - 1);
                            if (bean.getRemainTimeSeconds() > 0) {
                                if (adapter != null) {
                                    adapter.notifyItemChanged(i, "更新时间");
                                }
                            } else {
                                // 时间到0了，停止计时器
                                countDownTimer.cancel();
                                isTimerRunning = false;
                                isRewardComplete = true; // 标记已完成，刷新后不再显示倒计时项
                                loadWithDrawList();
                            }
                        }
                    }

                }
            }

            @Override
            public void onFinish() {
            }
        };
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the scale animation, repeats it forever in reverse with a 500 ms half cycle, and runs
     * it on one of the two buttons after clearing the other; a button that is already animating
     * keeps its animation, so repeated calls do not restart it.
     */
    private void startBlinkAnimation(boolean isWithdraw) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_10_to_12);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setDuration(500);

        if (isWithdraw) {
            balanceLayout.clearAnimation();
            if (wechatWithdrawLayout.getAnimation() == null) wechatWithdrawLayout.startAnimation(animation);
        } else {
            wechatWithdrawLayout.clearAnimation();
            if (balanceLayout.getAnimation() == null) balanceLayout.startAnimation(animation);
        }
    }

    private void showWithdrawRule() {
        // The rule dialog is created once and shown only when it is not already added and the
        // fragment manager is alive.
        if (withDrawRuleDialog == null) {
            withDrawRuleDialog = new WithDrawRuleDialogFragment();
        }
        if (!getSupportFragmentManager().isDestroyed() && !withDrawRuleDialog.isAdded()) {
            withDrawRuleDialog.show(getSupportFragmentManager(), "withdraw_rule");
        }
    }

    /**
     * Sets FeedState.enabled back to false, but only when the launching screen asked for the
     * mission timer update; each direct close path calls this before finish.
     */
    private void releaseTimerFlag() {
        if (updateDrawMissionTimer) {
            FeedState.getInstance().enabled.setValue(false);
        }
    }

    /**
     * URL-encodes with UTF-8 and falls back to the deprecated one-argument form, which uses the
     * platform default encoding.
     */
    public String urlEncode(String value) {
        String encoded;
        try {
            encoded = URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            encoded = URLEncoder.encode(value);
        }
        return encoded;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_with_draw;
    }

    @Override
    public void initPage(@Nullable @AttributeSetTag Bundle savedInstanceState) {
        // 获取上个页面的数据, 是否更新任务计时
        if (getIntent() != null) {
            // This flag decides whether closing turns off FeedState.enabled, and it is forwarded
            // to the success screen.
            updateDrawMissionTimer = getIntent().getBooleanExtra("isUpdateExtraDrawMissionTimer", false);
        }
        // 1. 绑定视图对象
        bindViews();
        // 2. 设置点击事件
        bindClickEvents();
        // 3. 加载提现配置
        initRecyclerView();
        // Views must be bound before the clicks and the list load, because load callbacks write
        // through constraintSet; after that, enabled is set true when the feed mission is done.
        if (FeedState.getInstance().checkMissionDone()) {
            FeedState.getInstance().enabled.setValue(true);
        }
        // 4. 登录逻辑
        try {
            // The observer is registered only for logged-out users, so that a successful binding
            // continues to the withdrawal.
            if (!AppStateHolder.getInstance().getUserState().isLoggedIn()) {
                // 未登录时监听微信绑定结果
                observeWechatBinding();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getThemeColor() {
        // A transparent theme color lets the screen look like a dialog over the previous one.
        return Color.TRANSPARENT;
    }

    @Override
    public void onBackPressed() {
        // 不做任何处理
    }

    /**
     * 观察微信绑定状态, 如果绑定成功，则继续提现
     */
    private void observeWechatBinding() {
        // Withdraws the current selection each time the binding value becomes true; with no valid
        // selection, withdrawSelected does nothing.
        AdManager.getInstance().observeWechatBinding(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean pendingRequest) {
                String log = "微信绑定回调--->" + pendingRequest;
                if (pendingRequest != null && pendingRequest) {
                    withdrawSelected();
                }
            }

        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();


        // Cancels the ticker and removes the coin and binding observers; exceptions during removal
        // are printed.
        isTimerRunning = false;
        // 清理资源
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // 清除观察者，防止内存泄漏
        try {
            AppStateHolder.getInstance().getCoinLiveData().removeObservers(this);
            AdManager.getInstance().removeWechatObserver(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 清除动画引用
        if (balanceLayout != null && balanceLayout.getAnimation() != null) {
            balanceLayout.clearAnimation();
        }
        if (wechatWithdrawLayout != null && wechatWithdrawLayout.getAnimation() != null) {
            wechatWithdrawLayout.clearAnimation();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the screen cannot be dismissed that way; other keys go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
