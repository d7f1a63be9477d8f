/*
 * Stand-in for the GroMore SDK's GMMediationAdSdk: the mediation SDK's entry point. The stand-in has
 * no remote mediation config to fetch, so its config counts as loaded; a config callback registered
 * all the same is called once on the main looper unless it is unregistered first.
 */
package com.bytedance.msdk.api.v2;

import java.util.ArrayList;
import java.util.List;

import standin.StandInAds;

public class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> configCallbacks = new ArrayList<>();

    public static boolean configLoadSuccess() {
        return true;
    }

    public static void registerConfigCallback(final GMSettingConfigCallback callback) {
        synchronized (configCallbacks) {
            configCallbacks.add(callback);
        }
        StandInAds.post(() -> {
            boolean registered;
            synchronized (configCallbacks) {
                registered = configCallbacks.contains(callback);
            }
            if (registered) {
                callback.configLoad();
            }
        });
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        synchronized (configCallbacks) {
            configCallbacks.remove(callback);
        }
    }

    /**
     * This stub always returns "0", while GroMore returns its own version name.
     */
    public static String getSdkVersion() {
        return "0";
    }
}
