package app.loader;

import android.content.Context;

/**
 * One load that LoaderHub runs off the main thread.
 */
public interface BaseAdapter {

    /**
     * Runs on a pool thread, not the main thread.
     */
    void onLoad(Context context);
}
