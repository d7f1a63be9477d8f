/*
 * Stand-in for the GroMore SDK's GMFullVideoAd: a full-screen video. It loads the stand-in's plain
 * ad and, when shown, calls the listener as GroMore does: shown, video complete, closed.
 */
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import standin.StandInAds;

public class GMFullVideoAd extends TTLoadBase {
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotFullVideo adSlot, final GMFullVideoAdLoadCallback callback) {
        StandInAds.post(() -> {
            fill();
            if (callback != null) {
                callback.onFullVideoAdLoad();
                callback.onFullVideoCached();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void showFullAd(Activity host) {
        final GMFullVideoAdListener l = listener;
        if (l == null) {
            return;
        }
        if (!ready) {
            StandInAds.post(() -> l.onFullVideoAdShowFail(new AdError(-1, "ad is not ready")));
            return;
        }
        playFullScreen(host, l::onFullVideoAdShow, l::onFullVideoAdClick, l::onVideoComplete, l::onFullVideoAdClosed);
    }

    public GMAdEcpmInfo getShowEcpm() {
        return getBestEcpm();
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public void destroy() {
        release();
    }
}
