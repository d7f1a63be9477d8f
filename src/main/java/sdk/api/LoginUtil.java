/*
 * getTypeName returns LoginService's class name for any argument, null included, and
 * computeLoginScore returns a fixed float.
 */
package sdk.api;

public final class LoginUtil {
    public static String getTypeName(LoginService service) {
        return LoginService.class.getName();
    }

    public static float computeLoginScore(float limit, boolean enabled, String tag) {
        return 0.19729793f;
    }
}
