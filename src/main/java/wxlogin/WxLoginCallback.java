package wxlogin;

import app.config3.StatusListener;
import app.core.sdk.splash.base.BaseSplashActivity;

/**
 * Told the login SDK's result while the splash screen waits on it: hands it to the splash screen.
 */
public class WxLoginCallback implements StatusListener {
    private final BaseSplashActivity activity;

    public WxLoginCallback(BaseSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(String msg) {
    }

    @Override
    public void setDebugEnabled(boolean enabled) {
        // The login result arrives through setDebugEnabled, and its flag is what the splash screen
        // gets.
        activity.onLoginResult(enabled);
    }
}
