package wechat;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The WeChat OpenSDK entry points the login screens use: the API object for an app id, and the
 * sign-in request whose answer comes back to WXEntryActivity.
 */
public class WxApi {

    /**
     * Null when no app id is set.
     */
    public static IWXAPI createApi(Context context, String appId) {
        if (TextUtils.isEmpty(appId)) {
            return null;
        }
        // The true flag turns on the SDK's signature check. registerApp must come before any
        // request is sent.
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
        return api;
    }

    /**
     * Null when no app id is set or WeChat is not installed.
     */
    public static IWXAPI getWxApi(Context context, String appId) {
        IWXAPI api = createApi(context, appId);
        return api != null && api.isWXAppInstalled() ? api : null;
    }

    public static void sendLoginRequest(Context context, String appId) {
        IWXAPI api = getWxApi(context, appId);
        if (api == null) {
            // With no app id or no WeChat, nothing is sent and no answer comes back.
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // State carries the package name and comes back unchanged with the answer, so the reply
        // can be matched to this request.
        req.scope = "snsapi_userinfo";
        req.state = context.getPackageName();
        api.sendReq(req);
    }
}
