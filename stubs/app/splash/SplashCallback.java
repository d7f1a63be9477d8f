/*
 * Stand-in for the vivo ad SDK's splash listener, under the name the vivo splash adapter imports.
 */
package app.splash;

import android.view.View;

import app.adrequest.AdErrorInfo;

public interface SplashCallback {
    void onAdReady(View view);

    void onAdClick();

    void onAdShow();

    void onAdSkip();

    void onAdTimeOver();

    void onAdFailed(AdErrorInfo error);
}
