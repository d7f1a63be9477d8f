package app.ui.roundcorner;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * API 21 and above: the view is clipped to a rounded outline, so no drawing pass is needed.
 */
@TargetApi(21)
public class RoundCornerApi21 extends RoundCornerDelegate {

    public RoundCornerApi21(View view, Context context, AttributeSet attrs, int[] attrRes, int radiusIndex) {
        super(view, context, attrs, attrRes, radiusIndex);
        // The outline is requested again on each invalidateOutline, so it always uses the current
        // size and radius.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Clipping is only on when there is a corner to round.
        view.setClipToOutline(radius > 0);
    }

    @Override
    public void setCornerRadius(float radius) {
        super.setCornerRadius(radius);
        view.setClipToOutline(radius > 0);
        view.invalidateOutline();
    }

    @Override
    public void layout(int left, int top, int right, int bottom) {
        // The outline depends on the size, so it is rebuilt after every layout.
        view.invalidateOutline();
    }

    /**
     * No canvas work needed, since the outline already clips the view.
     */
    @Override
    public void drawBackground(Canvas canvas) {
    }

    @Override
    public void drawForeground(Canvas canvas) {
    }
}
