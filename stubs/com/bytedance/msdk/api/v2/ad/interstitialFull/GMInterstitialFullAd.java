/*
 * Stand-in for the GroMore SDK's GMInterstitialFullAd: a full-screen interstitial. It loads the
 * stand-in's plain ad and, when shown, calls the listener as GroMore does: shown, video complete,
 * closed.
 */
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import standin.StandInAds;

public class GMInterstitialFullAd extends TTLoadBase {
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull adSlot, final GMInterstitialFullAdLoadCallback callback) {
        StandInAds.post(() -> {
            fill();
            if (callback != null) {
                callback.onInterstitialFullAdLoad();
                callback.onInterstitialFullCached();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity host) {
        final GMInterstitialFullAdListener l = listener;
        if (l == null) {
            return;
        }
        if (!ready) {
            StandInAds.post(() -> l.onInterstitialFullShowFail(new AdError(-1, "ad is not ready")));
            return;
        }
        playFullScreen(host, l::onInterstitialFullShow, l::onInterstitialFullClick, l::onVideoComplete,
                l::onInterstitialFullClosed);
    }

    public GMAdEcpmInfo getShowEcpm() {
        return getBestEcpm();
    }

    public void destroy() {
        release();
    }
}
