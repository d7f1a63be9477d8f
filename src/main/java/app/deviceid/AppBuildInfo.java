/*
 * Compile-time build constants for a release build: debugging off, version code 1, an empty
 * suffix, plus jar and package names.
 */
package app.deviceid;

/**
 * 构建配置类
 */
public final class AppBuildInfo {
    public static final String JAR_NAME = "1.0.0.1.jar";
    public static final String PACKAGE_NAME = "com.vivo.identifier";
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String SUFFIX = "";
}
