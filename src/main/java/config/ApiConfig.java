package config;

import common.ApiEnvironment;

/**
 * The host of the red-packet group's server calls ("save-pot/...").
 */
public class ApiConfig {

    public static String getHost() {
        // The web-app API host, empty while no URL provider is registered.
        return ApiEnvironment.getAppBaseUrl();
    }
}
