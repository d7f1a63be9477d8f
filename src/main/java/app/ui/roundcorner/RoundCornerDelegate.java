package app.ui.roundcorner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounds the corners of one view. The radius is read from the view's styleable attrRes at index
 * radiusIndex (a dimension, 0 when unset) and can be changed later with setCornerRadius.
 */
public abstract class RoundCornerDelegate {

    protected final View view;
    protected float radius;

    protected RoundCornerDelegate(View view, Context context, AttributeSet attrs, int[] attrRes, int radiusIndex) {
        this.view = view;
        // The TypedArray is recycled right after reading and must not be used afterwards.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, attrRes);
        // A dimension in pixels, already scaled from the XML unit: 8dp at density 2 gives 16.
        radius = typedArray.getDimension(radiusIndex, 0);
        typedArray.recycle();
    }

    public void setCornerRadius(float radius) {
        this.radius = radius;
        // Only redraws; subclasses add their own outline or path update.
        view.invalidate();
    }

    /**
     * Called with the view's new bounds after each layout.
     */
    public abstract void layout(int left, int top, int right, int bottom);

    /**
     * Called before the view's content is drawn.
     */
    public abstract void drawBackground(Canvas canvas);

    /**
     * Called after the view's content is drawn.
     */
    public abstract void drawForeground(Canvas canvas);
}
