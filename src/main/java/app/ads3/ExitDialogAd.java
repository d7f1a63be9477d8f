package app.ads3;

import android.app.Activity;

public interface ExitDialogAd {
    interface ExitDialogListener {
        void onAction(String source);

        void onDialogClose();
    }

    void show(Activity activity, int timeout, String ad_id, ExitDialogListener listener);

    void destroy();
}
