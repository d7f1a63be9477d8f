package app.ads;

/**
 * Told when a native feed ad shows, is clicked or fails to load; each does nothing unless
 * overridden.
 */
public abstract class ClickCallback {

    public void onAdShow() {
    }

    public void onAdClicked() {
    }

    public void onAdError(int errorCode, String errorMsg) {
    }
}
