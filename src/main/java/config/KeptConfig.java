package config;

import org.json.JSONObject;

import app.file.provider.HttpRequestBuilder;

/**
 * One config from the app's server ("v1/" on the main API host), kept once loaded and handed out
 * again; a failed load answers null.
 */
class KeptConfig {

    private final String path;

    private JSONObject config;

    KeptConfig(String path) {
        this.path = path;
    }

    /**
     * The kept config, else the server's.
     */
    public void loadConfig(AbTestManager.ConfigCallback callback) {
        // Read once into a local, so the check and the answer see the same object.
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
    public void fetch(AbTestManager.ConfigCallback callback) {
        // Asks again even when a config is kept, and replaces it on success.
        request(HttpRequestBuilder.newGetRequest().setPath(path), data -> config = data, callback);
    }

    /**
     * Sends the request; a config that arrives is handed to keep, then to the callback (null on
     * failure).
     */
    static void request(HttpRequestBuilder request, final AbTestManager.ConfigCallback keep,
                        final AbTestManager.ConfigCallback callback) {
        request.execute(new HttpRequestBuilder.JsonResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                // A null body on success is not kept, but the callback still gets null, the same
                // as on a failure.
                if (data != null) {
                    // Stored before the callback runs, so a loadConfig from inside the callback
                    // finds it.
                    keep.onResponse(data);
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
                // An HTTP error is handled like any other failure: the callback gets null.
                onError(body);
            }
        });
    }
}
