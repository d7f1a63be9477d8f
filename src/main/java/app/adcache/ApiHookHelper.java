package app.adcache;

import android.app.Application;

import app.startup.ActivityHook;

/**
 * Installs the app's hooks into the platform: the activity-lifecycle hook that hands every new
 * activity to the tracker.
 */
public class ApiHookHelper {

    public static void installHooks(Application application) {
        // The Application is passed, not an activity, and nothing else is installed here.
        ActivityHook.initialize(application);
    }
}
