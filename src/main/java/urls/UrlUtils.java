package urls;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.ads4.AdUtils;
import common.ApiEnvironment;

/**
 * URLs of the app's server for pages and images that are opened directly (not through a request
 * builder): the main API host, and a URL that carries the user's token.
 */
public class UrlUtils {

    public static String getBaseUrl() {
        return ApiEnvironment.getBaseUrl();
    }

    /**
     * Appends the user's token as "_token" (URL-encoded, as the web pages get it), so the server
     * knows who asks; without a token the URL is returned as it is.
     */
    public static String buildUrl(String url) {
        String token = AdUtils.getCachedToken();
        if (TextUtils.isEmpty(token)) {
            return url;
        }
        // Uses & when the URL already has a query and ? otherwise, so "a?x=1" gives
        // "a?x=1&_token=…" and "a" gives "a?_token=…".
        return url + (url.contains("?") ? "&" : "?") + "_token=" + encode(token);
    }

    private static String encode(String value) {
        try {
            // Java always supports utf-8, so the fallback to the raw value is not expected to run.
            return URLEncoder.encode(value, "utf-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
