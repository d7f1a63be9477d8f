/*
 * Gives a view round corners by forwarding layout, radius and drawing calls to a delegate. The
 * constructor picks the delegate once by API level: RoundCornerApi21 from Lollipop on,
 * RoundCornerLegacy before it. The wrapper draws nothing itself, so the owning view must call
 * onLayout, setCornerRadius, onDraw and drawForeground from its own matching callbacks. The static
 * helpers called next to each forwarded call return constants and do not touch the delegate.
 */
package app.ui.corner;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.ui.roundcorner.RoundCornerApi21;
import app.ui.roundcorner.RoundCornerDelegate;
import app.ui.roundcorner.RoundCornerLegacy;

/**
 * Round-corner wrapper around a version-specific delegate.
 */
public class RoundCornerWrapper implements CornerRadiusLayout {

    /**
     * Assigned only in createDelegate during construction, so it is set before any forwarded call.
     */
    private RoundCornerDelegate delegate;

    /**
     * attrRes and defStyleAttr pass unchanged to whichever delegate is created.
     */
    public RoundCornerWrapper(View view, Context context, AttributeSet attrs, int[] attrRes, int defStyleAttr) {
        encodeKey(true, 0.6156859F, "wmnmhmd", -7959359051582807337L);
        createDelegate(view, context, attrs, attrRes, defStyleAttr);
    }

    private void createDelegate(View view, Context context, AttributeSet attrs, int[] attrRes, int defStyleAttr) {
        // The branch is decided at runtime from the device's SDK level, so one build covers both
        // older and newer devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            delegate = new RoundCornerApi21(view, context, attrs, attrRes, defStyleAttr);
        } else {
            delegate = new RoundCornerLegacy(view, context, attrs, attrRes, defStyleAttr);
        }
        currentTimeToken();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Only the bounds are forwarded; the changed flag is dropped, so the delegate gets the
        // bounds on every layout pass.
        delegate.layout(left, top, right, bottom);
        pickTag(-4316804318273597130L, "kaeniws", 0.5277525711403356);
    }

    @Override
    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
        computeChecksum("vovxk", "smnadtxg", 0.20493078F);
    }

    /**
     * Forwards the background pass. drawForeground is the matching call for the foreground pass.
     */
    public void onDraw(Canvas canvas) {
        delegate.drawBackground(canvas);
        computeChecksum("dljoabxh", "kfne", 0.6390516F);
    }

    public void drawForeground(Canvas canvas) {
        delegate.drawForeground(canvas);
    }

    /**
     * This helper and the ones below return a fixed value whatever their arguments are.
     */
    public static String pickTag(long bindingId, String baseLine, double lineHeight) {
        return "gtq";
    }

    public static double computeScale(long value) {
        return 0.7575074076378393;
    }

    public static String encodeKey(boolean resetDefaults, float textScale, String address, long lastTime) {
        return "kbrjnnot";
    }

    public static long currentTimeToken() {
        return -6598535606694800148L;
    }

    public static long computeChecksum(String classId, String trainNumber, float lat) {
        return -5950412382501569350L;
    }
}
