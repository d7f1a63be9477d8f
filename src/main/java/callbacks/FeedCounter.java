package callbacks;

import app.ads3.FeedAd;

/**
 * A reward ad listener with fewer events: the close hands the ad code on as onComplete, a plain
 * failure as onFail, and a failure that names the ad code and channel as onResult, so a user
 * can retry with them. The base methods do nothing; a user overrides what it needs, calling
 * super first.
 */
public class FeedCounter implements FeedAd.FeedAdListener {

    @Override
    public void onAdShow(String adCode) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdClose(String adCode) {
        // The ad code, not a reward payload, arrives in onComplete's rewardJson parameter.
        onComplete(adCode);
    }

    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onDownloadFinished() {
    }

    @Override
    public void onInstalled() {
    }

    /**
     * Both plain failure callbacks end in onFail, so a user overrides one method for either.
     */
    @Override
    public void onError(int code, String message) {
        onFail(code, message);
    }

    @Override
    public void onFailed(int code, String message) {
        onFail(code, message);
    }

    @Override
    public void onAdError(int code, String message, String adCode, String channel) {
        // The ad code and channel arrive in onResult's header and footer parameters, in that
        // order.
        onResult(code, message, adCode, channel);
    }

    public void onComplete(String rewardJson) {
    }

    public void onFail(int code, String message) {
    }

    public void onResult(int code, String message, String header, String footer) {
    }
}
