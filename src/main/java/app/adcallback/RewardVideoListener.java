package app.adcallback;

import app.ads3.FeedAd;

/**
 * Events of one rewarded video ad. The base methods do nothing, so a user overrides only the
 * events it needs, calling super first.
 */
public class RewardVideoListener implements FeedAd.FeedAdListener {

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

    /**
     * The video was closed: it has played to its end.
     */
    @Override
    public void onAdClose(String adCode) {
        // A close is reported as completion, carrying the close's ad code.
        onVideoComplete(adCode);
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onDownloadFinished() {
    }

    @Override
    public void onInstalled() {
    }

    @Override
    public void onError(int code, String message) {
        // The two-argument error is a playback error and goes to onVideoError.
        onVideoError(code, message);
    }

    @Override
    public void onAdError(int code, String message, String adCode, String channel) {
        // A load error keeps its ad code as errorName and its channel as extra.
        onError(code, message, adCode, channel);
    }
}
