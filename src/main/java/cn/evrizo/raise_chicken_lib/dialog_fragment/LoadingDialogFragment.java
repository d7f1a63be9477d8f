/*
 * Shows layout_loading_view as a centered dialog that covers the whole window over a transparent
 * background. BaseDialogFragment supplies the dialog; this class gives the layout id and resizes
 * the window in onStart, after super.onStart().
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import vch.qfq.raise_chicken_lib.R;

public class LoadingDialogFragment extends BaseDialogFragment {
    @Override
    public int getLayoutResId() {
        return R.layout.layout_loading_view;
    }

    @Override
    public void onStart() {
        super.onStart();
        setDimAmount(0.6859212F);
        // Either the dialog or its window may be null, in which case the default size stays.
        if (this.dialog != null) {
            Window window = this.dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                track(true, -472804964512763506L, "aqjyngigg", true);
                // 17 is Gravity.CENTER and -1 is MATCH_PARENT, so the dialog fills the screen.
                attributes.gravity = 17;
                attributes.width = -1;
                attributes.height = -1;
                track(false, -4075418407684939248L, "mkohseijc", false);
                // Color 0 is fully transparent, hiding the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAttributes(attributes);
            }

        }
        track(true, -7870085435058610790L, "pahpn", true);
    }

    public static void setDimAmount(float amount) {
    }

    public static float track(boolean first, long value, String tag, boolean second) {
        return 0.17384398F;
    }
}
