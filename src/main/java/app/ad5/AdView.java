/*
 * Base ad view that turns the show, click and close of an ad item into reported events and
 * listener callbacks. Each item's mark info records whether its show, click and close were already
 * reported, so each of these events is reported at most once per item. The result callback is
 * one-shot, guarded by a flag that resetCallbackSent clears. Subclasses supply the view, refresh,
 * state handling and the step that runs after a close.
 */
package app.ad5;

import android.app.Activity;
import android.view.View;

import com.vivo.ad.model.ADItemData;
import com.vivo.mobilead.model.Constants;

import app.adutil.AdUtils;

public abstract class AdView extends app.adbase.AdBaseView {
    public boolean enabled = true;
    public AdListener listener;
    private boolean adCallbackSent = false;

    public AdView(Activity activity, app.adparams.AdParams adParams, AdListener listener) {
        super(activity, adParams);
        this.listener = listener;
    }

    public void resetCallbackSent() {
        adCallbackSent = false;
    }

    @Override
    public String getAdType() {
        return "2";
    }

    public void notifyReceive() {
        if (listener != null) {
            listener.onADReceive();
        }
    }

    public void setAdEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Only the first result after construction or after the last resetCallbackSent is delivered,
     * and later calls are dropped; with no listener the flag stays unset.
     */
    public void notifyAdResult(aderror.AdError2 error) {
        if (listener != null && !adCallbackSent) {
            adCallbackSent = true;
            listener.onADResult(error);
        }
    }

    public void reportClose(ADItemData data, int closeType) {
        if (data != null && !data.getADMarkInfo().isReportClose()) {
            reportCloseEvent(data, closeType);
            data.getADMarkInfo().setReportClose(true);
        }
    }

    /**
     * The touch info is reported even without a listener. With a listener and an item, the click
     * detail and onADClicked run on every click, but the click event is reported only for the
     * item's first click, with -999 in its show-coordinate slots.
     */
    public void handleClick(ADItemData data, int downX, int downY, int upX, int upY, boolean useDownClick, View view) {
        reportClickInfo(data, AdUtils.getTouchInfo(view, data));
        if (listener != null && data != null) {
            reportClickDetail(data, useDownClick, downX, downY, upX, upY);
            if (!data.getADMarkInfo().isReportClick()) {
                reportEvent(data, Constants.AdEventType.CLICK, downX, downY, upX, upY, -999, -999, -999, -999);
                data.getADMarkInfo().setReportClick(true);
            }
            listener.onADClicked();
        }
    }

    public void handleShow(ADItemData data, int downX, int downY, int upX, int upY) {
        // The flag is set before reporting, so a repeat call for the same item does nothing.
        if (listener != null && data != null && !data.getADMarkInfo().isReportShow()) {
            data.getADMarkInfo().setReportShow(true);
            reportEvent(data, Constants.AdEventType.SHOW, -999, -999, -999, -999, downX, downY, upX, upY);
            reportShowInfo(data, downX, downY, upX, upY);
            listener.onADExposure();
        }
    }

    public void handleClose(ADItemData data) {
        if (listener != null) {
            listener.onADClosed();
        }
        // The listener hears of the close first, then close type 4 is reported, then the subclass
        // finishes.
        reportClose(data, 4);
        onCloseComplete();
    }

    public abstract void refresh();

    public abstract void onAdStateChanged(int state);

    public abstract View getAdView();

    public abstract void onCloseComplete();
}
