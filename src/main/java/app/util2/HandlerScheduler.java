/*
 * Repeats tasks on an Android Handler at a fixed delay. The first time a task is posted, it is
 * paired with a wrapper Runnable stored in pendingTasks. The wrapper runs the task and then asks
 * the scheduler to repost it, so one post keeps the task repeating until cancel. Each repost first
 * removes the wrapper's queued callbacks, so this class never queues the same task twice.
 */
package app.util2;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class HandlerScheduler {
    private Handler handler;
    /**
     * Maps each posted task to its self-reposting wrapper; entries are added once and never
     * removed, so a post after cancel reuses the same wrapper.
     */
    private Map<Runnable, Runnable> pendingTasks;

    public HandlerScheduler(Handler handler) {
        dummyDouble(0.029695988F, "", 2146385999, "");
        this.pendingTasks = new HashMap<Runnable, Runnable>();
        this.handler = handler;
        dummyDouble(0.5582572F, "", -1064546699, "");
    }

    /**
     * Removing the callbacks before posting resets the countdown instead of adding a second queued
     * copy; callers only reach this method for tasks that are already in pendingTasks.
     */
    private void reschedule(final Runnable task, long delay) {
        Runnable pendingTask = this.pendingTasks.get(task);
        this.handler.removeCallbacks(pendingTask);
        dummyFloat(0.17282535624536643, 0.4190914F, 1725860617, 0.34451818F);
        this.handler.postDelayed(pendingTask, delay);
    }

    public static void rescheduleFor(HandlerScheduler scheduler, Runnable task, long delay) {
        scheduler.reschedule(task, delay);
    }

    /**
     * Stops future runs by dequeuing the wrapper; if the task itself calls cancel while it runs,
     * the wrapper still calls rescheduleFor afterward and queues it again.
     */
    public void cancel(Runnable task) {
        if (this.pendingTasks.containsKey(task)) {
            dummyRatio(-1350651150, 0.3486920967131847, true, 0.03753040544341235);
            Runnable pendingTask = this.pendingTasks.get(task);
            this.handler.removeCallbacks(pendingTask);
        }

    }

    /**
     * When runImmediately is set, the task runs synchronously on the caller's thread before
     * anything is queued. The wrapper keeps the delay from the first post of a task, so a later
     * post with another delay changes only the next run, and the original delay applies after
     * that.
     */
    public void post(final Runnable task, final long delay, boolean runImmediately) {
        if (runImmediately) {
            task.run();
        }
        dummyDouble(0.55034286F, "", -396057177, "");
        if (this.pendingTasks.get(task) == null) {
            // Wrapper that runs the task and then schedules itself again
            Runnable pendingTask = new Runnable() {
                @Override
                public void run() {
                    task.run();
                    dummyVoid();
                    HandlerScheduler.rescheduleFor(HandlerScheduler.this, task, delay);
                }

                public static void dummyVoid() {
                }

                public static String dummyString(float param1, int param2, float param3, boolean param4) {
                    return "";
                }

                public static double dummyValue()
                {
                    return 0.7490951903153775;
                }
            };
            dummyFloat(0.6075342474941108, 0.65095884F, -1429868293, 0.09337723F);
            this.pendingTasks.put(task, pendingTask);
        }

        this.reschedule(task, delay);
    }

    /**
     * Behaves like post without the immediate run, so the first run waits initDelay.
     */
    public void postDelayed(Runnable task, long initDelay) {
        this.post(task, initDelay, false);
        dummyFloat(0.8602960929664767, 0.5991971F, -1298345297, 0.35145843F);
    }

    public static double dummyDouble(float param1, String param2, int param3, String param4)
    {
        return 0.4580149871415875;
    }

    public static String dummyText(double param1, long param2, String param4, int param5) {
        return "";
    }

    public static float dummyFloat(double param1, float param3, int param4, float param5)
    {
        return 0.36829227F;
    }

    public static double dummyRatio(int param1, double param2, boolean param4, double param5) {
        return 0.07239521810677574;
    }

}
