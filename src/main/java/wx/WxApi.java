package wx;

import android.app.Activity;
import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat through its OpenSDK, for the app's WeChat app id.
 */
public class WxApi {

    /**
     * The WeChat API for the app id, or null when WeChat is not installed.
     */
    public static IWXAPI getInstalledApp(Context context, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        // Signature checking is on. A non-null result means WeChat is installed and can be opened.
        return api.isWXAppInstalled() ? api : null;
    }

    /**
     * Opens the WeChat app.
     */
    public static void openWechat(Activity activity, String appId) {
        IWXAPI api = getInstalledApp(activity, appId);
        if (api != null) {
            api.openWXApp();
        }
    }

    /**
     * Opens the mini program (its original id) at the path, in its release version.
     */
    public static void launchMiniProgram(Activity activity, String appId, String userName, String path) {
        // No installed check here, unlike openWechat: the request goes out whether or not WeChat
        // is present.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // userName takes the mini program's original id, not the app id.
        req.userName = userName;
        req.path = path;
        // The constant is spelled as the SDK declares it.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
