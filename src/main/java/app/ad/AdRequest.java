package app.ad;

/**
 * Told when an award request has ended, and whether it succeeded.
 */
public interface AdRequest {

    /**
     * Called once the request has ended; success tells whether it went through.
     */
    void onFinish(boolean success);
}
