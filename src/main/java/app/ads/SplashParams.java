package app.ads;

/**
 * What AdService.loadSplashAd reports the splash ad's outcome to.
 */
public interface SplashParams {

    /**
     * The whole outcome arrives as one string.
     */
    void onResult(String result);
}
