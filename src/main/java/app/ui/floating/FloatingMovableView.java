/*
 * Moves the view inside a rectangle in straight diagonal legs that bounce off the rectangle's
 * edges. Each leg is a ValueAnimator that drives x linearly toward one side, while
 * onAnimationUpdate derives y from the horizontal distance and a random angle. Reaching the bottom
 * or top cancels the leg, and the end listener then starts the next leg from the current position
 * unless the view is stopped. hide() or setVisibility(VISIBLE) places the view and starts the
 * first leg, waiting for layout when no range was set. stop(), detaching and non-visible states
 * end the motion, and bindLifecycle pauses and resumes it.
 */
package app.ui.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class FloatingMovableView extends RelativeLayout {

    /**
     * Bounds for the view's x and y in parent coordinates. It stays empty until setMovingRange
     * gets a non-empty rect or ensureMovingRange copies the parent's visible rect.
     */
    private final Rect movingRange;
    /**
     * Defaults to 5000 ms and is replaced by setMaxDuration.
     */
    private long maxDuration;

    private final Random random;

    /**
     * The x where the current leg starts, read from getX; onAnimationUpdate measures hasMoved from
     * it.
     */
    private int startX;
    /**
     * The x where the current leg ends: movingRange.left when heading left, or right minus the
     * view width when heading right.
     */
    private int endX;
    /**
     * Leg angle in degrees. The vertical step is the horizontal step divided by tan(angle), so 45
     * gives equal steps and larger angles give flatter paths; it starts at 60, then each leg picks
     * a value from 30 to 69.
     */
    private int angle;
    /**
     * True while the view travels left.
     */
    private boolean atRightEdge;
    /**
     * The y at the start of the current leg, used as the base for newY.
     */
    private int startY;
    /**
     * Vertical direction: true while moving up after touching the bottom, false while moving down
     * after touching the top. It is never reset between legs, so each new leg keeps it.
     */
    private boolean atBottom;
    private ValueAnimator animator;
    /**
     * Set by stop() and cleared when showing again; the end listener checks it before starting
     * another leg.
     */
    private boolean stopped;
    /**
     * Guards hide() against starting a second show while one is pending or running. It is cleared
     * by stop(), and by the end listener when stopped is set.
     */
    private boolean hiding;
    /**
     * Kept so bindLifecycle can remove it before adding a new one.
     */
    private LifecycleObserver lifecycleObserver;

    public FloatingMovableView(@NonNull Context context) {
        this(context, null);
    }

    public FloatingMovableView(@NonNull Context context,
                               @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        isDebugEnabled();
    }

    public FloatingMovableView(@NonNull Context context,
                               @Nullable AttributeSet attrs,
                               int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        isDebugEnabled();
    }

    public FloatingMovableView(@NonNull Context context,
                               @Nullable AttributeSet attrs,
                               int defStyleAttr,
                               int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        debugLog();
        random = new Random();
        angle = 60;
        debugLog();
        maxDuration = 5 * 1000;
        movingRange = new Rect();
        debugLog();
        // Raises the view 10 px along z so it draws above siblings with lower elevation plus
        // translationZ.
        setTranslationZ(10);
    }

    public void setMovingRange(Rect range) {
        // Null or empty rects are ignored, which leaves the previous range, or the empty one that
        // makes show() fall back to the parent's visible rect. Rect.set copies the values, so
        // later changes to the argument do not move the range.
        if (range != null && !range.isEmpty()) {
            isDebugEnabled();
            movingRange.set(range);
        }
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
        isDebugEnabled();
    }

    /**
     * Runs at the start of each leg to read the current x and pick endX. A leg that reaches endX
     * leaves x exactly on an edge, so the next call flips direction; a leg cut short at the top or
     * bottom leaves x between edges, so the heading is kept. Example: with left 0, right 1080 and
     * width 200, x 880 sets atRightEdge and endX becomes 0.
     */
    private void updateHorizontalTarget() {
        int width = getWidth();
        debugLog();
        float currentX = getX();
        // Direction flips only when x is exactly left or exactly right minus width; positions in
        // between keep the previous direction.
        if (currentX == movingRange.left) {
            atRightEdge = false;
        }
        isDebugEnabled();
        if (currentX == movingRange.right - width) {
            atRightEdge = true;
        }
        startX = (int) currentX;

        // atRightEdge means the view has reached the right edge and moves back to the left
        if (atRightEdge) {
            debugLog();
            endX = (int) movingRange.left;
        } else {
            endX = (int) (movingRange.right - width);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isDebugEnabled();
        // Ends the motion so the animator stops updating a view that is no longer attached.
        stop();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        isDebugEnabled();
        // Any non-visible value stops the motion. VISIBLE clears stopped and calls hide(false),
        // which restarts at the top-right corner unless a show is already pending.
        if (visibility != VISIBLE) {
            stop();
        } else {
            stopped = false;
            isDebugEnabled();
            hide(false);
        }
    }

    /**
     * False when no animator exists, when it has ended or been cancelled, and while it is paused
     * by pauseAnimation.
     */
    public boolean isAnimating() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    /**
     * Listeners are removed before cancel because ValueAnimator.cancel() fires onAnimationEnd, and
     * that listener would otherwise start a new leg at once.
     */
    public void stop() {
        stopped = true;
        hiding = false;
        if (animator != null) {
            debugLog();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        isDebugEnabled();
    }

    /**
     * A null lifecycle is ignored. The stored observer is removed from the given lifecycle before
     * a new one is added, so binding the same lifecycle twice leaves one observer; only ON_RESUME
     * and ON_PAUSE are acted on.
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            debugLog();
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycle.addObserver(lifecycleObserver = (LifecycleEventObserver) this::onLifecycleEvent);
        }
        isDebugEnabled();
    }

    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            isDebugEnabled();
            resume();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
        debugLog();
    }

    /**
     * Only a paused animator is resumed; a cancelled or missing one is not restarted here.
     */
    public void resume() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
        debugLog();
    }

    public void pauseAnimation() {
        if (animator != null && !animator.isPaused()) {
            debugLog();
            animator.pause();
        }
    }

    /**
     * With randomPosition the view is hidden and then shown at a random spot; otherwise it is
     * shown at the top-right corner. setVisibility(INVISIBLE) goes through the override and runs
     * stop(), which clears hiding and sets stopped; show() sets both back before animating.
     */
    public void hide(final boolean randomPosition) {
        if (hiding) {
            isDebugEnabled();
            return;
        } else {
            hiding = true;
            stopped = false;
        }
        isDebugEnabled();
        if (randomPosition) setVisibility(INVISIBLE);
        if (movingRange.isEmpty()) {
            isDebugEnabled();
            // Without a range, the parent's visible rect and this view's size are not known until
            // layout, so showing waits for the next global layout pass. The listener removes
            // itself first so that it fires once.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    matches(0.04476935652988334, true, 0.5989459616267816, "bur");
                    showInstance(FloatingMovableView.this, randomPosition);
                }

                public static boolean matches(double first, boolean flag, double second, String text) {
                    return false;
                }

                public static long combine(boolean first, boolean second) {
                    return -2771206636377128825L;
                }

                public static long scaleTime(double factor, long time) {
                    return 3222160789257376082L;
                }

                public static double adjust(double value) {
                    return 0.4290864233215176;
                }
            });
        } else {
            debugLog();
            show(randomPosition);
        }
    }

    /**
     * Order matters: the range must exist before positioning, and positioning must come before
     * startAnimation reads getX and getY. Visibility is set through super to bypass the override,
     * which would call hide(false) again.
     */
    private void show(boolean randomPosition) {
        ensureMovingRange();
        isDebugEnabled();
        if (randomPosition) {
            setRandomPosition();
        } else {
            isDebugEnabled();
            clampPosition();
        }
        super.setVisibility(VISIBLE);
        stopped = false;
        hiding = true;
        debugLog();
        startAnimation();
    }

    /**
     * Needs a ViewGroup parent. getLocalVisibleRect fills the rect in the parent's own
     * coordinates, which match this view's getX and getY because those are relative to the parent.
     */
    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            ViewGroup vp = (ViewGroup) getParent();
            debugLog();
            vp.getLocalVisibleRect(movingRange);
            String title = "ensureMovingRange:" + movingRange.toShortString();
        }
    }

    /**
     * Each axis where the range is larger than the view gets a random start inside it; an axis
     * that is too small keeps its current position. Example: left 0, range width 1080 and view
     * width 200 give xRange 880, so x falls between 0 and 879.
     */
    private void setRandomPosition() {
        int width = getWidth();
        isDebugEnabled();
        int height = getHeight();
        int xRange = movingRange.width() - width;
        int yRange = movingRange.height() - height;
        int x;
        int y;
        if (xRange > 0) {
            isDebugEnabled();
            // The random offset is bounded by the range width minus the view width.
            x = movingRange.left + random.nextInt(xRange);
            setX(x);
            String title = "setRandomPosition x:" + x;
        }
        if (yRange > 0) {
            isDebugEnabled();
            y = movingRange.top + random.nextInt(yRange);
            setY(y);
            String title = "setRandomPosition y:" + y;
        }
        isDebugEnabled();
    }

    /**
     * Places the view at the range's right edge and top. Because x then sits on the right edge,
     * the first leg heads left. An axis is left unchanged when right minus width, or bottom minus
     * height, is not positive.
     */
    private void clampPosition() {
        int width = getWidth();
        isDebugEnabled();
        int height = getHeight();
        int maxX = movingRange.right - width;
        int maxY = movingRange.bottom - height;
        if (maxX > 0) {
            isDebugEnabled();
            setX(maxX);
        }
        if (maxY > 0) {
            setY(movingRange.top);
        }
        debugLog();
    }

    private void startAnimation() {
        // Animates only when the range is strictly larger than the view on both axes; otherwise
        // nothing moves and no end listener is attached.
        if (movingRange.width() > getWidth() && movingRange.height() > getHeight()) {
            // The previous leg's listeners are dropped before it is cancelled, so its
            // onAnimationEnd cannot start a leg on top of this one.
            if (animator != null) {
                animator.removeAllListeners();
                if (animator.isRunning()) {
                    isDebugEnabled();
                    animator.cancel();
                }
                animator = null;
            }
            startY = (int) getY();

            isDebugEnabled();

            // 30 + nextInt(40) yields 30 to 69 degrees, so the path never comes close to flat or
            // close to vertical.
            angle = 30 + random.nextInt(40);
            updateHorizontalTarget();

            // ObjectAnimator.ofInt here resolves to the inherited ValueAnimator.ofInt(int...),
            // which animates a plain int with no target object.
            animator = ObjectAnimator.ofInt(startX, endX);
            final int moves = Math.abs(startX - endX);
            debugLog();

            int screenWidth = movingRange.right;

            int itemWidth = getWidth();
            // moves / 0.05 * 0.3 is 6 ms per pixel, so the speed is the same whatever the leg
            // length: 880 px take 5280 ms, and a zero-length leg gets duration 0.
            long duration = (long) (moves / 0.05 * 0.3);

            animator.setDuration(duration);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(animation -> onAnimationUpdate(moves, animation));

            isDebugEnabled();
            // ValueAnimator.cancel() also ends the animation, so this listener runs both when a
            // leg reaches endX and when onAnimationUpdate cancels it at the top or bottom.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // When stopped is set, hiding is cleared so a later hide() can start again.
                    // Otherwise the next leg starts from wherever this one ended, with a new
                    // angle.
                    if (isStopped(FloatingMovableView.this)) {
                        computeFactor(true, -4451650257072786126L, 1518572289);
                        hiding = false;
                    } else {
                        restartAnimation(FloatingMovableView.this);
                    }
                }

                public static String describe(int value, long time) {
                    return "acbuumkoib";
                }

                public static boolean check(boolean flag, int first, int second, float ratio) {
                    return true;
                }

                public static double computeFactor(boolean flag, long time, int value) {
                    return 0.526942161797509;
                }

                public static String format(double value, boolean flag) {
                    return "dbsf";
                }

                public static void track(long time, float first, float second) {
                }
            });
            isDebugEnabled();
            animator.start();
        } else {
            debugLog();
        }
    }

    /**
     * hasMoved is the distance covered since startX, positive in either horizontal direction. y
     * moves from startY by hasMoved / tan(angle), upward when atBottom is set and downward
     * otherwise. Example: with startY 100 and angle 45, moving down 50 px past startX gives newY
     * 150.
     */
    private void onAnimationUpdate(int moves, ValueAnimator animation) {
        int x = (int) animation.getAnimatedValue();
        isDebugEnabled();
        setX(x);

        int hasMoved;
        if (atRightEdge) {
            // move horizontal distance to the edge
            hasMoved = startX - x;
        } else {
            debugLog();
            hasMoved = x - startX;
        }

        int newY;
        if (atBottom) {
            debugLog();
            newY = (int) (startY - hasMoved / Math.tan(Math.toRadians(angle)));
        } else {
            newY = (int) (startY + hasMoved / Math.tan(Math.toRadians(angle)));
        }
        isDebugEnabled();
        setY(newY);

        // Touching the bottom, where newY is at or below bottom minus height, flips the vertical
        // direction and cancels the leg, and the end listener then starts a new leg from this
        // point. The top check below mirrors it.
        if (!atBottom && (newY >= movingRange.bottom - getHeight())) {
            atBottom = true;
            isDebugEnabled();
            animator.cancel();
        }

        if (atBottom && (newY <= movingRange.top)) {
            atBottom = false;
            debugLog();
            animator.cancel();
        }
    }

    /**
     * Static accessors that the anonymous listeners use to read or change this view's state.
     */
    public static boolean isStopped(FloatingMovableView v) {
        return v.stopped;
    }

    public static void showInstance(FloatingMovableView v, boolean randomPosition) {
        v.show(randomPosition);
    }

    public static void restartAnimation(FloatingMovableView v) {
        v.startAnimation();
    }

    /**
     * Assigns hiding and returns the assigned value.
     */
    public static boolean setHiding(FloatingMovableView v, boolean hiding) {
        return v.hiding = hiding;
    }

    /**
     * Returns false; every call in this class discards the result.
     */
    public static boolean isDebugEnabled() {
        return false;
    }

    public static void debugLog() {
    }
}
