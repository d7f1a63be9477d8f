package app.image;

import java.util.Map;

import app.request.AdFetcher;
import app.request.NetworkResponse;

/**
 * Reads the cache headers of an image response.
 */
public class ChickenView {

    /**
     * The cache entry for the response, or null when its Cache-Control forbids caching
     * ("no-cache" or "no-store").
     */
    public static AdFetcher.Entry parseCacheHeaders(NetworkResponse response) {
        Map<String, String> headers = response.headers;
        String cacheControl = null;
        // Header names match case-insensitively; if the header repeats, the last value wins.
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if ("Cache-Control".equalsIgnoreCase(header.getKey())) {
                cacheControl = header.getValue();
            }
        }
        if (cacheControl != null) {
            // A value such as "max-age=60, no-store" is split on commas; any one forbidding
            // directive is enough.
            for (String token : cacheControl.split(",")) {
                String directive = token.trim();
                if ("no-cache".equalsIgnoreCase(directive) || "no-store".equalsIgnoreCase(directive)) {
                    return null;
                }
            }
        }
        // Any other response, including one with no Cache-Control at all, gets an empty entry.
        return new AdFetcher.Entry();
    }
}
