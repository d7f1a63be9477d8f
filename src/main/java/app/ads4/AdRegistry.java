package app.ads4;

import app.ads.AdManager;

/**
 * 广告开关的入口：getManager 交给广告 SDK 管理器；应用在广告 SDK 初始化后才算打开，
 * 此前信息流广告不加载。
 */
public class AdRegistry {
    private static final AdRegistry INSTANCE = new AdRegistry();

    public static AdRegistry getInstance() {
        return INSTANCE;
    }

    public static AdManager getManager() {
        return AdManager.getInstance();
    }

    /**
     * This is false until the ad SDK has initialised, and feed ads do not load while it is false.
     */
    public boolean isAppOpened() {
        return AdManager.getInstance().isInitialized();
    }
}
