/*
 * Stand-in for the AnyThink (TopOn) SDK's ATRewardVideoAd: a reward video for a placement. load()
 * fills the stand-in's plain ad on the main looper; shown, it covers the activity and calls the
 * listener as AnyThink does: play start, play end, reward, closed.
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

import standin.StandInAds;

public class ATRewardVideoAd {
    private final Context context;
    private final String placementId;
    private final Map<String, Object> localExtra = new HashMap<>();
    private ATRewardVideoExListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) {
            localExtra.putAll(extra);
        }
    }

    public void load() {
        StandInAds.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready);
    }

    public void show(final Activity activity) {
        final ATRewardVideoExListener l = listener;
        // With no listener set this stub shows nothing, while AnyThink shows the ad without one.
        if (l == null) {
            return;
        }
        final ATAdInfo info = new ATAdInfo(placementId);
        if (!ready) {
            StandInAds.post(() -> l.onRewardedVideoAdPlayFailed(new AdError("4001", "ad is not ready"), info));
            return;
        }
        ready = false;
        StandInAds.post(() -> {
            final View view = StandInAds.showFullScreen(activity);
            view.setOnClickListener(v -> l.onRewardedVideoAdPlayClicked(info));
            l.onRewardedVideoAdPlayStart(info);
            StandInAds.postDelayed(() -> {
                l.onRewardedVideoAdPlayEnd(info);
                l.onReward(info);
                StandInAds.post(() -> {
                    StandInAds.remove(view);
                    l.onRewardedVideoAdClosed(info);
                });
            }, StandInAds.PLAY_MILLIS);
        });
    }
}
