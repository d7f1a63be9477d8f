package config;

import android.util.SparseArray;

import org.json.JSONObject;

import app.file.provider.HttpRequestBuilder;

/**
 * The A/B tests' configs, one per test id, from the app's server ("v1/" on the main API host). A
 * loaded config is kept and handed out again; a failed load answers null.
 */
public class AbTestManager {

    private final SparseArray<JSONObject> configs = new SparseArray<>();

    public interface ConfigCallback {
        void onResponse(JSONObject config);
    }

    /**
     * The kept config of the test, else the server's.
     */
    public void loadConfig(int abTestId, ConfigCallback callback) {
        JSONObject config = configs.get(abTestId);
        // Only a loaded config is kept, so after a failed load the next call asks the server
        // again.
        if (config != null) {
            if (callback != null) {
                callback.onResponse(config);
            }
            return;
        }
        fetchAbTest(abTestId, callback);
    }

    /**
     * Asks the server for the test's config and keeps it.
     */
    public void fetchAbTest(final int abTestId, ConfigCallback callback) {
        // Two calls before the first answer each send a request, and the later answer replaces the
        // kept config.
        KeptConfig.request(HttpRequestBuilder.newGetRequest().setPath("abtest").addParam("id", abTestId),
                data -> configs.put(abTestId, data), callback);
    }
}
