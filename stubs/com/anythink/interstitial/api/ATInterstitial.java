/*
 * Stand-in for the AnyThink (TopOn) SDK's ATInterstitial: an interstitial for a placement. load()
 * fills the stand-in's plain ad on the main looper; shown, it covers the activity and calls the
 * listener as AnyThink does: shown, video start, video end, closed.
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import standin.StandInAds;

public class ATInterstitial {
    private final Context context;
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    /**
     * This stub never calls onInterstitialAdLoadFail, whereas AnyThink calls it when no network
     * fills the placement.
     */
    public void load() {
        StandInAds.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(final Activity activity) {
        final ATInterstitialExListener l = listener;
        if (l == null) {
            return;
        }
        if (!ready) {
            StandInAds.post(() -> l.onInterstitialAdVideoError(new AdError("4001", "ad is not ready")));
            return;
        }
        ready = false;
        final ATAdInfo info = new ATAdInfo(placementId);
        StandInAds.post(() -> {
            final View view = StandInAds.showFullScreen(activity);
            view.setOnClickListener(v -> l.onInterstitialAdClicked(info));
            l.onInterstitialAdShow(info);
            l.onInterstitialAdVideoStart(info);
            StandInAds.postDelayed(() -> {
                l.onInterstitialAdVideoEnd(info);
                StandInAds.post(() -> {
                    StandInAds.remove(view);
                    l.onInterstitialAdClose(info);
                });
            }, StandInAds.PLAY_MILLIS);
        });
    }
}
