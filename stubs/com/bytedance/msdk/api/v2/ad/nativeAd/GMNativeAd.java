/*
 * Stand-in for the GroMore SDK's GMNativeAd: one loaded native ad, an express (template) ad. render()
 * makes its view, the stand-in's plain ad, and reports onRenderSuccess; once the app has put the
 * view on screen the listener hears onAdShow, and a tap on it onAdClick.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

import standin.StandInAds;

public class GMNativeAd {
    private static final int INTERACTION_LANDING_PAGE = 3;
    private static final int IMAGE_MODE_SMALL = 3;

    private final Activity activity;
    private final GMAdEcpmInfo ecpmInfo;
    private GMNativeAdListener listener;
    private GMDislikeCallback dislikeCallback;
    private View expressView;

    GMNativeAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.ecpmInfo = new GMAdEcpmInfo(adUnitId);
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        this.dislikeCallback = callback;
    }

    public boolean hasDislike() {
        return false;
    }

    public boolean isExpressAd() {
        return true;
    }

    public void render() {
        final View view = StandInAds.newAdView(activity);
        expressView = view;
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClick();
            }
        });
        StandInAds.onceShown(view, () -> {
            if (listener != null && expressView == view) {
                listener.onAdShow();
            }
        });
        StandInAds.post(() -> {
            if (listener instanceof GMNativeExpressAdListener && expressView == view) {
                ((GMNativeExpressAdListener) listener).onRenderSuccess(0f, 0f);
            }
        });
    }

    public View getExpressView() {
        return expressView;
    }

    public String getActionText() {
        return "";
    }

    public int getInteractionType() {
        return INTERACTION_LANDING_PAGE;
    }

    public int getAdImageMode() {
        return IMAGE_MODE_SMALL;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public void destroy() {
        StandInAds.remove(expressView);
        expressView = null;
        listener = null;
        dislikeCallback = null;
    }
}
