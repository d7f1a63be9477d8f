package common;

import sdk.api.ServiceManager;
import sdk.api.SplashService;

/**
 * The app's server hosts. Each one is handed on to the URL provider registered with ServiceManager
 * as SplashService (app.userplugin.AppRouter), which picks the test or the production host. With no
 * provider registered a host is empty, and HttpRequestBuilder drops the request at its URL check.
 */
public class ApiEnvironment {

    private static SplashService urls() {
        // Looked up on every call, so a provider registered later is picked up.
        return ServiceManager.getSplashService();
    }

    /**
     * The main API host ("v1/", "Home/Checkin", "Charge/MultipleDo").
     */
    public static String getBaseUrl() {
        // All six main-host getters below return this same value, and all return empty while no
        // provider is registered.
        return urls() == null ? "" : urls().getAppKey();
    }

    public static String getApiHost() {
        return getBaseUrl();
    }

    public static String getApiBaseUrl() {
        return getBaseUrl();
    }

    public static String getUserBaseUrl() {
        return getBaseUrl();
    }

    public static String getHomeBaseUrl() {
        return getBaseUrl();
    }

    public static String getWechatApiHost() {
        return getBaseUrl();
    }

    /**
     * The web-app API host ("application/...").
     */
    public static String getAppBaseUrl() {
        // Empty while no provider is registered.
        return urls() == null ? "" : urls().getVendor();
    }

    /**
     * The web pages host ("game/idiom", ...).
     */
    public static String getWebBaseUrl() {
        return urls() == null ? "" : urls().getSplashId();
    }

    /**
     * The H5 pages host ("page/help/...", "account/...").
     */
    public static String getH5Host() {
        return urls() == null ? "" : urls().getPosId();
    }
}
