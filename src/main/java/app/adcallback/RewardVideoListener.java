package app.adcallback;

/**
 * Events of one rewarded video ad. The base methods do nothing, so a user overrides only the
 * events it needs, calling super first.
 */
public class RewardVideoListener {

    public void onAdShow(String adCode) {
    }

    public void onAdVideoBarClick() {
    }

    public void onSkippedVideo() {
    }

    public void onVideoComplete(String adCode) {
    }

    /**
     * The video failed while playing.
     */
    public void onVideoError(int errorCode, String errorMsg) {
    }

    /**
     * The ad failed to load.
     */
    public void onError(int errorCode, String errorMsg, String errorName, String extra) {
    }
}
