/*
 * Collects a name and an ID-card number in a dialog that is not back-dismissible, then checks them
 * with ValidateUtils. On success it stores the number in the default MMKV instance under
 * "ID_CARD_NUMBER", calls the registered OnVerifiedListener and dismisses. The close icon calls
 * the same listener and dismisses without reading the inputs. The click handlers read view fields
 * that are filled in onViewCreated.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.ValidateUtils;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AntiAddictionDialogFragment extends BaseDialogFragment {
    private EditText nameInput;
    private EditText idCardInput;
    private TextView confirmButton;
    private ImageView closeButton;
    private String userName;
    private String idCardNumber;
    private AntiAddictionDialogFragment.OnVerifiedListener verifiedListener;

    /**
     * Callback invoked from both the close icon and a successful confirm. Callers cannot tell
     * these two paths apart.
     */
    public interface OnVerifiedListener {
        void onVerified();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme resource changes the window's
        // look.
        setStyle(0, R.style.eighty_alpha_000000);
    }

    @Override
    public void onStart() {
        super.onStart();
        // dialog comes from the base class; both null checks skip resizing when there is no dialog
        // or window yet.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Leaves 30dp on each side. For example, a 1080px screen at density 3 gives 1080 -
                // 180 = 900px.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public boolean isBackDismissible() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews must run first, because setupListeners attaches handlers to the fields it
        // assigns.
        bindViews();
        setupListeners();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_anti_addiction;
    }

    private void bindViews() {
        nameInput = (EditText) contentView.findViewById(R.id.et_name);
        idCardInput = (EditText) contentView.findViewById(R.id.et_id_card);
        closeButton = (ImageView) contentView.findViewById(R.id.iv_close);
        confirmButton = (TextView) contentView.findViewById(R.id.tv_confirm);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClicked);
    }

    private void onCloseClicked() {
        if (verifiedListener != null) {
            verifiedListener.onVerified();
        }
        dismiss();
    }

    private void onConfirmClicked() {
        // validateInput also assigns idCardNumber, so the value stored and passed below is the
        // trimmed text.
        if (validateInput()) {
            ToastUtils.showShort("验证成功！");
            MMKV.defaultMMKV().encode("ID_CARD_NUMBER", idCardNumber);
            // built but not used
            String ageText = "age--->" + ValidateUtils.getAgeFromIdCard(idCardNumber);
            if (verifiedListener != null) {
                verifiedListener.onVerified();
            }
            dismiss();
        }
    }

    /**
     * Trims both inputs into the fields, even when the check fails. It tests emptiness before
     * format, and the first failing check shows its toast and returns false. For example, a name
     * of only spaces trims to "" and stops at the first check.
     */
    private boolean validateInput() {
        userName = nameInput.getText().toString().trim();
        idCardNumber = idCardInput.getText().toString().trim();

        if (StringUtils.isEmpty(userName)) {
            ToastUtils.showShort("请输入姓名");
            return false;
        }
        if (StringUtils.isEmpty(idCardNumber)) {
            ToastUtils.showShort("请输入身份证号码");
            return false;
        }
        if (!ValidateUtils.isChineseName(userName)) {
            ToastUtils.showShort("请输入正确的姓名");
            return false;
        }
        if (!ValidateUtils.isIdCard(idCardNumber)) {
            ToastUtils.showShort("请输入正确的身份证号码");
            return false;
        }
        return true;
    }

    /**
     * Pass null to clear the listener. Set it before the dialog is clicked, or the callbacks are
     * skipped.
     */
    public void setOnVerifiedListener(AntiAddictionDialogFragment.OnVerifiedListener listener) {
        this.verifiedListener = listener;
    }
}
