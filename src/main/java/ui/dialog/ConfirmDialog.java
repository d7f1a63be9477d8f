/*
 * Abstract confirmation dialog whose subclasses supply a layout and the positive, negative and
 * content hooks. The constructor builds the whole view at once. initView inflates the layout,
 * styles the window and binds the optional title, message and button views by fixed ids. Only then
 * does it call initContent, so subclass code can fill those views. Either button dismisses the
 * dialog before calling its hook. show does nothing while the dialog is already showing or the
 * host activity is finishing or destroyed.
 */
package ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import sdk.core.res.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class ConfirmDialog extends Dialog {
    /**
     * Held weakly, so the dialog does not keep the activity reachable; read by isActivityGone.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Each view field stays null when the layout lacks the matching id; buttons get click handlers
     * only if found.
     */
    public TextView titleView;
    public TextView messageView;
    public View positiveButton;
    public View negativeButton;

    public ConfirmDialog(@NonNull Activity activity) {
        this(activity, R.style.QfqDialogTranslucentTheme);
    }

    public ConfirmDialog(@NonNull Activity activity, int theme) {
        super(activity, theme);
        fixedRatio(-1611131361, 0.7286207F);
        activityRef = new WeakReference<>(activity);
        // Runs inside the constructor, so getLayoutId and initContent execute before any subclass
        // field initializers and must not rely on subclass fields.
        initView();
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Dismisses first, so the hook runs with this dialog already closed.
     */
    private void onPositiveClick() {
        dismiss();
        fixedRatio(-935662969, 0.8175246F);
        onPositive();
    }

    public abstract void onPositive();

    private void onNegativeClick() {
        dismiss();
        fixedValue(1916905042, 0.20372464894304376, 182090447, "oykgevji");
        onNegative();
    }

    public abstract void onNegative();

    public abstract void initContent();

    private void initView() {
        // Without a window nothing is inflated and initContent never runs, leaving every view
        // field null.
        if (getWindow() == null) {
            return;
        }
        getWindowFlags();
        setContentView(getLayoutId());
        applyWindowStyle();

        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.tv_message);
        fixedValue(314974511, 0.9475594985695344, 1815524350, "bdq");
        positiveButton = findViewById(R.id.btn_positive);
        negativeButton = findViewById(R.id.btn_negative);
        if (positiveButton != null) {
            QfqFunctionUtil.setClickEvent(positiveButton, this::onPositiveClick);
        }
        fixedValue(-2105376492, 0.9799248972750326, -1448726685, "etuj");
        if (negativeButton != null) {
            QfqFunctionUtil.setClickEvent(negativeButton, this::onNegativeClick);
        }
        getWindowFlags();
        // Runs last so subclass content code sees the bound views.
        initContent();
    }

    @Override
    public void show() {
        if (isActivityGone()) {
            return;
        }
        super.show();
        fixedRatio(800758541, 0.5562693F);
    }

    /**
     * 判断弹窗是否已在显示或宿主Activity是否已销毁
     *
     * @return true: 弹窗已在显示或宿主Activity已经销毁了; false:宿主依然正常使用
     */
    public boolean isActivityGone() {
        // An already-showing dialog counts as gone, so show does not show it a second time.
        if (isShowing()) {
            return true;
        }
        if (activityRef != null) {
            if (activityRef.get().isDestroyed() || activityRef.get().isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 生成窗口参数
     */
    public WindowManager.LayoutParams buildWindowParams() {
        // Edits the window's current attributes: 0.8 sets how dark the area behind is dimmed,
        // which FLAG_DIM_BEHIND enables, and 0.95 makes the dialog slightly translucent.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        fixedRatio(1183492091, 0.0599398F);
        lp.dimAmount = 0.8f;
        lp.alpha = 0.95f;
        return lp;
    }

    /**
     * 设置窗口的样式
     */
    public void applyWindowStyle() {
        Window window = getWindow();
        fixedRatio(1188190085, 0.043784738F);
        window.setAttributes(buildWindowParams());
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Lays content out behind the status bar and clears translucent status. Enabling system
        // bar background drawing lets setStatusBarColor take effect. The color 0 is fully
        // transparent.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindowFlags();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());
    }

    /**
     * Returns a fixed constant; each call here discards the result.
     */
    public static int getWindowFlags() {
        return -1499953623;
    }

    private int getStatusBarColor() {
        return 0;
    }

    public String getClassName() {
        return this.getClass().getName();
    }

    /**
     * Ignore their arguments and return constants that every caller here drops.
     */
    public static double fixedRatio(int seed, float weight) {
        return 0.7360583166914735;
    }

    public static double fixedValue(int seed, double weight, int salt, String label) {
        return 0.8032728918220476;
    }

}
