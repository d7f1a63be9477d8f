/*
 * Shows a dialog ad for an ad id with a timeout, reporting button clicks and closing to a
 * listener. By default, onDialogResult forwards to onDialogButtonClick, and close just calls
 * destroy.
 */
package app.ads3;

import android.app.Activity;

public interface DialogAd {
    interface DialogListener {
        void onDialogButtonClick(String button, String clickParam);

        default void onDialogResult(String button, String clickParam) {
            onDialogButtonClick(button, clickParam);
        }

        void onDialogClose();
    }

    void show(Activity activity, int timeout, String ad_id, DialogListener listener);

    void destroy();

    default void close() {
        destroy();
    }
}
