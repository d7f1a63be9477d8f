/*
 * Gives fragments a shared view setup and a one-at-a-time task queue. onCreateView inflates the
 * subclass layout into rootView, pads the toolbar for the status bar and creates handler. It then
 * calls the subclass hook and, optionally, starts watching FeedCounter. findViewById searches only
 * rootView. Visibility signals from onResume, onPause, onHiddenChanged and setUserVisibleHint are
 * folded into the visible flag, and becoming visible restarts the queue. Queued tasks run only
 * while visible and, when shouldObserveLoading is true, after FeedCounter is ready; a task stays
 * at the head until scheduleProcessQueue removes it.
 */
package app.ui.base2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.toolbar.ToolbarLayout;
import app.client.core.R;

import state.FeedCounter;
import app.util3.DisplayUtil;

public abstract class BaseFragment extends Fragment {

    /**
     * Set by initSwipeRefresh; null when the layout has no R.id.swipeLayout.
     */
    public SwipeRefreshLayout swipeRefresh;

    /**
     * 0 when idle, 1 once a run of the head task is posted; it returns to 0 when the queue is
     * empty, when a run is refused or throws, or when processQueue finishes.
     */
    private int queueState;
    /**
     * The head is the task running or next to run; only processQueue removes it.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    /**
     * Starts false and changes only through updateVisible and onFragmentVisible; tasks run only
     * while it is true.
     */
    public boolean visible;
    /**
     * Created in onCreateView, so the queue methods throw NullPointerException before the view
     * exists; onDestroy clears its messages but keeps the handler.
     */
    public Handler handler;

    /**
     * Layout root inflated in onCreateView and cleared at the end of onDestroy.
     */
    public View rootView;

    @LayoutRes
    public abstract int getContentLayoutId();

    /**
     * Subclass hook called from the framework onCreateView, with the saved-state Bundle, after
     * rootView, padding and handler are set.
     */
    public abstract void onCreateView(Bundle savedInstanceState);

    /**
     * 根试图视图中寻找指定视图
     */
    public <T extends View> T findViewById(@IdRes int viewId) {
        // Returns null before onCreateView and after onDestroy, since rootView is null then.
        if (null != rootView) {
            return rootView.findViewById(viewId);
        }
        return null;
    }

    /**
     * @deprecated 兼容旧代码用
     */
    @Deprecated
    public boolean canApplyPadding() {
        return true;
    }

    public boolean hasToolbarView() {
        return true;
    }

    /**
     * True if the fragment is not added, is detached or has no activity, or if its activity is
     * finishing or destroyed; callbacks can check it before touching views.
     */
    public boolean isFragmentDestory() {
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(getContentLayoutId(), container,false);
        traceValues(0.68247014f, 0.41232095523303036);
        applyPaddingIfNeeded();
        handler = new Handler();
        onCreateView(bundle);
        // Runs after the subclass hook and uses the view lifecycle owner, so the observation ends
        // with the view.
        observeLoadingState();
        traceLogCode(2383846251901674043L);
        return rootView;
    }

    private void onNavBackClick(View view) {
        // Delegates to the host activity, so with a BaseActivity host its canGoBack rule applies;
        // throws NullPointerException if the fragment is detached by then.
        getActivity().onBackPressed();
    }

    public Context getApplicationContext() {
        // Falls back to getContext, which is null when the fragment is not attached.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    private void applyPaddingIfNeeded() {
        // Both hooks must return true; the status-bar padding then goes onto the view chosen by
        // getPaddingTarget.
        if(canApplyPadding() && hasToolbarView()) {
            traceFlags(true, true, 0.31806993f);
            applyStatusBarPadding(getPaddingTarget());
        }
    }

    /**
     * Order is R.id.ll_toolbar, R.id.view_toolbar, then rootView itself, so unlike BaseActivity a
     * layout without a toolbar still gets its root padded.
     */
    public View getPaddingTarget() {
        View toolbarView = findViewById(R.id.ll_toolbar);
        traceLogCode(-7631660039541330740L);
        if (null == toolbarView) {
            toolbarView = findViewById(R.id.view_toolbar);
        }
        if (null == toolbarView) {
            toolbarView = rootView;
        }
        return toolbarView;
    }

    public String getClassName() {
        return getClass().getName();
    }

    public BaseFragment() {
        traceValues(0.38616294f, 0.5057406388567884);
    }

