/*
 * Lets an activity load an ad under a tag and later show it, optionally skipping.
 */
package app.ads3;

import android.app.Activity;

public interface AdActivityHandler {
    void loadAd(Activity activity, String tag);

    void showAd(Activity activity, String tag, boolean skip);
}
