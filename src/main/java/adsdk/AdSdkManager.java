package adsdk;

import android.app.Application;

import app.ads.AdManager;
import app.ads3.AdRequest;
import app.ads3.AdSdkApi;
import app.ad4.ComponentRegistry;

/**
 * The ad SDK's entry: its account API, and its start. The start hands on to app.ads.AdManager and
 * reports the outcome to the listener.
 */
public class AdSdkManager {

    private static Application application;
    private static AdRequest request;

    public static AdSdkApi getSdkApi() {
        return ComponentRegistry.getSecondaryProvider();
    }

    /** Records the application and the request, then starts the SDK. */
    public static void initAd(Application app, AdRequest adRequest, InitListener listener) {
        application = app;
        request = adRequest;
        // initAd must run before loadAd is called on its own; otherwise the manager is started
        // with a null application and request.
        loadAd(listener);
    }

    /** Starts the SDK with the last recorded application and request. */
    public static void loadAd(InitListener listener) {
        AdManager manager = AdManager.getInstance();
        manager.init(application, request);
        // The SDK's loaders and its ad pages come from its component registry.
        app.ads3.AdManager.getInstance().setAdFactory(ComponentRegistry.getPrimaryProvider());
        app.ads3.AdManager.getInstance().setActivityHandler(ComponentRegistry.getThirdProvider());
        // Without a listener the SDK is still started; only the report is skipped.
        if (listener == null) {
            return;
        }
        // The state is read right after init, and onFailure always gets the text "init".
        if (manager.isInitialized()) {
            listener.onSuccess();
        } else {
            listener.onFailure("init");
        }
    }
}
