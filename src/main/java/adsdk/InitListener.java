package adsdk;

/**
 * The outcome of the ad SDK's start (AdSdkManager.initAd / loadAd).
 */
public interface InitListener {

    void onSuccess();

    /**
     * AdSdkManager only ever passes "init" here.
     */
    void onFailure(String errorMsg);
}
