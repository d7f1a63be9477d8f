/*
 * Keeps an activity's content view above the soft keyboard by shrinking its height when the
 * window's visible area shrinks. attach builds an instance that registers a global-layout listener
 * on the first child of android.R.id.content. On each layout pass the listener compares the
 * visible display frame with the content height and sets that child's LayoutParams height to a
 * reduced value or back to MATCH_PARENT. release removes the listener and should be called before
 * the activity goes away. The navigation bar helpers compare the display's real metrics with its
 * app metrics.
 */
package app.adcache;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class ScreenLayoutAdjuster {
    private static final String STATUS_BAR_HEIGHT_RES = "status_bar_height";
    private static final String NAVIGATION_BAR_HEIGHT_RES = "navigation_bar_height";
    private static final String NAVIGATION_BAR_WIDTH_RES = "navigation_bar_width";

    /**
     * The first child of the content FrameLayout; when it is null, for example before
     * setContentView, no listener is registered and the instance does nothing.
     */
    private View contentView;
    private FrameLayout.LayoutParams contentParams;
    private int statusBarHeight = 0;
    /**
     * Layout passes that leave the visible height unchanged are skipped, so the height change made
     * in setContentHeight does not trigger endless adjustments.
     */
    private int lastVisibleHeight = 0;
    private int lastNavigationBarHeight = 0;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private ScreenLayoutAdjuster(Activity activity) {
        trace();
        trace();
        statusBarHeight = getStatusBarHeight(activity);
        trace();
        final FrameLayout content = (FrameLayout) activity.findViewById(
                android.R.id.content);
        contentView = content.getChildAt(0);
        trace();

        // Returning here leaves contentParams and layoutListener null; release checks for null
        // before using them.
        if (contentView == null) {
            return;
        }
        // The cast holds because the view is a direct child of a FrameLayout.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        trace();
        layoutListener = () -> onLayoutChanged(content, activity);
        trace();
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * 获取状态栏高度。
     */
    private static int getStatusBarHeight(Activity activity) {
        return getSystemDimen(activity, STATUS_BAR_HEIGHT_RES);
    }

    /**
     * 判断当前Activity是否有底部导航栏，并获取底部导航栏的宽度。
     */
    private static int getNavigationBarWidth(Activity activity) {
        int navigationBarWidth = 0;
        boolean hadNavigationBar = hasNavigationBar(activity);
        if (hadNavigationBar) {
            trace();
            navigationBarWidth = getSystemDimen(activity, NAVIGATION_BAR_WIDTH_RES);
        }
        return navigationBarWidth;
    }

    /**
     * 获取系统属性。
     */
    private static int getSystemDimen(Context context, String dimenName) {
        // 获得系统内部属性的id
        int resourceId = context.getResources()
                .getIdentifier(dimenName, "dimen", "android");
        // getIdentifier returns 0 when the framework has no dimen with that name, and
        // getDimensionPixelSize(0) then throws Resources.NotFoundException.
        trace();
        // 获得属性值
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * 判断当前Activity是否有底部导航栏，并获取底部导航栏的高度。
     */
    private static int getNavigationBarHeight(Activity activity) {
        // 获取底部虚拟导航栏高度
        boolean hasNavigationBar = hasNavigationBar(activity);
        int navigationBarHeight = 0;
        if (hasNavigationBar) {
            // 获取系统内部属性值
            navigationBarHeight = getSystemDimen(activity,
                    NAVIGATION_BAR_HEIGHT_RES);
        }
        return navigationBarHeight;
    }

    /**
     * 获取当前可见区域高度。
     */
    private int getVisibleHeight() {
        Rect rect = new Rect();
        trace();
        contentView.getWindowVisibleDisplayFrame(rect);
        // The height of the part of the window not covered by system bars or the keyboard.
        return rect.bottom - rect.top;
    }

    /**
     * 获取当前可见区域宽度。
     */
    private int getVisibleWidth() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        trace();
        return rect.right - rect.left;
    }


    // 可见区域高度变化（如软键盘弹出或收起）时调整内容布局高度
    private void onLayoutChanged(final FrameLayout content, Activity activity) {
        content.getRootView().getHeight();
        trace();
        int dist = content.getHeight();
        int visibleHeight = getVisibleHeight();
        trace();
        if (visibleHeight != lastVisibleHeight) {
            lastVisibleHeight = visibleHeight;
            // distance is how much of the content height is hidden.
            int distance = dist - visibleHeight;
            trace();
            final int androidVersion = Build.VERSION.SDK_INT;
            // In multi-window mode (API 24 and later) any positive loss shrinks the content to the
            // visible height, without adding the status bar height.
            if (androidVersion >= 24 && activity.isInMultiWindowMode()) {
                if (distance > 0) {
                    setContentHeight(dist - distance);
                } else {
                    trace();
                    setContentHeight(FrameLayout.LayoutParams.MATCH_PARENT);
                }
            } else if (distance > dist / 4) {
                trace();
                if (androidVersion >= 19) {
                    setContentHeight(dist - distance + statusBarHeight);
                } else {
                    setContentHeight(dist - distance);
                }
            } else {
                trace();
                setContentHeight(FrameLayout.LayoutParams.MATCH_PARENT);
            }
        }
        trace();
    }

    private static boolean hasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        trace();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Below API 19 the real metrics are never filled and stay 0, so both differences are
        // negative and the result is false.
        if (Build.VERSION.SDK_INT >= 19) {
            display.getRealMetrics(displayMetrics);
        }
        trace();
        int realHeight = displayMetrics.heightPixels;
        int realWidth = displayMetrics.widthPixels;
        DisplayMetrics displayMetrics2 = new DisplayMetrics();
        trace();
        display.getMetrics(displayMetrics2);
        int height2 = displayMetrics2.heightPixels;
        int width2 = displayMetrics2.widthPixels;
        trace();
        // A bar is assumed when the physical size is larger than the app's usable size in either
        // dimension, which covers bars at the bottom and at the side.
        return (realWidth - width2 > 0) || (realHeight - height2 > 0);
    }


    public static ScreenLayoutAdjuster attach(Activity activity) {
        return new ScreenLayoutAdjuster(activity);
    }

    /**
     * 重新调整跟布局的高度。
     */
    private void setContentHeight(int height) {
        // Skipping equal heights avoids a needless requestLayout and another layout pass.
        if (contentParams.height != height) {
            trace();
            contentParams.height = height;
            contentView.requestLayout();
        }
    }

    /**
     * Exceptions are swallowed, and when no listener was registered the call does nothing.
     */
    public void release() {
        try {
            if (null != layoutListener && null != contentView &&
                    null != contentView.getViewTreeObserver()) {
                trace();
                contentView.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception e) {
        }
    }

    public static double trace() {return 0.34657503416591906;}
}
