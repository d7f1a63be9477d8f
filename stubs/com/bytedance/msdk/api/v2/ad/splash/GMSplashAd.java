/*
 * Stand-in for the GroMore SDK's GMSplashAd: the splash ad. It loads the stand-in's plain ad; shown
 * in the app's container it calls onAdShow, a tap calls onAdClicked, and after StandInAds.PLAY_MILLIS
 * its countdown ends with onAdDismiss, as GroMore's splash does.
 */
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import standin.StandInAds;

public class GMSplashAd extends TTLoadBase {
    private GMSplashAdListener listener;
    private View splashView;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotSplash adSlot, PangleNetworkRequestInfo fallbackInfo, final GMSplashAdLoadCallback callback) {
        StandInAds.post(() -> {
            fill();
            if (callback != null) {
                callback.onSplashAdLoadSuccess();
            }
        });
    }

    public void showAd(ViewGroup container) {
        final View view = StandInAds.newAdView(container.getContext());
        splashView = view;
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        container.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        StandInAds.onceShown(view, () -> {
            if (splashView != view) {
                return;
            }
            if (listener != null) {
                listener.onAdShow();
            }
            StandInAds.postDelayed(() -> {
                if (splashView == view && listener != null) {
                    listener.onAdDismiss();
                }
            }, StandInAds.PLAY_MILLIS);
        });
    }

    public GMAdEcpmInfo getShowEcpm() {
        return getBestEcpm();
    }

    public void destroy() {
        release();
        splashView = null;
    }
}
