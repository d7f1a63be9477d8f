/*
 * A FrameLayout that hands its corner-radius handling to a RoundCornerWrapper. The wrapper is
 * built from the GeneralRoundFrameLayout attributes and receives the draw, layout and radius
 * calls. Every constructor calls initRound, so roundHelper is set before any draw or layout, and
 * each override uses it without a null check. logEvent has an empty body.
 */
package app.webview.round.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.sdk.core.R;

import app.ui.corner.RoundCornerWrapper;
import app.ui.corner.CornerRadiusLayout;

public class FrameRoundLayout extends FrameLayout implements CornerRadiusLayout {
    private RoundCornerWrapper roundHelper;

    public FrameRoundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        logEvent(-3363593583494624080L, 0.20000666f);
        initRound(this, context, attrs);
    }

    private void initRound(View view, Context context, AttributeSet attrs) {
        // The helper reads the corner_radius attribute from attrs. With the one-argument
        // constructor, attrs is null.
        this.roundHelper = new RoundCornerWrapper(view, context, attrs, R.styleable.GeneralRoundFrameLayout, R.styleable.GeneralRoundFrameLayout_corner_radius);
        logEvent(-2262691962445069634L, 0.3108424f);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The order matters. The helper gets the canvas before the children are drawn, and
        // drawForeground runs after super.dispatchDraw, so whatever it draws there sits over the
        // children.
        this.roundHelper.onDraw(canvas);
        logEvent(-6070672410101548070L, 0.4492411f);
        super.dispatchDraw(canvas);
        this.roundHelper.drawForeground(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        logEvent(6501835756572909889L, 0.16118693f);
        // Runs after super.onLayout, so the helper sees bounds that already reflect the new
        // layout.
        this.roundHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        // The new radius goes to the helper; this layout keeps no copy of it.
        this.roundHelper.setCornerRadius(radius);
        logEvent(3612398558635225666L, 0.65784156f);
    }

    public FrameRoundLayout(Context context) {
        super(context, null);
        logEvent(2717230681508368770L, 0.7493366f);
        initRound(this, context, null);
    }

    public FrameRoundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        logEvent(5789636364673574526L, 0.8029314f);
        initRound(this, context, attrs);
    }

    @TargetApi(21)
    public FrameRoundLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        logEvent(7093429838672790009L, 0.27030998f);
        initRound(this, context, attrs);
    }

    public static void logEvent(long l, float f) {
    }
}
