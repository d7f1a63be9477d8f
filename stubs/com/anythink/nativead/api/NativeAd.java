/*
 * Stand-in for the AnyThink (TopOn) SDK's NativeAd: a loaded native ad. renderAdContainer puts the
 * ad (the app's self-render view, or else the stand-in's plain ad) into the ATNativeAdView;
 * prepare() makes it live: once on screen the listener hears onAdImpressed, and a tap onAdClicked.
 */
package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;

import standin.StandInAds;

public class NativeAd {
    private final String placementId;
    private ATNativeEventExListener listener;

    public NativeAd(String placementId) {
        this.placementId = placementId;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.listener = listener;
    }

    public void renderAdContainer(ATNativeAdView adView, View selfRenderView) {
        adView.removeAllViews();
        adView.addView(selfRenderView != null ? selfRenderView : StandInAds.newAdView(adView.getContext()));
    }

    public void prepare(final ATNativeAdView adView, View clickView) {
        final ATAdInfo info = new ATAdInfo(placementId);
        (clickView != null ? clickView : adView).setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(adView, info);
            }
        });
        StandInAds.onceShown(adView, () -> {
            if (listener != null) {
                listener.onAdImpressed(adView, info);
            }
        });
    }
}
