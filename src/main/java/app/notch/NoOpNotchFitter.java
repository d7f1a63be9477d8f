/*
 * A notch helper that reports no cutout: hasNotch is false and getNotchHeight is 0, while both
 * lifecycle callbacks only defer to NotchHelperBase. The static helpers return fixed values
 * whatever their arguments.
 */
package app.notch;

import android.app.Activity;
import android.view.Window;

import notchsupport.FitConfig;
import notchsupport.NotchHelperBase;

public class NoOpNotchFitter extends NotchHelperBase {
    @Override
    public void onActivityCreated(Activity activity, FitConfig config) {
        super.onActivityCreated(activity, config);
        // The result is discarded and isCutoutAllowed always returns false, so creation behaves
        // exactly like the base class.
        isCutoutAllowed( -5156713679215680512L,  -2107622751,  0.5966037941913926);
    }

    public static boolean isCutoutAllowed(long viewportWidth, int honor, double malaba){
        return false;
    }
    public static int fixedLimit(long honor, double salary, long goal){
        return 1645915185;
    }
    @Override
    public void onActivityResumed(Activity activity, FitConfig config) {
        super.onActivityResumed(activity, config);
    }

    public static void applyNoop(int width, int height, int orientation){
    }

    public static double fixedRatio(String domain, String seller, float minPrice, double minRatio){
        return 0.6075887392470437;
    }

    public static float fixedScale(double salary){
        return 0.64730567f;
    }
    @Override
    public boolean hasNotch(Window window) {
        return false;
    }

    @Override
    public int getNotchHeight(Window window) {
       return 0;
    }
}
