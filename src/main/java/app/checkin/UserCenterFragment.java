/*
 * Shows the user's coin, cash and today's coin totals from a shared app-state holder, opens the
 * cash-out page from two tap targets, and shows either the welfare panels or the app icon and
 * name, depending on whether rewards are available. onCreateView wires the clicks and registers a
 * listener with AppStateHolder, which pushes each ApiResponse into showUserInfo. refreshData asks
 * the holder to reload coins and tasks. It runs from initUserInfo, from the first visible
 * callback, and on every resume after the first.
 */
package app.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.home.R;
import debug.info.AppInfoActivity;
import app.checkin.model.ApiResponse;

import java.util.ArrayList;

import appstate.AppStateHolder;
import models.BannerItem;

import app.adcache.WebPageLauncher;

import app.ads4.AdRegistry;

@SensorsDataFragmentTitle(title = "cgntdxw0")
public class UserCenterFragment extends UserCenterFragment2 {

    public static final String TAG = UserCenterFragment.class.getSimpleName();
    /**
     * True only until the first onResume, which therefore skips refreshData.
     */
    private boolean firstResume = true;
    /**
     * Time and count of recent coin-icon taps, used only by onCoinIconClick.
     */
    private long lastClickTime2;
    private long clickCount2;

    private void showUserInfo(ApiResponse apiResponse) {
        try {
            if(apiResponse != null && apiResponse.ext != null) {
                // 显示用户钱币数
                TextView tv = (TextView) findViewById(R.id.totalBeanTv);
                tv.setText(apiResponse.ext.getCoin() + "");

                // 显示现金
                tv = (TextView)findViewById(R.id.moneyTv);
                tv.setText("约" + apiResponse.ext.getCash() + "元");

                // 显示今日金币
                tv = (TextView)findViewById(R.id.dailyBeanTv);
                tv.setText(apiResponse.ext.getToday() + "");
                            // Overwrites the plain number just set on the same view. The span
                            // starts after the four-character prefix and stops before the
                            // two-character suffix, so only the number is colored: today=35 gives
                            // "今日获得35金币", length 8, span 4..6 covering "35".
                            String s = "今日获得" + apiResponse.ext.getToday() + "金币";
                SpannableStringBuilder style = new SpannableStringBuilder(s);
                // 设置文字颜色
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")), 4, s.length()-2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv.setText(style);
            }
        } catch (Exception e) {
            // Any failure, such as a missing view, is only printed, so fields set before it keep
            // their new text.
            e.printStackTrace();
        }
    }

private void onCoinIconClick(View view) {
    long now = System.currentTimeMillis();
    long dt = now - lastClickTime2;
    // A gap over 800 ms restarts the count at 1, and each faster tap adds one. The 15th quick tap
    // in a row resets the count to 0 and opens AppInfoActivity, so another 15 quick taps are
    // needed to open it again.
    if(dt > 800L) {
        clickCount2 = 1L;
    } else {
        clickCount2 ++;
        if(clickCount2 == 15L) {
            clickCount2 = 0;
            AppInfoActivity.start(getContext());
        }
    }
    lastClickTime2 = System.currentTimeMillis();
}

    /**
     * Attaches an empty Bundle so the fragment's arguments are never null, unlike
     * newInstanceWithArgs, which stores whatever bundle it is given.
     */
    public static UserCenterFragment newInstance() {
        Bundle args = new Bundle();
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initUserInfo() {
        // 刷新本地数据
    refreshData();

        // 监听数据
        AppStateHolder.getInstance().addListener(this, apiResponse -> {
            // Registered with this fragment as owner; every response the holder publishes redraws
            // the header fields.
            showUserInfo(apiResponse);
        });
    }

    private void onMoneyInfoClick(View v) {
        WebPageLauncher.openCashOut(getActivity());
    }

    private void onWithdrawClick(View v) {
        WebPageLauncher.openCashOut(getActivity());
    }

    public static UserCenterFragment newInstanceWithArgs(Bundle bundle) {
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // 钱币
        findViewById(R.id.moneyInfoPnl).setOnClickListener( view -> {
            onMoneyInfoClick(view);
        });

        // 提现
        findViewById(R.id.withdrawBtn).setOnClickListener( view -> {
            onWithdrawClick(view);
        });

        // 初始化用户信息
        initUserInfo();

        // 测试说明
        findViewById(R.id.coin_iv).setOnClickListener(view -> onCoinIconClick(view));
    }

    @Override
    public void onFragmentVisible(boolean isInit) {
        super.onFragmentVisible(isInit);
        if(isInit) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!firstResume) {
            refreshData();
        }
        firstResume = false;
    }

    /**
     * 显示福利部分的几个组件
     */
    @Override
    public void initViews() {

        // True when rewards cannot be granted; then the welfare panel, title and task panel are
        // hidden and the icon and app name shown, otherwise the reverse.
        boolean visible = !AdRegistry.getManager().canReward();

        findViewById(R.id.moneyInfoPnl).setVisibility(visible ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(visible ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(visible ? View.GONE : View.VISIBLE);

        findViewById(R.id.iconIv).setVisibility(visible?View.VISIBLE:View.GONE);
        findViewById(R.id.appNameTv).setVisibility(visible?View.VISIBLE:View.GONE);
    }

    public void refreshData() {
        // 刷新用户信息
        if(isLoggedIn()) {
            AppStateHolder.getInstance().refreshCoins();
        }
        // needsRefresh returns false here, so as written only refreshCoins is called.
        if(needsRefresh()) {
            AppStateHolder.getInstance().refreshTasks();
        }
    }

    public boolean isLoggedIn(){
        return true;
    }

    public boolean needsRefresh(){
        return false;
    }

    @Override
    public ArrayList<BannerItem> getCachedItems(){
        return null;
    }
}
