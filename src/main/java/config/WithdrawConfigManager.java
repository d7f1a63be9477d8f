package config;

import org.json.JSONObject;

import app.file.provider.HttpRequestBuilder;

/**
 * The withdrawal settings from the app's server ("v1/" on the main API host). The loaded config is kept
 * and handed out again; a failed load answers null.
 */
public class WithdrawConfigManager {

    private static final WithdrawConfigManager INSTANCE = new WithdrawConfigManager();

    private JSONObject config;

    public static WithdrawConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * The kept config, else the server's.
     */
    public void loadConfig(AbTestManager.ConfigCallback callback) {
        JSONObject current = config;
        if (current != null) {
            if (callback != null) {
                callback.onResponse(current);
            }
            return;
        }
        fetch(callback);
    }

    /**
     * Asks the server for the config and keeps it.
     */
    public void fetch(final AbTestManager.ConfigCallback callback) {
        HttpRequestBuilder.newGetRequest()
                .setPath("withdrawconfig")
                .execute(new HttpRequestBuilder.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null) {
                            config = data;
                        }
                        if (callback != null) {
                            callback.onResponse(data);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (callback != null) {
                            callback.onResponse(null);
                        }
                    }

                    @Override
                    public void onError(int code, String body) {
                        onError(body);
                    }
                });
    }
}
