package app.adcallback;

/**
 * A full-screen interaction ad: shown, and its end (true when dismissed, false on an error).
 */
public interface FullAdListener {

    void onAdShow();

    /**
     * true when the ad was dismissed, false when it ended on an error.
     */
    void onResponse(boolean success);
}
