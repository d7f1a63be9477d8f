package requests;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.request.NetworkListeners;
import shaded.net.http.client.request.error.NetworkError;

/**
 * Given as both listeners of a request, lets a worker thread wait for its result. Results are
 * delivered on the main thread, so get() must not be called there.
 */
public class ResponseFuture<T> implements Future<T>, NetworkListeners.JsonResponseListener<T>,
        NetworkListeners.ErrorListener {

    /**
     * Every field is read and written under this object's lock; done turns true once, by a
     * response, an error or a cancel.
     */
    private boolean done;
    private boolean cancelled;
    private T result;
    private NetworkError error;

    public static <T> ResponseFuture<T> create() {
        return new ResponseFuture<>();
    }

    @Override
    public synchronized void onResponse(T response) {
        result = response;
        done = true;
        notifyAll();
    }

    @Override
    public synchronized void onErrorResponse(NetworkError networkError) {
        error = networkError;
        done = true;
        notifyAll();
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        if (done) {
            return false;
        }
        // Marks this future only; the request is not stopped and mayInterruptIfRunning is ignored.
        cancelled = true;
        done = true;
        notifyAll();
        return true;
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized T get() throws InterruptedException, ExecutionException {
        // Looped because wait may return without a notify.
        while (!done) {
            wait();
        }
        return outcome();
    }

    @Override
    public synchronized T get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        // A deadline on the wall clock; e.g. 2 seconds gives end = now + 2000 ms, and each wake
        // waits only for what is left.
        long end = System.currentTimeMillis() + unit.toMillis(timeout);
        while (!done) {
            long left = end - System.currentTimeMillis();
            // A timeout of 0 or less throws at once unless the result is already in.
            if (left <= 0) {
                throw new TimeoutException();
            }
            wait(left);
        }
        return outcome();
    }

    private T outcome() throws ExecutionException {
        // An error wins over a cancel, so an error arriving after cancel still raises
        // ExecutionException.
        if (error != null) {
            throw new ExecutionException(error);
        }
        if (cancelled) {
            throw new CancellationException();
        }
        return result;
    }
}
