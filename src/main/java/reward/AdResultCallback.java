package reward;

import app.ads.AdListenerHolder;

/**
 * The close ad of a result dialog: once the ad is over, shown or not, the dialog's close step
 * runs.
 */
public class AdResultCallback implements AdListenerHolder.EventListener {

    private final Runnable onClosed;

    public AdResultCallback(Runnable onClosed) {
        this.onClosed = onClosed;
    }

    @Override
    public void onVideoShow(String message) {
    }

    @Override
    public void onResponse(boolean success, String message) {
        // Runs on every outcome, success or not, so the dialog closes even when the ad failed.
        if (onClosed != null) {
            onClosed.run();
        }
    }
}
