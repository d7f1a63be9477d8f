package app.text;

/**
 * A web view that the JS results are handed to: {@link #onLoaded} loads the
 * {@code javascript:} URL at once, {@link #onSuccess} posts it to the view's thread first
 * (for results that arrive from a callback).
 */
public interface UrlLoader {

    void onLoaded(String url);

    /**
     * Use this one from callbacks that run off the view's thread; onLoaded only from that thread.
     */
    void onSuccess(String url);
}
