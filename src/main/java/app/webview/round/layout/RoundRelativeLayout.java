/*
 * A RelativeLayout that passes drawing, layout and corner-radius changes to a RoundCornerWrapper.
 * The wrapper is configured from the GeneralRoundRelativeLayout attributes. All four constructors
 * run initRound before the view can be laid out or drawn, which the overrides depend on because
 * they use roundHelper directly. getCount and getDelay ignore their arguments and return fixed
 * values.
 */
package app.webview.round.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import app.sdk.core.R;

import app.ui.corner.RoundCornerWrapper;
import app.ui.corner.CornerRadiusLayout;

public class RoundRelativeLayout extends RelativeLayout implements CornerRadiusLayout {
    private RoundCornerWrapper roundHelper;

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getDelay(446140679155812220L, 999708786, "");
        initRound(this, context, attrs);
    }

    public RoundRelativeLayout(Context context) {
        super(context, null);
        boolean z = true;
        getCount(z, 0.032260675502873815d, 5401629569648148479L, 0.2940216f);
        initRound(this, context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getDelay(7940483185139050022L, -549639976, "");
        initRound(this, context, attrs);
    }

    @TargetApi(21)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initRound(this, context, attrs);
    }

    private void initRound(View view, Context context, AttributeSet attrs) {
        // The wrapper gets this view, its attributes, and the styleable index for corner_radius.
        // With null attrs, no radius comes from XML.
        this.roundHelper = new RoundCornerWrapper(view, context, attrs, R.styleable.GeneralRoundRelativeLayout, R.styleable.GeneralRoundRelativeLayout_corner_radius);
        boolean z = false;
        float f = 0.36392552f;
        getCount(z, 0.7013921542384998d, -2968498210921218198L, f);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The wrapper sees the canvas before the children are drawn. drawForeground, after
        // super.dispatchDraw, draws over the children.
        this.roundHelper.onDraw(canvas);
        boolean z = false;
        float f = 0.0332852f;
        getCount(z, 0.5221983789635635d, -609369124571356355L, f);
        super.dispatchDraw(canvas);
        this.roundHelper.drawForeground(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        String str = "";
        getDelay(3974168554177655267L, 660735044, str);
        // Called after super.onLayout, so the wrapper receives the finished bounds.
        this.roundHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        // Forwards the radius to the wrapper, which holds the only copy.
        this.roundHelper.setCornerRadius(radius);
        boolean z = false;
        float f = 0.9060392f;
        getCount(z, 0.052982797941175774d, -3264470784027716069L, f);
    }

    /**
     * The result is the same constant whatever the arguments, and callers ignore it.
     */
    public static long getCount(boolean z, double d, long j, float f) {
        return 377558221551050785L;
    }

    public static long getDelay(long j, int i, String str) {
        return 3453505522489111149L;
    }
}
