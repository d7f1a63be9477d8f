/*
 * Reports whether external storage is mounted and how many bytes are free on the data partition
 * and in the app's external downloads directory.
 */
package app.adcache;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtil {
    public static boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();
        // "mounted" is the value of Environment.MEDIA_MOUNTED.
        return state.equals("mounted");
    }

    public static long getInternalAvailableBytes() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = (long)stat.getBlockSize();
        long availableBlocks = (long)stat.getAvailableBlocks();
        // Both counts are widened to long before multiplying. Example: 1,000,000 blocks of 4096
        // bytes is 4,096,000,000, beyond the int range.
        return availableBlocks * blockSize;
    }

    public static long getExternalAvailableBytes(Context context) {
        if (isExternalStorageMounted()) {
            // Uses the app-specific Downloads folder on external storage, so the figure describes
            // that volume.
            File path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs stat = new StatFs(path.getPath());
            long blockSize = (long)stat.getBlockSize();
            long availableBlocks = (long)stat.getAvailableBlocks();
            return availableBlocks * blockSize;
        } else {
            // -1 means storage is not mounted, which keeps it distinct from a real count of zero.
            return -1L;
        }
    }
}
