/*
 * Stand-in for the vivo ad SDK's splash ad, under the name the vivo splash adapter imports.
 * showAd() loads it: onAdReady with the stand-in's plain ad view (onAdFailed without a position
 * id); once the app has put the view on screen, onAdShow, a tap onAdClick, and after
 * StandInAds.PLAY_MILLIS the countdown ends with onAdTimeOver. Its ads are all priced 0.
 */
package app.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import app.adrequest.AdErrorInfo;
import app.adrequest.AdRequest;
import standin.StandInAds;

public class SplashAd {
    private final Activity activity;
    private final SplashCallback callback;
    private final AdRequest request;
    private boolean destroyed;

    public SplashAd(Activity activity, SplashCallback callback, AdRequest request) {
        this.activity = activity;
        this.callback = callback;
        this.request = request;
    }

    public void showAd() {
        StandInAds.post(() -> {
            if (destroyed) {
                return;
            }
            if (request == null || TextUtils.isEmpty(request.getPositionId())) {
                callback.onAdFailed(new AdErrorInfo(402, "no ad position id"));
                return;
            }
            final View view = StandInAds.newAdView(activity);
            view.setOnClickListener(v -> callback.onAdClick());
            StandInAds.onceShown(view, () -> {
                if (destroyed) {
                    return;
                }
                callback.onAdShow();
                StandInAds.postDelayed(() -> {
                    if (!destroyed) {
                        callback.onAdTimeOver();
                    }
                }, StandInAds.PLAY_MILLIS);
            });
            callback.onAdReady(view);
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public int getPrice() {
        return 0;
    }
}
