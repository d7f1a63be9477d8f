package launcher;

import android.util.SparseArray;

/**
 * Keeps the pending result callbacks by request code until their Activity result arrives.
 */
public class ActivityStarter {

    /**
     * A SparseArray is not thread-safe. Reusing a request code replaces the earlier callback.
     */
    public static final SparseArray<ResultCallback> callbacks = new SparseArray<>();
}
