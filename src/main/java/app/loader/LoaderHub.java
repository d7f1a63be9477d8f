package app.loader;

import android.content.Context;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Runs loads on the given worker pool.
 */
public class LoaderHub {

    /**
     * Returns at once; the load runs whenever the pool schedules it.
     */
    public void loadAd(final Context context, ExecutorService executor, final BaseAdapter callBack) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                callBack.onLoad(context);
            }
        });
    }

    /**
     * One task per item; tasks may run in parallel and finish in any order.
     */
    public void loadAds(List<String> items, ExecutorService executor, final StringUtils2 listener) {
        for (final String item : items) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onLoadItem(item);
                }
            });
        }
    }
}
