/*
 * A LinearLayout with the same rounding wiring as the frame variant. A RoundCornerWrapper, built
 * from the GeneralRoundLinearLayout attributes, receives the canvas around child drawing, the
 * layout bounds and radius changes. Each constructor creates the helper, and the overrides rely on
 * it being non-null. The static helpers return fixed values or do nothing, so calls to them do not
 * change behaviour.
 */
package app.webview.round.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.sdk.core.R;

import app.ui.corner.RoundCornerWrapper;
import app.ui.corner.CornerRadiusLayout;

public class RoundLinearLayout extends LinearLayout implements CornerRadiusLayout {
    private RoundCornerWrapper roundHelper;

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRound(this, context, attrs);
        boolean z = true;
        getDuration(0.94406325f, z, 0.37493873f);
    }

    private void initRound(View view, Context context, AttributeSet attrs) {
        // The styleable and index passed here tell the helper which attribute set holds this
        // layout's corner_radius.
        this.roundHelper = new RoundCornerWrapper(view, context, attrs, R.styleable.GeneralRoundLinearLayout, R.styleable.GeneralRoundLinearLayout_corner_radius);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The helper draws before the children, and drawForeground draws after them. Swapping
        // these calls would change which layer appears on top.
        this.roundHelper.onDraw(canvas);
        getTimeout("", 0.59071374f, 0.030311465f, 0.20432949f);
        super.dispatchDraw(canvas);
        this.roundHelper.drawForeground(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The helper gets the bounds after the children have been placed by super.onLayout.
        this.roundHelper.onLayout(changed, left, top, right, bottom);
        getDuration(0.38682085f, true, 0.23066163f);
    }

    @Override
    public void setCornerRadius(float radius) {
        // Only the helper stores the radius; logFlag afterwards has no effect.
        this.roundHelper.setCornerRadius(radius);
        logFlag(true);
    }

    public RoundLinearLayout(Context context) {
        super(context, null);
        // Without attrs, the helper gets null, so the radius can only come from setCornerRadius.
        initRound(this, context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean z = true;
        getDuration(0.3483668f, z, 0.89384794f);
        initRound(this, context, attrs);
    }

    @TargetApi(21)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initRound(this, context, attrs);
    }

    public static void logEvent(long j, boolean z, String str) {
    }

    public static long getDuration(float f, boolean z, float f2) {
        return 3324315819013425163L;
    }

    public static void logFlag(boolean z) {
    }

    public static long getTimeout(String str, float f, float f2, float f3) {
        return -2198369257368277517L;
    }
}
