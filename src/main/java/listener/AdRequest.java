package listener;

import app.ads.AdListenerHolder;

/**
 * The feed view listener's part that a listener hands back here when it has nothing of its own to
 * do with a click or an error: nothing is done with them.
 */
public class AdRequest {

    /**
     * Both do nothing, so a listener may hand any click or error here.
     */
    public static void onAdClicked(AdListenerHolder.ViewBinder listener) {
    }

    public static void onError(AdListenerHolder.ViewBinder listener, int code, String message) {
    }
}
