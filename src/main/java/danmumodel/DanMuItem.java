package danmumodel;

import android.graphics.RectF;

import danmubase.StringUtils2;

/**
 * One danmaku: its text and the place the controller last drew it at.
 */
public class DanMuItem implements StringUtils2 {

    /**
     * Told when a tap lands on the item.
     */
    public interface Callback {
        void onClick(DanMuItem item);
    }

    public final CharSequence text;
    /**
     * Set by the controller on each frame; empty until the item is first drawn.
     */
    public final RectF bounds = new RectF();
    private final boolean persistent;
    private final Callback callback;
    private boolean shown;
    private boolean released;

    /**
     * @param persistent whether the item takes taps (the view lists it for hit testing)
     */
    public DanMuItem(CharSequence text, boolean persistent, Callback callback) {
        this.text = text;
        this.persistent = persistent;
        this.callback = callback;
    }

    public boolean isPersistent() {
        return persistent;
    }

    /**
     * Plain getter for the tap callback. It may be null; nothing here checks it.
     */
    public Callback getCallback() {
        return callback;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    /**
     * An item is valid while it is shown and not released; it stops being shown once it has
     * scrolled out of the view.
     */
    public boolean isValid() {
        return shown && !released;
    }

    /**
     * released is never cleared, so after this isValid and hitTest stay false even if
     * setShown(true) is called again.
     */
    public void release() {
        released = true;
        shown = false;
    }

    @Override
    public boolean hitTest(float x, float y) {
        // An item that was never drawn, has scrolled out or was released takes no tap, whatever
        // its last bounds were.
        return isValid() && bounds.contains(x, y);
    }
}
