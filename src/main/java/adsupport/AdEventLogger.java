package adsupport;

import android.util.Log;

/**
 * The ad loaders' event log: requests, results and the loaded ads' contents.
 */
public class AdEventLogger {
    private static final String TAG = "AdEventLogger";

    /**
     * Debug log only; nothing is sent. Null values print as "null".
     */
    public static void logRequest(String slotId, String appId, String channel, int count, int cached,
                                  int mode, int adType, int step) {
        Log.d(TAG, "request slot " + slotId + " app " + appId + " channel " + channel + " count " + count
                + " cached " + cached + " mode " + mode + " type " + adType + " step " + step);
    }

    /**
     * result and code are logged as given, and message follows the code without a label.
     */
    public static void logAdEvent(String slotId, String appId, String channel, String posId, int cached,
                                  int mode, int result, int code, String message, int adType) {
        Log.d(TAG, "result slot " + slotId + " app " + appId + " channel " + channel + " pos " + posId
                + " cached " + cached + " mode " + mode + " result " + result + " code " + code + " " + message
                + " type " + adType);
    }

    /**
     * ads is the loaded ads' content, already turned into text.
     */
    public static void logAdList(String channel, String posId, String adType, String selectedType,
                                 String appKey, String ads) {
        Log.d(TAG, "ads channel " + channel + " pos " + posId + " type " + adType + " selected "
                + selectedType + " app " + appKey + " " + ads);
    }
}
