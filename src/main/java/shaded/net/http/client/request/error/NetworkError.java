package shaded.net.http.client.request.error;

import app.request.NetworkResponse;

/**
 * A failed request: the server's answer when there was one (HTTP error status or a body that is
 * not JSON), else only the cause (no connection, timeout).
 */
public class NetworkError extends Exception {

    /**
     * Null when no answer came, e.g. no connection or a timeout; then only the cause, if any, is
     * set.
     */
    public final NetworkResponse networkResponse;

    public NetworkError() {
        networkResponse = null;
    }

    public NetworkError(NetworkResponse response) {
        networkResponse = response;
    }

    public NetworkError(Throwable cause) {
        super(cause);
        networkResponse = null;
    }

    public NetworkError(NetworkResponse response, Throwable cause) {
        super(cause);
        networkResponse = response;
    }
}
