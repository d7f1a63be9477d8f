package app.ui.corner;

/**
 * Contract for views whose corner radius is applied by a delegate.
 */
public interface CornerRadiusLayout {
    /**
     * Called after layout changes.
     */
    void onLayout(boolean changed, int l, int t, int r, int b);

    /**
     * Updates the current round-corner radius.
     */
    void setCornerRadius(float radius);
}
