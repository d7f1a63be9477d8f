package adrequest;

import java.util.HashMap;
import java.util.Map;

/**
 * One ad slot's request: the config key (the ad id of the slot) that the loaders read their ad
 * sources by. Requests are built once per ad id and kept until the app runs low on memory
 * (release), when they are dropped and built again on the next load.
 */
public class AdRequest {

    /**
     * Keyed by ad id. Every access holds this map's lock, because HashMap is not thread-safe.
     */
    private static final Map<String, AdRequest> REQUESTS = new HashMap<>();

    private final String configKey;

    private AdRequest(String configKey) {
        this.configKey = configKey;
    }

    public String getConfigKey() {
        return configKey;
    }

    /** Drops the kept requests (the Application's onLowMemory). */
    public static void release() {
        synchronized (REQUESTS) {
            // Requests already handed out stay usable; only the next build makes new ones.
            REQUESTS.clear();
        }
    }

    public static class AdRequestBuilder {
        private final String adId;

        public AdRequestBuilder(String adId) {
            this.adId = adId;
        }

        public AdRequest build() {
            synchronized (REQUESTS) {
                // The same ad id yields the same instance until release.
                AdRequest request = REQUESTS.get(adId);
                if (request == null) {
                    request = new AdRequest(adId);
                    REQUESTS.put(adId, request);
                }
                return request;
            }
        }
    }
}
