/*
 * Binds third-party accounts for the SDK. login checks the alias and, for the wechat and xcx
 * aliases, checks WeChat. It then loads config through the config service's removeListener and
 * either shows WithdrawTipDialog or sends the alias to the WeChat, mini-program or Alipay flow.
 * pay does the same by numeric type and hands unknown types to AdRouter.load. AdRouter results go
 * through the failure logging and, for Alipay, through updateBindState, where a true flag (named
 * err) counts as a successful bind.
 */
package app.userplugin;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.client.core.login.LoginManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

import app.client.main.ui.dialog.withdraw.WithdrawTipDialog;

import wx.WxApi;

import appstate.AppStateHolder;

import app.util3.ToastUtil;

import app.ads2.AdRouter;

import sdk.api.LoginService;
import sdk.api.LoginUtil;
import sdk.api.ServiceManager;

import vch.qqf.common.QfqStatistics;

/**
 * 绑定第三方帐号
 */
public class ThirdPartyLogin implements LoginService {
    @Override
    public String getName() {
        return LoginUtil.getTypeName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    /**
     * 登录
     */
    @Override
    public void login(Activity activity, String alias, final LoginCallback callback) {
        // TextUtils.isEmpty also covers null, so alias is non-null in every later step, including
        // the switch.
        if (TextUtils.isEmpty(alias)) {
            if (callback != null) callback.onResult(false, "请输入绑定平台");
            return;
        }
        // The app id is read for every alias but only checked for wechat and xcx.
        String appId = LoginManager.getInstance().getWeChatAppId(activity);

        //平台是微信或小程序时 需要检查微信是否可用
        if (("wechat".equals(alias) || "xcx".equals(alias))
                && !checkWechatAvailable(activity, appId, callback)) {
            return;
        }
        // Routing waits for the config passed to this lambda, because the authorization flag lives
        // there.
        ServiceManager.getConfigService().removeListener(config -> dispatchLogin(activity, alias, callback, appId, config));
    }

    private void dispatchLogin(Activity activity, String alias, LoginCallback callback,
                               String appId, JSONObject config) {
        // A missing config or flag counts as no authorization, so the switch below handles the
        // alias directly; with authorization on, the tip dialog handles every alias.
        boolean needAuth = config != null && config.optBoolean("wechartLoginWin");
        //如果未开启授权 则不需要验证二次弹窗直接跳转
        if (needAuth) {
            WithdrawTipDialog.start(activity, alias, (success, message) -> {
                if (callback != null) callback.onResult(success, message);
            });
            return ;
        }

        switch (alias) {
            case "wechat":
                loginWithWechat(activity, appId, callback);
                break;
            case "xcx":
                loginWithMiniProgram(activity, appId, callback);
                break;
            case "alipay":
                loginWithAlipay(activity, callback);
                break;
            default:
                // Any alias other than wechat, xcx or alipay ends with a failure result.
                if (callback != null) callback.onResult(false, "不支持平台");
        }
    }

    public void loginWithWechat(Activity activity, String appId, LoginCallback callback) {
        WxApi.openWechat(activity, appId);
        // Success is reported as soon as WeChat is opened, not when binding completes.
        if (callback != null) callback.onResult(true, null);
    }

    public void loginWithMiniProgram(Activity activity, String appId, LoginCallback callback) {
        ToastUtil.showToast("打开微信小程序中");
        try {
            // The session token is URL-encoded into the mini-program path; an encoding error is
            // only printed, and the callback below still reports success.
            String path = "pages/xnkad2/a?a=1&_token=" + URLEncoder
                    .encode(AppStateHolder.getInstance().getToken(), "UTF-8");
            WxApi.launchMiniProgram(activity, appId, "YOUR_MINI_PROGRAM_ID", path);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (callback != null) callback.onResult(true, null);
    }

    public void loginWithAlipay(Activity activity, LoginCallback callback) {
        AdRouter.getInstance()
                .show(activity, ServiceManager
                        .getInstance()
                        .getConfigCallback()
                        .getAppId(), 2, (err, errMsg) ->{
                    finishBind(callback, err, errMsg);
                });
    }

    /**
     * Logs first, then updates the bind state, then calls back, so the callback runs after status
     * has been set.
     */
    private void finishBind(LoginCallback callback, boolean err, String errMsg){
        logBindFailure(err, errMsg);
        updateBindState(err);
        if (callback != null) callback.onResult(err, errMsg);
    }

    /**
     * 调用第三方登录
     */
    @Override
    public void pay(Activity activity, int dataSourceType, LoginCallback callback) {
        // Types 1, 3 and 10 need WeChat: 1 opens the WeChat app, while 3 and 10 open the mini
        // program. Type 2 goes to Alipay, and any other value, such as 5, goes to AdRouter.load
        // with that type.
        switch (dataSourceType){
            case 1:
            case 3:
            case 10:
                String appId = LoginManager.getInstance().getWeChatAppId(activity);
                if(!checkWechatAvailable(activity, appId, callback)){
                    return;
                }
                if(dataSourceType == 3 || dataSourceType == 10){
                    loginWithMiniProgram(activity, appId, callback);
                }else {
                    loginWithWechat(activity, appId, callback);
                }
                return;
            case 2:
                loginWithAlipay(activity, callback);
                return;
            default:
                AdRouter.getInstance()
                        .load(activity, ServiceManager.getInstance().getConfigCallback().getAppId(),dataSourceType,
                                (err, errMsg) -> handleBindResult(dataSourceType, callback, err, errMsg));
        }
    }

    private void handleBindResult(int dataSourceType, LoginCallback callback, boolean err, String errMsg) {
        logBindFailure(err, errMsg);
        // Only type 2 updates the bind state; other AdRouter.load results are just logged and
        // passed on.
        if(2 == dataSourceType){
            updateBindState(err);
        }
        if(callback != null) callback.onResult(err, errMsg);
    }

    private void logBindFailure(boolean err, String errMsg){
        getName();
        if(!err){
            String msg = "第三方授权绑定失败原因:" + errMsg;
        }
    }

    public boolean checkWechatAvailable(Context context, String appId, LoginCallback callback){
        // A missing app id or a missing WeChat install each sends a wechatLogin statistics event
        // and reports failure; on success the callback is not called.
        if (TextUtils.isEmpty(appId)) {
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,缺少APPID").send();
            if (callback != null) callback.onResult(false, "请联系客服绑定微信APPId");
            return false;
        }
        if (WxApi.getInstalledApp(context, appId) == null) {
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,没有微信").send();
            if (callback != null) callback.onResult(false, "绑定微信取消,没有微信");
            return false;
        }
        return true;
    }

    /**
     * 更新绑定状态
     */
    private void updateBindState(boolean bindState) {
        // Only a true flag with an existing state sets status to 1 and fetches the user info
        // again, with no callback.
        if (bindState && AppStateHolder.getInstance().getState() != null) {
            //更新用户数据
            AppStateHolder.getInstance().getState().status = 1;
            LoginManager.getInstance().fetchUserInfo(null);
        }
    }
}
