/*
 * Stand-in for the vivo ad SDK's reward video ad, under the name the vivo adapter imports. load()
 * answers onAdReady (onAdFailed without a position id); show() plays the stand-in's full-screen
 * plain ad: onAdShow, a tap onAdClick, after StandInAds.PLAY_MILLIS onRewardVerify, then it closes
 * with onAdClose. Its ads are all priced 0.
 */
package app.vivo;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import app.adrequest.AdErrorInfo;
import app.adrequest.AdRequest;
import standin.StandInAds;

public class VivoRewardVideoAd {
    private final AdRequest request;
    private final VivoRewardVideoListener listener;
    private boolean ready;
    private View playing;

    public VivoRewardVideoAd(Activity activity, AdRequest request, VivoRewardVideoListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void load() {
        StandInAds.post(() -> {
            if (request == null || TextUtils.isEmpty(request.getPositionId())) {
                listener.onAdFailed(new AdErrorInfo(402, "no ad position id"));
                return;
            }
            ready = true;
            listener.onAdReady();
        });
    }

    public void show(Activity activity) {
        if (!ready || activity == null) {
            return;
        }
        ready = false;
        StandInAds.post(() -> {
            final View view = StandInAds.showFullScreen(activity);
            playing = view;
            view.setOnClickListener(v -> listener.onAdClick());
            listener.onAdShow();
            StandInAds.postDelayed(() -> {
                if (playing != view) {
                    return;
                }
                listener.onRewardVerify();
                StandInAds.remove(view);
                playing = null;
                listener.onAdClose();
            }, StandInAds.PLAY_MILLIS);
        });
    }

    public int getPrice() {
        return 0;
    }
}
