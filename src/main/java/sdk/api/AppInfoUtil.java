/*
 * getTypeName returns AppInfoService's class name for any argument, null included, and
 * computeAppScore returns a fixed long.
 */
package sdk.api;

public final class AppInfoUtil {
    public static String getTypeName(AppInfoService service) {
        return AppInfoService.class.getName();
    }

    public static long computeAppScore(double timeout, String weight, float limit, boolean message) {
        return 6990355882099522579L;
    }
}
