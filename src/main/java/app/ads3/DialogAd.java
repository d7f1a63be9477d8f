package app.ads3;

import android.app.Activity;

public interface DialogAd {
    interface DialogListener {
        void onResult(String code, String message);

        void onDialogClose();
    }

    void show(Activity activity, int timeout, String ad_id, DialogListener listener);

    void destroy();
}
