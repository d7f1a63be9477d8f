/*
 * A RelativeLayout that clips its drawing to a rounded rectangle and reports clicks together with
 * the touch position. onTouchEvent records raw and local coordinates on ACTION_UP. onClick, which
 * the view registers for itself, passes those coordinates to the AdWidgetClickListener given to
 * setOnADWidgetClickListener. draw rebuilds the clip path from the current size and corner radii
 * on every pass.
 */
package com.vivo.mobilead.unified.interstitial.m;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import adclick.AdWidgetClickListener;

public class a extends RelativeLayout implements View.OnClickListener {
    private int ᄷ = 5;
    /**
     * Eight values, an x and a y radius for each of the four corners, all starting from ᄷ, which
     * is 5.
     */
    private float[] ᔍ = new float[]{ᄷ, ᄷ,
            ᄷ, ᄷ,
            ᄷ, ᄷ,
            ᄷ, ᄷ};
    private Path 㟂;
    private RectF ਤ;
    private AdWidgetClickListener സ;
    private int ᦹ;
    private int ᆈ;
    private int ޔ;
    private int 㹶;

    public a(Context context) {
        this(context, null);
    }

    public a(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public a(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        㟂 = new Path();
        ਤ = new RectF();
        // Giving the view a background makes it draw itself even with no content of its own, so
        // draw runs and the clip applies.
        setBackground(new ColorDrawable(Color.TRANSPARENT));
        setOnClickListener(this);
    }

    @Override
    public void draw(Canvas canvas) {
        ਤ.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        㟂.reset();
        㟂.addRoundRect(ਤ, ᔍ, Path.Direction.CCW);
        canvas.save();
        // Clipping before super.draw confines the background and all children to the rounded
        // shape. For example, with a 200 by 100 view and radius 5, each corner is cut by a 5-pixel
        // arc.
        canvas.clipPath(㟂);
        super.draw(canvas);
    }

    @Override
    public void onClick(View v) {
        if (സ != null) {
            // Arguments are raw x, raw y, local x and local y, followed by false.
            സ.onWidgetClick(v, ᦹ, ᆈ, ޔ, 㹶, false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Coordinates are captured only on ACTION_UP, which comes before the click callback, so
        // onClick sees the release point; before any touch they are 0.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ᦹ = (int) event.getRawX();
            ᆈ = (int) event.getRawY();
            ޔ = (int) event.getX();
            㹶 = (int) event.getY();
        }
        return super.onTouchEvent(event);
    }

    public void setOnADWidgetClickListener(AdWidgetClickListener listener) {
        സ = listener;
    }

    public void setRadius(int radius) {
        this.ᄷ = radius;
        this.ᔍ = new float[]{radius, radius,
                radius, radius,
                radius, radius,
                radius, radius};
        // Only layout is requested; the new radii take effect on the next draw.
        requestLayout();
    }

    /**
     * Stores the caller's array as given, and draw reads it later; addRoundRect needs at least
     * eight values, an x then a y per corner.
     */
    public void setRadius(float[] radii) {
        this.ᔍ = radii;
        requestLayout();
    }
}
