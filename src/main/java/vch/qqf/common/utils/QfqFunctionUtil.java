package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Time-based throttling: under one key (a name or a view), an action runs at most once per
 * interval; calls inside the interval are dropped.
 */
public class QfqFunctionUtil {

    private static final long CLICK_INTERVAL = 500L;

    /**
     * Keys are held weakly, so a view's entry goes away once the view is collected.
     */
    private static final Map<Object, Long> lastRunTimes = new WeakHashMap<>();

    /**
     * Sets a click listener on the view that runs the action, throttled per view.
     */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> throttle(v, action, CLICK_INTERVAL));
    }

    public static void throttle(Object key, Runnable action, long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        synchronized (lastRunTimes) {
            Long lastRun = lastRunTimes.get(key);
            // With 500 ms, a second tap 300 ms after a run is dropped and does not restart the
            // interval.
            if (lastRun != null && now - lastRun < intervalMillis) {
                return;
            }
            // The time is recorded before the action runs, so a slow or throwing action still
            // blocks repeats.
            lastRunTimes.put(key, now);
        }
        if (action != null) {
            action.run();
        }
    }
}
