package app.ads3;

/**
 * A native (self-rendered) ad from the mediation SDK. A request waits for the mediation config;
 * work that needs the config runs through {@link #runWhenConfigReady}.
 */
public interface CustomAd {

    void requestAd(NativeAdEventListener listener);

    void runWhenConfigReady(ConfigReadyListener listener);

    /**
     * Same as requestAd; the ad waits for the mediation config either way.
     */
    default void load(NativeAdEventListener listener) {
        requestAd(listener);
    }

    /**
     * Runs the task once the ad's config is ready.
     */
    default void setSafeRun(Runnable task) {
        // The task becomes a config listener, so it runs once the config is ready, or at once if
        // it already is.
        runWhenConfigReady(task::run);
    }

    /**
     * Told once the mediation config has loaded (at once when it already has).
     */
    interface ConfigReadyListener {
        void onConfigReady();
    }

    /**
     * The native ad's events: shown (with the loaded ad object), clicked, failed.
     */
    interface NativeAdEventListener {
        <T> void onAdShow(T ad);

        void onAdClicked();

        void onError(int code, String message);
    }
}
