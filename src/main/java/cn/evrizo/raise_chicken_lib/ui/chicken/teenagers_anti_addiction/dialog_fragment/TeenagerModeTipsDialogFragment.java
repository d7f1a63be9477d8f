/*
 * Fixed-width teenager-mode tips dialog with two exits. Confirm dismisses, opens the main ARouter
 * route with "TAG_EXIT" true, and calls SignatureVerifier.exitApp. The underlined close link opens
 * TeenagersOpenStatusActivity with status 1, but only when MMKV holds a non-empty
 * "TEENAGERS_PASSWORD". Otherwise that tap does nothing and the dialog stays open.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.adcache.SignatureVerifier;

import com.alibaba.android.arouter.launcher.ARouter;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TeenagerModeTipsDialogFragment extends BaseDialogFragment {
    private TextView confirmButton;
    private TextView closeButton;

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
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Width is the screen minus 60dp and height wraps the content, the same sizing as
                // the other dialogs here.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_teenager_mode_tips;
    }

    private void bindViews() {
        confirmButton = (TextView) contentView.findViewById(R.id.tv_confirm);
        closeButton = (TextView) contentView.findViewById(R.id.tv_close_teenager_mode);
        // setFlags replaces the paint's whole flag set with UNDERLINE_TEXT_FLAG rather than adding
        // it to the existing flags.
        closeButton.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(confirmButton, this::onExitClicked);
        QfqFunctionUtil.setClickEvent(closeButton, this::openStatusScreen);
    }

    /**
     * Dismiss, route and exitApp run in this order on one click. getContext is read after dismiss
     * has been called.
     */
    private void onExitClicked() {
        dismiss();
        ARouter.getInstance().build("/app_raise_chickens/main/activity")
                .withBoolean("TAG_EXIT", true)
                .navigation();
        SignatureVerifier.exitApp(getContext());
    }

    /**
     * decodeString returns null when the key was never written. StringUtils.isEmpty treats null
     * and "" alike, so no saved password means no navigation and no dismiss.
     */
    private void openStatusScreen() {
        String psw = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
        if (!StringUtils.isEmpty(psw)) {
            Intent intent = new Intent(getContext(), TeenagersOpenStatusActivity.class);
            // The extra "status" = 1 is the only data handed to the status screen.
            intent.putExtra("status", 1);
            startActivity(intent);
            dismiss();
        }
    }

}
