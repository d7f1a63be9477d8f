/*
 * Stand-in for the AnyThink (TopOn) SDK's ATNative: the native ad loader of a placement.
 * makeAdRequest() fills one stand-in NativeAd on the main looper (onNativeAdLoaded), or fails
 * without a placement id; getNativeAd() hands the filled ad out once.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.AdError;

import standin.StandInAds;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /**
     * This stub fills every non-empty placement, whereas AnyThink calls onNativeAdLoadFail when no
     * network fills.
     */
    public void makeAdRequest() {
        StandInAds.post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                if (listener != null) {
                    listener.onNativeAdLoadFail(new AdError("4001", "no placement id"));
                }
                return;
            }
            loaded = new NativeAd(placementId);
            if (listener != null) {
                listener.onNativeAdLoaded();
            }
        });
    }

    public NativeAd getNativeAd() {
        NativeAd ad = loaded;
        loaded = null;
        return ad;
    }
}
