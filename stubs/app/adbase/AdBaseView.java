/*
 * Stand-in for the vivo ad SDK's base of its banner and native ads, under the name they import:
 * the hosting activity, the ad parameters, the ad view's size, and the event reports to the vivo
 * ad server, which the stand-in writes to the log.
 */
package app.adbase;

import android.app.Activity;
import android.util.Log;

import com.vivo.ad.model.ADItemData;

import app.adparams.AdParams;

public abstract class AdBaseView {
    private static final String TAG = "AdBaseView";

    protected final Activity activity;
    protected final AdParams adParams;
    public int viewWidth;
    public int viewHeight;
    protected int lastClickType;

    public AdBaseView(Activity activity, AdParams adParams) {
        this.activity = activity;
        this.adParams = adParams;
    }

    public abstract String getAdType();

    public void reportEvent(ADItemData data, int eventType, int clickDownX, int clickDownY, int clickUpX,
                            int clickUpY, int showDownX, int showDownY, int showUpX, int showUpY) {
        Log.d(TAG, "event " + eventType + " ad " + adId(data) + " click " + clickDownX + "," + clickDownY
                + "-" + clickUpX + "," + clickUpY + " show " + showDownX + "," + showDownY + "-" + showUpX
                + "," + showUpY);
    }

    public void reportCloseEvent(ADItemData data, int closeType) {
        Log.d(TAG, "close " + closeType + " ad " + adId(data));
    }

    public void reportClickInfo(ADItemData data, String touchInfo) {
        Log.d(TAG, "click info ad " + adId(data) + " " + touchInfo);
    }

    public void reportClickDetail(ADItemData data, boolean downClick, int downX, int downY, int upX, int upY) {
        Log.d(TAG, "click ad " + adId(data) + (downClick ? " down " : " up ") + downX + "," + downY + "-" + upX
                + "," + upY);
    }

    public void reportShowInfo(ADItemData data, int downX, int downY, int upX, int upY) {
        Log.d(TAG, "show ad " + adId(data) + " " + downX + "," + downY + "-" + upX + "," + upY);
    }

    /**
     * Keeps the click type of the clicked ad for its next reports.
     */
    public void updateItem(ADItemData data, int clickType) {
        lastClickType = clickType;
    }

    public void recordExposure(ADItemData data, int downX, int downY, int upX, int upY) {
        Log.d(TAG, "exposure ad " + adId(data) + " " + downX + "," + downY + "-" + upX + "," + upY);
    }

    private static String adId(ADItemData data) {
        return data == null ? null : data.getAdId();
    }
}
