/*
 * Carries the SDK's GET and POST calls over HttpRequestBuilder. The two request methods differ
 * only in ofGet versus ofPost, and both copy the callback's tag and url into the status and model
 * keys. wrapCallback adapts the SDK callback to a JsonResponseCallback typed by the callback's
 * class and forwards each event to it. onResponse captures a response's "ext" object, but that
 * object is only acted on when onExtResponse fires later, so the user info update depends on that
 * order.
 */
package app.userplugin;

import app.checkin.model.AccountInfo;
import app.file.provider.HttpRequestBuilder;

import org.json.JSONObject;

import sdk.api.NetworkService;
import sdk.api.NetworkUtil;
import sdk.api.ServiceManager;
import sdk.api.UserInfoService;

import app.user.UserInfoListener;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequester implements NetworkService {
    @Override
    public <T> void postRequest(String customKey, String baseUrl, JSONObject params, final NetworkCallback<T> callback) {
        HttpRequestBuilder.ofPost(customKey, baseUrl)
                .setParams(params)
                .setStatusKey(callback == null ? null : callback.getTag())
                .setModelKey(callback == null ? null : callback.getUrl())
                .execute(wrapCallback(callback));
    }

    private <T> HttpRequestBuilder.JsonResponseCallback<T> wrapCallback(final NetworkCallback<T> callback) {
        // A null callback yields a null wrapper, and that null is what execute receives.
        return callback == null ? null : new HttpRequestBuilder.JsonResponseCallback<T>(callback.getClazz()) {

            // Holds the "ext" object from this request's response; each request gets a new
            // wrapper, so it starts null.
            private JSONObject extPayload;

            @Override
            public void onExtResponse(AccountInfo extResponse) {
                if(extPayload != null) {
                    if(callback != null) {
                        callback.onExtResponse(extPayload);
                    }
                    UserInfoService userInfoCallback = ServiceManager.getUserService();
                    if(userInfoCallback != null) {
                        // The ext JSON is parsed again into UserInfoListener and passed to the
                        // user service; the AccountInfo argument itself is not used.
                        UserInfoListener userInfo = QfqStringUtil.fromJson(extPayload.toString(), UserInfoListener.class);
                        userInfoCallback.setUserInfoListener(userInfo);
                    }
                }
            }

            @Override
            public void onResponse(JSONObject response) {
                // optJSONObject gives null when "ext" is not a JSON object, and that null later
                // skips the ext handling.
                if(response != null && response.has("ext")) {
                    extPayload = response.optJSONObject("ext");
                }
                if (callback != null) {
                    callback.onResponse(response);
                }
                // The caller sees the raw JSON before the base class handles the response.
                super.onResponse(response);
            }

            @Override
            public void onSuccess(T response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(String error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }

            @Override
            public void onFinish(boolean isSuccess) {
                if (callback != null) {
                    callback.onFinish(isSuccess);
                }
            }
        };
    }

    @Override
    public <T> void getRequest(String customKey, String baseUrl, JSONObject params, final NetworkCallback<T> callback) {
        HttpRequestBuilder.ofGet(customKey, baseUrl)
                .setParams(params)
                .setStatusKey(callback == null ? null : callback.getTag())
                .setModelKey(callback == null ? null : callback.getUrl())
                .execute(wrapCallback(callback));
    }

    @Override
    public String getName() {
        return NetworkUtil.getTypeName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
