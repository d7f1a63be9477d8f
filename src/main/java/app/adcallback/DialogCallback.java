package app.adcallback;

/**
 * The answer of an ad dialog: the clicked button's parameter, or "" when it was closed.
 */
public interface DialogCallback {

    /**
     * An empty result means the dialog was closed, not that a button was chosen.
     */
    void onResult(String result);
}
