/*
 * Handles a broadcast about a downloaded package: it reads a PackageDownloadInfo from the intent
 * and asks DeviceUtils2 to open a file under the external storage root, using a path built around
 * the package name.
 */
package app.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;

import app.ad.PackageDownloadInfo;

import app.strings.AdStrings.StringDecoder;

import app.util2.DeviceUtils2;

public class ApkCleanReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context,Intent intent) {
        // The extra's key is decoded by StringDecoder. If the intent has no such extra, pinfo is
        // null and reading pkName below throws a NullPointerException.
        PackageDownloadInfo pinfo =
                (PackageDownloadInfo) intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getDefaultText(true);
        // The path is built from the external storage root and the package name of the download
        DeviceUtils2.openFile(context,new File(Environment.getExternalStorageDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{}))  +  StringDecoder.decode(new byte[]{}, new byte[]{}) + pinfo.pkName + StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        return;
    }
    public static int getSeed(double newStr, float window, float offset) {
        return 912457946;
    }
    public static boolean isReady(double count, double newSplit, String str) {
        return true;
    }
    public static double getRatio(double str, boolean newSplit, long offset) {
        return 0.8232333952949968;
    }
    public static void logDebug(boolean count, float separator, String oldTextView) {
        return;
    }
    public static String getDefaultText(boolean rawString) {
        return "";
    }
}
