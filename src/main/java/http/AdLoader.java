package http;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ads3.AdManager;
import app.network.NetworkRequest;
import app.request.NetworkListeners;
import app.request.NetworkResponse;
import shaded.net.http.client.request.error.NetworkError;

/**
 * The request queue: sends each request on a worker thread (through AdManager.perform, retrying
 * a failed connection as the request's retry policy allows), parses the answer there and
 * delivers the result or the error on the main thread.
 */
public class AdLoader {

    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE"};

    /**
     * At most four requests run at once. Daemon threads do not keep the process alive.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "AdLoader-http");
        thread.setDaemon(true);
        return thread;
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public <T> NetworkRequest<T> enqueue(final NetworkRequest<T> request) {
        executor.execute(() -> dispatch(request));
        return request;
    }

    private <T> void dispatch(final NetworkRequest<T> request) {
        // A request canceled before its turn is never sent.
        if (request.isCanceled()) {
            return;
        }
        NetworkListeners<T> result;
        try {
            // Parsing stays on the worker thread, so a large body never blocks the main thread.
            result = request.parseNetworkResponse(perform(request));
        } catch (NetworkError e) {
            result = NetworkListeners.failure(e);
        }
        final NetworkListeners<T> outcome = result;
        mainHandler.post(() -> {
            // Checked again on the main thread. A cancel made there before this runs drops the
            // result.
            if (request.isCanceled()) {
                return;
            }
            if (outcome.isSuccess()) {
                request.deliverResponse(outcome.result);
            } else {
                request.deliverError(outcome.error);
            }
        });
    }

    private NetworkResponse perform(NetworkRequest<?> request) throws NetworkError {
        // The method index is clamped into the table: -1 sends GET, 7 sends DELETE.
        String method = METHODS[Math.max(0, Math.min(request.getMethod(), METHODS.length - 1))];
        while (true) {
            try {
                return AdManager.perform(method, request.getUrl(), request.getBody(), request.getBodyContentType());
            } catch (NetworkError e) {
                // A response came back, such as an error status, so the error is not retried.
                if (e.networkResponse != null) {
                    throw e;
                }
                // The loop ends only by a return or by retry throwing. A policy that never throws
                // retries forever.
                request.getRetryPolicy().retry(e);
            }
        }
    }
}
