/*
 * Chooses the payout and game server roots, switching between the staging and production hosts by
 * the test-mode flag in the login manager's app configuration.
 */
package api.chick;

import app.client.core.login.LoginManager;

import common.ApiEnvironment;

public class ApiUrls extends ApiEnvironment {

    public static String getBaseUrl() {
        return isBeta()
                ? "http://staging-payout.example/v2/"
                : "https://payout.example/v2/";
    }

    /**
     * Queried on every call, so a mode change applies to the next URL lookup.
     */
    private static boolean isBeta() {
        return LoginManager.getInstance().getAppConfig().isTestMode();
    }

    public static String getGameUrl() {
        String url;
        if (isBeta()) {
            url = "http://staging-play.example/";
        } else {
            url = "https://play.example/";
        }
        return url;
    }

}
