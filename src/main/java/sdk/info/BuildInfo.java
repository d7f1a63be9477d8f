package sdk.info;

/**
 * 构建信息
 */
public final class BuildInfo {

    /**
     * 包名
     */
    public static final String packageName = "com.vivo.secboxsdk";

    /**
     * 版本号
     */
    public static final int versionCode = 1;

    /**
     * 版本名
     */
    public static final String versionName = "secboxsdk-v1.0.0.0-4836a5a";

    /**
     * 构建类型：debug or release
     */
    public static final String buildType = "release";

    /**
     * 是否为debuggable(debug)
     */
    public static final boolean debuggable = false;
}
