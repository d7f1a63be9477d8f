/*
 * Stand-in for the Pangle SDK's TTSplashAd: the splash ad. Its view is the stand-in's plain ad; once
 * the app has put it on screen the listener hears onAdShow, a tap onAdClicked, and after
 * StandInAds.PLAY_MILLIS the countdown ends with onAdTimeOver.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import standin.StandInAds;

public class TTSplashAd {
    private static final int INTERACTION_LANDING_PAGE = 3;

    private final View splashView;
    private AdInteractionListener listener;
    private TTAppDownloadListener downloadListener;

    TTSplashAd(Context context) {
        final View view = StandInAds.newAdView(context);
        splashView = view;
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, INTERACTION_LANDING_PAGE);
            }
        });
        StandInAds.onceShown(view, () -> {
            if (listener != null) {
                listener.onAdShow(view, INTERACTION_LANDING_PAGE);
            }
            StandInAds.postDelayed(() -> {
                if (listener != null) {
                    listener.onAdTimeOver();
                }
            }, StandInAds.PLAY_MILLIS);
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }
}
