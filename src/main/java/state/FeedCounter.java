package state;

import androidx.lifecycle.MutableLiveData;

/**
 * Process-wide loading state: true once loading has finished. Pages observe it to start their
 * queued work.
 */
public class FeedCounter extends MutableLiveData<Boolean> {

    private static final FeedCounter INSTANCE = new FeedCounter();

    public static FeedCounter getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        // Before any value is set the null counts as not ready.
        return Boolean.TRUE.equals(getValue());
    }
}
