/*
 * Image view that hands corner rounding to a RoundedCornerDelegate built from its context and XML
 * attributes. Each draw passes the canvas to the delegate's clipCanvas before the image is drawn,
 * and each layout passes the new bounds and size to updateBounds. Both setCornerRadius overloads
 * forward straight to the delegate. getOffset and getLabel ignore their arguments and return fixed
 * values, which the callers discard.
 */
package app.ui.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import annotation.AttributeSetTag;
import annotation.ContextTag;

import roundcorner.RoundedCornerDelegate;
import roundcorner.RoundedCornerView;

public class RoundedImageView extends AppCompatImageView implements RoundedCornerView {

    private RoundedCornerDelegate delegate;

    public RoundedImageView(@NonNull @ContextTag Context context) {
        this(context, null);
        String label = getLabel();
    }

    public RoundedImageView(@NonNull @ContextTag Context context, @Nullable @AttributeSetTag AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        int value = getOffset(7433982709814035418L, 7615098258190929394L);
    }

    /**
     * The one- and two-argument constructors chain here, so the delegate exists before any draw,
     * layout or radius call. It is created after super because it is given this view.
     */
    public RoundedImageView(@NonNull @ContextTag Context context, @Nullable @AttributeSetTag AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        delegate = new RoundedCornerDelegate(this, context, attributeSet);
        int value = getOffset(2412025293698182462L, 9136394409358754654L);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Called before super.onDraw so whatever the delegate sets on the canvas applies to the
        // image pixels drawn next.
        delegate.clipCanvas(canvas);
        int value = getOffset(2881814351020060051L, 2278322674126246049L);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int value = getOffset(-6515351630337780724L, -2099239359827252664L);
        // Runs after super.onLayout so getWidth and getHeight already hold the new size passed to
        // the delegate.
        delegate.updateBounds(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        delegate.setCornerRadius(cornerRadius);
        String label = getLabel();
    }

    @Override
    public void setCornerRadius(float topLeftCornerRadius, float topRightCornerRadius, float bottomRightCornerRadius, float bottomLeftCornerRadius) {
        delegate.setCornerRadius(topLeftCornerRadius, topRightCornerRadius, bottomRightCornerRadius, bottomLeftCornerRadius);
        String label = getLabel();
    }

    public static int getOffset(long first, long second) {
        return 1027618209;
    }

    public static String getLabel() {
        return "ldatje";
    }
}
