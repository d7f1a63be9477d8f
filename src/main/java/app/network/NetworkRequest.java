package app.network;

import app.request.DefaultRetryPolicy;
import app.request.NetworkListeners;
import app.request.NetworkResponse;
import app.request.RetryPolicy;
import shaded.net.http.client.request.error.NetworkError;

/**
 * One request for the request queue (http.AdLoader): where it goes, what it sends, how its answer
 * is parsed and to whom the result is delivered on the main thread.
 */
public abstract class NetworkRequest<T> {

    public enum Priority {
        LOW,
        NORMAL,
        HIGH,
        IMMEDIATE
    }

    private final int method;
    private final String url;
    private final NetworkListeners.ErrorListener errorListener;
    private RetryPolicy retryPolicy = new DefaultRetryPolicy();
    /**
     * Volatile, because cancel may be called from a thread other than the one that delivers.
     */
    private volatile boolean canceled;

    /**
     * @param method 0 GET, 1 POST, 2 PUT, 3 DELETE
     */
    public NetworkRequest(int method, String url, NetworkListeners.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    /** The body to send, or null for none. */
    public byte[] getBody() {
        // Subclasses that send data override this together with getBodyContentType.
        return null;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /**
     * All requests are NORMAL unless a subclass overrides this.
     */
    public Priority getPriority() {
        return Priority.NORMAL;
    }

    /**
     * Returns this for chaining, but typed as a wildcard, so the caller's type parameter is lost.
     */
    public NetworkRequest<?> setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public RetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    /** A canceled request is not delivered. */
    public void cancel() {
        // Only sets a flag; work that is already running is not interrupted here.
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public abstract NetworkListeners<T> parseNetworkResponse(NetworkResponse response);

    public abstract void deliverResponse(T response);

    public void deliverError(NetworkError error) {
        // With no error listener, the error is dropped.
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }
}
