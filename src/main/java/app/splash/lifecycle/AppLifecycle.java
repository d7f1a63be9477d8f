package app.splash.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.splash.SplashManager;

import java.util.Set;

import app.startup.ActivityLifecycleAdapter;

public class AppLifecycle implements LifecycleOwner {

    @VisibleForTesting
    public static final long HIDE_DELAY_MS = 700;

    private static final AppLifecycle INSTANCE = new AppLifecycle();

    private int startedCount   = 0;
    private int resumedCount   = 0;
    private boolean paused     = true;
    private boolean firstStart = true;

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    // Internal handler.
    private Handler handler;
    /**
     * Runs HIDE_DELAY_MS (700 ms) after the last counted activity pauses. Pause must go first
     * because dispatchStop needs paused to be set.
     */
    private Runnable stopRunnable = new Runnable() {
        @Override
        public void run() {
            dispatchPause();
            dispatchStop();
        }
    };

    /**
     * Only used below API 29. Creation does not affect the counts.
     */
    public ActivityTracker.ActivityStateListener activityCallbacks = new ActivityTracker.ActivityStateListener() {

        @Override public void onCreate(Activity activity) {}

        @Override public void onResume(Activity activity) {
            activityResumed(activity);
        }

        @Override
        public void onStart(Activity activity) {
            activityStarted(activity);
        }
    };

    /**
     * Notifies this listener that the given activity has just been started.
     */
    public void activityStarted(Activity activity) {
        if (isIgnored(activity)) {
            return;
        }
        // ON_START is sent only when the first counted activity starts after launch or after an
        // ON_STOP. The firstStart flag stops a second ON_START if the count returns to 1 without a
        // stop in between.
        if (++startedCount == 1 && firstStart){
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            firstStart = false;
        }
    }

    /**
     * Notifies this listener that the given activity has just been stopped.
     */
    public void activityStopped(Activity activity) {
        if (isIgnored(activity)) {
            return;
        }
        startedCount--;
        // This emits ON_STOP only if the delayed pause already ran; otherwise stopRunnable sends
        // it later.
        dispatchStop();
    }

    /**
     * Called from onActivityPostResumed on API 29 or above, and via {@link ActivityTracker}
     * for older APIs, to notify this listener that the given activity has just been resumed.
     */
    public void activityResumed(Activity activity) {
        if (isIgnored(activity)) {
            return;
        }
        if (++resumedCount == 1) {
            if (paused){
                lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                paused = false;
            }else{
                // The delayed pause has not run yet, so cancelling it keeps the owner resumed with
                // no ON_PAUSE/ON_RESUME pair, for example while an activity is recreated.
                handler.removeCallbacks(stopRunnable);
            }
        }
    }

    /**
     * Notifies this listener that the given activity has just been paused.
     */
    public void activityPaused(Activity activity) {
        if (isIgnored(activity)) {
            return;
        }

        if (--resumedCount == 0) {
            // Pause and stop are dispatched later, so an activity resumed in the meantime
            // cancels them.
            handler.postDelayed(stopRunnable, HIDE_DELAY_MS);
        }
    }

    /**
     * Call this once, before activities start. A second call creates a new handler, sends
     * ON_CREATE again and registers another set of callbacks, which counts every event twice.
     */
    public static void init(Context context) {
        INSTANCE.attach(context);
    }

    /**
     * Returns a LifecycleOwner that represents the lifecycle of the whole app process.
     *
     * @return {@link LifecycleOwner} for the whole application process.
     */
    @NonNull
    public static LifecycleOwner getLifecycleOwner() {
        return INSTANCE;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    private AppLifecycle() {
    }

    /***
     * Dispatch ON_PAUSE event.
     */
    public void dispatchPause() {
        if (resumedCount == 0) {
            paused = true;
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    /**
     * Dispatch ON_STOP event.
     */
    public void dispatchStop() {
        // On stop, firstStart is reset so the next first start sends ON_START again.
        if (startedCount == 0 && paused) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            firstStart = true;
        }
    }

    /**
     * Attach the process lifecycle listener to the given context.
     * @param context
     */
    public void attach(Context context) {
        // Handler() binds to the calling thread's Looper, so attach must run on a thread that has
        // one, and stopRunnable runs on that thread.
        handler = new Handler();

        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);

        // Below Q (29) start and resume are tracked through ActivityTracker;
        // from Q on, a per-activity callback is registered.
        ((Application) context.getApplicationContext())
                .registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                        // On all versions, pause and stop come from the callbacks below.
                        if (Build.VERSION.SDK_INT < 29) {
                            ActivityTracker.of(activity).register(activityCallbacks);
                        }
                    }

                    @Override
                    public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            activity.registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
                                @Override
                                public void onActivityPostStarted(@NonNull Activity activity) {
                                    activityStarted(activity);
                                }

                                @Override
                                public void onActivityPostResumed(@NonNull Activity activity) {
                                    activityResumed(activity);
                                }
                            });
                        }
                    }


                    @Override
                    public void onActivityPaused(Activity activity) {
                        activityPaused(activity);
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                        activityStopped(activity);
                    }
                });
    }

    /**
     * Whether the activity is in the splash white list and is ignored.
     */
    public boolean isIgnored(Activity activity) {
        // A null activity is counted, never ignored.
        if (activity == null){
            return false;
        }
        Set<String> whiteList = SplashManager.getSplashWhiteList();
        // Matches the exact class name, so a subclass of a listed activity is still counted.
        return whiteList != null && !whiteList.isEmpty() && whiteList.contains(activity.getClass().getName());
    }


}
