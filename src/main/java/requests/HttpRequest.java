package requests;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.network.NetworkRequest;
import app.request.NetworkListeners;
import app.request.NetworkResponse;
import shaded.net.http.client.request.error.NetworkError;

/**
 * A request whose answer is a JSON object; its body, when given, is sent as it is (JSON or the
 * encrypted text of it).
 */
public class HttpRequest extends NetworkRequest<JSONObject> {

    private final String body;
    private final NetworkListeners.JsonResponseListener<JSONObject> listener;

    public HttpRequest(int method, String url, String body,
                       NetworkListeners.JsonResponseListener<JSONObject> listener,
                       NetworkListeners.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.body = body;
        this.listener = listener;
    }

    /** GET without a body, POST with one. */
    public HttpRequest(String url, String body,
                       NetworkListeners.JsonResponseListener<JSONObject> listener,
                       NetworkListeners.ErrorListener errorListener) {
        // Method 0 is GET and 1 is POST, chosen only by whether the body is null, so an empty
        // string still makes a POST.
        this(body == null ? 0 : 1, url, body, listener, errorListener);
    }

    @Override
    public byte[] getBody() {
        // A null body sends no bytes; otherwise the text goes as UTF-8, matching the declared
        // content type.
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public NetworkListeners<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The whole answer is decoded as UTF-8 and must be a single JSON object; an array or
            // plain text fails.
            return NetworkListeners.success(new JSONObject(new String(response.data, StandardCharsets.UTF_8)), null);
        } catch (JSONException e) {
            // The error keeps both the response and the parse cause.
            return NetworkListeners.failure(new NetworkError(response, e));
        }
    }

    @Override
    public void deliverResponse(JSONObject response) {
        // With no listener the parsed answer is dropped.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
