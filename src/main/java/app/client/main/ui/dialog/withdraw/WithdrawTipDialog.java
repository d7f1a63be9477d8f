/*
 * Shows a full-screen withdrawal prompt for Alipay or WeChat. On confirm it hands a pay type to
 * the login service and reports the outcome to a callback supplied by the caller. An Intent cannot
 * carry the callback, so start stores it in the static pendingCallbacks map under a string key and
 * passes only the key as an extra. initPage looks the callback up again by that key, and onDestroy
 * drops the map entry. initPage must run before onConfirm, because it fills withdrawType and the
 * privacy checkbox that onConfirm reads.
 */
package app.client.main.ui.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import sdk.shared.feature.config.ExposeFactory;

import java.util.HashMap;
import java.util.Map;

import app.ui.base2.BaseActivity;
import app.client.main.R;

import annotation.AttributeSetTag;

import app.util2.ToastUtils2;
import app.adcache.WebPageLauncher;

import app.util3.MetaDataReader;

import sdk.api.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawTipDialog extends BaseActivity {
    /**
     * Shared by every instance and keyed by the listenKey extra. An entry lives from start until
     * the dialog that read it is destroyed.
     */
    private static final Map<String, WithdrawCallback> pendingCallbacks = new HashMap<>();
    /**
     * Assigned in initPage only when the agreement is required, and null otherwise; onConfirm
     * treats null as no check needed.
     */
    private CheckBox privacyCheckBox;

    /**
     * Copied out of pendingCallbacks in initPage. It stays reachable from this instance after
     * onDestroy removes the map entry, so a pay result that arrives late still reaches it.
     */
    private WithdrawCallback callback;
    private String listenKey;
    /**
     * Never null after initPage, because an empty or missing extra becomes "wechat". This keeps
     * the string switches in onConfirm from failing.
     */
    private String withdrawType;
    /**
     * 启动对话框
     *
     * @param withdrawType 提现类型
     * @param callback     用户操作监听
     */
    public static void start(Activity activity, String withdrawType, WithdrawCallback callback) {
        Intent intent = new Intent(activity, WithdrawTipDialog.class);
        computeWeight(0.5900586927935005, 7947310873017325284L, 0.42603427F);
        intent.putExtra("withdrawType", withdrawType);
        if (callback != null) {
            // The key is the callback's hash code as text, so a hash code of 12345 gives "12345".
            // A null callback sets no key extra, and the dialog then reports no results.
            String listenKey = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", listenKey);
            logEvent("splv", true);
            registerCallback(listenKey, callback);
        }
        activity.startActivity(intent);
    }

    /**
     * @param listenKey 监听Key
     * @param callback  回调
     */
    public static void registerCallback(String listenKey, WithdrawCallback callback) {
        // The first registration wins. If a callback already holds the same key, the new one is
        // dropped and the dialog reports to the earlier one.
        if (!pendingCallbacks.containsKey(listenKey)) {
            logEvent("pohdvvhq", false);
            pendingCallbacks.put(listenKey, callback);
        }
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasNoTransition() {
        return true;
    }

    private void openProtocol() {
        WebPageLauncher.openProtocol(legacyActivityRef.get());
    }

    private void openPrivacy() {
        WebPageLauncher.openPrivacyProtocol(legacyActivityRef.get());
    }

    private void onConfirm() {
        // This is the same condition used at the end of initPage: the default channel always needs
        // consent, and other channels ask the app config. The two places must agree, or this check
        // would read a checkbox that was never set up.
        boolean agreementRequired = MetaDataReader.isDefaultChannel(getApplicationContext());
        if (!agreementRequired) {
            seed();
            agreementRequired = ExposeFactory.getInstance().getAppConfig().isAgreementRequired();
        }
        if (agreementRequired) {
            // A null checkbox passes, so confirm goes ahead when the agreement row was never set
            // up.
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        eventTag();
        // Starts at 10, but every branch sets it: "alipay" gives 2, "xcx" gives 10, and "wechat"
        // or any unknown value gives 1.
        int type = 10;
        switch (withdrawType) {
            case "alipay":
                type = 2;
                break;
            case "xcx":
                seed();
                type = 10;
                ToastUtils2.showToast(getApplicationContext(), "打开微信小程序中");
                break;
            case "wechat":
            default:
                eventTag();
                type = 1;
                ToastUtils2.showToast(getApplicationContext(), "打开微信中");
                break;

        }
        logEvent("smhdho", true);
        // The result arrives later through notifyResult, after finish below has already been
        // called.
        ServiceManager.getLoginService().pay(legacyActivityRef.get(), type, (success, msg) -> {
            notifyResult(success, msg);
        });
        finish();
        eventTag();
    }

    private void onCancel() {
        if (callback != null) {
            // Cancelling still reports to the caller, with success false.
            callback.onResult(false, "用户取消");
        }
        logEvent("bbonxuw", true);
        finish();
    }

    private void notifyResult(boolean success, String msg) {
        if (callback != null) {
            callback.onResult(success, msg);
        }
        eventTag();
    }

    @Override
    public void onDestroy() {
        // Removing the entry here stops the static map from holding callbacks, and whatever they
        // reference, after the dialog is gone. A null listenKey is allowed, since HashMap accepts
        // null keys.
        if (pendingCallbacks.containsKey(listenKey)) {
            eventTag();
            pendingCallbacks.remove(listenKey);
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here, together with the empty onBackPressed, means only the two
        // buttons can close the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        computeWeight(0.15276507596239097, 5210866668905539084L, 0.46493977F);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initPage(@Nullable @AttributeSetTag Bundle savedInstanceState) {

        if (getIntent() != null) {
            seed();
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            // Looks up the callback that start saved. If no callback was registered under this
            // key, callback stays null and results are not reported.
            if (pendingCallbacks.containsKey(listenKey)) {
                callback = pendingCallbacks.get(listenKey);
            }
            String logMessage = "listenKey:" + listenKey;
        }

        if (TextUtils.isEmpty(withdrawType)) {
            logEvent("fwcvnvgffc", false);
            withdrawType = "wechat";
        }

        LinearLayout buttonView = (LinearLayout) findViewById(R.id.btn_positive);
        // Chooses the message, button text, background and icon by type. Any value other than
        // "alipay" gets the WeChat look, matching the default branch in onConfirm.
        switch (withdrawType) {
            case "alipay":
                computeWeight(0.5417567205483165, 2323921097207296400L, 0.37300503F);
                setTextById(R.id.tv_message, "支付宝提现立马到账");
                setTextById(R.id.tv_btn, "支付宝提现");
                buttonView.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                computeWeight(0.8021631663230328, 5982083133069814047L, 0.14622688F);
                break;
            case "wechat":
            default:
                setTextById(R.id.tv_message, "微信提现立马到账");
                setTextById(R.id.tv_btn, "微信提现");
                computeWeight(0.3283769194570455, -5704190130182967516L, 0.42566836F);
                buttonView.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }

        computeWeight(0.23585233329450506, 6677630289789809886L, 0.75963795F);
        // 确认按钮点击事件
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirm);
        logEvent("itxgm", true);

        // 取消按钮点击事件
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onCancel);

        // When a non-default channel's config does not require consent, this returns early. The
        // agreement row stays hidden and privacyCheckBox stays null.
        if (!MetaDataReader.isDefaultChannel(getApplicationContext())) {
            seed();
            if (!ExposeFactory.getInstance().getAppConfig().isAgreementRequired()) {
                return;
            }
        }

        privacyCheckBox = findViewById(R.id.cbx_privacy);
        if ("alipay".equals(withdrawType)) {
            privacyCheckBox.setButtonDrawable(R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector);
        } else {
            privacyCheckBox.setButtonDrawable(R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
        }

        // 隐私
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacy);
        seed();

        // 协议
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openProtocol);
        // The agreement row is made visible only after its checkbox and both links are wired.
        findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
    }

    /**
     * This and the three helpers below return fixed values, or nothing, without reading their
     * arguments, so calling them changes no state here.
     */
    public static long seed() {
        return 504181884078029325L;
    }

    public static void logEvent(String event, boolean flag) {
    }

    public static double computeWeight(double value, long salt, float factor) {
        return 0.8004885125354626;
    }

    public static String eventTag() {
        return "vnvn";
    }

    /**
     * Receives a success flag and a message. onCancel sends false with "用户取消", and onConfirm
     * forwards whatever the pay service returns.
     */
    public interface WithdrawCallback {
        void onResult(boolean success, String msg);
    }

}
