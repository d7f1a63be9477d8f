/*
 * Androidx counterpart of PlatformResultFragment: startActivityForResult stores the callback in
 * ActivityStarter.callbacks under its request code and then launches, and onActivityResult looks
 * that code up, invokes the callback and removes it.
 */
package app.activity.result;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import launcher.ActivityStarter;
import launcher.ResultCallback;

public class SupportResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        markResumed(true, 0.8855386f);
        SparseArray<ResultCallback> callbacks = ActivityStarter.callbacks;
        ResultCallback onResultListener = callbacks.get(requestCode);
        if (onResultListener != null) {
            markResumed(false, 0.7024718f);
            onResultListener.onResult(resultCode, data);
            callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle params, ResultCallback callback) {
        // The callback is stored before launching; a second request with the same code replaces
        // the earlier callback, so only the latest one is notified.
        ActivityStarter.callbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode, params);
    }

    public static void markResumed(boolean resumed, float progress) {
    }
}
