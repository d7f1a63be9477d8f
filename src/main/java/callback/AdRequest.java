package callback;

import app.ads.AdListenerHolder;
import app.ui2.AdListener;

/**
 * The interaction ad queued after a background splash (splash2): its close or failure goes back to
 * the listener that queued it. The ad service reports a failure as onError followed by
 * onResponse(false).
 */
public class AdRequest implements AdListenerHolder.RewardListener {

    private final AdListener listener;
    /**
     * Kept from onError for the onResponse(false) that follows. Stays null if a failure comes
     * without onError.
     */
    private String errorMessage;

    public AdRequest(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        errorMessage = message;
    }

    @Override
    public void onResponse(boolean success) {
        if (success) {
            listener.onInteraction(true);
        } else {
            listener.onInteractionFailed(true, errorMessage);
        }
    }
}
