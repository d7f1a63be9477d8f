package app.adcallback;

import app.ads3.InterstitialAd;

/**
 * Events of one full-screen video ad. The base methods do nothing, so a user overrides only the
 * events it needs, calling super first.
 */
public class FullScreenVideoListener implements InterstitialAd.InterstitialListener {

    public void onAdShow(String adCode) {
    }

    public void onAdVideoBarClick() {
    }

    public void onSkippedVideo() {
    }

    public void onVideoComplete(String adCode) {
    }

    public void onError(int errorCode, String errorMsg) {
    }

    /**
     * The video was closed: it has played to its end.
     */
    @Override
    public void onAdClose(String adCode) {
        onVideoComplete(adCode);
    }
}
