package app.ads5;

import app.error.AdError;

/**
 * What a native ad reports to: received, clicked, opened, exposed, or failed.
 */
public interface AdRequest {
    /**
     * None of these has a default, so implementers must handle all five events.
     */
    void onADReceive();

    void onADClicked();

    void onADOpened();

    void onADExposure();

    void onADError(AdError error);
}
