package lib.common.base;

import com.alibaba.android.arouter.launcher.ARouter;

import com.tencent.mmkv.MMKV;

import app.config3.ConfigStore;

/**
 * The app's base Application: the boot code of {@link app.home.core.BaseApplication}, with the app
 * config under the name the client code reads it by.
 */
public abstract class AppHomeBase extends app.home.core.BaseApplication {

    /**
     * MMKV is opened before the boot code, which already reads it; the router before any page
     * navigates by path.
     */
    @Override
    public void onCreate() {
        MMKV.initialize(this);
        ARouter.init(this);
        super.onCreate();
    }

    /**
     * Returns getConfig() unchanged. Both names reach the same store.
     */
    public ConfigStore getAppConfig() {
        return getConfig();
    }
}
