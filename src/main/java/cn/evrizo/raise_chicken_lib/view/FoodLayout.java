/*
 * Spawns food icons inside this layout and moves each one from the bottom edge up to the top,
 * fading it near the top and removing it there. dropFood adds one icon, while startDropping adds
 * four, 200 ms apart, by posting each drop to the UI thread from an RxJava timer. Each icon gets
 * its own ValueAnimator, driven by PointEvaluator on an accelerate-decelerate curve, whose update
 * listener moves the view. Running animators are kept in a shared list, and OnEndListener is told
 * when that list empties. Positions come from the size cached in onMeasure, so drops need the view
 * measured first.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import io.reactivex.annotations.NonNull;

import vch.qfq.raise_chicken_lib.R;

public class FoodLayout extends RelativeLayout {

    private static final String TAG = "FoodLayout";

    private Drawable icon;
    /**
     * Holds a single drawable, and addFallingFood always uses index 0.
     */
    private Drawable[] icons;
    private Interpolator[] interpolators;
    private int iconWidth;
    private int iconHeight;
    /**
     * Cached in onMeasure. Both stay 0 until the first measure pass.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * Created on the first drop. It holds one entry per running animation, so its size works as a
     * count of icons still moving.
     */
    private List<ValueAnimator> animators;
    private OnEndListener endListener;
    private LayoutParams layoutParams;
    private Random random;
    private Runnable dropTask;

    public FoodLayout(Context context) {
        this(context, null);
    }

    public FoodLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoodLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        random = new Random();
        init();
    }

    public void setEndListener(OnEndListener listener) {
        this.endListener = listener;
    }

    private void init() {

        initIcons();
        initInterpolators();

        // One LayoutParams instance is shared by every spawned icon. Bottom alignment only sets
        // the starting layout slot, because setX and setY in the update listener take over the
        // position.
        layoutParams = new LayoutParams(iconWidth, iconHeight);
        layoutParams.addRule(ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);

        dropTask = new Runnable() {
            @Override
            public void run() {
                triggerDrop(FoodLayout.this);
            }
        };
    }

    private void initIcons() {
        icon = getContext().getResources().getDrawable(R.drawable.food_icon);
        icons = new Drawable[] {
                icon,
        };
        // Converted from dp to pixels, so at density 3 each icon is 90 by 90 px.
        iconWidth = SizeUtils.dp2px(30);
        iconHeight = SizeUtils.dp2px(30);
    }

    private void initInterpolators() {
        interpolators = new Interpolator[]{
                new LinearInterpolator(),
                new AccelerateDecelerateInterpolator(),
                new AccelerateInterpolator(),
                new DecelerateInterpolator()
        };
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    public void dropFood() {
        addFallingFood();
    }

    public void startDropping() {

        // intervalRange emits the values 0 to 3, the first at once and the rest every 200 ms, so
        // drops happen at 0, 200, 400 and 600 ms. Emissions arrive on RxJava's timer scheduler,
        // which is why each drop is posted to the main thread before addView runs.
        Observable
                .intervalRange(0, 4, 0, 200, TimeUnit.MILLISECONDS)
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Long value) {
                        ThreadUtils.runOnUiThread(()->dropOnUi());
                    }

                    private void dropOnUi() {
                        triggerDrop(FoodLayout.this);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Delegates to addFallingFood. It is used by dropTask and by the timer in startDropping.
     */
    public static void triggerDrop(FoodLayout layout) {
        layout.addFallingFood();
    }

    private void addFallingFood() {
        final ImageView iconView = new ImageView(getContext());
        iconView.setImageDrawable(icons[0]);
        iconView.setLayoutParams(layoutParams);
        iconView.setRotation(30f);

        //添加到ViewGroup
        addView(iconView);

        // The view is already attached by this point, so the first update frame can position it.
        if (animators == null) {
            animators = new ArrayList<>();
        }

        ValueAnimator animator = createFallAnimator(iconView);
        // AnimatorListenerAdapter是实现的AnimatorListener的一个子类
        // 当某个动画完成的时候，会执行这个子类的onAnimationEnd方法,并移除Anim动画
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the oldest entry rather than this animator. Every animator lasts 800 ms
                // and is started in list order, so each end shrinks the count by one. onFinish
                // fires each time the count returns to zero, which can happen again for a later
                // batch.
                animators.remove(0);
                if (animators.size() <= 0 && endListener != null) {
                    endListener.onFinish();
                }
            }
        });
        // Added before start so the count includes this animation by the time it can end.
        animators.add(animator);
        animator.start();
    }

    /**
     * 随机生成一个起始点，生成的x,y的范围不能超过view的宽度和高度
     */
    private PointF randomStartPoint(int num) {
        PointF startPoint = new PointF();
        if (num == 1) {
            startPoint.x = random.nextInt(viewWidth / 2 - iconWidth);
            startPoint.y = random.nextInt(viewHeight / 2 - iconHeight) + (viewHeight / 2);
        } else if (num == 2) {
            startPoint.x = random.nextInt(viewWidth / 2 - iconWidth) + (viewWidth / 2);
            startPoint.y = random.nextInt(viewHeight / 2 - iconHeight);
        }
        return startPoint;
    }

    /**
     * 创建属性动画
     */
    private ValueAnimator createFallAnimator(final ImageView iconView) {

        // Starts at x 0 with the icon's top one icon-height above the bottom edge and ends at y 0.
        // For example, with viewHeight 1000 and iconHeight 90, y runs from 910 to 0.
        PointF startPoint = new PointF(0, viewHeight - iconHeight);
        PointF endPoint = new PointF(0, 0);
        ValueAnimator animator = ValueAnimator.ofObject(new PointEvaluator(), startPoint, endPoint);
        animator.setInterpolator(interpolators[1]);

        // 属性动画的值发生改变时执行
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF animatedValue = (PointF) animation.getAnimatedValue();
                iconView.setX(animatedValue.x);
                iconView.setY(animatedValue.y);
                // Fades only within the top icon-height. With y starting at 910, y drops below 90
                // once the interpolated fraction passes about 0.9, giving alpha near 0.2 that
                // falls to 0.1 at the end.
                if (animatedValue.y < iconHeight) {
                    iconView.setAlpha(1f - animation.getAnimatedFraction() + 0.1f);
                }
                // y reaches 0 only on the final frame. If the view was never measured, viewHeight
                // is 0 and the start y is negative, so the icon is removed on the first frame.
                if (animatedValue.y <= 0) {
                    removeView(iconView);
                }
            }
        });

        animator.setTarget(iconView);
        // 800 ms per icon, which sets how long the animators list stays non-empty.
        animator.setDuration(800);
        return animator;
    }

    /**
     * 为动画添加自定义的估值器
     */
    public class PointEvaluator implements TypeEvaluator<PointF> {

        public PointEvaluator(PointF startPoint, PointF endPoint) {
        }

        public PointEvaluator() {
        }

        /**
         * 自定义返回的对象类型PointF
         * @param fraction  动画进行的百分比
         * @param startValue    开始坐标
         * @param endValue  结束坐标
         */
        @Override
        public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
            PointF pointF = new PointF();
            // Scales the start by the remaining fraction and adds the end. With the end at (0,0),
            // as used here, this is a straight line: fraction 0.5 from y 910 gives 455.
            pointF.x = startValue.x * (1 - fraction) + endValue.x;
            pointF.y = startValue.y * (1 - fraction) + endValue.y;
            return pointF;
        }
    }

    /**
     * 创建显示的属性动画
     */
    private AnimatorSet createShowAnimator(ImageView iconView) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(iconView, "alpha", .3f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(iconView, "scaleX", .2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(iconView, "scaleY", .2f, 1f);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        // 同时执行动画
        set.playTogether(alpha, scaleX, scaleY);
        set.setTarget(iconView);
        return set;
    }

    /**
     * Called from onAnimationEnd on the animation thread whenever the last tracked animation
     * finishes.
     */
    public interface OnEndListener {
        void onFinish();
    }
}
