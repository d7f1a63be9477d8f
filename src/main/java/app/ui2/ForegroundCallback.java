/*
 * Connects a StatusListener to a SplashManager. Messages go to LogUtils tagged with this instance.
 * setDebugEnabled passes its flag, together with the stored Application, to the manager's
 * observeLifecycle.
 */
package app.ui2;

import android.app.Application;

import app.config3.LogUtils;
import app.config3.StatusListener;
import app.splash.SplashManager;

public final class ForegroundCallback implements StatusListener {

    public final SplashManager settings;
    public final Application application;

    public ForegroundCallback(SplashManager settings, Application application) {
        this.settings = settings;
        this.application = application;
    }

    @Override
    public void onMessage(String message) {
        LogUtils.logTo(this, message);
    }

    @Override
    public final void setDebugEnabled(boolean enabled) {
        settings.observeLifecycle(application, enabled);
    }

}
