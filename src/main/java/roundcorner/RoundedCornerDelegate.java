package roundcorner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Clips its view to a rounded rectangle. The radii start at 0 (square corners) and are set with
 * setCornerRadius; the clip path follows the view's size from updateBounds.
 */
public class RoundedCornerDelegate {

    private final View view;
    /**
     * Eight values, an x and a y radius per corner, clockwise from top left, as Path.addRoundRect
     * expects.
     */
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    /**
     * -1 means no save is pending, so drawAfterChildren without drawBeforeChildren restores
     * nothing.
     */
    private int saveCount = -1;

    public RoundedCornerDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
    }

    public void setCornerRadius(float cornerRadius) {
        setCornerRadius(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }

    public void setCornerRadius(float topLeftCornerRadius, float topRightCornerRadius,
                                float bottomRightCornerRadius, float bottomLeftCornerRadius) {
        radii[0] = radii[1] = topLeftCornerRadius;
        radii[2] = radii[3] = topRightCornerRadius;
        radii[4] = radii[5] = bottomRightCornerRadius;
        radii[6] = radii[7] = bottomLeftCornerRadius;
        buildPath();
        view.invalidate();
    }

    public void updateBounds(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        // The bounds start at 0,0 because the canvas draws in the view's own coordinates; left and
        // top are not used.
        bounds.set(0, 0, width, height);
        buildPath();
    }

    public void clipCanvas(Canvas canvas) {
        // With every radius 0 nothing is clipped.
        if (isRounded()) {
            canvas.clipPath(path);
        }
    }

    /**
     * Saves the canvas and clips it, so the children are drawn inside the rounded shape;
     * drawAfterChildren restores it.
     */
    public void drawBeforeChildren(Canvas canvas) {
        saveCount = canvas.save();
        clipCanvas(canvas);
    }

    public void drawAfterChildren(Canvas canvas) {
        if (saveCount >= 0) {
            // Restoring to the saved level undoes the clip even if more saves were made since.
            canvas.restoreToCount(saveCount);
            saveCount = -1;
        }
    }

    private boolean isRounded() {
        for (float radius : radii) {
            if (radius > 0) {
                return true;
            }
        }
        return false;
    }

    private void buildPath() {
        // Rebuilt on both radius and size changes; before updateBounds the bounds are empty.
        path.reset();
        path.addRoundRect(bounds, radii, Path.Direction.CW);
    }
}
