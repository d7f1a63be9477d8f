package app.util2;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.List;

import app.ad.CallbackParams;

import callback.CallbackHost;

/**
 * Answers a web page's "has this app run since then" question (checkIfAppHasRunning): with usage
 * access it looks the package up in the usage stats since params.timestamp (seconds) and calls the
 * page's callback with 1 or 0; without it, it opens the usage-access settings once (request code
 * 17, on whose result the host asks again) and answers 0 if access is still missing then.
 */
public class UsageAccessHelper {

    public static final int REQUEST_USAGE_ACCESS = 17;

    /**
     * The request that last opened the settings screen, compared by identity: only the same params
     * object counts as already asked.
     */
    private static CallbackParams askedFor;

    public static void registerCallback(CallbackParams params, CallbackHost host) {
        if (params == null || host == null || TextUtils.isEmpty(params.pkgName)) {
            return;
        }
        Activity activity = host.getHostActivity();
        if (activity == null) {
            return;
        }
        if (!hasUsageAccess(activity)) {
            // The first request opens settings; the repeat after REQUEST_USAGE_ACCESS returns,
            // with access still missing, falls through to answer 0.
            if (askedFor != params) {
                askedFor = params;
                try {
                    activity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), REQUEST_USAGE_ACCESS);
                    // No answer yet; it comes when the host asks again on the settings result.
                    return;
                } catch (ActivityNotFoundException e) {
                    // no settings screen: answer not run
                }
            }
            // Cleared so a later request for the same params can open settings again.
            askedFor = null;
            host.callJsFunction(params.callback, 0);
            return;
        }
        askedFor = null;
        // timestamp is in seconds; 1000L keeps the multiply in long, e.g. 1,000 s becomes
        // 1,000,000 ms.
        host.callJsFunction(params.callback, hasRunSince(activity, params.pkgName, params.timestamp * 1000L) ? 1 : 0);
    }

    private static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // MODE_DEFAULT counts as no access here; only MODE_ALLOWED passes.
        return appOps != null && appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    private static boolean hasRunSince(Context context, String packageName, long sinceMillis) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null) {
            return false;
        }
        // INTERVAL_BEST lets the system pick buckets that may start before sinceMillis, hence the
        // last-used check below.
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, sinceMillis, System.currentTimeMillis());
        if (stats == null) {
            return false;
        }
        for (UsageStats stat : stats) {
            if (packageName.equals(stat.getPackageName()) && stat.getLastTimeUsed() >= sinceMillis) {
                return true;
            }
        }
        return false;
    }
}
