/*
 * Swipe-right-to-dismiss container that moves its parent ViewGroup horizontally by scrolling it.
 * onLayout records the parent as contentView and its own width as screenWidth, so both are set
 * only after a layout pass. onInterceptTouchEvent takes over mostly horizontal gestures that begin
 * at raw x of 800 or less. onTouchEvent then scrolls the parent with the finger and, on release,
 * either slides it off to the right or restores it. A Scroller animates both outcomes through
 * computeScroll, and the listener fires when a closing animation finishes.
 */
package app.ad.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import app.strings.AdStrings;

public class SlidingLayout extends RelativeLayout {
    /**
     * Release speed in px/s above which the gesture counts as a fling and closes the view.
     */
    private final int snapThreshold = 300; // 速度阈值
    private final int maxOffset = 800;
    private VelocityTracker velocityTracker;
    private int screenWidth, lastX, startX;
    private int activePointerId;
    private int maxFlingVelocity;
    private Scroller scroller;
    private ViewGroup contentView;
    private boolean isDragging;
    private int velocityX;
    private int touchSlop;
    private int downY;
    private boolean isClosing;

    public SlidingLayout(Context context) {
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScroller(context);
    }

    // 回收速度追踪器
    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    // 记录手指移动数据
    private void addVelocityMovement(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void initScroller(Context ctx) {
        touchSlop = ViewConfiguration.get(ctx).getScaledTouchSlop();
        scroller = new Scroller(ctx);
        ViewConfiguration configuration = ViewConfiguration.get(ctx);
        maxFlingVelocity = configuration.getMaximumFlingVelocity();
    }

    /**
     * Drags to the right leave contentView's scrollX negative. The target is scrollX - left + 1 =
     * -screenWidth + 1, and the duration in ms equals the remaining distance, e.g. width 1080 and
     * scrollX -600 give 480 px over 480 ms.
     */
    private void scrollToEdge() {
        int left = screenWidth + contentView.getScrollX();
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -left + 1, 0, Math.abs(left));
            postInvalidate();
        }
        isClosing = true;
    }

    /**
     * Same end point as scrollToEdge, but over a fixed 200 ms.
     */
    private void flingScroll() {
        // 以固定时长滑出屏幕
        int left = screenWidth + contentView.getScrollX();
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -left + 1, 0, 200);
            postInvalidate();
        }
        isClosing = true;
    }

    /**
     * Scrolls back to 0 over |scrollX| ms, e.g. -300 takes 300 ms; clearing isClosing keeps the
     * listener from firing.
     */
    private void restorePosition() {
        int left = -contentView.getScrollX();
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, left, 0, Math.abs(left));
            postInvalidate();
        }
        isClosing = false;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Each frame moves the parent to the Scroller's position and requests another frame until
        // the animation ends.
        if (scroller.computeScrollOffset()) {
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            if (scroller.isFinished() && slidingListener != null && isClosing) {
                slidingListener.onSlidingFinished();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down position is recorded only here, and onTouchEvent relies on startX,
                // lastX and downY from this call.
                startX = lastX = (int)event.getRawX();
                downY = (int)event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                int currentX = (int)event.getRawX();
                int currentY = (int) event.getRawY();
                // Intercepts only when the gesture started at x 800 or less, moved more than
                // touchSlop horizontally, and stayed within touchSlop vertically.
                if(startX<=800) {
                    if (Math.abs(currentX - startX) > touchSlop) {
                        if (Math.abs(currentY - downY) < touchSlop) {
                            return true;
                        }
                    }
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // Assumes the parent is a ViewGroup; it is the view that scrolls, not this layout.
            contentView = (ViewGroup) getParent();
            screenWidth = getWidth();
            AdStrings.decode(new byte[]{}, new byte[]{});
            String layoutMessage = AdStrings.decode(new byte[]{}, new byte[]{}) + screenWidth;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Gestures starting right of x 800 get default handling and skip the drag logic.
        if(startX>800){
            return super.onTouchEvent(event);
        }

        addVelocityMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                break;

            case MotionEvent.ACTION_MOVE:
                int nowX = (int) event.getRawX();
                // deltaX is negative when the finger moves right, so scrollBy makes scrollX more
                // negative and the content follows the finger.
                int deltaX = lastX - nowX;
                lastX = nowX;

                if (Math.abs((int) event.getRawX() - startX) > touchSlop){
                    if(Math.abs((int) event.getRawY() - downY) < touchSlop) {
                        isDragging=true;
                    }
                }

                // The parent moves only while the finger is at or right of its start point.
                if (nowX - startX >=0) {
                    if (isDragging) {
                        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                        contentView.scrollBy(deltaX, 0);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                isDragging = false;
                // 计算速度与滑动偏移
                velocityX = (int) Math.abs(velocityTracker.getXVelocity(activePointerId));
                // 优先处理快速滑动
                if (velocityX > snapThreshold) {
                    flingScroll();
                } else {
                    // 其次处理大距离滑动
                    int nowScrolledX = contentView.getScrollX();
                    // A slow release closes only when the content has moved at least half the
                    // width, e.g. scrollX -540 or less at width 1080.
                    if (nowScrolledX <= -screenWidth / 2) {
                        scrollToEdge();
                    } else {
                        restorePosition();
                    }
                }
                recycleVelocityTracker();
                break;
        }
        // Consumes every event it handles, so the whole gesture stays with this layout.
        return true;
    }

    public interface OnSlidingListener {
        void onSlidingFinished();
    }

    private OnSlidingListener slidingListener;

    public void setOnSlidingListener(OnSlidingListener listener) {
        this.slidingListener = listener;
    }
}
