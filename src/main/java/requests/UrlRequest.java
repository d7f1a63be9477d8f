package requests;

import java.nio.charset.StandardCharsets;

import app.network.NetworkRequest;
import app.request.NetworkListeners;
import app.request.NetworkResponse;

/**
 * A GET whose answer is taken as text.
 */
public class UrlRequest extends NetworkRequest<String> {

    private final NetworkListeners.JsonResponseListener<String> listener;

    public UrlRequest(String url, NetworkListeners.JsonResponseListener<String> listener,
                      NetworkListeners.ErrorListener errorListener) {
        // Method 0 makes this a GET with no body.
        super(0, url, errorListener);
        this.listener = listener;
    }

    @Override
    public NetworkListeners<String> parseNetworkResponse(NetworkResponse response) {
        // The body is always read as UTF-8, whatever charset the server names, so parsing here
        // never fails.
        return NetworkListeners.success(new String(response.data, StandardCharsets.UTF_8), null);
    }

    @Override
    public void deliverResponse(String response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
