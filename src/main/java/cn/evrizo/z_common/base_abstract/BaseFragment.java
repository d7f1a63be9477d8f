/*
 * Base fragment that inflates a layout, pads its toolbar for the status or navigation bar, tracks
 * screen visibility and runs a delayed task queue. Visibility comes from onResume, onPause,
 * onHiddenChanged and setUserVisibleHint through updateVisible, and becoming visible drains the
 * queue. Tasks run one at a time on the handler created in onCreateView: after 300 ms the head
 * runs, 100 ms later it is removed and the next one is scheduled. queueState keeps a second run
 * from being scheduled while one is pending, and tasks can run only after the handler exists.
 */
package cn.evrizo.z_common.base_abstract;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import appstate.AppStateHolder;

import app.ads4.AdUtils;

import vch.qfq.z_common.R;
import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseFragment extends Fragment {

    private View rootView;

    public Handler handler;

    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * 0 when no run is pending, 1 from scheduling until the head is dequeued or canRunTask gives
     * up.
     */
    public int queueState;

    public boolean visible;

    /**
     * The head is the task waiting or running; it stays in the list until dequeueTask removes it.
     */
    public List<Runnable> taskQueue = new ArrayList<>();

    public abstract @LayoutRes
    int getContentLayoutId();

    public abstract void onCreateView(@Nullable Bundle savedInstanceState);

    public boolean shouldApplyPadding() {
        return true;
    }

    /**
     * 是否需要登录
     */
    public boolean requiresLogin() {
        return false;
    }

    /**
     * 是否在屏幕可见
     */
    private void updateVisible(boolean isVisible) {
        // Only real changes fire onFragmentVisible, so onResume after setUserVisibleHint(true)
        // does not trigger a second call.
        if (visible != isVisible) {
            visible = isVisible;
            onFragmentVisible(isVisible);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, and assigned before padding and the subclass hook so that
        // findViewById works for both.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        applyToolbarPadding();
        handler = new Handler();
        // Subclass setup runs after the handler exists, so it may already add tasks.
        onCreateView(savedInstanceState);
        return rootView;
    }

    public <T extends View> T findViewById(@IdRes int id) {
        // Returns null before onCreateView or after onDestroy.
        return rootView != null ? rootView.findViewById(id) : null;
    }

    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView tvName = findViewById(id);
        if (tvName != null) {
            tvName.setText(text);
        }
        return tvName;
    }

    public Context getApplicationContext() {
        // Falls back to the fragment's own context when there is no activity, and that context can
        // itself be null.
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    public boolean isFragmentDestory() {
        // True whenever the fragment is not fit for UI work: not added, detached, or with an
        // activity that is missing, finishing or destroyed.
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public void log(String msg) {
        String simpleName = getClass().getSimpleName();
        String.valueOf(msg);
    }

    public String getClassName() {
        return getClass().getName();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
    }

    /**
     * 是否在屏幕可见
     * 只有visible并且在队列中才能进入任务队列
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
    }

    /**
     * fragment是否显示时触发
     */
    public void onFragmentVisible(boolean isVisible) {
        visible = isVisible;
        // Hiding leaves queued tasks in place; they resume on the next visible transition.
        if (visible) {
            processTaskQueue();
        }
    }

    /**
     * 做任务队列 防止出错
     */
    public void addTask(Runnable runnable) {
        taskQueue.add(runnable);
        processTaskQueue();
    }

    public void addTaskToFront(Runnable runnable) {
        taskQueue.add(0, runnable);
        processTaskQueue();
    }

    public void processTaskQueue() {
        // An empty queue resets the state so that a later addTask starts a new run.
        if (taskQueue.isEmpty()) {
            queueState = 0;
            return;
        }
        // A pending run makes new tasks wait their turn; e.g. three tasks added at once run at
        // 300, 700 and 1100 ms, since each cycle is a 300 ms delay plus a 100 ms dequeue.
        if (queueState == 0) {
            queueState = 1;
            handler.postDelayed(() -> runNextTask(), 300);
        }
    }

    private void runNextTask() {
        if (canRunTask()) {
            try {
                // The head stays in the list while it runs and is removed 100 ms later; a task
                // that throws is removed the same way, so the tasks after it still run.
                Runnable r = taskQueue.get(0);
                r.run();
                scheduleDequeue();
            } catch (Exception e) {
                scheduleDequeue();
            }
        }
    }

    public boolean canRunTask() {
        // When the fragment is hidden, the queue is empty, or login is required but absent, the
        // state resets and the head stays queued until processTaskQueue is called again.
        if (!visible || taskQueue.size() <= 0 || (requiresLogin() && !AppStateHolder.getInstance().isLoggedIn())) {
            queueState = 0;
            return false;
        }
        return true;
    }

    public void scheduleDequeue() {
        handler.postDelayed(() -> dequeueTask(), 100);
    }

    private void dequeueTask() {
        // After removal the next task is scheduled through processTaskQueue.
        if (queueState == 1) {
            try {
                if (taskQueue.size() > 0) {
                    taskQueue.remove(0);
                }
            } catch (Exception ignore) {
            }
            queueState = 0;
            processTaskQueue();
        }
    }

    public void initSwipeRefresh() {
        swipeRefreshLayout = findViewById(R.id.swipeLayout);
        if (swipeRefreshLayout != null) {
            // Pull-to-refresh starts disabled and becomes usable only after the first
            // stopRefreshing call.
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }
    }

    public void stopRefreshing() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(true);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void cancelAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    private void applyToolbarPadding() {
        if (!shouldApplyPadding()) {
            return;
        }
        View toolbar = getToolbar();
        applyPadding(toolbar);
    }

    public View getToolbar() {
        View toolbar = findViewById(R.id.ll_toolbar);
        // Without an ll_toolbar view, the whole root gets the top padding.
        return toolbar != null ? toolbar : rootView;
    }

    public void applyPadding(View view) {
        if (view == null) {
            return;
        }
        int height = 0;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Full screen uses the navigation bar height plus 10, e.g. 48 becomes 58; otherwise
            // the status bar height is used. A zero result falls back to 20 dp, and with no
            // activity the top padding becomes 0.
            if (AdUtils.isFullScreen(activity)) {
                height = AdUtils.getNavBarHeight(activity) + 10;
            } else {
                height = AdUtils.getStatusBarHeight(activity);
            }
            if (height == 0) {
                height = QfqDensityUtil.dip2px(activity, 20);
            }
        }
        // Only the top padding is replaced; start, end and bottom are kept.
        view.setPadding(view.getPaddingStart(), height, view.getPaddingEnd(), view.getPaddingBottom());
    }

    @ColorInt
    public int getColorCompat(@ColorRes int id) {
        // With no activity the theme is null, so the color resolves without theme attributes.
        return getResources().getColor(id, getActivity() == null ? null : getActivity().getTheme());
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops pending queue runs and dequeues so that no task fires after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        // The view reference is released after super so it is not held once the fragment is
        // destroyed.
        rootView = null;
    }
}
