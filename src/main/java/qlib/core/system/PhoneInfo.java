package qlib.core.system;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;

/**
 * The phone as the web pages show it (serialised to JSON for the page): maker and model, system
 * version, screen size, memory and storage, in bytes.
 */
public class PhoneInfo {

    private String brand;
    private String model;
    private String systemVersion;
    private int sdkInt;
    private int screenWidth;
    private int screenHeight;
    private int cpuCores;
    private long totalMemory;
    private long availableMemory;
    private long totalStorage;
    private long availableStorage;

    public PhoneInfo(Context context) {
        brand = Build.BRAND;
        model = Build.MODEL;
        systemVersion = Build.VERSION.RELEASE;
        sdkInt = Build.VERSION.SDK_INT;
        // Width and height are pixels of the screen as it is turned now, so they swap when it
        // rotates.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        cpuCores = Runtime.getRuntime().availableProcessors();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without the activity service both memory values stay 0.
        if (activityManager != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            totalMemory = memoryInfo.totalMem;
            availableMemory = memoryInfo.availMem;
        }
        // Storage is measured on the data partition, where app data lives, not on external
        // storage.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        totalStorage = statFs.getTotalBytes();
        availableStorage = statFs.getAvailableBytes();
    }
}
