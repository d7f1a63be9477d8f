package app.adcallback;

/**
 * A feed callback that also wants to hear a click on the ad.
 */
public interface ClickCallback {

    /**
     * Heard in addition to the feed callback's own show and error events.
     */
    void onClick();
}
