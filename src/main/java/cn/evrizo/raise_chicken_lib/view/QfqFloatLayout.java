/*
 * Moves this layout back and forth across a rectangle in a zigzag. Each pass animates x linearly
 * to the opposite side of the range and derives y from the tangent of a random angle, so the view
 * travels diagonally. When y crosses the top or bottom limit, the pass is cancelled, and the end
 * listener starts a new pass from the current spot with the vertical direction flipped, which
 * gives the bounce. dismiss starts the cycle, waiting for a layout pass when no range is set, and
 * detach stops it. Making the view visible calls dismiss(false), and a bound lifecycle pauses and
 * resumes the running animator.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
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

public class QfqFloatLayout extends RelativeLayout {

    private int startX;
    private int endX;
    private int startY;
    // 角度
    private int angleDegrees;
    private long maxDuration;
    private final Random random;
    /**
     * True while passes head left toward movingRange.left; it flips only when x lands exactly on
     * one of the two horizontal limits.
     */
    private boolean atRightEdge;
    /**
     * True while the vertical motion runs upward; it toggles when y crosses the bottom or top
     * limit.
     */
    private boolean reachedBottom;
    private ValueAnimator animator;
    private LifecycleObserver lifecycleObserver;
    /**
     * Set by detach and cleared by dismiss; when it is set, a finished pass does not restart and
     * resets dismissed instead.
     */
    private boolean detached;
    /**
     * Guards dismiss so repeated calls, including the one from setVisibility(VISIBLE) inside show,
     * do not start a second cycle.
     */
    private boolean dismissed;
    /**
     * Range in parent coordinates that positions are chosen within; when empty, it is filled from
     * the parent's visible area on first show.
     */
    private final Rect movingRange;

    public QfqFloatLayout(@NonNull Context context) {
        this(context, null);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        random = new Random();
        // Only an initial value; each pass picks a new angle in startAnimation.
        angleDegrees = 60;  // 控制角度
        maxDuration = 5000;
        movingRange = new Rect();
        // Raises the drawing elevation so the moving view draws above siblings with lower z.
        setTranslationZ(10);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling with detached set ends the running pass without restarting it once the view
        // has left the window.
        detach();
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMovingRange(Rect movingRange) {
        // Null or empty rectangles are ignored and the previous range is kept.
        if (movingRange != null && !movingRange.isEmpty()) {
            this.movingRange.set(movingRange);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any non-visible state stops motion; becoming visible clears detached and starts a cycle
        // unless one is already running.
        if (visibility != View.VISIBLE) {
            detach();
        } else {
            detached = false;
            dismiss(false);
        }

    }

    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            // The stored observer is removed from the lifecycle passed in before a new one
            // replaces it.
            if (lifecycleObserver != null) {
                // 先移除之前绑定的
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = (LifecycleEventObserver) (source, event) -> onLifecycleChanged(source, event);
            // 绑定新的
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    public boolean isAnimating() {
        // A paused animator still reports isRunning, so the paused check is needed to return false
        // while the lifecycle is paused.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    /**
     * 停止动画
     */
    public void detach() {
        // Set before cancel because cancelling triggers the end listener, which reads this flag to
        // choose between restarting and resetting dismissed.
        detached = true;
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * 显示view并开始移动动画，已开始时不重复执行<br>
     *
     * @param withVisibility 为true：先隐藏，随机选择位置后再显示<br>
     * 为false：移动到右上角后开始动画
     */
    public void dismiss(boolean withVisibility) {
        if (dismissed) { return; }
        dismissed = true;
        // 1 改变visibility方式显示
        if (withVisibility) {
            // 先隐藏，在父layout中重新选择位置后再显示
            setVisibility(View.INVISIBLE);
        }
        // setVisibility(INVISIBLE) above runs detach, which sets detached; clearing it here lets
        // the deferred layout callback and the first pass proceed.
        detached = false;
        // 2 在父layout中重新选择位置
        if (movingRange.isEmpty()) {
            // 等待布局完成后再确定移动范围，只执行一次
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removed at once so only the first layout after this call positions the view.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // If detach ran before layout finished, nothing starts and dismissed is
                    // cleared so a later dismiss can run again.
                    if (detached) {
                        dismissed = false;
                        return;
                    }
                    show(withVisibility);
                }
            });
        } else {
            show(withVisibility);
        }
    }

    /**
     * 改变红包出现时的位置
     * @param randomPosition 是否使用随机位置
     *                       <br>为true：随机选择view在父View中的位置
     *                       <br>为false：移动到右上角
     */
    private void show(boolean randomPosition) {
        // 1 确定移动范围
        ensureMovingRange();
        // Positioning reads getWidth and getHeight, so it only works after layout; that is why
        // dismiss may defer this call.
        if (randomPosition) {
            // 1-1 选择view在父View中的位置
            randomizePosition();
        } else {
            moveToEdge();
        }
        // 2 显示view
        setVisibility(View.VISIBLE);
        // 3 开始动画
        startAnimation();
    }

    /**
     * 随机选择x和y坐标
     */
    private void randomizePosition() {
        // 1. 获取自身宽高和父 View 的范围
        int layoutWidth = getWidth(); // 当前 View 宽度
        int layoutHeight = getHeight(); // 当前 View 高度
        // Example: range width 1080 and view width 200 give maxX 880, so x becomes
        // movingRange.left plus a value in 0..879; a view at least as wide as the range keeps its
        // x.
        int maxX = movingRange.width() - layoutWidth; // X 轴最大值
        int maxY = movingRange.height() - layoutHeight; // Y 轴最大值

        // 2. 设置水平位置和垂直位置
        if (maxX > 0) {
            // 允许水平移动
            int newX = movingRange.left + random.nextInt(maxX); // 随机 X 坐标
            setX(newX);
        }

        if (maxY > 0) {
            // 允许垂直移动
            int newY = movingRange.top + random.nextInt(maxY); // 随机 Y 坐标
            setY(newY);
        }
    }

    /**
     * 移动到右上角
     */
    private void moveToEdge() {
        // 1. 获取自身宽高和父 View 的范围
        int layoutWidth = getWidth(); // 当前 View 宽度
        int layoutHeight = getHeight(); // 当前 View 高度
        // Uses right rather than width: with range right 1080 and view width 200 the view lands at
        // x 880, exactly the right limit that computeTargetX recognises.
        int maxX = movingRange.right - layoutWidth; // X 轴最大值
        int maxY = movingRange.bottom - layoutHeight; // Y 轴最大值

        // 2. 设置水平位置和垂直位置
        if (maxX > 0) {
            setX(maxX);
        }
        
        if (maxY > 0) {
            setY(movingRange.top);
        }
    }

    private void startAnimation() {
        // 1. 取消已有动画并释放资源
        if (movingRange.width() <= 0 || movingRange.height() <= 0) {
            return;
        }
        if (animator != null) {
            // Listeners are removed before cancelling so the old end listener does not start
            // another pass.
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }

        // 2. 设置起始位置
        startY = (int) getY();
        // 3. 随机生成角度
        angleDegrees = random.nextInt(40) + 30;

        // 4. 计算目标位置
        computeTargetX();
        if (startX == endX) {
            // No room to move across the range, so there is no pass to run.
            return;
        }
        // 6. 动画水平线性移动距离
        animator = ObjectAnimator.ofInt(startX, endX);
        int duration = Math.abs(startX - endX);
        int right = movingRange.right;
        int width = getWidth();
        // Duration grows with distance: 500 px gives 500 / 0.05 * 0.3 = 3000 ms, about 0.17 px per
        // ms.
        animator.setDuration((long) (duration / 0.05 * 0.3));
        animator.setInterpolator(new LinearInterpolator());

        // 5. 添加动画监听器
        animator.addUpdateListener(animation -> updatePosition(duration, animation));

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (detached) {
                    // 隐藏view需要重新选择view的位置，重置状态
                    dismissed = false;
                } else {
                    // Reached both when a pass hits its horizontal target and when it is cancelled
                    // at a vertical limit; the new pass starts from the current position with the
                    // updated flags.
                    startAnimation(); // 自动重走一次
                }
            }
        });

        // 7. 开始动画
        animator.start();
    }

    /**
     * Example with angle 60 (tangent about 1.73) and the view 100 px from startX: y moves about 57
     * px, down or up depending on reachedBottom.
     */
    private void updatePosition(int during, ValueAnimator animation) {

        // 1. 获取当前动画的线性值
        int linearValue = (Integer) animation.getAnimatedValue();
        int deltaX = 0;
        // 2. 更新 X 坐标
        setX(linearValue);

        if (atRightEdge) {
            // Both branches keep deltaX non-negative, so the vertical direction depends only on
            // reachedBottom.
            deltaX = startX - linearValue; // 计算偏移量
        } else {
            deltaX = linearValue - startX; // 计算偏移量
        }
        // 3. 使用切线计算垂直轨迹
        int currentY = 0;
        if (reachedBottom) {
            // 3.1 控制上移的step
            currentY = (int) (startY - deltaX / Math.tan(Math.toRadians(angleDegrees)));
        } else {
            // 3.2 下移，和上移反方向就行了
            currentY = (int) (startY + deltaX / Math.tan(Math.toRadians(angleDegrees)));
        }
        setY(currentY);
        // 4.1 检测垂直到达下边界
        if (!reachedBottom && currentY >= movingRange.bottom - getHeight()) {
            // 越过下面边界 立即回弹
            reachedBottom = true;
            // Ends this pass; the end listener begins a new one from this y heading upward, which
            // produces the bounce.
            animator.cancel();
        }
        // 4.2 检测垂直到达上边界
        if (reachedBottom && currentY <= movingRange.top) {
            // 越过上面边界 立即回弹
            reachedBottom = false;
            // Same bounce at the top limit, switching the next pass back to moving down.
            animator.cancel();
        }

    }

    /**
     * 确定移动的范围
     */
    private void ensureMovingRange() {
        // getLocalVisibleRect fills the range with the parent's visible area in its own
        // coordinates, the same space setX and setY use.
        if (movingRange.isEmpty()) {
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
        }
    }

    private void computeTargetX() {
        // 1. 获取自身宽高和父 View 的范围
        int layoutWidth = getWidth(); // 当前 View 宽度
        int right = movingRange.right; // 父view 右边界
        float currentX = getX(); // 当前点
        int minX = movingRange.left; // 父view 左边界

        // 2. 到达左右边界时重置方向
        if (currentX == minX) {
            atRightEdge = false;
        }
        if (currentX == (right - layoutWidth)) {
            atRightEdge = true;
        }

        int start = (int) currentX;
        int end;

        // 3. 开启移动  设置左右x
        startX = start;
        if (atRightEdge) {
            // 到达最右侧，向左
            end = minX;
        } else {
            // 向右
            end = right - layoutWidth;
        }

        // When start already equals end, startAnimation skips the pass.
        endX = end;
    }

    private void onLifecycleChanged(LifecycleOwner source, Lifecycle.Event event) {
        // ON_PAUSE freezes the animator mid-pass and ON_RESUME continues it; other events are
        // ignored.
        if (Lifecycle.Event.ON_RESUME == event) {
            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
    }

    public void pauseAnimation() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

}
