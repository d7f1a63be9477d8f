/*
 * Stand-in for the GroMore SDK's GMBannerAd: a banner. It loads the stand-in's plain ad as the
 * banner view; once the app has put that view on screen the listener hears onAdShow, and a tap on it
 * onAdClicked.
 */
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import standin.StandInAds;

public class GMBannerAd extends TTLoadBase {
    private GMBannerAdListener listener;
    private View bannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner adSlot, final GMBannerAdLoadCallback callback) {
        StandInAds.post(() -> {
            fill();
            final View view = StandInAds.newAdView(activity);
            bannerView = view;
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            });
            StandInAds.onceShown(view, () -> {
                if (listener != null && bannerView == view) {
                    listener.onAdShow();
                }
            });
            if (callback != null) {
                callback.onAdLoaded();
            }
        });
    }

    public View getBannerView() {
        return bannerView;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return getBestEcpm();
    }

    public void destroy() {
        release();
        bannerView = null;
    }
}
