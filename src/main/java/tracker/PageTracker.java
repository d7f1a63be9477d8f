package tracker;

import org.json.JSONObject;

import sdk.api.ConfigService;
import sdk.api.ServiceManager;

/**
 * Tracks the page that the user label is anchored to ("npVideo" for the newcomer video, "splash"
 * for the splash ad): the pages send the member flag only when they are that page. The anchor
 * comes from the remote config (key "userLabelAnchor"); until one arrives it is "npVideo".
 */
public class PageTracker {

    private static final String DEFAULT_PAGE = "npVideo";

    private static volatile String currentPage;

    private static final ConfigService.ConfigJsonCallback CONFIG_LISTENER = json -> {
        if (json != null && json.has("userLabelAnchor")) {
            currentPage = json.optString("userLabelAnchor");
        }
    };

    /** Fetches the config that holds the anchor. */
    public static void start() {
        ConfigService service = ServiceManager.getConfigService();
        if (service != null) {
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
        return page == null || page.isEmpty() ? DEFAULT_PAGE : page;
    }

    public static String getPage() {
        return getCurrentPage();
    }
}
