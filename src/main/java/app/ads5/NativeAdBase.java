/*
 * Base for native ads that turns ad events into calls on an AdRequest listener and reports click
 * and show events for an ADItemData. Subclasses supply onLoad and release, and the constructor
 * hands the activity and params to AdBaseView. Click and exposure handling check a mark flag on
 * the item data, so reportEvent runs only while that flag is unset, yet the listener is notified
 * on every call. Listener calls are skipped when no listener is set.
 */
package app.ads5;

import android.app.Activity;

import com.vivo.ad.model.ADItemData;
import com.vivo.mobilead.model.Constants;

import app.adevent.AdEventLogger;
import app.adevent.AdUtils;
import app.adparams.AdParams;
import app.adbase.AdBaseView;
import app.error.AdError;

public abstract class NativeAdBase extends AdBaseView {
    public ADItemData adItem;
    /**
     * Guards error delivery: notifyFailed sets it and resetClickReported clears it.
     */
    private boolean clickReported = false;
    public AdRequest listener;

    public abstract void onLoad();

    public abstract void release();

    public NativeAdBase(Activity activity, AdParams params, AdRequest listener) {
        super(activity, params);
        this.listener = listener;
    }

    public void resetClickReported() {
        this.clickReported = false;
    }

    public void notifyReceived() {
        AdRequest adListener = this.listener;
        if (adListener != null) {
            adListener.onADReceive();
        }
    }

    /**
     * updateItem runs even with no listener; logging, the CLICK report and onADClicked need one.
     * For a click, -999 fills the four trailing coordinate slots of reportEvent.
     */
    public void handleClick(ADItemData data, int x1, int y1, int x2, int y2, boolean isVideoType, boolean showWhenApkDownload) {
        updateItem(data, AdUtils.getClickType(isVideoType, data));
        if (this.listener != null) {
            AdEventLogger.logClick(data, isVideoType, x1, y1, x2, y2, getAdType(), this.viewWidth, this.viewHeight, 0, showWhenApkDownload);
            if (data != null && !data.getADMarkInfo().isReportClick()) {
                reportEvent(data, Constants.AdEventType.CLICK, x1, y1, x2, y2, -999, -999, -999, -999);
                // The flag is set after reporting, so a second click on the same item skips
                // reportEvent but still reaches onADClicked.
                data.getADMarkInfo().setReportClick(true);
            }
            this.listener.onADClicked();
        }
    }

    public void notifyOpened() {
        AdRequest adListener = this.listener;
        if (adListener != null) {
            adListener.onADOpened();
        }
    }

    public void handleExposure(ADItemData data, int x1, int y1, int x2, int y2) {
        if (this.listener != null) {
            // data is read without a null check here, so unlike handleClick this path needs a
            // non-null item.
            if (!data.getADMarkInfo().isReportShow()) {
                data.getADMarkInfo().setReportShow(true);
                // For a show event the -999 values sit in the four leading coordinate slots
                // instead.
                reportEvent(data, Constants.AdEventType.SHOW, -999, -999, -999, -999, x1, y1, x2, y2);
            }
            // recordExposure and onADExposure run on every call, not only the first.
            recordExposure(data, x1, y1, x2, y2);
            this.listener.onADExposure();
        }
    }

    public void notifyFailed(AdError error) {
        AdRequest adListener = this.listener;
        // Only the first failure is forwarded until the flag is reset
        if (adListener != null && !this.clickReported) {
            this.clickReported = true;
            adListener.onADError(error);
        }
    }

    @Override // app.adview.AdBaseView
    public String getAdType() {
        // Fixed type code, also passed to AdEventLogger.logClick through handleClick.
        return "1";
    }
}
