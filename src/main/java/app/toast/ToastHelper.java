/*
 * Process-wide singleton that shows a centered, long toast with a custom layout telling the user
 * that watching the video earns feed. The Toast object is created once, from the first caller's
 * context, and reused afterwards, while a fresh view is inflated on every call.
 */
package app.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import vch.qfq.raise_chicken_lib.R;

public class ToastHelper {
    private static final ToastHelper instance = new ToastHelper();
    /**
     * Created lazily on the first show and kept for later calls; its center gravity is set only at
     * creation.
     */
    private Toast toast;

    private ToastHelper() {}

    public static ToastHelper getInstance() {
        return instance;
    }

    public void showRewardToast(Context context) {
        // Wrapped in a catch-all, so any failure while creating, inflating or showing ends
        // silently with no toast.
        try {
            if (toast == null) {
                toast = new Toast(context);
                toast.setGravity(Gravity.CENTER, 0, 0);
            }

            toast.setDuration(Toast.LENGTH_LONG);

            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.dialog_video_toast, null);
            TextView textView = view.findViewById(R.id.tv_message);
            textView.setText("看完视频即可领取饲料");
            toast.setView(view);

            toast.show();
        }catch (Exception e) {

        }
    }

    /**
     * Always returns true, whatever the factor.
     */
    public static boolean isReady(float factor) {
        return true;
    }
}
