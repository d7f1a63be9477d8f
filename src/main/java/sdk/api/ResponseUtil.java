/*
 * Each helper takes a NetworkCallback but never calls it. The put and set methods have empty
 * bodies, getResponseMessage and getResponseUrl return null, and isResponseValid returns false, so
 * callers must be ready for null results.
 */
package sdk.api;

import org.json.JSONObject;

public final class ResponseUtil {
    public static void putResponse(NetworkService.NetworkCallback service, JSONObject extra) {
    }

    public static String getResponseMessage(NetworkService.NetworkCallback service) {
        return null;
    }

    public static void putExtResponse(NetworkService.NetworkCallback service, JSONObject extra) {
    }

    public static void setResponseTag(NetworkService.NetworkCallback service, String extra) {
    }

    public static void setResponseFinished(NetworkService.NetworkCallback service, boolean validate) {
    }

    public static String getResponseUrl(NetworkService.NetworkCallback service) {
        return null;
    }

    public static boolean isResponseValid() {
        return false;
    }
}
