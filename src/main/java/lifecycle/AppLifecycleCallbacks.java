package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.startup.ActivityLifecycleAdapter;

/**
 * Activity lifecycle callbacks of the main channel: counts the started Activities of the
 * application and logs when the app comes to the foreground or goes to the background.
 */
public class AppLifecycleCallbacks extends ActivityLifecycleAdapter {

    private static final String TAG = "AppLifecycle";

    private final Application application;
    /**
     * Started Activities minus stopped ones. The app counts as in the foreground while this is
     * above 0.
     */
    private int startedCount;

    public AppLifecycleCallbacks(Application application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.d(TAG, "created " + activity.getClass().getName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        // Only the change from 0 to 1 is logged, not each further start.
        if (startedCount == 1) {
            Log.d(TAG, application.getPackageName() + " foreground");
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The guard keeps the count at 0 when a stop arrives for a start that was not counted,
        // such as an Activity started before registration.
        if (startedCount > 0) {
            startedCount--;
            if (startedCount == 0) {
                Log.d(TAG, application.getPackageName() + " background");
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.d(TAG, "destroyed " + activity.getClass().getName());
    }
}
