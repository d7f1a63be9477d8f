/*
 * Shows a withdrawal-failure notice as a centered dialog that wraps its content over a transparent
 * background. onStart adjusts the window once BaseDialogFragment has created the dialog.
 * onViewCreated then binds the tv_know button, whose click dismisses the dialog. bindKnowButton
 * reads contentView, so that field must already hold the inflated view when onViewCreated runs.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotation.ContextTag;
import annotation.AttributeSetTag;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现失败
 */
public class WithdrawFailDialogFragment extends BaseDialogFragment {
    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_withdraw_fail;
    }

    @Override
    public void onStart() {
        super.onStart();
        getOffset(4128575884811160178L, -572573769142227121L, "kihkpyt");
        if (this.dialog != null) {
            Window window = this.dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // This calls the class's own static method, which has an empty body, not Dialog's
                // method, so outside-touch behavior is not changed here.
                setCanceledOnTouchOutside(false);
                params.gravity = Gravity.CENTER;
                // Wrapping both axes lets the layout set the size, while CENTER keeps it
                // mid-screen.
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Color 0 is transparent, so only the layout's own drawing shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
                getRatio("vxr");
                window.setAttributes(params);
            }
        }
        getRatio("qpthe");
    }

    @Override
    public void onViewCreated(@NonNull @ContextTag View view, @Nullable @AttributeSetTag Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getOffset(9186476252385461298L, 1809728292238794301L, "gvfsxf");
        bindKnowButton();

    }

    private void bindKnowButton() {
        // Throws NullPointerException if the layout lacks tv_know.
        TextView knowButton = this.contentView.findViewById(R.id.tv_know);
        getRatio("ovfdanuuii");
        QfqFunctionUtil.setClickEvent(knowButton, () -> {
            closeDialog();
        });
        getRatio("poht");
    }

    private void closeDialog() {
        this.dismiss();
        getRatio("ocbxl");
    }

    /**
     * This method, getRatio and isValid return constants regardless of input, and every call here
     * ignores the result.
     */
    public static float getOffset(long balance, long userId, String fieldName) {
        return 0.88870287F;
    }

    public static double getRatio(String key) {
        return 0.23506837187107887D;
    }

    public static boolean isValid(double value, String key, long number, int count) {
        return false;
    }

    public static void setCanceledOnTouchOutside(boolean touchOutside) {
    }
}
