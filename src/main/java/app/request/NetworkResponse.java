package app.request;

import java.util.Collections;
import java.util.Map;

/**
 * One HTTP answer as read off the wire: status code, raw body and headers.
 */
public class NetworkResponse {

    public final int statusCode;

    public final byte[] data;

    public final Map<String, String> headers;

    public NetworkResponse(int statusCode, byte[] data, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.data = data;
        // Null headers become an empty, unmodifiable map, so readers need no null check.
        this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
    }
}
