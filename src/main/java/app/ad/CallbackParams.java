/*
 * Public-field holder for a package name, callback, int timestamp and opt string; its static
 * helpers return fixed values regardless of their arguments.
 */
package app.ad;

public class CallbackParams {

    public String pkgName; // 包名
    public String callback;
    public int timestamp; // 时间戳
    public String opt;

    public static int rankParams(double d, double d2, boolean z) {
        return -1450101704;
    }

    public static float paramWeight(double d, double d2) {
        return 0.72568464f;
    }

    public static long defaultTimestamp() {
        return -8481206999470725919L;
    }
}
