package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * The app's HTTP channel, carried in {@link vch.qqf.common.bean.QfqSdkInfo}. A null base URL
 * means the app's default host.
 */
public interface QfqNetworkLoader {

    /**
     * The host and path are separate so one call can target another host. Pass a null baseUrl for
     * the default host.
     */
    void getQfqDataWithPath(String baseUrl, String apiPath, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String baseUrl, String apiPath, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String errMsg);
    }
}
