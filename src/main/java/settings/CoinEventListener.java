package settings;

/**
 * Told whether the server took a member-flag event (AppStateHolder.sendCoinEvent).
 */
public interface CoinEventListener {

    /** For callers that do not wait for the answer. */
    CoinEventListener DEFAULT = success -> {
    };

    /**
     * Called with true only when the server took the event.
     */
    void onResult(boolean success);
}
