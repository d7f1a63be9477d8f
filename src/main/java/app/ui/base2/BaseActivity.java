/*
 * Provides the common setup for the app's activities. onCreate configures an edge-to-edge window
 * and fixes the orientation, then inflates the subclass layout. It then applies background,
 * status-bar padding and toolbar before handing off to initPage. Subclasses steer this by
 * overriding the boolean and value hooks such as hasToolbar, canGoBack and getBackgroundColors. A
 * small queue runs Runnables one at a time on the main thread through handler, only while the
 * activity is resumed. A task stays at the head until scheduleQueueAdvance removes it, so each
 * task must lead to that call for the next one to start.
 */
package app.ui.base2;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.ui.toolbar.ToolbarLayout;
import app.client.core.R;

import app.util3.GradientUtil;
import app.util3.DisplayUtil;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Runnables waiting to run, oldest first; index 0 is the task running or next to run, and only
     * advanceQueue removes it.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * 0 when no run is posted or in progress, 1 once scheduleNextTask has posted runFirstQueued;
     * it returns to 0 when the queue empties, when the activity is paused at run time, when a task
     * throws, or when advanceQueue finishes.
     */
    private int queueState;
    /**
     * Starts true, so tasks queued before the first onResume wait until then; runFirstQueued
     * checks it when the delayed run fires, not when the task is queued.
     */
    public boolean paused = true;


    /**
     * Set in onCreate before applyStatusBarPadding, which reads it to get the activity for the
     * status-bar height.
     */
    public WeakReference<BaseActivity> activityRef;
    /**
     * 保持和原来的兼容,新的用activityRef即可
     */
    @Deprecated
    public WeakReference<BaseActivity> legacyActivityRef;

    /**
     * Created in onCreate, so enqueueTask and scheduleQueueAdvance throw NullPointerException if
     * called earlier; onDestroy clears its pending runs.
     */
    public Handler handler;

    /**
     * Inflated by onCreate through setContentView before the background, padding and toolbar are
     * applied.
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Called last in onCreate, after the layout, padding and toolbar exist, with the same Bundle
     * passed to onCreate (null on a fresh start).
     */
    public abstract void initPage(@Nullable Bundle bundle);

    /**
     * When true, both the enter animation in onCreate and the exit animation in finish are
     * replaced by no animation.
     */
    public boolean hasNoTransition() {
        return false;
    }

    /**
     * Only controls whether setupToolbar attaches the back icon; padding and background do not
     * depend on it.
     */
    public boolean hasToolbar() {
        return true;
    }

    /**
     * When true, getResources ignores any system font scale other than 1.
     */
    public boolean shouldAdjustFontScale() {
        return true;
    }

    /**
     * Both this and isStatusPaddingEnabled must return true for applyStatusBarPadding to do
     * anything.
     */
    public boolean shouldApplyStatusPadding() {
        return true;
    }

    /**
     * When false, the back key is consumed and onBackPressed does nothing, which also disables the
     * toolbar back icons since they call onBackPressed.
     */
    public boolean canGoBack() {
        return true;
    }

    @Deprecated
    public boolean isStatusPaddingEnabled() {
        return true;
    }

    /**
     * onCreate requests this value unless the window is translucent on API 26.
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Null or empty keeps the layout's own background; one color gives a solid fill, two or more a
     * gradient, see applyBackground.
     */
    public int[] getBackgroundColors() {
        return null;
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle bundle) {
        // overridePendingTransition(0, 0) here suppresses this activity's enter animation.
        if (hasNoTransition()) {
            overridePendingTransition(0, 0);
        }
        // Window flags are set before super.onCreate. The layout is drawn behind the status bar,
        // and the bar is colored with getThemeColor instead of being translucent.
        Window window = getWindow();
        if (null != window) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getThemeColor());
        }
        super.onCreate(bundle);
        legacyActivityRef = new WeakReference<>(this);
        activityRef = new WeakReference<>(this);
        // The handler is bound to the thread running onCreate, the main thread, so queued tasks
        // run there.
        handler = new Handler();
        // On API 26 with a translucent window, the orientation stored in the activity info is
        // forced to unspecified, because the overridden setRequestedOrientation is a no-op in that
        // case. Elsewhere the default orientation is requested only when it differs from the
        // current request.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            forceUnspecifiedOrientation();
        } else if (getRequestedOrientation() != getDefaultOrientation()) {
            setRequestedOrientation(getDefaultOrientation());
        }
        // Order matters: background, padding and toolbar look up views from this layout, and
        // initPage runs after them so the subclass sees the final padding.
        setContentView(getLayoutId());
        applyBackground();
        applyStatusBarPadding();
        setupToolbar();
        initPage(bundle);
    }

    private void applyStatusBarPadding() {
        // Adds the status-bar height on top of the existing top padding and is not idempotent, so
        // a second call adds the height again. Example: top padding 8 px and a 24 px status bar
        // give 32 px.
        if (!isStatusPaddingEnabled() || !shouldApplyStatusPadding()) {
            return;
        }
        // Preference order is R.id.ll_toolbar, then R.id.view_toolbar, then the first child of the
        // content frame if it is a ViewGroup; a plain View as layout root gets no padding.
        View targetView = findToolbarContainer();
        if (null == targetView) {
            ViewGroup contentLayout = ((ViewGroup) findViewById(android.R.id.content));
            if (contentLayout.getChildCount() > 0) {
                View rootView = contentLayout.getChildAt(0);
                if (rootView instanceof ViewGroup) {
                    targetView = rootView;
                }
            }
        }
        if (null == targetView) {
            return;
        }
        targetView.setPadding(targetView.getPaddingStart(),
                targetView.getPaddingTop() + DisplayUtil.getActivityStatusBarHeight(activityRef.get()),
                targetView.getPaddingEnd(),
                targetView.getPaddingBottom());
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Passing null removes every posted run, so pending runFirstQueued and advanceQueue
            // calls never fire after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * Reads the platform's internal Window styleable array and calls the hidden
     * ActivityInfo.isTranslucentOrFloating through reflection. If either lookup or the call
     * throws, the stack trace is printed and the window is reported as not translucent.
     */
    private boolean isWindowTranslucent() {
        boolean res = false;
        try {
            TypedArray typedArray = obtainStyledAttributes((int[]) (Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null)));
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            res = (Boolean) method.invoke(null, typedArray);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Writes SCREEN_ORIENTATION_UNSPECIFIED into the private mActivityInfo field of Activity. It
     * returns false after printing the stack trace if the field cannot be read or written;
     * onCreate ignores the result.
     */
    private boolean forceUnspecifiedOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode && !canGoBack()) {
            // return true stop the event without executing the default logic in Activity onKeyDown
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Back presses are dropped entirely while canGoBack is false.
        if (canGoBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the activity paused so a queued run that fires later returns without running the
        // task.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Restarts the queue; if a run was skipped while paused, queueState was reset to 0, so the
        // head task is posted again here.
        scheduleNextTask();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Activity 在透明背景状态下会出现 Only fullscreen activities can request orientation 问题,
        // 所以强制屏蔽这个方法
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            // Same API 26 translucent case as in onCreate; every orientation request, including
            // ones from subclasses, is dropped.
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * @deprecated 兼容用
     */
    @Deprecated
    public boolean isClosing() {
        // Same result as isDestroyedOrFinishing.
        return isFinishing() || isDestroyed();
    }

    public boolean isDestroyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }

    /**
     * 任务会累积, 并按加入顺序依次执行.
     *
     * @param task 要执行的任务
     */
    public void enqueueTask(Runnable task) {
        // A task added while another runs is only stored, because scheduleNextTask sees queueState
        // 1 and posts nothing.
        pendingTasks.add(task);
        scheduleNextTask();
    }

    /**
     * Runs the head task without removing it. If the task throws, queueState goes back to 0, and
     * the next enqueueTask or onResume retries the same task; nothing retries it automatically.
     */
    private void runFirstQueued() {
        if (hasPendingWork()) {
            try {
                // 直接 runnable.run, 内容会在主线程中执行
                pendingTasks.get(0).run();
            } catch (Exception ignored) {
                queueState = 0;
            }
        }
    }

    public void scheduleNextTask() {
        // Example: with tasks A and B queued and state 0, A runs 300 ms later. The state stays 1
        // until scheduleQueueAdvance's delayed advanceQueue removes A, which resets the state and
        // posts B.
        if (pendingTasks.isEmpty()) {
            queueState = 0;
            return;
        }
        // 当前未在执行
        if (queueState == 0) {
            queueState = 1;
            // 延时 300 毫秒后执行队首任务
            handler.postDelayed(this::runFirstQueued, 300);
        }
    }

    private boolean hasPendingWork() {
        // Resetting the state here lets onResume or a later enqueueTask post the head task again.
        if (paused || pendingTasks.size() <= 0) {
            queueState = 0;
            return false;
        }
        return true;
    }

    // TODO: 检查一下 anim cancel 是不是会触发  cancel 和 end
    public void cancelViewAnimation(View viewToAnimate) {
        // Cancels the running animation before clearing it from the view; null views and views
        // without an animation are ignored.
        if (viewToAnimate != null && viewToAnimate.getAnimation() != null) {
            viewToAnimate.getAnimation().cancel();
            viewToAnimate.clearAnimation();
        }
    }

    /**
     * 延时 100 毫秒后移除队首任务并调度下一个
     */
    public void scheduleQueueAdvance() {
        // Must be called once a queued task is done, typically from within it. Without it the head
        // task is never removed and queueState stays 1, so no later task runs.
        handler.postDelayed(this::advanceQueue, 100);
    }

    private void advanceQueue() {
        // The state check makes this a no-op when the head task was skipped or threw, so the task
        // is kept in that case.
        if (queueState == 1) {
            // 移除第一个
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception ignored) {

                }
            }
            queueState = 0;
            scheduleNextTask();
        }
    }

    /**
     * 客制化颜色,在样式无法满足情况下使用
     */
    public int getThemeColor() {
        // Resolved through the overridden getResources, without a theme.
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * 客制化返回ICON,在样式无法满足情况下使用
     */
    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    /**
     * Attaches the back icon only when the ToolbarLayout exists and hasToolbar is true; returns
     * the found toolbar, possibly null, either way.
     */
    public ToolbarLayout setupToolbar() {
        ToolbarLayout toolbar = findViewById(R.id.view_toolbar);
        if (null != toolbar && hasToolbar()) {
            toolbar.setNavigationIcon(getBackIconRes(), this::onToolbarBackClick);
        }
        return toolbar;
    }

    public View findToolbarContainer() {
        // 找不到再找 ToolbarLayout
        View toolbarView = findViewById(R.id.ll_toolbar);
        if (null == toolbarView) {
            toolbarView = findViewById(R.id.view_toolbar);
        }
        return toolbarView;
    }

    /**
     * Replaces all system UI visibility flags while keeping the layout-behind-status-bar flags
     * from onCreate; true adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws dark status-bar icons.
     */
    public void setLightStatusBar(boolean isLight) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (isLight) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
    }

    /**
     * Returns the view found, or null when the id is not in the layout, in which case nothing is
     * set.
     */
    public TextView setTextById(@IdRes int viewId, CharSequence content) {
        TextView view = findViewById(viewId);
        if (view != null) {
            view.setText(content);
        }
        return view;
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int indicator) {
        ToolbarLayout toolbar = findViewById(R.id.view_toolbar);
        if (null != toolbar) {
            toolbar.setMenuItemClickListener(listener, indicator);
        }
    }

    private void onToolbarBackClick(View v) {
        onBackPressed();
    }

    /**
     * Prefers the ToolbarLayout with R.id.view_toolbar and falls back to a plain Toolbar with
     * R.id.toolbar. Both routes end in onBackPressed, so canGoBack still applies.
     */
    public void setupBackNavigation() {
        ToolbarLayout toolbarLayout = findViewById(R.id.view_toolbar);
        if (null != toolbarLayout) {
            toolbarLayout.setNavigationIcon(getBackIconRes(), this::onToolbarNavClick);
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (null != toolbar) {
                toolbar.setNavigationIcon(getBackIconRes());
                toolbar.setNavigationOnClickListener(this::onNavIconClick);
            }
        }
    }

    /**
     * Mirrors setupBackNavigation: it hides the icon on the ToolbarLayout, or removes both icon
     * and listener from the plain Toolbar.
     */
    public void clearToolbarNav() {
        ToolbarLayout toolbarLayout = findViewById(R.id.view_toolbar);
        if (null != toolbarLayout) {
            toolbarLayout.hideNavigationIcon();
        } else {
            Toolbar toolbar = findViewById(R.id.toolbar);
            if (null != toolbar) {
                toolbar.setNavigationIcon(null);
                toolbar.setNavigationOnClickListener(null);
            }
        }
    }

    private void onToolbarNavClick(View v) {
        onBackPressed();
    }

    private void onNavIconClick(View v) {
        onBackPressed();
    }

    public void applyBackground() {
        int[] backgroundColors = getBackgroundColors();
        // One color is used as a solid fill and also as the status-bar color. With two or more,
        // GradientUtil builds the background and the status bar is set to 0, a fully transparent
        // color, so the gradient shows behind it.
        if (null != backgroundColors && backgroundColors.length > 0) {
            View content = findViewById(android.R.id.content);
            if (backgroundColors.length == 1) {
                content.setBackgroundColor(backgroundColors[0]);
            } else {
                content.setBackground(GradientUtil.createGradient(backgroundColors));
            }
            if (null != getWindow()) {
                getWindow().setStatusBarColor(backgroundColors.length == 1 ? backgroundColors[0] : 0);
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the override replaces the exit animation.
        if (hasNoTransition()) {
            overridePendingTransition(0, 0);
        }
    }

    /**
     * @deprecated 以前的标题获取方式
     */
    @Deprecated
    public String getLegacyTitle() {
        return null;
    }

    @Override
    public Resources getResources() {
        // setToDefaults gives a fontScale of 1, so the context built from it yields resources
        // whose text sizes ignore the user's setting. For example, at fontScale 1.3, sp sizes
        // resolve as at 1.0. A new context is created on each call while the scale differs.
        if (shouldAdjustFontScale() && super.getResources().getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            return createConfigurationContext(newConfig).getResources();
        }
        return super.getResources();
    }

    public String getClassName() {
        return getClass().getName();
    }

    public static void traceLogCode(long code) {
    }
}
