package app.junk;

/**
 * Holds build information for this module.
 */
public final class AppBuildInfo {

    /**
     * Fixed build flags. DEBUG is a compile-time constant, so branches on it are dropped from
     * release builds.
     */
    public static final String MODULE_NAME = "qlib.core.system";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;

}
