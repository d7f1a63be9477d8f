package dialog;

/**
 * The answer of a reward result screen: its badge button's mode (e.g. "double") or "close".
 */
public interface DialogCallback {

    /**
     * A mode set to "close" could not be told apart from closing the screen.
     */
    void onResult(String result);
}
