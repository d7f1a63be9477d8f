package app.adcache;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 广告与网页容器所在页面的布局调整：每个 Activity 挂一次 {@link ScreenLayoutAdjuster}，
 * 让根布局随可见区域（软键盘、导航栏）调整高度；并根据窗口标志判断能否截图。
 */
public class AdContainerHelper {
    /**
     * Weak keys let an activity drop out of the map once it is gone, with no explicit removal. All
     * access is under the map's own lock.
     */
    private static final Map<Activity, ScreenLayoutAdjuster> ADJUSTERS = new WeakHashMap<>();

    /** 截图判断的结果。 */
    public interface WindowFlagsCallback {
        void onResult(boolean screenshotAllowed);
    }

    public static void adjustContainer(View container) {
        if (container != null) {
            // The View and ViewGroup entry points do the same thing. A null container does
            // nothing.
            attachTo(findActivity(container.getContext()));
        }
    }

    public static void attach(ViewGroup container) {
        if (container != null) {
            attachTo(findActivity(container.getContext()));
        }
    }

    /** 窗口已带不可截图标志时不允许截图，否则允许。 */
    public static void applyWindowFlags(WindowManager.LayoutParams params, WindowFlagsCallback callback) {
        if (params == null || callback == null) {
            return;
        }
        // FLAG_SECURE set means screenshots are blocked, so the result is false. Any other flags
        // do not matter.
        callback.onResult((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0);
    }

    private static void attachTo(Activity activity) {
        // A finishing activity gets no adjuster.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The check and the put share one lock, so each activity gets at most one adjuster, even
        // when two containers attach at once.
        synchronized (ADJUSTERS) {
            if (!ADJUSTERS.containsKey(activity)) {
                ADJUSTERS.put(activity, ScreenLayoutAdjuster.attach(activity));
            }
        }
    }

    private static Activity findActivity(Context context) {
        // Unwraps context wrappers until an Activity appears. An application context, or a context
        // that is not a wrapper, yields null, and nothing is attached.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
