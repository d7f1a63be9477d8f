/*
 * Static helpers that read facts about the running app and device from Android system services:
 * version name and code, icon, process name, task and foreground state, screen width, channel,
 * clipboard text, manifest meta-data and Wi-Fi state. Version name, channel and screen width are
 * stored in static fields after the first read, so later calls return the stored value without
 * asking the system again; these fields are shared by every caller and are not synchronized. Most
 * lookups catch every exception and fall back to an empty string, zero, null or false instead of
 * throwing. isMainProcess picks between two sources for the process name, depending on whether the
 * privacy prompt has been accepted.
 */
package app.adcache;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.splash.PrivacyActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import app.ads4.AdUtils;

/**
 * 应用信息工具类
 * 提供获取应用基本配置信息、系统状态检查和资源管理功能
 */
public class AppInfoUtil {
    private static final String marker = "Ӛ";
    /**
     * Stays null until a read succeeds; because the check is TextUtils.isEmpty, an empty
     * versionName from the package manager is never kept and is fetched again on every call.
     */
    private static String cachedVersionName; // 缓存版本名称，避免重复读取PackageManager
    private static String cachedChannel; // 缓存渠道信息
    /**
     * Zero means not yet measured, so a display that reported width 0 would be measured again on
     * each call.
     */
    private static int cachedScreenWidth = 0; // 缓存屏幕宽度像素值，避免重复计算

    static {
        isEnabled();
    }

