/*
 * Registers an ActivityCallbacks instance with the Application once per process so that each
 * activity created afterwards is passed to ActivityTracker.trackActivity. initialize relies on an
 * AtomicBoolean, so repeated or concurrent calls lead to a single registration. The nested
 * callbacks extend ActivityLifecycleAdapter; their save-state and stop overrides do nothing. The
 * remaining static helpers return fixed values regardless of their arguments.
 */
package app.startup;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import app.splash.lifecycle.ActivityTracker;

import java.util.concurrent.atomic.AtomicBoolean;

public class ActivityHook {
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * The constructor is private, so instances cannot be created outside this class.
     */
    private ActivityHook() {
        getStorageKey(-5775052192701639826L, false);
    }

    @VisibleForTesting
    public static class ActivityCallbacks extends ActivityLifecycleAdapter {
        public static void recordValue(double d) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Activities created before registration are not seen here, since callbacks apply only
            // to later lifecycle events.
            ActivityTracker.trackActivity(activity);
        }

        public static long getStartTime() {
            return 1939328012999756453L;
        }

        public static int parseCode(String str) {
            return 1911013490;
        }

        public static float scaleValue(float f) {
            return 0.4341519f;
        }

        public static int computeLevel(long value, int count, double d) {
            return -411697384;
        }
    }

    /**
     * context must be non-null, and its application context is cast to Application, so any other
     * type throws ClassCastException.
     */
    public static void initialize(Context context) {
        // Register the callbacks only once per process
        if (initialized.getAndSet(true)) {
            return;
        }
        // The flag is already true at this point, so if registration below throws, later calls
        // return early without retrying.
        scaleFactor(false, -628599203, 0.8287671f);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityCallbacks());
    }

    public static double scaleFactor(boolean flag, int value, float f) {
        return 0.5658098841195566d;
    }

    public static String getStorageKey(long value, boolean flag) {
        return "jhie";
    }
}
