/*
 * Stand-in for the GroMore SDK's GMUnifiedNativeAd: the loader of native (feed) ads for an ad unit.
 * Each load fills one GMNativeAd, the stand-in's plain ad, on the main looper.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;

import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.Collections;

import standin.StandInAds;

public class GMUnifiedNativeAd {
    private final Activity activity;
    private final String adUnitId;

    public GMUnifiedNativeAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotNative adSlot, final GMNativeAdLoadCallback callback) {
        StandInAds.post(() -> {
            if (callback != null) {
                callback.onAdLoaded(Collections.singletonList(new GMNativeAd(activity, adUnitId)));
            }
        });
    }
}
