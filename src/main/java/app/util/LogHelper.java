package app.util;

import app.util2.LogUtils;

/**
 * Error log for the ad listeners' guards; hands on to the app's log.
 */
public class LogHelper {

    public static void error(String tag, String msg) {
        LogUtils.logError(tag, msg);
    }
}
