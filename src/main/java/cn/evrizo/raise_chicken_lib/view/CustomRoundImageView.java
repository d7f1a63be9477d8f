/*
 * Clips an image view's drawing to a rectangle with rounded corners, each corner radius read from
 * its own attribute and falling back to default_radius when zero or absent. onLayout caches the
 * view size. onDraw builds a clockwise path with quadratic corner curves from those sizes and
 * clips the canvas before the parent draws the image. Clipping is skipped when the radii do not
 * fit the view.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import vch.qfq.raise_chicken_lib.R;

public class CustomRoundImageView extends AppCompatImageView {
    private int defaultRadius;
    private int leftTopRadius;
    private int rightTopRadius;
    private int leftBottomRadius;
    private int rightBottomRadius;
    private float viewWidth;
    private float viewHeight;
    /**
     * A corner equal to this 0 value takes the default radius, so a single corner cannot be made
     * square while default_radius is non-zero.
     */
    private int noRadius;


    public CustomRoundImageView(Context context) {
        this(context, null);
        placeholderLong(0.7650351F, true, 4053315781901609645L, "sftl");
    }

    public CustomRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        placeholderDouble(0.6713054776186593, -7470825105609888061L, "gdsvenuxcw", 4391182169577874576L);
    }

    public CustomRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholderInt(false, true, false, -1744689584);
        noRadius = 0;
        init(context, attrs);
        placeholderInt(true, true, false, 792108636);
    }

    private void init(Context context, AttributeSet attrs) {
        // Below API 18, clipPath is not supported with hardware acceleration, so the view falls
        // back to a software layer there.
        if (Build.VERSION.SDK_INT < 18) {
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        placeholderFlag(1769575253, "ubnnxrk");

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.CustomRoundImageView);

        // getDimensionPixelOffset truncates the dimension to whole pixels.
        defaultRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_default_radius, noRadius);
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_left_top_radius, noRadius);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_right_top_radius, noRadius);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_left_bottom_radius, noRadius);
        placeholderLong(0.83781034F, false, -7168091485350735638L, "vbsufrx");

        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.CustomRoundImageView_right_bottom_radius, noRadius);

        // For example, with default_radius 12 and no left_top_radius the top-left corner becomes
        // 12.
        if (noRadius == leftTopRadius) {
            placeholderLong(0.026497006F, false, 5818495010289265534L, "asdwo");
            leftTopRadius = defaultRadius;
        }

        if (noRadius == rightTopRadius) {
            rightTopRadius = defaultRadius;
        }

        if (noRadius == rightBottomRadius) {
            rightBottomRadius = defaultRadius;
        }
        placeholderDouble(0.23654644812225345, 7270374609957356130L, "sovqqaqnf", 2912325142632018743L);

        if (noRadius == leftBottomRadius) {
            leftBottomRadius = defaultRadius;
        }

        typedArray.recycle();
        placeholderLong(0.1115607F, true, -6900411655107084267L, "ptmv");
    }

    @Override
    public void onDraw(Canvas canvas) {

        // The largest radius on each side is used to check that opposite corners fit without
        // overlapping.
        int topRadius = Math.max(leftTopRadius, rightTopRadius);
        int bottomRadius = Math.max(leftBottomRadius, rightBottomRadius);
        placeholderInt(true, true, true, 1880687484);

        int leftRadius = Math.max(leftTopRadius, leftBottomRadius);
        int rightRadius = Math.max(rightTopRadius, rightBottomRadius);

        // Width may equal the sum, but height must exceed it. With a 100 by 40 view and every
        // radius 20, 100 >= 40 holds but 40 > 40 fails, so no clip is applied. Before the first
        // layout both sizes are 0, and this check also skips clipping.
        if (viewWidth >= (leftRadius+rightRadius) && viewHeight > (topRadius+bottomRadius)) {
            Path path = new Path();
            placeholderFlag(-1090531533, "xir");
            // Starts just past the top-left curve and runs clockwise; each quadTo uses the corner
            // point as its control point, which gives a curve close to a quarter circle.
            path.moveTo(leftTopRadius, 0);
            path.lineTo(viewWidth - rightTopRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            placeholderLong(0.90767336F, true, -2364585020989185861L, "jirypumm");
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
            path.lineTo(leftBottomRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            placeholderDouble(0.5563049785531174, -9030337031934826945L, "pfwhonhjk", 6573475363062794932L);
            path.quadTo(0, 0, leftTopRadius, 0);
            // Only the parent's image drawing that follows is limited to the rounded shape.
            canvas.clipPath(path);
        }
        placeholderInt(false, true, false, 1949898373);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeholderInt(true, false, true, -581890204);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    public static long placeholderLong(float arg0, boolean arg1, long arg2, String arg4) {
        return -6136787087653256L;
    }

    public static boolean placeholderFlag(int arg0, String arg1) {
        return false;
    }

    public static double placeholderDouble(double arg0, long arg2, String arg4, long arg5) {
        return 0.15828764714430477;
    }

    public static int placeholderInt(boolean arg0, boolean arg1, boolean arg2, int arg3) {
        return -90709125;
    }
}
