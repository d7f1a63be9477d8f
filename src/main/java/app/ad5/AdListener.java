/*
 * Callbacks for ad receipt, result, exposure, click and close events.
 */
package app.ad5;

public interface AdListener {

    void onADReceive();

    void onADResult(aderror.AdError2 error);

    void onADExposure();

    void onADClicked();

    void onADClosed();
}
