package danmuconfig;

/**
 * Display settings of the danmaku controller: scroll step per frame, row height and text size,
 * in pixels.
 */
public class AdListenerHolder {
    /**
     * Pixels per drawn frame, so the speed in time follows the frame rate.
     */
    public float speed = 4f;
    /**
     * Must be above zero, because the controller divides the view height and item tops by it.
     */
    public float rowHeight = 60f;
    public float textSize = 36f;
}
