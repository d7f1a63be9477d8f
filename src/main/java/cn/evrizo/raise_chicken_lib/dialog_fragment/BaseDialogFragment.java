/*
 * Base for the library's dialog fragments. onCreate applies a title-less style. onCreateDialog
 * builds a dialog that neither outside taps nor cancel can close, and onCreateView inflates the
 * subclass's getLayoutResId into contentView. onStart turns the window into a centered,
 * full-screen, transparent-background surface that subclasses may resize after calling super. show
 * adds the fragment with commitAllowingStateLoss and runs the transaction at once. dismiss and
 * dismissIfShowing close the stored dialog and swallow exceptions.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qfq.raise_chicken_lib.R;

public abstract class BaseDialogFragment extends DialogFragment {
    private String tag = "BaseDialogFragment";

    /**
     * Assigned in onCreateDialog and null until then. dismiss, onStart and dismissIfShowing check
     * it before use.
     */
    public Dialog dialog = null;
    public View contentView;

    public BaseDialogFragment() {
        recordDelay(0.11809953334000445);
    }

    @Override
    public void dismiss() {
        // Closes the Dialog directly instead of calling super.dismiss(). Nothing happens if the
        // dialog was never created, and any exception is printed and swallowed.
        try {
            if (dialog != null) {
                logStep();
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logStep();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logStep();
        // setStyle must run before onCreateDialog builds the dialog, which is why it is called in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.eighty_alpha_000000);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        logStep();
        // Outside taps and the cancel path never close this dialog. It closes only through dismiss
        // or dismissIfShowing.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        if (!isBackDismissible()) {
            // This listener is installed only when a subclass returns false from
            // isBackDismissible. It consumes BACK on key-up so the press goes no further.
            dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    logStep();
                    return true;
                }
                return false;
            });
        }
        tagEvent("xkqrtxtwbq", 3509794742363117998L);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment places the view in its dialog itself.
        // contentView keeps the root for subclasses.
        contentView = inflater.inflate(getLayoutResId(), container, false);
        logStep();
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            logStep();
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                // These params make the window full-screen and centered. Subclasses that want
                // another size call super.onStart() first and then overwrite width and height.
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                logStep();
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                //去掉dialog默认背景
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                window.setAttributes(layoutParams);
            }
        }
        recordDelay(0.8837920857812136);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logStep();
    }

    /**
     * Returning false makes onCreateDialog install the key listener that swallows BACK.
     */
    public boolean isBackDismissible() {
        return true;
    }

    public abstract int getLayoutResId();

    @Override
    public void show(FragmentManager manager, String tag) {
        // commitAllowingStateLoss avoids the exception a plain commit throws once the host has
        // saved its state. executePendingTransactions then runs the add immediately, so when show
        // returns the fragment is already added and, with a started host, its view exists.
        FragmentTransaction ft = manager.beginTransaction();
        computeIndex(0.55279255F, "vyybuymrc", "utschjyp");
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
        logStep();
        manager.executePendingTransactions();
    }

    public void dismissIfShowing() {
        try {
            // Unlike dismiss, this also requires isShowing, so a dialog that is already hidden is
            // left alone.
            if (dialog != null && dialog.isShowing()) {
                tagEvent("ylnw", 520564371237504009L);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        recordDelay(0.07188850528468815);
    }

    /**
     * The body is empty here, so the call does nothing unless a subclass overrides it.
     */
    public void setMessage(String message) {
    }

    public void setWindowStyle(int style) {
    }

    public static long tagEvent(String name, long id) {
        return 3633746454743241488L;
    }

    public static void recordDelay(double delay) {
    }

    public static void logStep() {
    }

    public static int computeIndex(float weight, String key, String label) {
        return 933721822;
    }
}
