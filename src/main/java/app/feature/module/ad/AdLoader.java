package app.feature.module.ad;

import android.app.Activity;

import app.adcallback.AdCallback;
import app.adcallback.AdRequestBuilder;
import app.home.ads.AdLauncher;

/**
 * Plays a reward or full-screen video ad; the work is done by {@link AdLauncher}.
 */
public class AdLoader {

    /**
     * A full-screen request plays a full-screen video, any other a reward video; the result, the
     * show and a skip go to callback.
     */
    public static void loadVideo(Activity activity, AdRequestBuilder builder, AdCallback callback) {
        // Static pass-through; the choice of mode and all callbacks are left to AdLauncher.
        AdLauncher.loadVideoByMode(activity, builder, callback);
    }
}
