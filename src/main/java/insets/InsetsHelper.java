package insets;

import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

/**
 * Reads the system window insets of a window: the status bar, the notch (display cutout) and
 * the navigation bar. A window that is not attached yet has no insets and reads 0.
 */
public class InsetsHelper {

    private static final InsetsHelper INSTANCE = new InsetsHelper();

    private InsetsHelper() {
    }

    public static InsetsHelper getInstance() {
        return INSTANCE;
    }

    private WindowInsets getInsets(Window window) {
        // getRootWindowInsets exists from API 23. Below that every inset reads 0.
        if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }
        View decorView = window.getDecorView();
        // Null until the decor view is attached, which also gives 0.
        return decorView == null ? null : decorView.getRootWindowInsets();
    }

    /**
     * Height of the status bar.
     */
    public int getStatusBarInset(Window window) {
        WindowInsets insets = getInsets(window);
        return insets == null ? 0 : insets.getSystemWindowInsetTop();
    }

    /**
     * Space kept free at the top: the notch where there is one, else the status bar.
     */
    public int getTopInset(Window window) {
        WindowInsets insets = getInsets(window);
        if (insets == null) {
            return 0;
        }
        int top = insets.getSystemWindowInsetTop();
        // Display cutouts exist from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutout cutout = insets.getDisplayCutout();
            if (cutout != null) {
                // The larger value wins. With a 72px status bar and a 96px notch this gives 96.
                top = Math.max(top, cutout.getSafeInsetTop());
            }
        }
        return top;
    }

    /**
     * Height of the navigation bar at the bottom.
     */
    public int getBottomInset(Window window) {
        WindowInsets insets = getInsets(window);
        // A navigation bar on the side, as on a phone in landscape, reads 0 here.
        return insets == null ? 0 : insets.getSystemWindowInsetBottom();
    }
}
