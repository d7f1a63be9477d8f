/*
 * Stand-in for the Pangle SDK's TTFullScreenVideoAd: a full-screen video. Shown, it covers the
 * activity with the stand-in's plain ad and calls the listener as Pangle does: shown, video
 * complete, closed.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import standin.StandInAds;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd() {
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(final Activity activity) {
        final FullScreenVideoAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        StandInAds.post(() -> {
            final View view = StandInAds.showFullScreen(activity);
            view.setOnClickListener(v -> l.onAdVideoBarClick());
            l.onAdShow();
            StandInAds.postDelayed(() -> {
                l.onVideoComplete();
                StandInAds.post(() -> {
                    StandInAds.remove(view);
                    l.onAdClose();
                });
            }, StandInAds.PLAY_MILLIS);
        });
    }
}
