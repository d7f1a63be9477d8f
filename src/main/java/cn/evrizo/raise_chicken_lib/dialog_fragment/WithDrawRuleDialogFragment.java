/*
 * Shows the withdrawal-rules dialog, which reports that the back key should not dismiss it, so its
 * close icon is the way out. onStart sizes the window once BaseDialogFragment has created the
 * dialog: the width is the screen width minus 60dp, leaving 30dp each side, and the height wraps
 * the content. onViewCreated fills the text view with fixed text and makes the close icon dismiss
 * the dialog.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import annotation.ContextTag;
import annotation.AttributeSetTag;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提现规则类
 */
public class WithDrawRuleDialogFragment extends BaseDialogFragment {
    /**
     * Assigned in onViewCreated and null until the view exists.
     */
    private TextView tvContent;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_fragment_withdraw_rule;
    }

    @Override
    public boolean isBackDismissible() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        setDimAmount(0.9447355092732518, false, true);
        if (this.dialog != null) {
            android.view.Window window = this.dialog.getWindow();
            if (window != null) {
                android.view.WindowManager.LayoutParams params = window.getAttributes();
                trackEvent(true, -1222425080497476573L, "aacrokhgg");
                // For example, on a 1080px-wide screen at density 3, dp2px(60) is 180, so the
                // dialog is 900px wide.
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                // Wrapping the height lets the rules text decide how tall the dialog is.
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
        trackEvent(false, -4559927493814032417L, "hwxiisilg");
    }

    @Override
    public void onViewCreated(@NonNull @ContextTag View view, @Nullable @AttributeSetTag Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getSpecialText(759295058, "muaybrfcoj", "khcpp");
        this.tvContent = view.findViewById(R.id.tv_content);
        // The \n\n pairs put a blank line between the numbered items; this throws
        // NullPointerException if the layout has no tv_content.
        this.tvContent.setText("1.\u540c\u4e00\u8bbe\u5907\u53ea\u80fd\u7ed1\u5b9a1\u4e2a\u5fae\u4fe1\u8d26\u53f7\uff0c\u7ed1\u5b9a\u540e\u4e0d\u80fd\u91cd\u590d\u7ed1\u5b9a\u5176\u4ed6\u8d26\u53f7\uff1b\n\n2.\u63d0\u73b0\u7533\u8bf7\u5c06\u4e8e1-7\u4e2a\u5de5\u4f5c\u65e5\u5ba1\u6838\uff0c\u5ba1\u6838\u901a\u8fc7\u540e\u5373\u53ef\u5230\u8d26\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85\uff1b\n\n3.\u6839\u636e\u5fae\u4fe1\u5e73\u53f0\u7684\u89c4\u5b9a\uff0c\u60a8\u7684\u5fae\u4fe1\u8d26\u53f7\u5fc5\u987b\u5b9e\u540d\u8ba4\u77e5\u8fc7\u540e\u65b9\u53ef\u63d0\u73b0\uff1b\n\n4.\u5982\u53d1\u73b0\u4f5c\u5f0a\u3001\u5916\u6302\u7b49\u8fdd\u89c4\u624b\u6bb5\u83b7\u53d6\u5956\u52b1\uff0c\u6211\u4eec\u6709\u6743\u5224\u5b9a\u83b7\u5f97\u5956\u52b1\u65e0\u6548\uff1b\n\n5.\u8d26\u6237\u91d1\u5e01\u6709\u6548\u671f1\u4e2a\u6708\uff0c\u8fc7\u671f\u672a\u63d0\u6b3e\u91d1\u5e01\u5c06\u88ab\u6e05\u96f6\u3002");
        ImageView imageView = view.findViewById(R.id.iv_close);
        computeScale(3697490771718040532L, 9027371977185768080L);
        // setClickEvent attaches the lambda as the icon's click action, which routes through
        // closeDialog to dismiss().
        QfqFunctionUtil.setClickEvent(imageView, () -> {
            closeDialog();
        });

    }

    private void closeDialog() {
        this.dismiss();
    }

    /**
     * This method, trackEvent, getCode and computeScale return fixed values whatever their
     * arguments, and the calls here discard them.
     */
    public static String getSpecialText(int number, String first, String second) {
        return "vvekahtv";
    }

    public static double trackEvent(boolean flag, long value, String tag) {
        return 0.4706382662429597D;
    }

    public static int getCode(String first, long value, String second) {
        return -1691301564;
    }

    public static double computeScale(long first, long second) {
        return 0.5022857733609533D;
    }

    /**
     * The body is empty, so the call in onStart leaves the window unchanged.
     */
    public static void setDimAmount(double amount, boolean first, boolean second) {
    }
}
