package app.sdk.core.ad.ui.pop;

/**
 * Set as a pop-up ad container's tag to hold its rendered ad back: the ad view is shown
 * {@link #delay} seconds after it has rendered.
 */
public class DelayTag {
    /**
     * In seconds, not milliseconds; 0 shows the ad as soon as it has rendered.
     */
    public int delay;
}
