/*
 * Stand-in for the vivo ad SDK's reward video listener, under the name the vivo adapter imports.
 */
package app.vivo;

import app.adrequest.AdErrorInfo;

public interface VivoRewardVideoListener {
    void onAdFailed(AdErrorInfo error);

    void onAdReady();

    void onAdClick();

    void onAdShow();

    void onAdClose();

    void onRewardVerify();
}
