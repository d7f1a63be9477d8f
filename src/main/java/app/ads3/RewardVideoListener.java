package app.ads3;

/**
 * The reward video's state as the ad factory's caller sees it: shown, closed (or skipped), failed.
 */
public interface RewardVideoListener {
    void onVideoShow();

    /**
     * Also called on skip, since there is no separate skip callback.
     */
    void onVideoClose();

    void onVideoError();
}
