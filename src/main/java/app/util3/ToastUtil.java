/*
 * Single entry point for short, screen-centred toasts shown through AndroidUtilCode's ToastUtils.
 */
package app.util3;

import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

/**
 * toast 统一入口
 */
public class ToastUtil {
    public static void showToast(@Nullable CharSequence message) {
        // Null or empty messages are ignored.
        if (TextUtils.isEmpty(message)) return;
        applyToastFlag(true);
        // Sets centre gravity on the default maker before every show.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.showShort(message);
    }

    public static void applyToastFlag(boolean flag) {}
}
