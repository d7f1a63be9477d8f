package adsdk;

import android.app.Application;

import app.ads.AdManager;
import app.ads3.AdRequest;
import app.ads3.AdSdkApi;
import app.reward.UserServiceImpl;

/**
 * The ad SDK's entry: its account API, and its start. The start hands on to app.ads.AdManager and
 * reports the outcome to the listener.
 */
public class AdSdkManager {

    private static final AdSdkApi sdkApi = new UserServiceImpl();

    private static Application application;
    private static AdRequest request;

    public static AdSdkApi getSdkApi() {
        return sdkApi;
    }

    /** Records the application and the request, then starts the SDK. */
    public static void initAd(Application app, AdRequest adRequest, InitListener listener) {
        application = app;
        request = adRequest;
        loadAd(listener);
    }

    /** Starts the SDK with the last recorded application and request. */
    public static void loadAd(InitListener listener) {
        AdManager manager = AdManager.getInstance();
        manager.init(application, request);
        if (listener == null) {
            return;
        }
        if (manager.isInitialized()) {
            listener.onSuccess();
        } else {
            listener.onFailure("init");
        }
    }
}
