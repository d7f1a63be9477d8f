package app.adcallback;

import app.ads3.SplashAd;
import callback.FeedAdCallback;

/**
 * Hands the events of one feed ad on to the caller's callback.
 */
public class FeedAdListener implements SplashAd.SplashAdListener {
    private final FeedAdCallback callback;

    public FeedAdListener(FeedAdCallback callback) {
        this.callback = callback;
    }

    /**
     * Each event is dropped when no callback was given, so a null callback is allowed.
     */
    public void onAdShow() {
        if (callback != null) {
            callback.onAdShow();
        }
    }

    public void onAdClicked() {
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    /**
     * The code and message are passed on unchanged.
     */
    public void onError(int errorCode, String errorMsg) {
        if (callback != null) {
            callback.onError(errorCode, errorMsg);
        }
    }
}
