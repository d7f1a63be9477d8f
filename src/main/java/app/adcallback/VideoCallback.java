package app.adcallback;

/**
 * A video ad result that also wants to hear when the video starts showing.
 */
public interface VideoCallback extends AdCallback {

    /**
     * Implementers must supply onVideoShow. onVideoSkip already defaults to doing nothing.
     */
    void onVideoShow();

    /**
     * A skip needs no answer unless the user wants one.
     */
    @Override
    default void onVideoSkip() {
    }
}
