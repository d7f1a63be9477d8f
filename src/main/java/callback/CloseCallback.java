package callback;

import android.app.Activity;
import android.text.TextUtils;

import app.ads.AdListenerHolder;
import popup.AdFetcher;

/**
 * The close ad shown when a result dialog is closed: once it ends, the dialog finishes with the
 * data it was closed with, reported against the "from" it was opened with.
 */
public class CloseCallback implements AdListenerHolder.EventListener {

    private final Activity dialog;
    private final String data;

    public CloseCallback(Activity dialog, String data) {
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public void onVideoShow(String message) {
    }

    @Override
    public void onResponse(boolean success, String message) {
        // Without an intent or a "from", the report is skipped but the dialog still finishes.
        String from = dialog.getIntent() == null ? null : dialog.getIntent().getStringExtra("ext_popwindow_from");
        if (!TextUtils.isEmpty(from)) {
            AdFetcher.recordFrom(from, data);
        }
        // Finishes on every end, whether the ad showed or failed.
        dialog.finish();
    }
}
