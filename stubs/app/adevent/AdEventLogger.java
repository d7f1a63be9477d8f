/*
 * Stand-in for the vivo ad SDK's ad event logger, under the name its native ads import: the click
 * report to the vivo ad server, which the stand-in writes to the log.
 */
package app.adevent;

import android.util.Log;

import com.vivo.ad.model.ADItemData;

public class AdEventLogger {
    private static final String TAG = "AdEventLogger";

    public static void logClick(ADItemData data, boolean isVideoType, int downX, int downY, int upX, int upY,
                                String adType, int viewWidth, int viewHeight, int clickArea,
                                boolean showWhenApkDownload) {
        Log.d(TAG, "click ad " + (data == null ? null : data.getAdId()) + " type " + adType
                + (isVideoType ? " video " : " ") + downX + "," + downY + "-" + upX + "," + upY + " in "
                + viewWidth + "x" + viewHeight + " area " + clickArea + " apk " + showWhenApkDownload);
    }
}
