package app.ui.roundcorner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Below API 21: the canvas is clipped to a rounded path while the content is drawn.
 */
public class RoundCornerLegacy extends RoundCornerDelegate {

    private final Path path = new Path();
    private final RectF bounds = new RectF();
    /**
     * -1 means no save is pending; drawForeground only restores a save made by drawBackground.
     */
    private int saveCount = -1;

    public RoundCornerLegacy(View view, Context context, AttributeSet attrs, int[] attrRes, int radiusIndex) {
        super(view, context, attrs, attrRes, radiusIndex);
    }

    @Override
    public void setCornerRadius(float radius) {
        super.setCornerRadius(radius);
        buildPath();
    }

    @Override
    public void layout(int left, int top, int right, int bottom) {
        // Local bounds starting at 0,0: left 10 and right 110 give a width of 100.
        bounds.set(0, 0, right - left, bottom - top);
        buildPath();
    }

    @Override
    public void drawBackground(Canvas canvas) {
        // Saved even when there is no clip, so the restore in drawForeground always has a save to
        // match.
        saveCount = canvas.save();
        if (radius > 0) {
            canvas.clipPath(path);
        }
    }

    @Override
    public void drawForeground(Canvas canvas) {
        if (saveCount >= 0) {
            canvas.restoreToCount(saveCount);
            // Reset so that a second drawForeground without a new save does nothing.
            saveCount = -1;
        }
    }

    private void buildPath() {
        path.reset();
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }
}
