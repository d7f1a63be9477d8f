package app.core.home.manager;

import app.home.core.BaseApplication;
import app.splash.SplashConfig;

/**
 * The running app as the splash-side screens see it: hands on to the Application.
 */
public class App {

    /**
     * Created eagerly, so getInstance never returns null.
     */
    private static final App INSTANCE = new App();

    public static App getInstance() {
        return INSTANCE;
    }

    /**
     * The privacy and splash settings the Application gives (its getPrivacyConfig()).
     */
    public SplashConfig getAppConfig() {
        // Reads the static Application instance directly; calling this before that field is set
        // throws NullPointerException.
        return BaseApplication.instance.getPrivacyConfig();
    }
}
