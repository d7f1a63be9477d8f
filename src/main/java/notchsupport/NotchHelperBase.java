package notchsupport;

import android.app.Activity;
import android.view.Window;

/**
 * One way of handling a display notch. A page calls it as it is created, started, resumed and
 * reset; each kind of device overrides the steps it needs. onActivityCreated and
 * onActivityResumed are the same steps as applyNotch and onResumeNotch.
 */
public abstract class NotchHelperBase {

    public abstract boolean hasNotch(Window window);

    public abstract int getNotchHeight(Window window);

    /**
     * The default steps do nothing; each device overrides the ones it needs.
     */
    public void applyNotch(Activity activity, FitConfig fit) {
    }

    public void onStartNotch(Activity activity, FitConfig fit) {
    }

    public void onResumeNotch(Activity activity, FitConfig fit) {
    }

    public void resetNotch(Activity activity, FitConfig fit) {
    }

    /**
     * Only forwards the call. Overriding applyNotch changes this too, but overriding this alone
     * leaves applyNotch as it was.
     */
    public void onActivityCreated(Activity activity, FitConfig config) {
        applyNotch(activity, config);
    }

    public void onActivityResumed(Activity activity, FitConfig config) {
        onResumeNotch(activity, config);
    }
}
