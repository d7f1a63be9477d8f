package popup;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The popup windows of the home screen. A listener registered for an activity hears once, on the
 * main thread, when that activity's popup run is over: whether it ended by timing out, the index
 * of the last popup shown and its type. No popup is queued on this side, so the run ends at once
 * as a time-out at index -1; a finished or destroyed activity hears nothing.
 */
public class PopupManager {

    private static final PopupManager instance = new PopupManager();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private PopupManager() {
    }

    public static PopupManager getInstance() {
        return instance;
    }

    public void registerListener(Activity activity, PopupListener listener) {
        if (listener == null) {
            return;
        }
        // Posted rather than called, so the listener always hears on the main thread and only
        // after registerListener has returned.
        handler.post(() -> {
            // Checked when the post runs; a null activity still hears, only a finishing or
            // destroyed one does not.
            if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                return;
            }
            listener.onPopupFinished(true, -1, null);
        });
    }

    public interface PopupListener {
        void onPopupFinished(boolean isTimeout, int popupIndex, String popupType);
    }
}
