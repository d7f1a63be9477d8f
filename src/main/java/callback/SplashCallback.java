package callback;

import app.ui2.AdListener;

/**
 * The full-screen ad queued after a background splash (splash2); it ends like the interaction one.
 */
public class SplashCallback extends AdRequest {

    /**
     * Adds nothing of its own. Every event is handled by AdRequest with the listener given here.
     */
    public SplashCallback(AdListener listener) {
        super(listener);
    }
}
