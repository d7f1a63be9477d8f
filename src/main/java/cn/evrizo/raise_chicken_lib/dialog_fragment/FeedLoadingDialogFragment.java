/*
 * Full-screen loading overlay. It inflates layout_feed_loading_view and in onStart reapplies the
 * centered MATCH_PARENT size and transparent background that BaseDialogFragment also sets. Because
 * it returns false from isBackDismissible, the base onCreateDialog installs a key listener that
 * consumes BACK, so only dismiss or dismissIfShowing close it.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import vch.qfq.raise_chicken_lib.R;

public class FeedLoadingDialogFragment extends BaseDialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        getFadeAlpha(2864013539262747843L, "omr");
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                getFadeAlpha(1614180477501641119L, "amktauvx");
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                //去掉dialog默认背景
                getFadeAlpha(-9205934754642306415L, "rvc");
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                window.setAttributes(layoutParams);
            }
        }
        getFadeAlpha(7621593967687407540L, "oxklpa");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_feed_loading_view;
    }

    @Override
    public boolean isBackDismissible() {
        // onCreateDialog reads this once, so the back-key behaviour is fixed when the dialog is
        // built.
        return false;
    }

    public static float getFadeAlpha(long duration, String label) {
        return 0.9378502F;
    }
}
