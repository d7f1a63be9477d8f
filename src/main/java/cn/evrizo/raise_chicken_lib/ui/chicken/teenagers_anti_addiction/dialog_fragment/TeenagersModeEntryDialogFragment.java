/*
 * Entry prompt for teenagers mode, sized to the screen width minus 60dp and not back-dismissible.
 * The "know" button calls the optional OnCloseListener and then dismisses. The enter button starts
 * TeenagersSetPassWordActivity with "type" = 1 and leaves the dialog open. View fields are
 * assigned in onViewCreated before the click handlers are attached.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TeenagersModeEntryDialogFragment extends BaseDialogFragment {

    private TextView enterButton;
    private TextView knowButton;
    private TeenagersModeEntryDialogFragment.OnCloseListener closeListener;

    @Override
    public boolean isBackDismissible() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setupListeners();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Skips resizing when the base-class dialog or its window is not available.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_teenagers_mode_entry;
    }

    private void bindViews() {
        // Both buttons are TextViews; a layout change to another view type would fail these casts
        // at runtime.
        enterButton = (TextView) contentView.findViewById(R.id.tv_enter_teenagers_mode);
        knowButton = (TextView) contentView.findViewById(R.id.tv_know);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClicked);
        QfqFunctionUtil.setClickEvent(enterButton, this::onEnterClicked);
    }

    /**
     * The listener runs before dismiss, so it sees the dialog still attached.
     */
    private void onKnowClicked() {
        if (closeListener != null) {
            closeListener.close();
        }
        dismiss();
    }

    /**
     * No dismiss here, so the dialog is still shown when the started activity finishes and
     * returns.
     */
    private void onEnterClicked() {
        Intent intent = new Intent(getContext(), TeenagersSetPassWordActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    /**
     * Optional; a null listener makes "know" only dismiss.
     */
    public void setCloseListener(TeenagersModeEntryDialogFragment.OnCloseListener listener) {
        this.closeListener = listener;
    }

    /**
     * Called only from the "know" button, never from the enter path.
     */
    public interface OnCloseListener {
        void close();
    }
}
