/*
 * Builds the second version of the settings screen. It shows a header with the user's avatar and
 * nickname, and, when the app info service is enabled, a balance panel with a withdraw button.
 * Below them is the shared settings list with a v2 row layout. The balance panel registers a user
 * observer that rewrites tv_money on each update, and onDestroy removes it. The withdraw button
 * opens a web page at the URL given to newInstanceWithUrl, or at a default built from the splash
 * service's app key.
 */
package app.client.main.ui.setting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import debug.info.AppInfoActivity;

import app.client.main.R;

import appstate.AppStateHolder;

import app.user.UserInfoListener;
import app.user.UserInfo;

import sdk.api.ServiceManager;

import app.webview.WebPageBuilder;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class UserSettingFragmentV2 extends UserCenterBaseFragment {
    public static UserSettingFragmentV2 newInstance() {
        return newInstanceWithUrl(null);
    }

    /**
     * A null or empty URL is not stored, so onWithdrawClick falls back to the default address.
     */
    public static UserSettingFragmentV2 newInstanceWithUrl(String withdrawUrl) {
        Bundle bundle = new Bundle();
        logStep(0.008807244717344842);
        if (!TextUtils.isEmpty(withdrawUrl)) {
            bundle.putString("withdrawUrl", withdrawUrl);
        }
        UserSettingFragmentV2 fragment = new UserSettingFragmentV2();
        logStep(0.6409558280172514);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupUserInfo();
        logStep(0.8521644887231297);
        prepareView();
        setupList();
    }

    private void setupUserInfo() {
        UserInfo userInfo = ServiceManager.getUserService().getUserInfo();
        logStep(0.8876348731072342);
        ImageView ivLogo = findViewById(R.id.iv_logo);
        // Without a user or an avatar URL, the default head image is set directly.
        if (userInfo != null && !TextUtils.isEmpty(userInfo.avatarUrl)) {
            QfqImageUtil.load(ivLogo, userInfo.avatarUrl, 0, 0, R.mipmap.pub_main_4_default_user_head, R.mipmap.pub_main_4_default_user_head);
        } else {
            ivLogo.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }
        logStep(0.4813350448484912);
        // Seven taps, each within 800 ms of the last, open AppInfoActivity, the same entry as in
        // UserSettingFragmentV1.
        ivLogo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View view) {
                AppInfoActivity.start(getActivity());
                tapWeight(-2041303343);
            }

            public static double tapWeight(int salt) {
                return 0.3554966932130529;
            }

            @Override
            public void onBeforeTriggerClick(View view, int triggerCount) {

            }
        });
        logStep(0.44347263746671217);
        // A missing user leaves the name empty.
        setTextView(R.id.tv_name, userInfo == null ? "" : userInfo.nickname);
    }

    /**
     * Private instance method, separate from the static prepareView in UserSettingFragmentV1. When
     * the service is disabled, the balance panel is hidden and no observer is registered.
     */
    private void prepareView() {
        if (ServiceManager.getAppInfoService().isEnabled()) {
            logStep(0.027487573782080554);
            findViewById(R.id.ll_money).setVisibility(View.VISIBLE);
            AppStateHolder.getInstance().refresh();
            // The observer is tied to this fragment and removed in onDestroy; each update redraws
            // the balance through showBalance.
            ServiceManager.getUserService().observeUser(this, (coinInfo) -> showBalance(coinInfo));
            logStep(0.46304365801731284);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::onWithdrawClick);
        } else {
            logStep(0.23839575570701077);
            findViewById(R.id.ll_money).setVisibility(View.GONE);
        }
    }

    private void onWithdrawClick() {
        String withdrawUrl = getArguments() != null ? getArguments().getString("withdrawUrl") : null;
        if (TextUtils.isEmpty(withdrawUrl)) {
            logStep(0.43534409284603137);
            // The default is the splash service's app key with "account/withdraw" appended
            // directly; no separator is added.
            withdrawUrl = ServiceManager.getSplashService().getAppKey() + "account/withdraw";
        }
        // Sharing is turned off for the opened page.
        ServiceManager.getSplashService().initAd(getActivity(), new WebPageBuilder().setUrl(withdrawUrl).setNeedShare(false));
    }

    private void showBalance(UserInfoListener info) {
        // A null update changes nothing on screen.
        if (info != null) {
            try {
                logStep(0.35165075035096927);
                SpannableStringBuilder ssb = new SpannableStringBuilder(String.valueOf(info.balance));
                // Appends " ≈ value元" with a 15 dp size span and flags 18, which is
                // Spanned.SPAN_INCLUSIVE_INCLUSIVE. For a balance of 1200 and a value of 0.12, the
                // text reads "1200 ≈ 0.12元" with only the suffix resized.
                ssb.append(String.format(" ≈ %s元", info.cnyValue), new AbsoluteSizeSpan(15, true), 18);
                setTextView(R.id.tv_money, ssb);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        logStep(0.16194989732288878);
    }

    @Override
    public void onDestroy() {
        // Unregisters the observer that prepareView adds when the balance panel is shown.
        ServiceManager.getUserService().removeUserObserver(this);
        logStep(0.3971813007974576);
        super.onDestroy();
    }

    public static String logStep(double value) {
        return "pyfdbcgm";
    }
}
