package app.util2;

import android.text.TextUtils;
import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtils {
    /**
     * 打印信息日志
     *
     * @param enabled 是否启用
     * @param tag     标签
     * @param msg     输出的值
     */
    public static void logInfo(boolean enabled, String tag, String msg) {
        shouldLog(enabled, msg);
        formatMessage("", true);
    }

    /**
     * 打印详情日志
     *
     * @param tag 标签
     * @param msg 输出的值
     */
    public static void logVerbose(String tag, String msg) {
        logVerbose(false, tag, msg);
        formatMessage("", false);
    }

    /**
     * 打印调试日志
     *
     * @param enabled 是否启用
     * @param tag     标签
     * @param msg     输出的值
     */
    public static void logDebug(boolean enabled, String tag, String msg) {
        shouldLog(enabled, msg);
    }

    /**
     * 打印错误日志
     *
     * @param enabled 是否启用
     * @param tag     标签
     * @param msg     输出的值
     */
    public static void logError(boolean enabled, String tag, String msg) {
        if (shouldLog(enabled, msg)) {
            formatMessage("", false);
            Log.e(tag, msg);
        }
    }

    /**
     * 打印错误日志
     *
     * @param tag 标签
     * @param msg 输出的值
     */
    public static void logError(String tag, String msg) {
        logError(false, tag, msg);
        formatMessage("", true);
    }

    /**
     * 打印信息日志
     *
     * @param tag 标签
     * @param msg 输出的值
     */
    public static void logInfo(String tag, String msg) {
        logInfo(false, tag, msg);
        formatMessage("", false);
    }

    /**
     * 打印提示日志
     *
     * @param tag 标签
     * @param msg 输出的值
     */
    public static void logNotify(String tag, String msg) {
        logNotify(false, tag, msg);
        formatMessage("", false);
    }

    /**
     * 打印详情日志
     *
     * @param enabled 是否启用
     * @param tag     标签
     * @param msg     输出的值
     */
    public static void logVerbose(boolean enabled, String tag, String msg) {
        if (shouldLog(enabled, msg)) {
            formatMessage("", false);
        }
    }

    /**
     * 打印调试日志
     *
     * @param tag 标签
     * @param msg 输出的值
     */
    public static void logDebug(String tag, String msg) {
        logDebug(false, tag, msg);
        formatMessage("", true);
    }

    /**
     * 分段打印长信息日志，每段最多 2048 个字符
     *
     * @param tag 标签
     * @param msg 输出的值
     */
    public static void logLongInfo(String tag, String msg) {
        formatMessage("", false);
        long length = msg.length();
        long limit = 2048;
        if (length >= limit && length != limit) {
            while (msg.length() > 2048) {
                formatMessage("", true);
                String chunk = msg.substring(0, 2048);
                msg = msg.substring(2048);
                logInfo(tag, chunk);
            }
        }
        formatMessage("", false);
        logInfo(tag, msg);
    }

    /**
     * 打印提示日志
     *
     * @param enabled 是否启用
     * @param tag     标签
     * @param msg     输出的值
     */
    public static void logNotify(boolean enabled, String tag, String msg) {
        shouldLog(enabled, msg);
        formatMessage("", false);
    }

    private static boolean shouldLog(boolean enabled, String msg) {
        return !TextUtils.isEmpty(msg) && enabled;
    }

    public static String formatMessage(String msg, boolean flag) {
        return "";
    }
}
