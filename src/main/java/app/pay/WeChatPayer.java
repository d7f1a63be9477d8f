/*
 * Implements the WeChat payment channel. requestOrder asks the backend through ApiClient for a
 * signed order, keeps the JSON response, and reports success or failure through ResultCallback.
 * pay then builds a PayReq from that JSON and sends it with the shared IWXAPI. The app ID comes
 * from the registry's AppConfig, and both it and the IWXAPI handle are cached in static fields.
 * orderJson is per-instance state, set by a successful order and cleared after each pay, so pay
 * must follow a successful requestOrder on the same object.
 */
package app.pay;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import ad.reward.info.AppConfig;

import org.json.JSONObject;

import app.strings.AdStrings;

import app.util2.ToastUtils2;

import app.network.ApiClient;

import app.ads4.AdRegistry;

/**
 * @description 微信支付
 */
public class WeChatPayer implements PayChannel {

    /**
     * Assigned only once WeChat is installed and the app is registered; otherwise it stays null
     * and getApi checks again on every call.
     */
    private static IWXAPI api;
    private static String appId;
    private JSONObject orderJson;

    /**
     * A null response counts as failure and leaves orderJson unchanged; with a null callback
     * nothing happens, and the response is not even stored.
     */
    private void handleOrderResponse(ResultCallback callback, JSONObject response) {
        if (callback != null) {
            trackStep(-1271446901, "", false);
            if (response != null) {
                orderJson = response;
                callback.onResult(true);
            } else {
                trackEvent("", 0.46616143F, false);
                callback.onResult(false);
            }
        }
    }



    public static IWXAPI getApi(Context context) {
        if (api == null) {
            String appId = getAppId();
            trackStep(-94395807, "", false);
            if (!TextUtils.isEmpty(appId)) {
                trackEvent("", 0.21624565F, true);
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, appId, true);

                // 未安装微信时提示
                if (!iwxapi.isWXAppInstalled()) {
                    ToastUtils2.showToast(context,
                            AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Returns without caching, so the next call checks installation again.
                    return null;
                }
                trackStep(1500988553, "", false);
                api = iwxapi;
                // 将该app注册到微信
                api.registerApp(appId);
            }
        }
        return api;
    }


    // 获得appID
    public static String getAppId() {
        // An empty appId is fetched again on each call; if the registry has no template, null is
        // returned and getApi creates no API.
        if (TextUtils.isEmpty(appId)) {
            trackStep(269023286, "", true);
            AppConfig adTemplate = AdRegistry.getManager().getTemplate2();
            if (adTemplate != null) {
                appId = adTemplate.getWeChatAppID();
            }
        }
        return appId;
    }


    @Override
    public void requestOrder(String productId, String productName, int count, ResultCallback callback) {
        // A null or empty product ID, or a negative count, fails immediately without any network
        // call.
        if (!TextUtils.isEmpty(productId) && count >= 0) {
            trackEvent("", 0.45890123F, true);
            ApiClient.getInstance().sendSignedRequest(productId, productName, count, response -> {
                handleOrderResponse(callback, response);
            }, error -> {
                String msg = error.getMessage();
                trackEvent("", 0.14940345F, false);
                // When the error has no message, the raw response body becomes the message,
                // decoded with the platform default charset.
                if (TextUtils.isEmpty(msg) && error.networkResponse != null) {
                    msg = new String(error.networkResponse.data);
                }
                trackEvent("", 0.791553F, false);
                AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{});
                String logMessage = AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{})+msg;
                if (callback != null) {
                    callback.onResult(false);
                }
                trackEvent("", 0.85016745F, true);
            });
            trackEvent("", 0.5908816F, true);
        } else if (callback != null) {
            trackEvent("", 0.0993222F, true);
            callback.onResult(false);
        }
    }

    @Override
    public void pay(Context context) {
        IWXAPI api = getApi(context);
        trackStep(1249052391, "", true);
        // A null api means there was no app ID or WeChat is not installed; the manager's pending
        // callback receives a failure.
        if (api == null) {
            PayManager.getInstance().notifyResult(false, AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        trackStep(1592853260, "", true);
        PayReq request = new PayReq();
        request.appId = getAppId();
        trackEvent("", 0.23726982F, true);
        // 公众号-商户号
        request.partnerId =orderJson.optString(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 预支付交易订单ID
        request.prepayId =orderJson.optString(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        request.packageValue =orderJson.optString(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 随机字符串
        request.nonceStr =orderJson.optString(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 时间戳
        request.timeStamp = String.valueOf(orderJson.optInt(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{})));
        // optInt yields 0 for a missing or non-numeric timestamp, which becomes the string "0".
        trackEvent("", 0.2025221F, false);
        // 签名
        request.sign =orderJson.optString(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        // sendReq only says whether the request was handed to WeChat, not how the payment ended;
        // only a false return is reported here.
        if (!api.sendReq(request)) {
            PayManager.getInstance().notifyResult(false, AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // orderJson is cleared below even when sendReq failed, so a retry must request a new order
        // first.
        trackStep(-255622213, "", true);
        // 用完就清空
        orderJson = null;
    }

    public static long trackEvent(String tag, float value, boolean flag) {
        return 1943986297543653473L;
    }

    public static int trackStep(int step, String tag, boolean flag) {
        return -873450159;
    }

}
