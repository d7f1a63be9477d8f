package adsupport;

import com.bytedance.sdk.openadsdk.TTAdManager;

import app.ads.AdManager;

/**
 * The Pangle SDK as the feed loaders reach it: ready once the ad SDK has started.
 */
public class AdSdk {

    public static boolean isReady() {
        // Both the started flag and the Pangle manager are needed; if either is missing, the SDK
        // is not ready.
        return AdManager.getInstance().isInitialized() && getAdManager() != null;
    }

    public static TTAdManager getAdManager() {
        return AdManager.getInstance().getAdManager();
    }
}
