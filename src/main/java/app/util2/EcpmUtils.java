package app.util2;

import android.text.TextUtils;

/**
 * 广告展示后的 ecpm 与渠道工具：从聚合 SDK 给出的渠道名与自定义渠道名中取出展示渠道。
 */
public class EcpmUtils {

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    public static boolean isNullOrEmpty(String value) {
        // Whitespace-only counts as empty here, unlike DeviceUtils2.isNullOrEmpty.
        return value == null || value.trim().isEmpty();
    }

    /** 展示渠道：聚合渠道名，没有时用自定义渠道名，都没有时为 null。 */
    public static String resolveChannel(String networkName, String customNetworkName) {
        if (!isNullOrEmpty(networkName)) {
            return networkName;
        }
        if (!isNullOrEmpty(customNetworkName)) {
            return customNetworkName;
        }
        // Callers must handle null; DeviceUtils2.resolveChannel instead returns the second name
        // unchecked.
        return null;
    }

    /** 广告缓存的提示日志，交给 {@link app.util2.LogUtils}。 */
    public static class LogUtils {
        public static void logNotice(String tag, String msg) {
            app.util2.LogUtils.logNotify(tag, msg);
        }
    }
}
