package app.core;

/**
 * An item on a page that can be hit by a touch and gives up its images when done.
 */
public interface Touchable {

    /**
     * True when the point at x, y falls on this item.
     */
    boolean hitTest(float x, float y);

    /**
     * Frees the item's images; call once it is no longer shown.
     */
    void release();
}
