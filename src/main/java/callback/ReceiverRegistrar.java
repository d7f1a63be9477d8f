package callback;

import app.ads.AdListenerHolder;

/**
 * The native feed listener's part that a listener hands back here when it has nothing of its own
 * to do with the interaction type and button text: nothing is done with them.
 */
public class ReceiverRegistrar {

    /**
     * Returns at once; both values are ignored.
     */
    public static void onAdShow(AdListenerHolder.VideoListener listener, int interactionType, String actionText) {
    }
}
