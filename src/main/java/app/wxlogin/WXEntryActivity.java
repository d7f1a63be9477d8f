/*
 * Receives callbacks from the WeChat SDK and routes each response by its type. onCreate and
 * onNewIntent hand the launching intent to an IWXAPI built from the configured WeChat app ID,
 * which calls back onReq or onResp on this activity. An auth response with a code triggers a GET
 * to the WeChat API host, whose JSON result either logs the user in or binds WeChat, depending on
 * whether LoginManager's app config is active. Share responses are rebroadcast locally as 1 or 0,
 * and type 19 refreshes the user from v1/getuser and relaunches the app. Login state lives in
 * QfqPreferencesUtil under the login_wx_* keys, written or cleared only through saveWxLoginInfo.
 */
package app.wxlogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.client.core.login.LoginManager;
import app.file.provider.HttpRequestBuilder;

import org.json.JSONObject;

import wechat.WxApi;
import manager.AdManager;

import account.UserInfo;
import appstate.AppStateHolder;
import common.ApiEnvironment;

import app.util2.ToastUtils2;

import app.module.ModuleManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * When z is true, stores the openid and the raw user-info JSON. When false, it removes both
     * keys plus the bind-success flag, and the string arguments are ignored, so failure paths pass
     * nulls.
     */
    private void saveWxLoginInfo(boolean z, String str, String str2) {
        if (z) {
            dummyInt(false, "bdmjvt");
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", str);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", str2);
            QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
            return;
        }
        dummyCheck(-7905871279926922887L, -1324379513616439945L, -1079025296516344876L);
        QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
        QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
        QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
    }

    /**
     * Reports the share outcome to in-process listeners through LocalBroadcastManager, so the
     * broadcast stays inside the app. i is 1 for success and 0 for any other result.
     */
    private void sendShareResult(int i) {
        Intent intent = new Intent();
        dummyDouble(1717470236);
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", i);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override // android.app.Activity
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // A new IWXAPI is built on every call from the app ID in the navigation config.
        // handleIntent dispatches the parsed request or response to onReq or onResp on this
        // instance.
        IWXAPI createApi = WxApi.createApi(this, ModuleManager.getInstance().getNavigationConfig().getWeChatAppID());
        dummyDouble(-184921204);
        if (createApi != null) {
            createApi.handleIntent(getIntent(), this);
        }
    }

    @Override // android.app.Activity
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        dummyValue();
        // setIntent must come first so that getIntent() below returns the new intent rather than
        // the one that created the activity.
        setIntent(intent);
        IWXAPI createApi = WxApi.createApi(this, ModuleManager.getInstance().getNavigationConfig().getWeChatAppID());
        if (createApi != null) {
            createApi.handleIntent(getIntent(), this);
        }
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public void onReq(BaseReq baseReq) {
        // Requests from WeChat are not handled here; the activity simply closes.
        finish();
        dummyInt(false, "luyipg");
    }

    @Override // com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
    public void onResp(BaseResp baseResp) {
        String str = "rsp type:" + baseResp.getType() + " rsp errCode:" + baseResp.errCode + " rsp msg:" + baseResp.errStr;
        switch (baseResp.getType()) {
            case 1:
                dummyCheck(-305322706765704064L, -5493657033141218440L, 7522025302614781122L);
                int i = baseResp.errCode;
                String message;
                // errCode -4 goes to onLoginDenied and -2 goes to onLoginCancel, each followed by
                // a toast. Any other code leaves message empty, so no toast is shown.
                if (i == -4) {
                    onLoginDenied();
                    dummyCheck(6555520269071433787L, 8706683435421769594L, -4818426347154327795L);
                    message = "登陆被拒绝";
                } else if (i != -2) {
                    // Only a successful SendAuth.Resp carries an auth code. That code is exchanged
                    // for user info, with the channel name from the app config sent as the appId
                    // parameter.
                    if (i == 0 && (baseResp instanceof SendAuth.Resp)) {
                        dummyCheck(8869855974080732362L, 8426065455172373963L, -8575376426921443483L);
                        String str2 = ((SendAuth.Resp) baseResp).code;
                        HttpRequestBuilder.ofGet(ApiEnvironment.getWechatApiHost(), "WeiXin/GetUserInfo").addParam("code", str2).addParam("appId", LoginManager.getInstance().getAppConfig().getChannelName()).execute(new HttpRequestBuilder.JsonResponseCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onError(String str3) {
                                super.onError(str3);
                                padFlag();
                                // A request failure clears the saved login info and reports the
                                // failure in either login or bind mode.
                                WXEntryActivity.this.onLoginFailed(str3);
                            }

                            @Override
                            public void onSuccess(JSONObject jSONObject) {
                                WXEntryActivity.this.onUserInfoReceived(jSONObject);
                                padBool(0.0941236f, "ccpg", false);
                            }

                            public static double padDouble(boolean z, boolean z2, double d, double d2) {
                                return 0.4649817139470733d;
                            }

                            public static boolean padBool(float f, String str3, boolean z) {
                                return true;
                            }

                            public static boolean padFlag() {
                                return true;
                            }
                        });
                    }
                    // The success path also ends with an empty message because its result arrives
                    // later through the callback, while the activity finishes right away below.
                    message = "";
                } else {
                    dummyDouble(-1522665237);
                    onLoginCancel();
                    message = "登陆取消";
                }
                dummyInt(true, "klrsyotyr");
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils2.showToast(getApplicationContext(), message);
                }
                // Every auth outcome closes the activity, whatever the errCode.
                finish();
                return;
            case 2:
                dummyDouble(1173661864);
                // errCode 0 maps to share result 1. Every other code, including a cancel, maps to
                // 0.
                if (baseResp.errCode == 0) {
                    sendShareResult(1);
                    dummyDouble(1253918554);
                    finish();
                    return;
                }
                dummyInt(false, "posvy");
                sendShareResult(0);
                finish();
                return;
            case 19:
                dummyFloat("samtofxam", "upuli", -1865953361465856760L, false);
                // The callbacks below use only singletons, statistics and the captured baseResp,
                // so finishing the activity before the request does not affect them.
                finish();
                HttpRequestBuilder.ofGet(ApiEnvironment.getApiHost(), "v1/getuser").execute(new HttpRequestBuilder.JsonResponseCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onError(String str3) {
                        super.onError(str3);
                        // A v1/getuser failure is logged as a bind failure, and AdManager receives
                        // false.
                        QfqStatistics.create("bind_wechat").params("bind_state", "微信绑定失败").params("bind_fail", "v1/getuser接口请求异常").send();
                        AdManager.getInstance().setBindResult(false);
                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        super.onSuccess(userInfo);
                        padFloat("rbnwrf", 667588445, 1614224789);
                        // A null user leaves the stored user info untouched and counts as not
                        // bound.
                        if (userInfo != null) {
                            AppStateHolder.getInstance().setUserInfo(userInfo);
                        }
                        boolean z2 = userInfo != null && userInfo.isWechatBound();
                        padFloat("intuf", -326139952, 1426290768);
                        QfqStatistics create = QfqStatistics.create("bind_wechat");
                        if (z2) {
                            create.params("bind_state", "微信绑定成功");
                        } else {
                            padFloat("gpatp", -2121551175, 1568046581);
                            // The bind_fail reason is the errStr of the original WeChat response,
                            // not anything returned by v1/getuser.
                            create.params("bind_state", "微信绑定失败").params("bind_fail", baseResp.errStr);
                        }
                        create.send();
                        padLongPair("btynsdo", "xywhpchxk");
                        AdManager.getInstance().setBindResult(z2);
                    }

                    public static float padFloat(String str3, int i2, int i3) {
                        return 0.7454379f;
                    }

                    public static void padVoid(float f) {
                    }

                    public static long padLong() {
                        return 4025545103046487357L;
                    }

                    public static boolean padBoolean() {
                        return true;
                    }

                    public static long padLongPair(String str3, String str4) {
                        return 5488245471386595996L;
                    }
                });
                // Brings the app's launcher activity forward after returning from WeChat. If the
                // package has no launch intent, nothing is started.
                Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
                dummyCheck(-1555989961839614216L, 991730280670060421L, 1929084886331103254L);
                if (launchIntentForPackage != null) {
                    launchIntentForPackage.setFlags(270532608);
                    try {
                        // Any exception from startActivity is swallowed, and the method returns.
                        startActivity(launchIntentForPackage);
                    } catch (Exception unused) {
                        return;
                    }
                    dummyDouble(-1155934179);
                }
                return;
            default:
                // Responses of any unhandled type just close the activity.
                dummyValue();
                finish();
                return;
        }
    }

    /**
     * In login mode, when the app config is active, reports the cancellation to LoginManager and
     * statistics. Otherwise the flow was a bind, and AdManager gets a false result. Saved login
     * info is not cleared here.
     */
    public void onLoginCancel() {
        if (LoginManager.getInstance().getAppConfig().isActive()) {
            dummyFloat("dcg", "bkrtrbc", 6886873335989927932L, false);
            LoginManager.getInstance().setNotifyFailure("登陆取消");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
            return;
        }
        AdManager.getInstance().setBindResult(false);
    }

    /**
     * Clears saved login info first in both modes. Login mode sends the error string to statistics
     * and a fixed failure message to LoginManager. Bind mode marks the bind as failed and shows a
     * toast.
     */
    public void onLoginFailed(String str) {
        saveWxLoginInfo(false, null, null);
        dummyFloat("xjpxggpm", "ncfb", -9220128273113101692L, true);
        if (LoginManager.getInstance().getAppConfig().isActive()) {
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败:" + str).send();
            LoginManager.getInstance().setNotifyFailure("微信授权成功后,提交后端失败");
            return;
        }
        AdManager.getInstance().setBindResult(false);
        dummyInt(true, "casgojyr");
        ToastUtils2.showToast(getApplicationContext(), "微信绑定失败");
    }

    /**
     * Follows the same split as onLoginCancel: in login mode it notifies LoginManager and
     * statistics, otherwise it sets a false bind result, and it does not clear stored info.
     */
    public void onLoginDenied() {
        if (LoginManager.getInstance().getAppConfig().isActive()) {
            LoginManager.getInstance().setNotifyFailure("登陆拒绝");
            dummyFloat("xkurjs", "fngkelmep", -6999751921903462504L, false);
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
            return;
        }
        AdManager.getInstance().setBindResult(false);
    }

    /**
     * optString returns an empty string for a missing key, so a null body and a body without
     * openid both take the failure branches. For example, {"openid":"abc"} in login mode stores
     * "abc" and the whole JSON, then calls loginWithSavedOpenId.
     */
    public void onUserInfoReceived(JSONObject jSONObject) {
        String str;
        if (jSONObject == null) {
            str = null;
        } else {
            str = jSONObject.optString("openid");
        }
        dummyFloat("mjejnusv", "kpdvnvfqo", -1858254750508252963L, true);
        if (LoginManager.getInstance().getAppConfig().isActive()) {
            if (TextUtils.isEmpty(str)) {
                saveWxLoginInfo(false, null, null);
                dummyCheck(-5558292958392877587L, -467050827406057192L, 1409781619819597201L);
                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid").send();
                LoginManager.getInstance().setNotifyFailure("登陆失败,缺少openid");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();
                dummyFloat("ivjg", "wuv", 3005700916568161866L, true);
                // The openid and JSON are saved before loginWithSavedOpenId is called, so the
                // stored values are already in place when it runs.
                saveWxLoginInfo(true, str, jSONObject.toString());
                LoginManager.getInstance().loginWithSavedOpenId(getApplicationContext());
            }
        } else if (TextUtils.isEmpty(str)) {
            dummyValue();
            QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();
            saveWxLoginInfo(false, null, null);
            AdManager.getInstance().setBindResult(false);
            ToastUtils2.showToast(getApplicationContext(), "微信绑定失败");
        } else {
            QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
            dummyCheck(-5789676301896143977L, 8401931076118012476L, -2443430096938990706L);
            saveWxLoginInfo(true, str, jSONObject.toString());
            // In bind mode the same data is saved first, then bindWechatInfo is called instead of
            // a login.
            LoginManager.getInstance().bindWechatInfo(getApplicationContext());
        }
        dummyCheck(-2292895611169860874L, 2059469580129972925L, -8952798029356444851L);
    }

    // These return fixed values; calling them has no effect.
    public static int dummyInt(boolean z, String str) {
        return -877583919;
    }

    public static double dummyDouble(int i) {
        return 0.4264799291019027d;
    }

    public static float dummyFloat(String str, String str2, long j, boolean z) {
        return 0.91326827f;
    }

    public static double dummyValue() {
        return 0.2957672776550969d;
    }

    public static boolean dummyCheck(long j, long j2, long j3) {
        return true;
    }
}
