/*
 * Registers the application context with ServiceManager when the provider is created, then
 * continues the normal FileProvider setup; initSeed and hashSeed return fixed values whatever
 * their arguments.
 */
package app.provider2;

import android.app.Application;

import androidx.core.content.FileProvider;

import sdk.api.ServiceManager;

public class AppFileProvider extends FileProvider {

    @Override
    public boolean onCreate() {
        initSeed(0.34685540f, "anbrrhgbn", 0.47988272f);
        ServiceManager.getInstance().setApplication((Application) this.getContext().getApplicationContext());

        return super.onCreate();
    }

    public static long initSeed(float first, String text, float second) {
        return 4287135420047047277L;
    }

    public static int hashSeed(String text, float first, float second) {
        return -835089240;
    }
}
