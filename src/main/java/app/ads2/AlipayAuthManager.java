/*
 * Runs an Alipay account authorization and binds the resulting auth code to the user's account on
 * the server, reporting the outcome at most once to an AuthResultListener. Both entry points first
 * need the Alipay app id and pid, which close fetches from the server and caches in fields before
 * resuming whichever entry point loginFlow names. load has the server RSA2-sign a sorted,
 * URL-encoded auth string, then runs AuthTask.authV2 on a worker thread and passes its result to a
 * main-looper Handler kept in a static field. show opens OpenAuthTask with an OAuth URL and gets
 * its result in onAuthResult. Both paths end in bindAlipayAccount, and init must first supply the
 * QfqSdkInfo whose network loader every request uses.
 */
package app.ads2;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import u31b9.AdProvider;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * appId and pid stay cached on the instance once fetched, so later load or show calls skip the
 * server lookup.
 */
public class AlipayAuthManager implements AdProvider {
    private final String tag;
    private QfqSdkInfo sdkInfo;
    private String appId; //支付宝应用id
    private String pid; //支付宝pid
    private String authInfo; //支付宝授权信息
    private AuthResultListener listener;
    /**
     * Set by load (true) and show (false) before any fetch, so the asynchronous app id callback in
     * close knows which flow to resume.
     */
    private boolean loginFlow; //是否为直接使用支付宝登录流程

    private static Runnable signRunnable; //调用authV2授权
    /**
     * Both statics are shared by every instance; startZfbAuth2 replaces the handler on each call,
     * so the worker thread posts to whichever handler was installed last.
     */
    private static Handler resultHandler; //authv2回调

    public AlipayAuthManager() {
        tag = AlipayAuthManager.class.getSimpleName();
    }

    @Override
    public void init(QfqSdkInfo info) {
        // Until this runs, close, startZfbAuth2 and bindAlipayAccount log and return without
        // notifying the listener, so the caller gets no result.
        sdkInfo = info;
    }

    /**
     * 获取第三方应用的id
     */
    @Override
    public void close(Activity activity, String appId, int backUrl) {
        if (sdkInfo == null) {
            Log.e(tag, " getThirdAppId()>> QfqSdkInfo is null！！");
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " getThirdAppId()>> QfqNetworkLoader is null！！");
            return;
        }

        // Once an app id is cached this returns at once; load and show then skip close and start
        // authorization directly.
        if (!TextUtils.isEmpty(this.appId)) return;

        JSONObject jsonObject = new JSONObject();
        try {
            // The caller's appId parameter is sent here, while the sign request sends
            // sdkInfo.getAppId() instead.
            jsonObject.put("_appid", appId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response != null && response.optInt("status") == 0) {
                        JSONObject model = response.optJSONObject("model");
                        //支付宝应用的id
                        AlipayAuthManager.this.appId = model.optString("aliPayId");
                        AlipayAuthManager.this.pid = model.optString("pid");

                        if (!TextUtils.isEmpty(AlipayAuthManager.this.appId)) {
                            if (AlipayAuthManager.this.loginFlow) {
                                // Re-entering load or show cannot loop, because this.appId is now
                                // non-empty and they go straight to authorization; an empty
                                // aliPayId reports failure instead.
                                load(activity, appId, backUrl, listener);
                            } else {
                                show(activity, appId, backUrl, listener);
                            }
                        } else {
                            Log.e(tag, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                            notifyListener(false, "支付宝平台应用id为空");
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String errMsg) {
                Log.e(tag, "getThirdAppId 支付宝授权失败：" + errMsg);
                notifyListener(false, "获取支付宝平台应用id失败");
            }
        });
    }

    /**
     * 使用支付宝登录，调用已登录的支付宝授权
     */
    @Override
    public void load(Activity activity, String appId, int backUrl, AuthResultListener listener) {
        // The flow flag and listener are stored before the possible fetch, because close reads
        // both from fields when its callback resumes this method.
        this.loginFlow = true;
        this.listener = listener;

        if (TextUtils.isEmpty(this.appId)) {
            close(activity, appId, backUrl);
        } else {
            startZfbAuth2(activity, listener);
        }
    }

