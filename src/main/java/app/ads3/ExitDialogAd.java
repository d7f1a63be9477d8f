/*
 * Shows a dialog ad for an ad id with a timeout, reporting errors and closing. By default,
 * onLoadFailed forwards to onDialogError and close calls destroy.
 */
package app.ads3;

import android.app.Activity;

public interface ExitDialogAd {
    interface ExitDialogListener {
        void onDialogError(String message);

        default void onLoadFailed(String message) {
            onDialogError(message);
        }

        void onDialogClose();
    }

    void show(Activity activity, int timeout, String ad_id, ExitDialogListener listener);

    void destroy();

    default void close() {
        destroy();
    }
}
