/*
 * A floating view, inflated from a layout, that the user drags inside its parent, that snaps to
 * the nearer left or right edge on release, and that reports a short tap as a click. A press
 * records the start point, computes bounds from the parent size and stops any running snap. Moves
 * shift the view by raw-coordinate deltas clamped to those bounds, and release starts the snap
 * animation and then checks the click rule.
 */
package ads.floatwidget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home.R;

public class DraggableFloatView extends FrameLayout {

    /**
     * Raw screen coordinates of the previous event, so each move applies only the new delta.
     */
    private float lastTouchX, lastTouchY;
    private float downX, downY;
    private long downTime;
    /**
     * Largest x and y that keep the view inside its parent, recomputed on each press; negative
     * when the view is larger than the parent.
     */
    private int maxX, maxY;
    private View.OnClickListener clickListener;
    private final long clickTimeoutMillis = 500L;
    private ValueAnimator snapAnimator;

    public DraggableFloatView(@NonNull Context context) {
        this(context, null);
    }

    public DraggableFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    private void inflateLayout(Context ctx) {
        FrameLayout.inflate(ctx, R.layout.layout_float_window, this);
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                downX = lastTouchX;
                downY = lastTouchY;
                downTime = System.currentTimeMillis();
                // Recomputed per gesture so a resized parent or view is picked up.
                updateBounds();
                // Stops a running snap so its updates cannot override the position the drag sets.
                cancelAnimator();
                break;

            case MotionEvent.ACTION_MOVE:
                onDrag(event);
                break;

            case MotionEvent.ACTION_UP:
                snapToEdge();

                // Click rule: press of at most 500 ms and raw movement of at most 20 px on each
                // axis; e.g. 120 ms with a 5 px and 3 px shift clicks, 600 ms does not. The snap
                // still runs on a click.
                long pressDuration = System.currentTimeMillis() - downTime;
                float upX = event.getRawX();
                float upY = event.getRawY();
                // 满足我们定义的一个“点击”条件: 用时短且移动范围很小
                if (pressDuration <= clickTimeoutMillis &&
                        Math.abs(upX - downX) <= 20 &&
                        Math.abs(upY - downY) <= 20) {
                    if (clickListener != null) {
                        clickListener.onClick(this);
                    }
                }
                break;
        }
        // Consuming every action keeps the rest of the gesture coming to this view.
        return true;
    }

    private void onDrag(MotionEvent event) {
        float currentTouchX = event.getRawX();
        float currentTouchY = event.getRawY();

        float dx = currentTouchX - lastTouchX;
        float dy = currentTouchY - lastTouchY;

        // Raw coordinates are used because event-local ones shift as the view itself moves.
        float newX = getX() + dx;
        float newY = getY() + dy;

        // 边界限制
        if (newX < 0) newX = 0;
        else if (newX > maxX) newX = maxX;

        if (newY < 0) newY = 0;
        else if (newY > maxY) newY = maxY;

        setX(newX);
        setY(newY);

        lastTouchX = currentTouchX;
        lastTouchY = currentTouchY;
    }

    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    private void snapToEdge() {
        float startX = getX();
        float centerScreenX = maxX / 2f;
        // The target is an offset from startX: with maxX 800, x 300 is left of 400, so it animates
        // by -300 to reach 0; x 500 animates by 300 to reach 800.
        float targetX = (startX < centerScreenX) ? -startX : (maxX - startX);

        snapAnimator = ValueAnimator.ofFloat(0, targetX);
        snapAnimator.setDuration(300);
        snapAnimator.addUpdateListener((ValueAnimator animation) -> {
            float value = (float) animation.getAnimatedValue();
            setX(startX + value);
        });

        snapAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the field after a normal end, so the next press has nothing to cancel.
                cancelAnimator();
            }
        });

        snapAnimator.start();
    }

    private void cancelAnimator() {
        if (snapAnimator != null) {
            snapAnimator.removeAllUpdateListeners();
            snapAnimator.removeAllListeners();
            // Listeners are removed first so the end callback that cancel fires cannot call back
            // into this method.
            snapAnimator.cancel();
            snapAnimator = null;
        }
    }
}
