package display;

import android.app.Activity;

/**
 * Gives the status bar height for an Activity in place of the system value, for the Activities it
 * is enabled for (set with {@code app.util3.DisplayUtil.setDelegate}).
 */
public interface DisplayDelegate {

    /**
     * getStatusBarHeight takes effect only where this returns true for the same Activity.
     */
    boolean isEnabled(Activity activity);

    int getStatusBarHeight(Activity activity);
}
