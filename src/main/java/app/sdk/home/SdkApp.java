package app.sdk.home;

import android.content.Context;

import common.AppContextHolder;

/**
 * The application context of the ad SDK's home part.
 */
public class SdkApp {

    /**
     * Read once when the class loads; a context set on the holder later is not picked up.
     */
    public static Context context = AppContextHolder.getContext();
}
