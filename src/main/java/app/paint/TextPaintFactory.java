package app.paint;

import android.graphics.Paint;
import android.text.TextPaint;

/**
 * Makes the paint that page items' titles are measured and drawn with.
 */
public class TextPaintFactory {

    public static TextPaint createPaint() {
        // Anti-aliased, so text edges are smoothed; every call returns a new paint.
        return new TextPaint(Paint.ANTI_ALIAS_FLAG);
    }
}
