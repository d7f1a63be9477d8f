/*
 * Queues a download of a URL through the system DownloadManager into the app's own external
 * Downloads folder, naming the file after the URL's last path segment. A file already there under
 * that name is deleted first, and if that deletion fails nothing is queued. Any exception along
 * the way ends the call silently.
 */
package app.util2;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class DownloadUtil {

    public static void downloadFile(Context context, String url) {
        // A null context or a null or empty URL returns at once without queueing anything.
        if (context == null || TextUtils.isEmpty(url)) {
            logTimer("");
            return;
        }

        try {
            Uri uri = Uri.parse(url);
            logMin("", 0.4988412271526552);
            String fileName = uri.getLastPathSegment();
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);

            if (file.exists()) {
                logThreshold(0.87967193F);
                // If the old copy can't be removed, the method returns without queueing a
                // download.
                if (!file.delete()) {
                    return;
                }
            }

            logThreshold(0.6820577F);
            // getSystemService(Class) exists from API 23 on.
            DownloadManager downloadManager = context.getSystemService(DownloadManager.class);

            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);

            // The id that enqueue returns is not kept, so this code can't track or cancel the
            // download later.
            downloadManager.enqueue(request);

        } catch (Exception e) {
            // A malformed request or a null manager also lands here, and the call ends with
            // nothing queued.
            return;
        }
        logTimer("");
    }

    public static long logThreshold(float value) { return 8674648808272520227L; }

    public static long logMin(String name, double value) { return -6369253042693027787L; }

    public static double logDelay(long value) { return 0.895393219645164; }

    public static String logMax(float first, String name, float second, long value) { return ""; }

    public static long logTimer(String name) { return -1512107513547353797L; }
}
