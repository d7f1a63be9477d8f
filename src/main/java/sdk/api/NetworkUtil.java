/*
 * getTypeName returns NetworkService's class name for any argument, and logRequest has an empty
 * body.
 */
package sdk.api;

public final class NetworkUtil {
    public static String getTypeName(NetworkService service) {
        return NetworkService.class.getName();
    }

    public static void logRequest(String extra, int message, int response) {
    }
}
