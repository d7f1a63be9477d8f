package app.splash.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

/**
 * A headless fragment put into each activity (by {@link app.startup.ActivityHook}) that reports the
 * activity's create, start and resume to one listener; {@link AppLifecycle} listens below API 29.
 */
public class ActivityTracker extends Fragment {

    /**
     * Fixed tag used both to find the tracker again and to keep one per activity.
     */
    private static final String TAG = "app.splash.lifecycle.ActivityTracker";

    private ActivityStateListener listener;

    public interface ActivityStateListener {
        void onCreate(Activity activity);

        void onStart(Activity activity);

        void onResume(Activity activity);
    }

    /**
     * Adds the tracker to the activity, once per activity.
     */
    public static void trackActivity(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        if (manager.findFragmentByTag(TAG) == null) {
            // executePendingTransactions applies the add now, so an immediate second call finds
            // the tracker and does not add another.
            manager.beginTransaction().add(new ActivityTracker(), TAG).commit();
            manager.executePendingTransactions();
        }
    }

    /**
     * The tracker of the activity, or null when it was not tracked.
     */
    public static ActivityTracker of(Activity activity) {
        return (ActivityTracker) activity.getFragmentManager().findFragmentByTag(TAG);
    }

    public void register(ActivityStateListener listener) {
        // Holds a single listener; registering replaces the previous one.
        this.listener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (listener != null) {
            listener.onCreate(getActivity());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listener != null) {
            listener.onStart(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listener != null) {
            listener.onResume(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the listener so the destroyed fragment keeps no reference to it.
        listener = null;
    }
}
