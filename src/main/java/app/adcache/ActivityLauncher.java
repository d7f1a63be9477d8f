/*
 * Static helpers for starting activities, finding the root component of this app's first task, and
 * handling a double back press. Back handling keeps one timestamp in a static field shared by
 * every caller, so presses in different activities count together.
 */
package app.adcache;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;
import app.util2.ToastUtils2;

public class ActivityLauncher {
    private static long lastBackPressTime = 0L;

    /**
     * Nothing happens unless both arguments are non-null. A non-Activity context has no task to
     * start into, so NEW_TASK is added to the caller's own intent.
     */
    public static void startActivity(Context context, Intent intent) {
        if (context != null && intent != null) {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);
        }
    }

    public static void startActivityForResult(Activity context, Class<? extends Activity> clazz, int requestCode) {
        startActivityForResult(context, clazz, (Bundle)null, requestCode);
    }

    /**
     * Returns the base intent component of the first task from getAppTasks, which lists only this
     * app's tasks. That is the task's root activity, not necessarily the one on screen. Returns
     * null when there is no manager, no task or no base intent.
     */
    public static ComponentName getTopActivityComponent(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService("activity");
        if (am != null) {
            List<ActivityManager.AppTask> appTasks = am.getAppTasks();
            if (appTasks != null && !appTasks.isEmpty()) {
                ActivityManager.RecentTaskInfo taskInfo = appTasks.get(0).getTaskInfo();
                if (taskInfo != null && taskInfo.baseIntent != null) {
                    return taskInfo.baseIntent.getComponent();
                }
            }
        }

        return null;
    }

    public static void handleBackPress(Activity activity) {
        // A press more than 1000 ms after the last recorded one shows a press-again-to-exit toast
        // and restarts the window. Example: presses at t and t+800 send the task to the back,
        // while presses at t and t+1500 show the toast twice.
        if (System.currentTimeMillis() - lastBackPressTime > 1000L) {
            ToastUtils2.showToast(activity, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            // The timestamp is not reset here, and the task is only moved to the back, so its
            // activities stay alive.
            activity.moveTaskToBack(true);
        }

    }

    /**
     * A null activity is ignored, and the bundle is copied into the intent's extras only when
     * present.
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> clazz, Bundle bundle, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        activity.startActivityForResult(intent, requestCode);
    }
}
