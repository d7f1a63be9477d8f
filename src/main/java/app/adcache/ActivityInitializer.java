package app.adcache;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

/**
 * Sets up an activity's window before its onCreate: the window draws the status bar itself, in
 * the given colour (0 is transparent).
 */
public class ActivityInitializer {

    public static void initialize(Activity activity, int statusBarColor) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect when the window draws the bar background and the
        // translucent status flag is off.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // With 0, Color.TRANSPARENT, the page shows through the bar.
        window.setStatusBarColor(statusBarColor);
    }

    /** The status bar takes the page's theme colour. */
    public static void applyThemeColor(Activity activity, int themeColor) {
        initialize(activity, themeColor);
    }

    /** The status bar is transparent over the page. */
    public static void initActivity(Activity activity) {
        initialize(activity, Color.TRANSPARENT);
    }
}
