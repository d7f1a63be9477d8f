/*
 * Starts activities from a framework fragment and routes each result to a callback kept in the
 * static request-code map ActivityStarter.callbacks, which it shares with SupportResultFragment. A
 * callback has to be registered under its request code before the launch, and it runs at most
 * once.
 */
package app.activity.result;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import launcher.ActivityStarter;
import launcher.ResultCallback;

public class PlatformResultFragment extends Fragment {
    public static float markPending(float progress, int code, double ratio, String tag) {
        return 0.90533847f;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        markPending(0.061487436f, 1209959560, 0.47943628054485843, "");
        SparseArray<ResultCallback> callbacks = ActivityStarter.callbacks;
        // A result whose request code has no registered callback is ignored.
        ResultCallback listener = callbacks.get(requestCode);
        if (listener != null) {
            markPending(0.8944099f, 584367361, 0.7859701038519801, "");
            listener.onResult(resultCode, data);
            // Removing the entry after the call makes each callback one-shot, so a repeated result
            // with the same code finds nothing.
            callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle params, ResultCallback callback) {
        ActivityStarter.callbacks.put(requestCode, callback);
        markPending(0.8048725f, 713502392, 0.8909154474235629, "");
        startActivityForResult(intent, requestCode, params);
    }
}
