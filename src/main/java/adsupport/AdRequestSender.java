package adsupport;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import task.Runnable2;

/**
 * Runs the ad loaders' report tasks off the main thread, one after another.
 */
public class AdRequestSender {

    /**
     * A single daemon thread runs tasks in submit order and does not keep the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "AdRequestSender");
        thread.setDaemon(true);
        return thread;
    });

    public static void submit(Runnable2 task) {
        // A null task is ignored instead of being handed to the executor.
        if (task != null) {
            EXECUTOR.execute(task);
        }
    }
}
