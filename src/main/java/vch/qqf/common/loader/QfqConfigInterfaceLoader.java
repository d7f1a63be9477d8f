package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * The app's config fetches, carried in {@link vch.qqf.common.bean.QfqSdkInfo}.
 */
public interface QfqConfigInterfaceLoader {

    void fetchAbTestData(int channelId, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    interface IConfigResponseListener {
        /**
         * All three fetches answer through this listener with the config as JSON.
         */
        void onResponse(JSONObject config);
    }
}
