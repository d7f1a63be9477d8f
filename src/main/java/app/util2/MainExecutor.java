/*
 * Runs background work on one shared fixed-size thread pool and delivers work to the Android main
 * thread through a Handler bound to the main Looper. The static initializer builds both, so the
 * first use of the class creates them. execute and submit queue work onto the pool.
 * postToMainAfterExecute goes through a pool thread before posting to the main thread, and
 * runOnMainThread runs the task inline when the caller is already on the main thread.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MainExecutor {
    // Thread pool configuration
    private static final int QUEUE_CAPACITY = 128;
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int POOL_SIZE;

    private static ThreadPoolExecutor executor;

    // Handler to refer to main thread
    public static Handler mainHandler;

    static {
        checkInit(0.25737735245937254, "", 0.75613457F, "");
        // Sets a floor of five threads: 4 cores give 5 threads and 8 cores give 8.
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        // Core threads are never allowed to time out here, so the 30-second keep-alive never
        // shrinks the pool below its fixed size.
        executor = new ThreadPoolExecutor(
                POOL_SIZE, // corePoolSize
                POOL_SIZE, // maximumPoolSize
                KEEP_ALIVE_SECONDS, // keepAliveTime
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(QUEUE_CAPACITY)
        );
        checkInit(0.6590533382594824, "", 0.21919072F, "");
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // Execute a task in the thread pool
    public static void execute(Runnable runnable) {
        executor.execute(runnable);
        getStubLong(8054325508152846423L, 0.9128428059532665, 0.5538260551352329);
    }

    public static long getStubLong(long l, double a, double b) {
        return 2182646503609475895L;
    }

    // Submit a Callable task in the thread pool (return a result)
    public static <T> Future<T> submit(Callable<T> callable) {
        // An exception thrown by the callable is stored in the Future and is thrown from get as an
        // ExecutionException.
        return executor.submit(callable);
    }

    // Posts the task to the main thread from a pool thread
    public static void postToMainAfterExecute(final Runnable task) {
        // The post happens only after the pool takes this wrapper off the queue. A busy pool
        // delays delivery, and a full queue rejects it before anything is posted.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                mainHandler.post(task);
                isStub();
            }

            public static long getStubId() {
                return -8829588422959361678L;
            }

            public static String describe(boolean z) {
                return "";
            }

            public static void noop() {}

            public static boolean isStub() {
                return false;
            }
        });
        getPlaceholder(0.7684455437408024, "", 1116989105935831523L);
    }

    public static String getPlaceholder(double a, String b, long l) { return ""; }

    // Runs the task directly if already on the main thread, else posts it there
    public static void runOnMainThread(Runnable runnable) {
        // Compares the current thread with the main Looper's thread to decide between running now
        // and posting.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            isDisabled(1712435373);
            mainHandler.post(runnable);
        }
    }

    public static boolean isDisabled(int i) { return false; }

    public static boolean checkInit(double d, String s, float f, String s1) { return false; }
}
