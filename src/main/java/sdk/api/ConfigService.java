/*
 * Declares a config service that is refreshed on demand and answers lookups by type or by key
 * through string callbacks. JSON listeners are added and removed separately.
 */
package sdk.api;

import org.json.JSONObject;

public interface ConfigService extends ServiceModule {

    @Override
    String getName();

    void refreshConfig();

    void getConfigByType(int type, ConfigStringCallback callback);

    void getConfigByKey(String key, ConfigStringCallback callback);

    void addListener(ConfigJsonCallback callback);

    void removeListener(ConfigJsonCallback callback);

    interface ConfigStringCallback {
        void onResponse(String response);
    }

    interface ConfigJsonCallback {
        void onResponse(JSONObject jsonObject);
    }
}
