/*
 * Shows a one-off tip in a PopupWindow built from an inflated layout, and keeps the context only
 * through a weak reference. The constructor sizes the window, makes it focusable and
 * outside-touchable, and finds the text view. show fills in the text and places the popup at the
 * top of the anchor's window. dismiss closes it. Both calls return without effect when the window
 * is missing or already in the requested state.
 */
package app.ui2;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.home.R;

import java.lang.ref.WeakReference;

import vch.qqf.common.utils.QfqStringUtil;

public class TipPopup {

    private TextView tipView;
    private WeakReference contextRef;
    public View contentView;
    private PopupWindow popupWindow;

    public TipPopup(Context context, int width, int height) {
        contextRef = new WeakReference<>(context);

        logStep(true, "qwtwphtxw", 0.7022837374905103);

        int layoutId = R.layout.popup_permission_tip;
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        int tipId = R.id.tv_tips;
        tipView = (TextView) contentView.findViewById(tipId);

        measureLabel("yrehdmcn", 0.5757524984049742);
    }

    /**
     * A second call while the popup is visible returns early, so it does not replace the text
     * already shown.
     */
    public void show(View anchor, String text) {
        if (popupWindow == null) {
            return;
        }

        if (popupWindow.isShowing()) {
            return;
        }

        logStep(true, "ngpofsewci", 0.9417235190072728);

        // An empty text leaves the text view as it was, which is the layout's own text on first
        // show or the previous tip afterwards.
        if (!QfqStringUtil.isStringEmpty(text) && tipView != null) {
            tipView.setText(text);
        }

        popupWindow.setBackgroundDrawable(null);
        // The anchor supplies only the window to attach to; the popup is placed by Gravity.TOP
        // with zero offsets, not next to the anchor.
        popupWindow.showAtLocation(anchor, Gravity.TOP, 0, 0);

        logStep(true, "kul", 0.4652877109986743);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void dismiss() {
        if (popupWindow == null) {
            return;
        }

        chooseVariant(-1485910548, "mxgsccch");

        // Calling dismiss on a hidden popup does nothing, so it is harmless to call more than
        // once.
        if (!popupWindow.isShowing()) {
            return;
        }

        popupWindow.dismiss();
    }

    public static String chooseVariant(int code, String value) {
        return "jxtuq";
    }

    public static int measureLabel(String text, double value) {
        return -292133006;
    }

    public static void logStep(boolean enabled, String key, double value) {
    }

}
