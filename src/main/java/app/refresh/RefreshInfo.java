/*
 * Compile-time constants for the refresh module: version name and code, build type, a header
 * package name, an empty suffix and a debug flag set to false.
 */
package app.refresh;

/**
 * Holds build information for this module.
 */
public final class RefreshInfo {

    public static final String VERSION_NAME = "1.0";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;

    public static final String REFRESH_HEADER_CLASS = "com.scwang.smart.refresh.header.classics";

    public static final String EMPTY_SUFFIX = "";

    public static final boolean DEBUG_ENABLED = false;
}
