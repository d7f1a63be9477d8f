/*
 * Compile-time constants for a release build: debugging disabled, build type, version code and
 * version name.
 */
package app.config;

public final class BuildInfo {
    public static final boolean IS_DEBUG = false;
    public static final String DEVICE_ID_PROVIDER = "com.miui.deviceid";
    public static final String EMPTY_TAG = "";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
