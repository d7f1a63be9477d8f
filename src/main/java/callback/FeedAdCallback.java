package callback;

/**
 * Events of one feed ad. The base methods do nothing, so a user overrides only the events it
 * needs, calling super first.
 */
public class FeedAdCallback {

    public void onAdShow() {
    }

    public void onAdClicked() {
    }

    /**
     * The default ignores the error; override it to react.
     */
    public void onError(int code, String msg) {
    }
}
