/*
 * Tips dialog that cannot be closed with back. Its close icon and confirm button behave the same:
 * both call navigateToMain. That opens the ARouter route "/app_raise_chickens/main/activity" with
 * the boolean extra "TAG_EXIT" set to true, then dismisses.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AntiAddictionTipsDialogFragment extends BaseDialogFragment {
    private ImageView closeButton;
    private TextView confirmButton;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setupListeners();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_timeout_tips;
    }

    @Override
    public boolean isBackDismissible() {
        return false;
    }

    /**
     * Views come from contentView, which the base class provides by the time onViewCreated runs.
     */
    private void bindViews() {
        closeButton = (ImageView) contentView.findViewById(R.id.iv_close);
        confirmButton = (TextView) contentView.findViewById(R.id.tv_confirm);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClicked);
    }

    private void onCloseClicked() {
        navigateToMain();
    }

    private void onConfirmClicked() {
        navigateToMain();
    }

    /**
     * Navigation is requested before dismiss, so the route opens while this fragment is still
     * attached.
     */
    private void navigateToMain(){
        ARouter.getInstance().build("/app_raise_chickens/main/activity")
                .withBoolean("TAG_EXIT", true)
                .navigation();
        dismiss();
    }
}
