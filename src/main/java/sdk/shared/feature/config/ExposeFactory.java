package sdk.shared.feature.config;

import ad.reward.info.AppConfig;
import app.ads.AdManager;

/**
 * Exposes the app config that the server hands out (kept by the ad SDK's AdManager) to the
 * feature pages.
 */
public class ExposeFactory {

    private static final ExposeFactory INSTANCE = new ExposeFactory();

    public static ExposeFactory getInstance() {
        return INSTANCE;
    }

    /** The server's app config, or an empty one until it has arrived. */
    public AppConfig getAppConfig() {
        AppConfig config = AdManager.getInstance().getTemplate2();
        // A new empty config on each call until the server's arrives, so callers never get null.
        return config != null ? config : new AppConfig();
    }
}
