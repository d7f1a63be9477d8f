/*
 * Stand-in for the GroMore SDK's TTLoadBase: the base of the ads loaded by ad unit (reward video,
 * full video, interstitial-full, banner, splash). It keeps the activity, the ad unit and the load
 * state. The ad it "loads" is the stand-in's own plain ad, filled on the main looper; a full-screen
 * ad shows it over the activity, plays for StandInAds.PLAY_MILLIS and closes.
 */
package com.bytedance.msdk.api.base;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.GMAdEcpmInfo;

import standin.StandInAds;

public class TTLoadBase {
    protected final Activity activity;
    protected final String adUnitId;
    protected boolean ready;
    private GMAdEcpmInfo ecpmInfo;
    private View fullScreenView;

    protected TTLoadBase(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public GMAdEcpmInfo getBestEcpm() {
        return ecpmInfo;
    }

    /** The load has completed: the ad is filled and ready to show. */
    protected void fill() {
        ecpmInfo = new GMAdEcpmInfo(adUnitId);
        ready = true;
    }

    /**
     * Shows the full-screen plain ad: shown at once, clicked when tapped, played to the end after
     * PLAY_MILLIS, then closed. Each step runs on the main looper; destroy() stops the rest.
     */
    protected void playFullScreen(final Activity host, final Runnable shown, final Runnable clicked,
                                  final Runnable ended, final Runnable closed) {
        ready = false;
        StandInAds.post(() -> {
            final View view = StandInAds.showFullScreen(host);
            fullScreenView = view;
            view.setOnClickListener(v -> clicked.run());
            shown.run();
            StandInAds.postDelayed(() -> {
                if (fullScreenView != view) {
                    return;
                }
                ended.run();
                StandInAds.post(() -> {
                    if (fullScreenView != view) {
                        return;
                    }
                    StandInAds.remove(view);
                    fullScreenView = null;
                    closed.run();
                });
            }, StandInAds.PLAY_MILLIS);
        });
    }

    /** Stops a full-screen ad still on screen and drops the loaded ad. */
    protected void release() {
        ready = false;
        StandInAds.remove(fullScreenView);
        fullScreenView = null;
    }
}
