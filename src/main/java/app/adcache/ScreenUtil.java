/*
 * Reads screen, status bar and navigation bar sizes and converts between dp, sp and pixels. Most
 * methods return 0 for a null context instead of throwing.
 */
package app.adcache;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class ScreenUtil {
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        } else {
            int statusHeight = 0;
            Resources resources = context.getResources();
            // Looks up the platform's own dimension resource. An id of 0 means it is absent, and
            // the height stays 0.
            int status_bar_height_id = resources.getIdentifier("status_bar_height", "dimen", "android");
            if (status_bar_height_id > 0) {
                statusHeight = context.getResources().getDimensionPixelSize(status_bar_height_id);
            }

            return statusHeight;
        }
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        } else {
            // getMetrics reports the area available to the app, which can leave out system
            // decorations, unlike the real size used in hasNavigationBar.
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService("window");
            Display display = wm.getDefaultDisplay();
            display.getMetrics(dm);
            return dm.heightPixels;
        }
    }

    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            return 0;
        } else {
            float scale = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before truncating rounds to the nearest whole number for positive values.
            // Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
            return (int) (dp * scale + 0.5F);
        }
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        } else {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService("window");
            Display display = wm.getDefaultDisplay();
            display.getMetrics(dm);
            return dm.widthPixels;
        }
    }

    public static int pxToDp(Context context, float pxValue) {
        if (context == null) {
            return 0;
        } else {
            float scale = context.getResources().getDisplayMetrics().density;
            // Example: 100 px at density 3 gives 33.33 + 0.5, which truncates to 33.
            return (int) (pxValue / scale + 0.5F);
        }
    }

    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            return 0;
        } else {
            Resources resources = context.getResources();
            int resId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            // Returns -1 when the resource is missing but 0 for a null context, so callers can
            // tell the two cases apart.
            int height = -1;
            if (resId > 0) {
                height = resources.getDimensionPixelSize(resId);
            }

            return height;
        }
    }

    public static int spToPx(Context context, float spValue) {
        // scaledDensity includes the user's font size setting. Example: 14 sp at 3.0 gives 42 +
        // 0.5, which truncates to 42.
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5F);
    }

    public static boolean hasNavigationBar(Activity activity) {
        boolean hasNav = false;
        if (activity == null) {
            return false;
        }
        Display defaultDisplay = activity.getWindow().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        View contentView = activity.getWindow().getDecorView();
        // Orientation 2 is landscape, where a side navigation bar makes the content view narrower
        // than the real display width. In portrait the bar shortens the visible frame, so its
        // bottom falls short of the real height. Both checks need laid-out views, since unmeasured
        // sizes differ from the display and read as a bar.
        if (2 == activity.getResources().getConfiguration().orientation) {
            View content = contentView.findViewById(android.R.id.content);
            if (point.x != content.getWidth()) {
                hasNav = true;
            }
        } else {
            Rect rect = new Rect();
            contentView.getWindowVisibleDisplayFrame(rect);
            if (rect.bottom != point.y) {
                hasNav = true;
            }
        }
        return hasNav;
    }

}
