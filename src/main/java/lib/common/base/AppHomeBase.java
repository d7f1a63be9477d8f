package lib.common.base;

import app.config3.ConfigStore;

/**
 * The app's base Application: the boot code of {@link app.home.core.BaseApplication}, with the app
 * config under the name the client code reads it by.
 */
public abstract class AppHomeBase extends app.home.core.BaseApplication {

    public ConfigStore getAppConfig() {
        return getConfig();
    }
}
