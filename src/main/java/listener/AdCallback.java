package listener;

/**
 * Receives what a result dialog was closed with (the data of the button that closed it, or an
 * empty string).
 */
public interface AdCallback {

    /**
     * Called through AdFetcher.recordFrom, at most once for each opened dialog.
     */
    void onResult(String data);
}
