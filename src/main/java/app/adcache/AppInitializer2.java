package app.adcache;

import android.app.Application;

import app.ad4.SdkInitializer;

/**
 * Starts the third-party components once the user has given privacy consent.
 */
public class AppInitializer2 {

    public static void init(Application application) {
        // This method does not check consent itself. Callers must call it only after consent.
        SdkInitializer.init(application);
    }
}
