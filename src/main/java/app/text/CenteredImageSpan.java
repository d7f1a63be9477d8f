/*
 * An ImageSpan that centres its drawable on the vertical middle of the line's text rather than
 * sitting it on the baseline.
 */
package app.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * A span which replaces text with an icon, with vertical alignment so the icon is centered.
 */
public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // y is the baseline and ascent is negative, so the first half is the text's middle;
        // subtracting half the drawable height centres it. Example: y=100, ascent=-30, descent=10
        // gives 90, and bottom=40 gives 70, so the icon spans 70 to 110.
        int transY = (metrics.descent + y + y + metrics.ascent) / 2 - b.getBounds().bottom / 2;
        // save and restore keep the translation from shifting whatever is drawn on this canvas
        // afterwards.
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    /**
     * Returns the same int for any arguments.
     */
    public static int alignmentCode(double value, boolean flag, float factor, int count) {
        return -375838761;
    }
}
