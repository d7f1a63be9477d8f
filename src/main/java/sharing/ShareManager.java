package sharing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import ad.reward.info.AppConfig;
import app.ads4.AdRegistry;
import app.util2.ToastUtils2;

/**
 * Shares an image to WeChat: method 100 to a chat, 200 to Moments. The WeChat app id comes from
 * the ad template, as for WeChat pay.
 */
public class ShareManager {

    public static final int METHOD_WECHAT = 100;
    public static final int METHOD_MOMENTS = 200;

    private static final int THUMB_SIZE = 150;

    private static final ShareManager INSTANCE = new ShareManager();

    public static ShareManager getInstance() {
        return INSTANCE;
    }

    public void shareImage(Activity activity, Bitmap bitmap, int method) {
        if (activity == null || bitmap == null) {
            return;
        }
        // The app id comes from the ad template; a missing template or id ends with a failure
        // toast.
        AppConfig template = AdRegistry.getManager().getTemplate2();
        String appId = template == null ? null : template.getWeChatAppID();
        if (TextUtils.isEmpty(appId)) {
            ToastUtils2.showToast(activity, "分享失败");
            return;
        }
        // true asks the SDK to check the app's signature.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils2.showToast(activity, "请先安装微信");
            return;
        }
        // Registered before each send so WeChat takes the request for this app id.
        api.registerApp(appId);
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        // The thumb is 150 wide with the ratio kept, e.g. 600x400 gives 150x100; both Math.max
        // calls keep a zero width or height from breaking it.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE,
                Math.max(1, THUMB_SIZE * bitmap.getHeight() / Math.max(1, bitmap.getWidth())), true);
        message.setThumbImage(thumb);
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        // The transaction only has to differ per request; the current time in ms does that.
        request.transaction = "img" + System.currentTimeMillis();
        request.message = message;
        // Any method other than 200 goes to a chat.
        request.scene = method == METHOD_MOMENTS ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(request);
    }
}