    /**
     * 验证支付宝授权
     */
    public void startZfbAuth2(final Activity activity, AuthResultListener listener) {
        if (sdkInfo == null) {
            Log.e(tag, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }

        // 构造authInfo 鉴权信息字符串
        Map<String, String> authInfoMap = buildAuthParams(generateRequestId(), true);
        // The unsigned string is stored in the field so the response callback can append the
        // signature to it and the worker thread can read the signed result.
        authInfo = buildQueryString(authInfoMap);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("_appid", sdkInfo.getAppId());
            jsonObject.put("content", authInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e(tag, "请求参数：" + jsonObject.toString());
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/AlipayRsaSign", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e(tag, "onResponse: sign" + response.toString());
                try {
                    if (response != null && response.optInt("status") == 0) {
                        JSONObject model = response.optJSONObject("model");
                        String sign = model.optString("sign");
                        if (!TextUtils.isEmpty(sign)) {
                            // The signature is appended raw after the sorted, encoded pairs,
                            // giving the exact string later passed to authV2.
                            authInfo += "&sign=" + sign;
                            Log.e(tag, "startZfbAuth()>> sign:" + authInfo);

                            // signRunnable is static and built for each run with the current
                            // Activity, then cleared once its thread starts. It reads authInfo
                            // when it runs.
                            if (signRunnable == null) {
                                // The runnable captures this call's activity and reads authInfo
                                // and resultHandler only when it runs on its thread.
                                signRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        // 构造AuthTask 对象
                                        AuthTask authTask = new AuthTask(activity);
                                        // 调用授权接口，获取授权结果
                                        Map<String, String> result = authTask.authV2(authInfo, true);

                                        Message msg = new Message();
                                        msg.what = 0;
                                        msg.obj = result;
                                        resultHandler.sendMessage(msg);
                                    }
                                };
                            }

                            // authV2 waits for the user's answer in Alipay, so it runs on a new
                            // thread and hands its map back to the main looper through
                            // resultHandler.
                            new Thread(signRunnable).start();
                            signRunnable = null;
                        } else {
                            Log.e(tag, " 支付宝授权失败：支付宝签名为空");
                            notifyListener(false, "支付宝签名为空");
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String errMsg) {
                Log.e(tag, "getThirdAppId 支付宝签名为空：" + errMsg);
                notifyListener(false, "获取支付宝签名为空");
            }
        });

        // The handler is replaced on every call so it captures this call's activity for
        // bindAlipayAccount; it is assigned synchronously, before the worker thread that reads it
        // is started from the sign response callback.
        resultHandler = null;
        if (resultHandler == null) {
            resultHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    // msg.obj is the Map<String, String> that authV2 returned, set by the runnable
                    // above.
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    String resultStatus = result.get("resultStatus");

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (!TextUtils.isEmpty(resultStatus)) {
                        String resultInfo = result.get("result");
                        if (resultStatus.equals("9000")) {
                            // Each part is a key=value pair; for example "result_code=200" makes
                            // split("=")[1] give "200". The contains checks match the key text
                            // anywhere in the part.
                            String[] parts = splitAuthResult(resultInfo);
                            String resultCode = "";
                            String authCode = "";
                            for (String part : parts) {
                                if (part.contains("result_code")) {
                                    resultCode = part.split("=")[1];
                                } else if (part.contains("auth_code")) {
                                    authCode = part.split("=")[1];
                                }
                            }

                            if (resultCode.equals("200")) {
                                // 授权成功
                                // 传入 auth_code 到服务端绑定账户
                                bindAlipayAccount(activity, authCode);
                            } else {
                                notifyListener(false, "系统异常");
                            }
                        } else if (resultStatus.equals("6001")) {
                            // 用户中途取消
                            notifyListener(false, "用户中途取消");
                        } else {
                            // 其他错误
                            notifyListener(false, "系统异常");
                        }
                    }
                }
            };
        }
    }

    /**
     * 授权
     */
    @Override
    public void show(Activity activity, String appId, int backUrl, AuthResultListener listener) {
        // Same ordering as load: the flag and listener must be in place before close may run its
        // asynchronous fetch.
        this.loginFlow = false;
        this.listener = listener;

        if (TextUtils.isEmpty(this.appId)) {
            close(activity, appId, backUrl);
        } else {

            Map<String, String> authParams = new HashMap<>();
            // The URL carries the server-fetched this.appId, not the caller's parameter.
            authParams.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + this.appId + "&scope=auth_user&state=init");

            // The scheme uses the caller's appId parameter, so it differs from the Alipay id in
            // the URL above.
            String appAuthScheme = "qfq_alipay_" + appId;
            // The lambda forwards the SDK result to onAuthResult together with the activity
            // captured here.
            new OpenAuthTask(activity).ɿ(appAuthScheme
                    , OpenAuthTask.BizType.AccountAuth, authParams,
                    (resultCode, resultStr, resultData) -> onAuthResult(activity, resultCode, resultStr, resultData), false);
        }
    }

    /**
     * 授权结果回调
     */
    private void onAuthResult(Activity activity, int resultCode, String resultStr, Bundle resultData) {
        StringBuilder builder = new StringBuilder();
        builder.append(String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, resultStr, bundleToString(resultData)));

        // 9000 takes auth_code from the result bundle and binds it; 4001 reports that Alipay is
        // not installed; any other code is a generic failure.
        if (resultCode == 9000) {
            String authCode = resultData.getString("auth_code");
            bindAlipayAccount(activity, authCode);
        } else if (resultCode == 4001) {
            notifyListener(false, "未安装支付宝");
        } else {
            notifyListener(false, "支付宝授权失败！");
        }
    }

    /**
     * 绑定支付宝账号
     */
    private void bindAlipayAccount(Activity activity, String authCode) {
        if (sdkInfo == null) {
            Log.e(tag, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }

        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Both authorization paths converge here; only this request's response can report success
        // to the listener.
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(), "Share/BindAlipay", jsonObject, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response != null) {
                        // With no listener a response is dropped silently, and notifyListener is
                        // never reached.
                        if (listener != null) {
                            int status = response.optInt("status");
                            if (status == 0) {
                                notifyListener(true, "支付宝绑定成功");
                            } else {
                                // A failure message joins the status and server message, for
                                // example status 1001 with msg "x" gives "1001：x".
                                notifyListener(false, status + "：" + response.optString("msg"));
                            }
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String errMsg) {
                Log.e(tag, "bindAlipay 支付宝授权失败: " + errMsg);
                notifyListener(false, "绑定支付宝失败！");
            }
        });
    }

    /**
     * 服务端接口地址
     */
    private String getBaseUrl() {
        // The debug flag picks the test host; a null sdkInfo falls back to the production host.
        return sdkInfo != null && sdkInfo.isDebug() ? "http://test.api.example/" : "https://api.example/";
    }

    /**
     * 生成请求id
     */
    private static String generateRequestId() {
        // The 10-character timestamp plus the random int's decimal text are cut to 15 characters,
        // for example "0312143005" + "-123456789" gives "0312143005-1234".
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        Date date = new Date();
        String time = sdf.format(date);

        Random rand = new Random();
        String requestId = time + rand.nextInt();

        return requestId.substring(0, 15);
    }

    /**
     * 构建授权信息
     */
    private Map<String, String> buildAuthParams(String targetId, boolean rsa2) {

        Map<String, String> authParamMap = new HashMap<>();

        // appId is the id cached by close; startZfbAuth2 runs only after it is non-empty.
        authParamMap.put("app_id", appId);
        // 未获取到 pid 时使用默认值
        authParamMap.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);

        /*
         * 授权参数列表
         */
        authParamMap.put("apiname", "com.alipay.account.auth");
        authParamMap.put("method", "alipay.open.auth.sdk.code.get");
        authParamMap.put("app_name", "mc");
        authParamMap.put("biz_type", "openservice");
        authParamMap.put("product_id", "APP_FAST_LOGIN");
        authParamMap.put("scope", "kuaijie");
        authParamMap.put("target_id", targetId);
        authParamMap.put("halfScreenAuth", "true");
        authParamMap.put("auth_type", "AUTHACCOUNT");
        // startZfbAuth2 always passes true, so the server is asked for an RSA2 signature.
        authParamMap.put("sign_type", rsa2 ? "RSA2" : "RSA");

        return authParamMap;
    }

    /**
     * 构造授权参数列表
     */
    private String buildQueryString(Map<String, String> params) {
        // Keys are sorted so the string is the same for the same map every time; for example
        // {"b":"x y","a":"1"} becomes "a=1&b=x+y".
        List<String> keys = new ArrayList<String>(params.keySet());
        Collections.sort(keys);
        StringBuilder queryString = new StringBuilder();
        // The loop stops one key early and the last pair is appended without a separator, so the
        // string has no trailing "&".
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            queryString.append(encodeParam(key, params.get(key), true)).append("&");
        }
        String lastKey = keys.get(keys.size() - 1);
        queryString.append(encodeParam(lastKey, params.get(lastKey), true));
        return queryString.toString();
    }

    /**
     * 格式化授权参数
     */
    private String encodeParam(String key, String value, boolean encode) {
        StringBuilder builder = new StringBuilder();
        builder.append(key).append("=");
        if (encode) {
            try {
                // URLEncoder turns spaces into "+" and escapes other reserved characters; if UTF-8
                // were unsupported the raw value would be appended.
                builder.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                builder.append(value);
            }
        } else {
            builder.append(value);
        }
        return builder.toString();
    }

    /**
     * 显示支付宝授权信息
     */
    private String bundleToString(Bundle bundle) {
        // Gives one "key=>value" line per bundle entry, or the literal "null" for a null bundle.
        if (bundle == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        for (String key : bundle.keySet()) {
            builder.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        return builder.toString();
    }

    private String[] splitAuthResult(String authResult) {
        // The final character of the result string is dropped before splitting on "&" into
        // key=value parts.
        authResult = authResult.substring(0, authResult.length() - 1);
        return authResult.split("&");
    }

    /**
     * 通知授权结果
     */
    private void notifyListener(boolean isSuccess, String msg) {
        // The listener is cleared after its first call, so later results in the same flow are
        // ignored until load or show sets a new one.
        if (listener != null) {
            listener.onResult(isSuccess, msg);
            listener = null;
        }
    }
}
