package app.ads3;

import android.view.ViewGroup;

/**
 * A full-screen interstitial from the mediation SDK, loaded and shown over the given container's
 * activity.
 */
public interface InteractionFullAdLoader {

    void showAdIn(ViewGroup parent, InteractionFullListener listener);

    void destroy();

    /**
     * The interstitial's events: shown, clicked, dismissed, or failed with the ad channel and
     * scene.
     */
    interface InteractionFullListener {
        void onAdShow();

        void onAdClicked();

        void onDismiss();

        /**
         * This falls through onError to onFailed unless one of them is overridden, so overriding
         * onFailed alone catches errors from all three.
         */
        default void onAdErrorWithInfo(int code, String message, String channel, String scene) {
            onError(code, message, channel, scene);
        }

        default void onError(int code, String message, String channel, String scene) {
            onFailed(code, message, channel, scene);
        }

        default void onFailed(int code, String message, String channel, String scene) {
        }
    }

    /**
     * Neither loadFullAd nor load has a separate load step; both only show the ad in the parent.
     */
    default void loadFullAd(ViewGroup parent, InteractionFullListener listener) {
        showAdIn(parent, listener);
    }

    default void load(ViewGroup parent, InteractionFullListener listener) {
        showAdIn(parent, listener);
    }
}