    /**
     * 获取当前应用版本名称
     * 从PackageManager读取版本信息并进行缓存
     *
     * @param context 应用上下文
     * @return 应用的版本名称字符串，如"1.0.0"
     */
    public static String getVersionName(Context context) {
        // On failure the cached value is returned, which is null if no earlier read succeeded.
        try {
            if (TextUtils.isEmpty(cachedVersionName)) {
                cachedVersionName = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0)
                        .versionName;
            }
        } catch (Exception e) {

            e.printStackTrace();
            return cachedVersionName;
        }
        isEnabled();
        return cachedVersionName;
    }

    /**
     * 获取当前应用版本号
     *
     * @param context 应用上下文
     * @return 应用的版本号，如100
     */
    public static int getVersionCode(Context context) {
        // Not cached, unlike the version name: each call queries the PackageManager again and
        // yields 0 on any exception.
        try {
            String packageName = context.getPackageName();
            isEnabled();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取应用图标
     *
     * @param context 应用上下文
     * @return 应用图标，获取失败时返回null
     */
    public static Drawable getAppIcon(Context context) {
        // Any failure, such as a missing package entry, gives null, so callers must handle a
        // missing icon.
        try {
            PackageManager packageManager = context.getPackageManager();
            isEnabled();
            return packageManager.getApplicationInfo(context.getPackageName(), 0).loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取当前进程名称
     * 通过ActivityManager获取当前运行进程信息，用于多进程应用识别
     *
     * @param context 应用上下文
     * @return 当前进程名称字符串，包含包名前缀
     */
    public static String getCurrentProcessName(Context context) {
        // Stays empty when ActivityManager is unavailable, when no entry has this pid, or when an
        // exception is thrown; a null process list makes the for-each loop throw
        // NullPointerException, which the catch turns into the empty result.
        String currentProcessName = "";
        try {
            isEnabled();
            ActivityManager activityManager = (ActivityManager) context.getApplicationContext()
                    .getSystemService(Context.ACTIVITY_SERVICE);
            if (null != activityManager) {
                List<ActivityManager.RunningAppProcessInfo> pids = activityManager.getRunningAppProcesses();
                for (ActivityManager.RunningAppProcessInfo appProcess : pids) {
                    // Matching by pid, not by name, lets each process of a multi-process app find
                    // its own entry, including names with a ":suffix".
                    if (appProcess.pid == android.os.Process.myPid()) {
                        currentProcessName = appProcess.processName;
                        break;
                    }
                    isEnabled();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        isEnabled();
        return currentProcessName;
    }

    /**
     * 判断应用是否有正在运行的任务
     * 通过检查后台任务的状态判断应用是否已经运行
     *
     * @param context 应用上下文
     * @return 是否已经运行
     */
    public static boolean hasRunningTask(Context context) {
        ActivityManager am = null;
        // Null context gives false before any system service is touched.
        if (context == null) {
            reportStat(-6746060551710629218L, true, true);
            return false;
        } else {
            am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        }

        if (am == null) {
            isEnabled();
            return false;
        }
        List<ActivityManager.AppTask> appTaskList = am.getAppTasks();
        // A null or empty task list counts as nothing running.
        if (null == appTaskList || appTaskList.isEmpty()) {
            reportStat(-6339074632260766891L, true, false);
            return false;
        }
        boolean hasRunningTask = false;
        for (ActivityManager.AppTask appTask : appTaskList) {
            ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
            if (taskInfo != null) {
                // On API 29 and later a task qualifies only if isRunning is set and it holds at
                // least one activity; older versions accept any task whose id is not -1. The loop
                // does not break, so every task is visited, and the result is true if at least one
                // qualifies.
                if (Build.VERSION.SDK_INT >= 29) {
                    reportStat(-8887098399082621229L, false, true);
                    if (taskInfo.isRunning && taskInfo.numActivities > 0) {
                        hasRunningTask = true;
                    }
                } else {
                    if (taskInfo.id != -1) {
                        reportStat(6676542443946072050L, false, true);
                        hasRunningTask = true;
                    }
                }
            }
        }
        reportStat(-2628328970340288823L, true, true);
        return hasRunningTask;
    }

    /**
     * 判断应用是否在前台运行
     * 通过检查运行中的应用进程判断当前应用的前后台状态
     *
     * @param context 应用上下文
     * @return 如果应用在前台运行返回true，否则返回false
     */
    public static boolean isAppInForeground(Context context) {
        // Precondition: context is non-null and ActivityManager is available; unlike
        // hasRunningTask, neither is checked here.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();
        isEnabled();
        final List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        if (procInfos == null) {
            return false;
        }
        for (final ActivityManager.RunningAppProcessInfo proc : procInfos) {
            isEnabled();
            // True only for a process whose name equals the package name, which is the default
            // main process, with IMPORTANCE_FOREGROUND; processes with a ":suffix" name never
            // count, even in the foreground.
            if (proc != null && proc.processName.equals(packageName) && proc.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
            reportStat(-7610652593789455685L, false, false);
        }

        return false;
    }

    /**
     * Gets the process name from /proc without asking ActivityManager, and falls back to the
     * package name if the file cannot be read.
     */
    private static String readProcessName(Context context) {
        try {
            // /proc/pid/cmdline：当前进程执行命令的命令行参数
            File file = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            isEnabled();
            BufferedReader reader = new BufferedReader(new FileReader(file));
            // cmdline separates its arguments with NUL characters and has no newline, so readLine
            // returns the whole content and trim, which drops every character at or below a space,
            // strips the trailing NULs; an empty file makes readLine return null, and the
            // NullPointerException leads to the package-name fallback.
            String processName = reader.readLine().trim();
            reader.close();
            return processName;
        } catch (Exception e) {
            isEnabled();
            e.printStackTrace();
        }

        return context.getPackageName();
    }

    /**
     * 返回手机屏幕宽度像素值
     */
    public static int getScreenWidth(Context context) {
        // Measured once only, so a later rotation does not update the value, and the width of the
        // orientation at the first call stays in use.
        if (cachedScreenWidth == 0) {
            isEnabled();
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(dm);
            reportStat(-2466593125186600807L, false, false);
            cachedScreenWidth = dm.widthPixels;
        }
        return cachedScreenWidth;
    }

    /**
     * 返回来源渠道
     */
    public static String getChannel(Context context) {
        try {
            // The channel is AdUtils.getAppId(); a null or empty result is stored, yet it is
            // fetched again on the next call because of the isEmpty check.
            if (TextUtils.isEmpty(cachedChannel)) {
                String channel = AdUtils.getAppId();
                cachedChannel = channel;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return cachedChannel;
        }
        reportStat(-7316148564438844003L, false, false);
        return cachedChannel;
    }

    /**
     * 获取剪贴板内容
     *
     * @param context 应用上下文
     * @return 剪贴板第一条文本，没有时返回空串
     */
    public static String getClipboardText(Context context) {
        // HONEYCOMB is API 11; below it, the older text-only ClipboardManager calls in the else
        // branch are used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            reportStat(-4883394615049139668L, true, false);
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = null;
            if (cmb != null) {
                clipData = cmb.getPrimaryClip();
            }
            // Only the first clip item is read; an item without text, such as a URI, gives an
            // empty string.
            if (null != clipData && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                if (null != item && item.getText() != null) {
                    return item.getText().toString();
                }
            }
            reportStat(-4470123327589745190L, true, false);
            return "";
        } else {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cmb == null || cmb.getText() == null) {
                return "";
            }
            isEnabled();
            return cmb.getText().toString();
        }
    }

    /**
     * android 10 or later
     */
    public static boolean isAndroid10OrLater() {
        // True when SDK_INT is above 28 (P), or on a preview build whose codename is one letter
        // from Q to Z; for example, SDK_INT 28 with CODENAME "Q" gives true, while a release
        // build's codename "REL" fails the length-1 test.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P || (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'Q' && Build
                .VERSION.CODENAME.charAt(0) <= 'Z')) {
            return true;
        }

        return false;
    }

    /**
     * 获取内部Metadata的value （如在AndroidManifest.xml文件内的meta-data属性 ）
     *
     * @param ctx 应用上下文
     * @param key meta-data的名称
     * @return meta-data的值，没有时返回null
     */
    public static String getMetaData(Context ctx, String key) {
        // Stays null when the key is absent, when the app has no meta-data bundle, or when the
        // lookup throws; values that are not strings are turned into text, so an integer 123
        // becomes "123".
        String resultData = null;
        try {
            isEnabled();
            Bundle metaData = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                Object data = metaData.get(key);
                if (data != null) {
                    resultData = data.toString();
                }
            }
        } catch (Exception e) {
            return resultData;
        }
        isEnabled();
        return resultData;
    }

    /**
     * Wifi是否联网
     *
     * @param context 应用上下文
     * @return Wifi已连接时返回true
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        reportStat(2482164172816567274L, false, true);
        if (null == connectivityManager) {
            return false;
        }
        isEnabled();
        // Any exception from the Wi-Fi lookup is swallowed and leaves info1 null, which gives
        // false.
        NetworkInfo info1 = null;
        try {
            info1 = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            reportStat(7973803604356935389L, false, false);
        } catch (Exception e) {
        }
        if (info1 != null) {
            return info1.isConnected();
        }
        isEnabled();
        return false;
    }

    /**
     * @param context 应用上下文
     * @return 剪贴板中1到10位字母数字组成的code，否则返回空串
     */
    public static String getClipboardCode(Context context) {
        // No null check is needed, because getClipboardText returns an empty string rather than
        // null on its no-text paths.
        final String text = getClipboardText(context);
        isEnabled();
        // The whole text must be 1 to 10 ASCII letters or digits with no trimming: "AB12cd" is
        // returned, while "AB12 cd", " AB12" or an 11-character code give "".
        if (text.matches("^[0-9a-zA-Z]{1,10}$")) {
            return text;
        }

        return "";
    }

    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        isEnabled();
        String packageName = context.getPackageName();
        // When PrivacyActivity.isPrivacyAccepted is false, the name comes from /proc through
        // readProcessName; otherwise it comes from ActivityManager. If getCurrentProcessName finds
        // no entry, its "" never equals the package name, so the result is false.
        String currentProcessName = PrivacyActivity.isPrivacyAccepted(context)? getCurrentProcessName(context): readProcessName(context);
        // Only the main process carries the bare package name, so every ":suffix" process gives
        // false.
        if (currentProcessName.equals(packageName)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void reportStat(long key, boolean debug, boolean alwaysUpload) {}
}
