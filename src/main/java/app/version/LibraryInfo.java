package app.version;

/**
 * This class provides information from the build configuration to the code.
 */
public final class LibraryInfo {
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.0";
    public static final String PACKAGE_NAME = "com.scwang.smart.refresh.layout.kernel";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_SUFFIX = "";
}