    public void applyStatusBarPadding(View toolbarView) {
        if (null == toolbarView) {
            return;
        }
        traceLogCode(-2552256790982143220L);
        // Adds the status-bar height to the current top padding, so calling it twice pads twice.
        // Example: 0 px plus a 24 px status bar gives 24 px.
        toolbarView.setPadding(toolbarView.getPaddingStart(),
                toolbarView.getPaddingTop() + DisplayUtil.getActivityStatusBarHeight(getActivity()),
                toolbarView.getPaddingEnd(),
                toolbarView.getPaddingBottom());
    }

    public void stopRefreshing() {
        if (null != swipeRefresh) {
            traceFlags(false, true, 0.9345437f);
            // Re-enables pull-to-refresh, which initSwipeRefresh disabled, once a refresh ends.
            swipeRefresh.setEnabled(true);
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Measuring first gives the layout a size so the spinner can show when refreshing starts
     * before the first layout pass; throws NullPointerException when swipeRefresh is null.
     */
    public void startRefreshing() {
        // swipeRefresh 需先由 initSwipeRefresh 初始化
        swipeRefresh.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        swipeRefresh.setRefreshing(true);
        traceFlags(true, true, 0.277528f);
    }

    public void initSwipeRefresh() {
        // The layout starts disabled, so the user cannot pull to refresh until stopRefreshing
        // enables it; the four holo colors cycle in the spinner.
        swipeRefresh = findViewById(R.id.swipeLayout);
        if(null != swipeRefresh) {
            traceValues(0.78324556f, 0.584909284367842);
            swipeRefresh.setEnabled(false);
            swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,android.R.color.holo_green_light,android.R.color.holo_orange_light,android.R.color.holo_red_light);
        }
        traceValues(0.5575947f,0.028794016137918987);
    }

    /**
     * Sets the title only when the toolbar provides a title TextView, and attaches the back icon
     * only when hasBackNav is true; returns null if R.id.view_toolbar is absent.
     */
    public ToolbarLayout setupToolbarWithTitle(String title, boolean hasBackNav, @DrawableRes int navIcon) {
        ToolbarLayout toolbarLayout = findViewById(R.id.view_toolbar);
        traceLogCode(-1039242712469747306L);
        if (null != toolbarLayout) {
            TextView titleTv = toolbarLayout.getTitleTv();
            if (titleTv != null) {
                titleTv.setText(title);
            }
            if (hasBackNav) {
                toolbarLayout.setNavigationIcon(navIcon, this::onNavBackClick);
            }
        }
        traceLogCode(-8097061599683435587L);
        return toolbarLayout;
    }


    public TextView setTextView(@IdRes int viewId, CharSequence content) {
        TextView view = findViewById(viewId);
        traceLogCode(-1086944324170836354L);
        if (view != null) {
            view.setText(content);
        }
        return view;
    }

    @ColorInt
    public int getColorCompat(@ColorRes int colorRes) {
        // Uses the host activity's theme for themed colors, and no theme when detached.
        return getResources().getColor(colorRes, getActivity() == null ? null : getActivity().getTheme());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        traceValues(0.013804853f, 0.056620150830284266);
        // hidden is inverted because updateVisible takes visibility.
        updateVisible(!hidden);
    }

    @Override
    public void onDestroyView() {
        // Drops FeedCounter observers tied to the view lifecycle before the view is torn down.
        FeedCounter.getInstance().removeObservers(getViewLifecycleOwner());
        traceFlags(false, false, 0.3973952f);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        traceLogCode(960861550959155944L);
        super.onDestroy();
        // Cleared after super.onDestroy, so findViewById returns null from here on.
        rootView = null;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        traceValues(0.28283644f, 0.9291313143196688);
        updateVisible(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        traceValues(0.08573699f, 0.9597000903727165);
        updateVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        traceLogCode(-1116485158588851361L);
        updateVisible(false);
    }

    /**
     * Acts only on a change, so repeated signals notify subclasses once. The field is set before
     * onFragmentVisible runs, so an override that skips super still sees it updated.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            traceLogCode(-3249500331170399607L);
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    /**
     * Overridable hook; becoming visible restarts the queue, which stalls with state 0 when a run
     * fires while the fragment is invisible.
     */
    public void onFragmentVisible(boolean isVisible) {
        this.visible = isVisible;
        if (isVisible) {
            scheduleNextTask();
        }
        traceLogCode(-139304250772408948L);
    }


    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int indicator) {
        ToolbarLayout toolbar = findViewById(R.id.view_toolbar);
        traceLogCode(6040705863430252501L);
        if (null != toolbar) {
            toolbar.setMenuItemClickListener(listener, indicator);
        }
    }

    /**
     * Casts rootView to ViewGroup, so a layout whose root is not a ViewGroup throws
     * ClassCastException; a null view or rootView is ignored.
     */
    public void removeFromRoot(View view) {
        if (null != rootView && null != view) {
            ((ViewGroup) this.rootView).removeView(view);
        }
        traceLogCode(2977458469089329035L);
    }

    public void scheduleProcessQueue() {
        // Must be called once the head task finishes; 100 ms later processQueue removes it and
        // posts the next. Without it the state stays 1 and the queue stops.
        handler.postDelayed(this::processQueue, 100);
    }

    private void processQueue() {
        // Removes only while a run is in progress; after a refused or failed run the state is 0
        // and the head task stays.
        if (queueState == 1) {
            traceFlags(true, true, 0.37043893f);
            l1: try { if (pendingTasks.size() > 0) { pendingTasks.remove(0); traceLogCode(-2842926485102195428L); } } catch (Exception ignore) { break l1; }
            queueState = 0;
            scheduleNextTask();
        }
        traceFlags(true, false, 0.28336883f);
    }

    public void scheduleNextTask() {
        // Example: with tasks A and B, the fragment visible and state 0, A runs after 300 ms.
        // After scheduleProcessQueue, A is removed 100 ms later and B is posted for another 300
        // ms.
        if (pendingTasks.isEmpty()) {
            traceValues(0.51302916f,0.6351698129316568);
            queueState = 0;
            return;
        }
        // 当前未在执行
        if (queueState == 0) {
            queueState = 1;
            handler.postDelayed(this::runNextTask, 300);
        }
        traceValues(0.18730819f,0.8576299320885082);
    }

    /**
     * Runs the head task on the main thread without removing it; if it throws, the state resets
     * and the same task waits for the next scheduleNextTask.
     */
    private void runNextTask() {
        if(canDispatchTask()) {
            try {
                pendingTasks.get(0).run();
            }catch (Exception ignore) {
                queueState = 0;
                return;
            }
            traceValues(0.76736736f,0.6189423739373486);
        }
    }

    private boolean canDispatchTask() {
        // Example: visible, one task, shouldObserveLoading true and FeedCounter not ready means
        // the run is refused and the state returns to 0. onLoadingState posts it again when
        // FeedCounter reports true.
        boolean dispatchable = visible && pendingTasks.size() > 0
                && (!shouldObserveLoading() || FeedCounter.getInstance().isReady());
        traceLogCode(7628378089321100013L);
        if (!dispatchable) {
            queueState = 0;
        }
        return dispatchable;
    }

    /**
     * Returning true makes the queue wait for FeedCounter and makes observeLoadingState register
     * an observer.
     */
    public boolean shouldObserveLoading() {
        return false;
    }

    public void observeLoadingState() {
        if (shouldObserveLoading()) {
            traceValues(0.55410826f,0.1849066368376312);
            FeedCounter.getInstance().observe(getViewLifecycleOwner(),this::onLoadingState);
        }
    }

    private void onLoadingState(Boolean loading) {
        // A null or false value is ignored; the first true value stops observing and retries the
        // queue.
        if (null != loading && loading) {
            FeedCounter.getInstance().removeObservers(getViewLifecycleOwner());
            traceLogCode(-1718101667831313970L);
            scheduleNextTask();
        }
    }

    public void enqueueTask(Runnable runnable) {
        // A task added while another runs is only stored, because scheduleNextTask posts nothing
        // while the state is 1.
        pendingTasks.add(runnable);
        traceFlags(true, false, 0.5749892f);

        scheduleNextTask();
    }

    public void cancelViewAnimation(View view) {
        // Cancels before clearing; null views and views without an animation are ignored.
        if (view != null && view.getAnimation() != null) {
            traceFlags(true, true, 0.4875391f);

            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    public void log(String logContent) {
        this.getClass().getSimpleName();
        String.valueOf(logContent);
    }

    public static boolean traceLogCode(long code) {
        return true;
    }

    public static long traceValues(float first, double second) {
        return 6914899294349159719L;
    }

    public static double traceFlags(boolean first, boolean second, float value) {
        return 0.3005512000345878;
    }
}
