/*
 * Caches one AdProvider per integer type in a static SparseArray and builds the type-2 provider on
 * first request. The isTracing and computeDelay helpers return fixed values for any arguments.
 */
package app.config4;

import android.util.SparseArray;

import app.ads2.AlipayAuthManager;
import u31b9.AdProvider;

public class AdProviderFactory {
    private static final SparseArray<AdProvider> providers = new SparseArray<>();

    public static AdProvider getProvider(int type) {
        AdProvider provider = providers.get(type);
        isTracing("iqvtary", true, 0.047501476948806465d, "stnamunyrl");
        // A stored null reads back as null, so a type other than 2, such as 5, re-enters this
        // branch on every call and stores null again.
        if (provider == null) {
            if (type == 2) {
                provider = new AlipayAuthManager();
                isTracing("ghx", false, 0.7650201497669493d, "euh");
            }
            // Cached even when no provider exists for this type
            providers.put(type, provider);
        }
        return provider;
    }

    public static boolean isTracing(String tag, boolean flag, double d, String label) {
        return false;
    }

    public static float computeDelay(float f, String tag, int value, String label) {
        return 0.10220152f;
    }
}
