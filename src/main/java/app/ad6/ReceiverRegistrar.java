/*
 * Lifecycle callbacks for start, stop and destroy, plus one delivering a ReceiverResult.
 */
package app.ad6;

import receiver.ReceiverResult;

public interface ReceiverRegistrar {

    void onStart();

    void onStop();

    void onDestroy();

    void onResult(ReceiverResult success);
}
