package callback;

import app.config3.StatusListener;
import app.home.BaseMainActivity;

/**
 * Told the login SDK's result while the main screen is up: a successful login marks the home ready
 * ({@link BaseMainActivity#onHomeReady(boolean)}).
 */
public class ActivityCallback implements StatusListener {
    private final BaseMainActivity activity;

    public ActivityCallback(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(String msg) {
    }

    @Override
    public void setDebugEnabled(boolean enabled) {
        // The login outcome arrives through setDebugEnabled, and its flag goes straight to
        // onHomeReady.
        activity.onHomeReady(enabled);
    }
}
