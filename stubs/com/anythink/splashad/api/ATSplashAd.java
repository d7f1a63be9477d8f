/*
 * Stand-in for the AnyThink (TopOn) SDK's ATSplashAd: the splash ad for a placement. loadAd() fills
 * the stand-in's plain ad on the main looper; shown in the app's container it calls onAdShow, a tap
 * onAdClick, and after StandInAds.PLAY_MILLIS its countdown ends with onAdDismiss.
 */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

import standin.StandInAds;

public class ATSplashAd {
    private final Context context;
    private final String placementId;
    private final int fetchAdTimeoutMillis;
    private final Map<String, Object> localExtra = new HashMap<>();
    private ATSplashExListener listener;
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeoutMillis,
                      String defaultAdSourceConfig) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
        this.fetchAdTimeoutMillis = fetchAdTimeoutMillis;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) {
            localExtra.putAll(extra);
        }
    }

    public void loadAd() {
        StandInAds.post(() -> {
            ready = true;
            if (listener != null) {
                // This stub ignores fetchAdTimeoutMillis, so onAdLoadTimeout never fires, unlike
                // AnyThink, which reports a timeout once that time passes.
                listener.onAdLoaded(false);
            }
        });
    }

    public void show(Activity activity, ViewGroup container) {
        final ATSplashExListener l = listener;
        if (l == null) {
            return;
        }
        if (!ready) {
            StandInAds.post(() -> l.onNoAdError(new AdError("4001", "ad is not ready")));
            return;
        }
        ready = false;
        final ATAdInfo info = new ATAdInfo(placementId);
        View view = StandInAds.newAdView(activity);
        view.setOnClickListener(v -> l.onAdClick(info));
        container.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        StandInAds.onceShown(view, () -> {
            l.onAdShow(info);
            StandInAds.postDelayed(() -> l.onAdDismiss(info, new ATSplashAdExtraInfo()), StandInAds.PLAY_MILLIS);
        });
    }
}
