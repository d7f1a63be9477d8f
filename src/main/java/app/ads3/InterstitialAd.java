package app.ads3;

public interface InterstitialAd {
    interface InterstitialListener {
        void onAdVideoBarClick();

        default void onAdLoaded(String source) {
        }

        void onAdShow(String source);

        void onError(int code, String message);

        void onSkippedVideo();

        /**
         * The ad closed (the full-screen adapters report it with the ad code id).
         */
        default void onAdClose(String source) {
        }
    }

    void show(InterstitialListener interstitialListener, boolean isVideo);

    void load(InterstitialListener interstitialListener);

    /**
     * Loads the video and shows it, reporting to the listener.
     */
    default void setListener(InterstitialListener interstitialListener) {
        show(interstitialListener, false);
    }
}
