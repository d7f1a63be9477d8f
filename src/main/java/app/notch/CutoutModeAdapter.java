/*
 * Lets an activity's window lay out into the display cutout on API 28 and reports the cutout's top
 * inset as the notch height. applyNotch sets the short-edges cutout mode after the base step
 * without checking for a notch, while onResumeNotch sets it only when hasNotch finds a cutout.
 * hasNotch and getNotchHeight both read the decor view's root window insets, so they return false
 * and 0 whenever those insets are null, as before the view is attached.
 */
package app.notch;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import notchsupport.FitConfig;
import notchsupport.NotchHelperBase;

public class CutoutModeAdapter extends NotchHelperBase {
    @Override
    @RequiresApi(api = 28)
    public void applyNotch(Activity activity, FitConfig fit) {
        super.applyNotch(activity, fit);

        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(layoutParams);
    }
    @Override
    @RequiresApi(api = 28)
    public void onResumeNotch(Activity activity, FitConfig fit) {
        super.onResumeNotch(activity, fit);

        // Without insets or a cutout the layout mode is left as is for this resume.
        if (!hasNotch(activity.getWindow())) return;

        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(layoutParams);
    }


    @Override
    @RequiresApi(api = 28)
    public boolean hasNotch(Window window) {
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) return false;

        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        // A non-null cutout with a non-null list of bounding rectangles counts as a notch, even if
        // that list is empty.
        boolean ret = (displayCutout != null) && (displayCutout.getBoundingRects() != null);
        return ret;
    }

    @Override
    @RequiresApi(api = 28)
    public int getNotchHeight(Window window) {
        int ret = 0;
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if (windowInsets == null) return ret;

        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout == null || displayCutout.getBoundingRects() == null) return ret;

        // Only the top safe inset is read, so a cutout that insets another edge but not the top
        // yields 0.
        ret = displayCutout.getSafeInsetTop();
        return ret;
    }

}
