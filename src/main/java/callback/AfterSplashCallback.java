package callback;

import com.sample.app.feature.launch.LaunchActivityBase;

import app.ads.AdListenerHolder;

/**
 * The ad shown after the splash (interaction): when it closes or fails, the main screen's start-up
 * queue goes on. The ad service reports a failure as onError followed by onResponse(false).
 */
public class AfterSplashCallback implements AdListenerHolder.RewardListener {

    private final LaunchActivityBase activity;
    /**
     * Kept from onError for the onResponse(false) that follows. Stays null if a failure comes
     * without onError.
     */
    private String errorMessage;

    public AfterSplashCallback(LaunchActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        errorMessage = message;
    }

    @Override
    public void onResponse(boolean success) {
        if (success) {
            // Either way the start-up queue goes on; only the callback differs.
            activity.onSplashDone(true);
        } else {
            activity.onAdError(true, errorMessage);
        }
    }
}
