package app.ads3;

public interface InterstitialAd {
    interface InterstitialListener {
        void onAdVideoBarClick();

        void onAdLoaded(String source);

        void onAdShow(String source);

        void onError(int code, String message);

        void onSkippedVideo();
    }

    void show(InterstitialListener interstitialListener, boolean isVideo);

    void load(InterstitialListener interstitialListener);
}
