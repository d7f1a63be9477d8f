package task;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread after a delay (the ad dialogs close themselves with it) and
 * cancels them.
 */
public class PackageUtils {

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    /** Cancels the task, or every pending task when it is null. */
    public void cancel(Runnable task) {
        if (task == null) {
            // A null token removes every task and message of this handler, which holds only what
            // this instance posted.
            handler.removeCallbacksAndMessages(null);
        } else {
            handler.removeCallbacks(task);
        }
    }
}
