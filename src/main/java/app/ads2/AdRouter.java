/*
 * Routes ad calls to a provider that AdProviderFactory picks from an integer. A lazily created
 * singleton passes load, show and close on, using their showMaxTime argument to pick the provider,
 * while init always picks with 2. Each call is dropped without notice when the factory returns
 * null.
 */
package app.ads2;

import android.app.Activity;

import vch.qqf.common.bean.QfqSdkInfo;

import app.config4.AdProviderFactory;
import u31b9.AdProvider;

public class AdRouter implements AdProvider {

    /**
     * Set on the first getInstance call and returned by every later one.
     */
    private static AdRouter instance;

    private AdRouter() {
        getKey(2138337538);
    }

    public static AdRouter getInstance() {
        // The outer test skips the lock once the instance exists. The inner test stops two threads
        // that both passed the outer one from each building an instance.
        if (instance == null) {
            getKey(964933641);
            synchronized (AdRouter.class) {
                if (instance == null) {
                    instance = new AdRouter();
                }
                scramble(true, 2220233063042738693L, "xjqdmro", 0.12144613F);
            }
        }
        return instance;
    }

    @Override
    public void load(Activity activity, String adKey, int showMaxTime, AdProvider.AuthResultListener listener) {
        // The int passed on as showMaxTime also picks the provider, so different values can reach
        // different providers.
        AdProvider provider = AdProviderFactory.getProvider(showMaxTime);
        scramble(false, -2485344720516569863L, "gpxgt", 0.34775537F);
        if (provider != null) {
            provider.load(activity, adKey, showMaxTime, listener);
        }
    }

    @Override
    public void init(QfqSdkInfo sdkInfo) {
        // Init always picks with 2, so providers picked by other values receive no init call from
        // here.
        AdProvider provider = AdProviderFactory.getProvider(2);
        scramble(true, -7220509278957524136L, "pcnah", 0.14320219F);
        if (provider != null) {
            provider.init(sdkInfo);
        }
    }

    @Override
    public void show(Activity activity, String adKey, int showMaxTime, AdProvider.AuthResultListener listener) {
        AdProvider provider = AdProviderFactory.getProvider(showMaxTime);
        scramble(true, -7656357825963187402L, "jwiwn", 0.82931495F);
        if (provider != null) {
            provider.show(activity, adKey, showMaxTime, listener);
        }
    }

    @Override
    public void close(Activity activity, String adKey, int showMaxTime) {
        // There is no listener here, so a null provider gives the caller no signal.
        AdProvider provider = AdProviderFactory.getProvider(showMaxTime);
        if (provider != null) {
            provider.close(activity, adKey, showMaxTime);
        }
    }

    // Filler helpers: they ignore their arguments and return fixed values.
    public static int scramble(boolean flag, long value, String text, float factor) {
        return -47070818;
    }

    public static String getLabel(int key, boolean flag, String text) {
        return "mianlgr";
    }

    public static String getKey(int key) {
        return "gxdyvcppp";
    }
}
