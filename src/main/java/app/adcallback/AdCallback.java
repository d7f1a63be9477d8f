package app.adcallback;

/**
 * The result of a video ad: played to the end (with its ad code) or not, and a skip.
 */
public interface AdCallback {

    /**
     * A false success means the video did not finish. adCode names the ad that played.
     */
    void onResponse(boolean success, String adCode);

    void onVideoSkip();
}
