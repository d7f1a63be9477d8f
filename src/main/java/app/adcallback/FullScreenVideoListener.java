package app.adcallback;

/**
 * Events of one full-screen video ad. The base methods do nothing, so a user overrides only the
 * events it needs, calling super first.
 */
public class FullScreenVideoListener {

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
}
