package adapi;

import app.adcallback.AdCallback;

/**
 * The video ad callback's part that a callback hands back here when it has nothing of its own to
 * do with a skip: nothing is done with it.
 */
public class AdCallbacks {

    /**
     * Empty on purpose: a skip handed here has no effect.
     */
    public static void onVideoSkip(AdCallback callback) {
    }
}
