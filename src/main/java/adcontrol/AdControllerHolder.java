package adcontrol;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 广告加载遮罩的控制器，每个 Activity 一个。加载中显示遮罩，广告有了结果（展示、失败、关闭、跳过）
 * 或超时后隐藏，关闭时移除。
 */
public class AdControllerHolder {
    /** 遮罩状态：加载中。 */
    public static final int STATUS_LOADING = 1;
    /** 遮罩状态：结束，隐藏。 */
    public static final int STATUS_DONE = 2;

    /**
     * One holder for the app; the controller map is guarded by this instance's monitor.
     */
    private static final AdControllerHolder INSTANCE = new AdControllerHolder();

    /**
     * Weak keys let a destroyed activity drop out of the map without release being called. The
     * controller holds its activity only weakly, so it does not keep its own key alive.
     */
    private final Map<Activity, AdController> controllers = new WeakHashMap<>();
    private ViewFactory viewFactory;

    public static AdControllerHolder getInstance() {
        return INSTANCE;
    }

    public synchronized AdController getController(Activity activity) {
        if (activity == null) {
            return null;
        }
        AdController controller = controllers.get(activity);
        // A released controller is replaced, so callers always get a live one.
        if (controller == null || controller.released) {
            controller = new AdController(this, activity);
            controllers.put(activity, controller);
        }
        return controller;
    }

    synchronized void remove(AdController controller) {
        Activity activity = controller.activityRef.get();
        // The entry is removed only if it is still this controller, so a newer controller made
        // after release stays in the map.
        if (activity != null && controllers.get(activity) == controller) {
            controllers.remove(activity);
        }
    }

    /**
     * 生成遮罩视图：link 为上次生成的视图（可复用），status 为遮罩状态。
     */
    public interface ViewFactory {
        View createView(AdController controller, View link, int status);
    }

    public static class AdController {
        private final AdControllerHolder holder;
        private final WeakReference<Activity> activityRef;
        /**
         * Created once, so the factory always gets the same close action for this controller.
         */
        private final Runnable callback = new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        };
        private View statusView;
        private boolean released;

        AdController(AdControllerHolder holder, Activity activity) {
            this.holder = holder;
            this.activityRef = new WeakReference<>(activity);
        }

        public Context getContext() {
            return activityRef.get();
        }

        /** 遮罩上的关闭动作。 */
        public Runnable getCallback() {
            return callback;
        }

        /** 开始加载：显示加载遮罩。 */
        public void startTracking() {
            showStatus(STATUS_LOADING);
        }

        /** 广告有了结果，隐藏遮罩。 */
        public void notifyEvent() {
            showStatus(STATUS_DONE);
        }

        /** 加载超时，隐藏遮罩。 */
        public void finish() {
            showStatus(STATUS_DONE);
        }

        public void close() {
            removeView();
        }

        public void dismiss() {
            removeView();
        }

        /** 移除遮罩并释放控制器，下次取用时重新创建。 */
        public void release() {
            removeView();
            released = true;
            holder.remove(this);
        }

        private void showStatus(int status) {
            Activity activity = activityRef.get();
            ViewFactory factory = holder.viewFactory;
            // No overlay is shown on a released controller, on a collected or finishing activity,
            // or before a factory is set.
            if (released || activity == null || activity.isFinishing() || factory == null) {
                return;
            }
            View view = factory.createView(this, statusView, status);
            // If the factory returns the same view, it was reused in place and nothing is detached
            // or re-added. A different view, or null, replaces the old one.
            if (view != statusView) {
                removeView();
                statusView = view;
                if (view != null) {
                    // Added as a full-size child of the window content, so the overlay covers the
                    // whole page.
                    ViewGroup content = activity.findViewById(android.R.id.content);
                    if (content != null) {
                        content.addView(view, new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                }
            }
        }

        private void removeView() {
            if (statusView != null && statusView.getParent() instanceof ViewGroup) {
                ((ViewGroup) statusView.getParent()).removeView(statusView);
            }
            // Cleared even when the view had no parent, so the next showStatus starts fresh.
            statusView = null;
        }
    }
}
