/*
 * Supplies pixel measurements for layout: status bar height, screen size from the default display,
 * and dp-to-px conversion. Status bar height is read once from the platform dimension resource,
 * with a reflected internal resource as a fallback, and cached in a static field shared by all
 * callers. An optional static delegate, installed with setDelegate, supplies the height for an
 * Activity when it reports itself enabled for that Activity.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import display.DisplayDelegate;

public class DisplayUtil {
    private static DisplayDelegate delegate;
    /**
     * -1 means "not yet computed"; any other value, including 0, is returned as is on later calls.
     */
    private static int statusBarHeight = -1;

    public static int getStatusBarHeight(Context context) {

        if (statusBarHeight != -1) return statusBarHeight;

        int resourceId = context.getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        // Only reached when the public resource was not found; if reflection fails, the finally
        // block stores 0, so the cached value becomes 0 rather than -1.
        if (statusBarHeight < 0) {
            // 通过反射读取系统内部的状态栏高度资源，失败时为0
            int size = 0;
            try {
                Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                Object object = clazz.newInstance();
                int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                size = context.getResources().getDimensionPixelSize(height);
            } catch (Exception ignored) {

            } finally {
                statusBarHeight = size;
            }
        }

        if (statusBarHeight < 0) statusBarHeight = DisplayUtil.dpToPx(context, 25);
        return statusBarHeight;
    }

    /**
     * 获取一个Activity使用的状态栏高度，优先使用已设置的代理
     */
    public static int getActivityStatusBarHeight(Activity activity) {
        int statusBarHeight =0;
        if (isDelegateEnabled(activity)) {
            statusBarHeight = getDelegateStatusBarHeight(activity);
        } else {
            statusBarHeight = getStatusBarHeight(activity);
        }
        // Covers a delegate returning 0 (also the result when none is set) and a cached 0 from
        // getStatusBarHeight, substituting 25dp in both cases.
        if (statusBarHeight <= 0) {
            statusBarHeight = DisplayUtil.dpToPx(activity, 25);
        }
        return statusBarHeight;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) return 0;
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getDelegateStatusBarHeight(Activity activity) {
        if (delegate == null) return 0;
        return delegate.getStatusBarHeight(activity);
    }

    public static int getScreenWidth(Context context) {
        if (context == null) return 0;
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        if (context == null) return 0;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel, e.g.
        // density 2.75 and 25dp give 68.75 + 0.5 = 69.25, so 69.
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    public static boolean isDelegateEnabled(Activity activity) {
        if (delegate == null) return false;
        return delegate.isEnabled(activity);
    }



    public static void setDelegate(DisplayDelegate delegate) {
        DisplayUtil.delegate = delegate;
    }
}
