package callbacks;

import app.ads3.InterstitialAd;

/**
 * A full-screen video listener whose close is handed on as onComplete. The base methods do
 * nothing; a user overrides what it needs, calling super first.
 */
public class CoinInfo implements InterstitialAd.InterstitialListener {

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdLoaded(String source) {
    }

    @Override
    public void onAdShow(String source) {
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onSkippedVideo() {
    }

    /**
     * The close the full-screen video adapters report (FullVideoAdapter calls it with the ad
     * code id).
     */
    public void onAdClosed(String adCodeId) {
        // The ad code id arrives in onComplete's rewardJson parameter; no reward payload is passed
        // on.
        onComplete(adCodeId);
    }

    public void onComplete(String rewardJson) {
    }

    /**
     * The interface's close goes through onAdClosed, so overriding either onAdClosed or onComplete
     * catches it.
     */
    @Override
    public void onAdClose(String adCodeId) {
        onAdClosed(adCodeId);
    }
}
