package app.ad;

/**
 * Told whether a reward (video watched and award granted) came through.
 */
public interface FeedCounter {

    /**
     * result is true only when the video was watched and the award was granted.
     */
    void onResult(boolean result);
}
