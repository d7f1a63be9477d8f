package tracker;

import org.json.JSONObject;

import app.main.core.config.AppConfig;

import sdk.api.ConfigService;
import sdk.api.ServiceManager;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Tracks the page that the user label is anchored to ("npVideo" for the newcomer video, "splash"
 * for the splash ad): the pages send the member flag only when they are that page. The anchor
 * comes from the remote config (key "userLabelAnchor"); until one arrives it is "npVideo".
 */
public class PageTracker {

    private static final String DEFAULT_PAGE = "npVideo";

    /**
     * volatile because the config listener writes it and pages may read it on other threads.
     */
    private static volatile String currentPage;

    private static final ConfigService.ConfigJsonCallback CONFIG_LISTENER = json -> {
        if (json != null && json.has("userLabelAnchor")) {
            // An empty anchor is stored as it is; getCurrentPage then falls back to the default.
            currentPage = json.optString("userLabelAnchor");
        }
    };

    /** Fetches the config that holds the anchor. */
    public static void start() {
        ConfigService service = ServiceManager.getConfigService();
        if (service != null) {
            // The same listener object is added here and removed in stop, so stop can remove it.
            service.addListener(CONFIG_LISTENER);
        }
    }

    public static void stop() {
        ConfigService service = ServiceManager.getConfigService();
        if (service != null) {
            service.removeListener(CONFIG_LISTENER);
        }
    }

    public static String getCurrentPage() {
        String page = currentPage;
        // An unset or empty anchor means "npVideo".
        return page == null || page.isEmpty() ? DEFAULT_PAGE : page;
    }

    public static String getPage() {
        return getCurrentPage();
    }

    public interface TabConfigCallback {
        void onTabConfig(AppConfig config);
    }

    /**
     * Hands the tab settings of the remote config (e.g. tabClickInterval) to the callback; null
     * when there is no config.
     */
    public static void requestTabConfig(TabConfigCallback callback) {
        ConfigService service = ServiceManager.getConfigService();
        if (service == null || callback == null) {
            return;
        }
        // A new listener on each call; stop removes only CONFIG_LISTENER, not this one.
        service.addListener(json -> callback.onTabConfig(
                json == null ? null : QfqStringUtil.fromJson(json.toString(), AppConfig.class)));
    }
}
