package app.ads;

/**
 * 广告 SDK 管理器的入口，交给 {@link app.ads.AdManager} 的单例。
 */
public class AdManagerHolder {

    public static app.ads.AdManager getInstance() {
        return app.ads.AdManager.getInstance();
    }

    public static class AdManager {
        /**
         * Both entry points return the same single instance.
         */
        public static app.ads.AdManager getInstance() {
            return app.ads.AdManager.getInstance();
        }
    }
}
