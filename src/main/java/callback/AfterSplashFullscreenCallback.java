package callback;

import com.sample.app.feature.launch.LaunchActivityBase;

/**
 * The full-screen ad shown after the splash; it ends like the interaction one.
 */
public class AfterSplashFullscreenCallback extends AfterSplashCallback {

    /**
     * No behaviour of its own; a separate type for the full-screen ad.
     */
    public AfterSplashFullscreenCallback(LaunchActivityBase activity) {
        super(activity);
    }
}
