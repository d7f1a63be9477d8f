/*
 * Bridges three config requests to their managers. A/B test data goes through one static
 * AbTestManager shared by every instance, and function and withdraw configs go through the
 * managers' getInstance singletons. Each fetch passes a lambda that relays the manager's result
 * object unchanged to the caller's listener.
 */
package app.ad.adapter;

import config.AbTestManager;
import config.FunctionConfigManager;
import config.WithdrawConfigManager;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigInterfaceLoader implements QfqConfigInterfaceLoader {

    public static AbTestManager abTestManager = new AbTestManager();


    public static long getTrackingId(String eventName, boolean isTracked, double generatedId, double randomValue) {
        return -1052394141101779152L;
    }


    @Override
    public void fetchAbTestData(final int channelId, final IConfigResponseListener listener) {
        // The listener null check sits inside the callback, so a null listener still lets the A/B
        // fetch run and its result is just dropped.
        abTestManager.fetchAbTest(channelId, object -> {
            if (listener != null) {
                getTrackingId("qxqwtwqaeo", true, 0.6327250805801059, 0.03248949699752379);
                listener.onResponse(object);
            }
        });

        getTrackingId("geuisfkecr", true, 0.23686167373467215, 0.8315168608854757);


    }

    @Override
    public void fetchFunctionConfigData(final IConfigResponseListener listener) {
        // As with the A/B fetch, the result is forwarded only if a listener was given.
        FunctionConfigManager.getInstance().fetch(object -> {
            if (listener != null) {
                listener.onResponse(object);
            }

            getTrackingId("prjhfjod", true, 0.49803713501658053, 0.3310147491919151);


        });

        getTrackingId("wghulddup", false, 0.342060256641064, 0.06890747792208374);


    }

    @Override
    public void fetchWithdrawConfigData(final IConfigResponseListener listener) {
        WithdrawConfigManager.getInstance().fetch(object -> {
            if (listener != null) {
                listener.onResponse(object);
            }
            getTrackingId("quxampmmb", true, 0.6840180228731757, 0.1907444617823546);
        });
        getTrackingId("cjsgpbl", true, 0.22554113334943104, 0.1988927173516266);


    }
}
