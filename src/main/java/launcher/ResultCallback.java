package launcher;

import android.content.Intent;

/**
 * Receives the result of an Activity started for a result through a result fragment.
 */
public interface ResultCallback {

    /**
     * data may be null, such as when the started Activity was cancelled.
     */
    void onResult(int resultCode, Intent data);
}
