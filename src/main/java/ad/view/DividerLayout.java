/*
 * Draws a white panel behind the children of a constraint layout, with the panel's top edge rising
 * into a round bump at its horizontal center and a thin outline around it. The constructor
 * converts fixed dp sizes to pixels once. onMeasure caches the measured size, and onDraw uses both
 * to paint the circle, the bar and the two edge lines.
 */
package ad.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adcache.ScreenUtil;

public class DividerLayout extends ConstraintLayout {

    private final Paint fillPaint;
    private final Paint strokePaint;
    private final int strokeWidth;
    private final int radius;
    private final int barTop;
    private int measuredWidth;
    private int measuredHeight;


    public DividerLayout(Context context) {
        this(context, null);
    }

    public DividerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DividerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DividerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        // A ViewGroup skips onDraw unless told otherwise; this one draws its own background.
        setWillNotDraw(false);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = ScreenUtil.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));

        final int width = ScreenUtil.dpToPx(context, 5.0f);
        final int diameter = ScreenUtil.dpToPx(context, 42.0f);
        // The radius is 5dp plus half of 42dp, which is 26dp. The circle spans 0 to 52dp
        // vertically, and the bar starts at 23dp, so only the top 23dp of the circle shows as a
        // bump.
        radius = width + diameter / 2;

        barTop = ScreenUtil.dpToPx(context, 23.0f);
    }

    @Override
    public void onDraw(Canvas canvas) {
        final float centerX = measuredWidth / 2.0f;
        canvas.drawCircle(centerX, radius, radius, fillPaint);
        canvas.drawCircle(centerX, radius, radius, strokePaint);

        // The bar is drawn after the circle so that its fill covers the part of the circle's
        // outline that falls inside the bar.
        canvas.drawRect(0f, barTop,measuredWidth, measuredHeight, fillPaint);
        // Moving the line down by half the stroke width puts the stroke's upper edge exactly at
        // barTop, so the whole stroke lies inside the bar.
        final float y = barTop + (strokeWidth / 2.0f);
        // Each edge line stops at the circle's horizontal extent, and the circle's own outline
        // forms the top edge in the gap between them.
        canvas.drawLine(0f, y, centerX - radius, y, strokePaint);
        canvas.drawLine(centerX + radius, y, measuredWidth, y, strokePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }
}
