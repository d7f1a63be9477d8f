/*
 * getTypeName returns ConfigService's name for any argument, and getConfigRate returns a fixed
 * float.
 */
package sdk.api;

public final class ConfigUtil {
    public static String getTypeName(ConfigService service) {
        return ConfigService.class.getName();
    }

    public static float getConfigRate() {
        return 0.24274331f;
    }
}
