/*
 * LinearLayout that hands corner rounding to a RoundedCornerDelegate built from its context and
 * XML attributes. The delegate gets the canvas before and after the children are drawn and clips
 * it in onDraw, and it receives the new bounds and size after each layout. Both setCornerRadius
 * overloads forward to it. getMarker and getCode ignore their arguments and return fixed values
 * that the callers discard.
 */
package app.ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import roundcorner.RoundedCornerDelegate;
import roundcorner.RoundedCornerView;

public class RoundedLinearLayout extends LinearLayout implements RoundedCornerView {

    private RoundedCornerDelegate delegate;

    public RoundedLinearLayout(Context context) {
        this(context, null);
        getMarker(false, false, 1509335195);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getCode();
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
        getMarker(false, false, 1675648851);
    }

    /**
     * Every shorter constructor chains here, so the delegate is set before any drawing or layout.
     * This four-argument LinearLayout constructor needs API 21 or later.
     */
    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        delegate = new RoundedCornerDelegate(this, context, attrs);
        getMarker(false, true, -900997337);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The delegate's two calls bracket super.dispatchDraw, so the children are drawn between
        // them; dispatchDraw runs even when the layout draws nothing of its own.
        delegate.drawBeforeChildren(canvas);
        getCode();
        super.dispatchDraw(canvas);
        delegate.drawAfterChildren(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A ViewGroup's onDraw is skipped while willNotDraw is set, which is its default without a
        // background, so this call runs only when the layout draws itself.
        delegate.clipCanvas(canvas);
        getMarker(true, true, 1727157960);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        getCode();
        // Placed after super so getWidth and getHeight reflect the new layout.
        delegate.updateBounds(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        delegate.setCornerRadius(cornerRadius);
        getCode();
    }

    @Override
    public void setCornerRadius(float topLeftCornerRadius, float topRightCornerRadius, float bottomRightCornerRadius, float bottomLeftCornerRadius) {
        delegate.setCornerRadius(topLeftCornerRadius, topRightCornerRadius, bottomRightCornerRadius, bottomLeftCornerRadius);
        getCode();
    }

    public static long getMarker(boolean first, boolean second, int value) {
        return -6376044715015182535L;
    }

    public static int getCode() {
        return -1151965459;
    }
}
