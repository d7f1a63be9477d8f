package logincallback;

import app.client.core.application.BaseApplication;
import app.config3.StatusListener;

/**
 * Told the login SDK's init result: a successful init boots the app's SDKs
 * ({@link BaseApplication#onBootstrap(boolean)}).
 */
public class LoginStateCallback implements StatusListener {
    private final BaseApplication application;

    public LoginStateCallback(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onMessage(String msg) {
    }

    @Override
    public void setDebugEnabled(boolean enabled) {
        // The flag reported here is passed to onBootstrap unchanged. onMessage ignores messages.
        application.onBootstrap(enabled);
    }
}
