package bridge;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * Base of the JavaScript bridges that a web page gets: holds its host, an Activity or a fragment
 * with its Activity, weakly, and runs work on the host's UI thread (JavaScript calls arrive on
 * the WebView's own thread).
 */
public class JsBridgeBase {

    /**
     * Weak, so the bridge does not keep a finished Activity or fragment alive.
     */
    protected final WeakReference<Activity> activityRef;
    protected final WeakReference<Fragment> fragmentRef;

    public JsBridgeBase(Activity activity) {
        this(activity, null);
    }

    public JsBridgeBase(Activity activity, Fragment fragment) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Runs the task on the UI thread of the host's Activity; nothing runs once the host is gone.
     */
    public void runOnActivity(final ActivityTask task) {
        Fragment fragment = fragmentRef.get();
        // When a fragment is set, its current Activity wins. A detached fragment gives null and
        // nothing runs.
        final Activity activity = fragment != null ? fragment.getActivity() : activityRef.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The host is checked before posting, and the task gets that same Activity.
        activity.runOnUiThread(() -> task.run(activity));
    }

    public interface ActivityTask {
        void run(Activity activity);
    }
}
