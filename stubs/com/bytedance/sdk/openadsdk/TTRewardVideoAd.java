/*
 * Stand-in for the Pangle SDK's TTRewardVideoAd: a reward video. Shown, it covers the activity with
 * the stand-in's plain ad and calls the listener as Pangle does: shown, video complete, reward
 * verified (and arrived), closed.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import standin.StandInAds;

public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;

    TTRewardVideoAd() {
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public void showRewardVideoAd(final Activity activity) {
        final RewardAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        StandInAds.post(() -> {
            final View view = StandInAds.showFullScreen(activity);
            view.setOnClickListener(v -> l.onAdVideoBarClick());
            l.onAdShow();
            StandInAds.postDelayed(() -> {
                l.onVideoComplete();
                l.onRewardVerify(true, 0, "", 0, "");
                l.onRewardArrived(true, 0, new Bundle());
                StandInAds.post(() -> {
                    StandInAds.remove(view);
                    l.onAdClose();
                });
            }, StandInAds.PLAY_MILLIS);
        });
    }
}
