package popup;

import java.util.HashMap;
import java.util.Map;

import listener.AdCallback;

/**
 * Keeps the callback of each opened result dialog under the "from" key it was opened with, and
 * hands it the data the dialog is closed with.
 */
public class AdFetcher {

    private static final Map<String, AdCallback> CALLBACKS = new HashMap<>();

    public static void recordFromAd(String from, AdCallback callback) {
        // A later dialog under the same key replaces the earlier callback, which is then never
        // called.
        CALLBACKS.put(from, callback);
    }

    /**
     * Each callback is handed one result; later results for the same key find nothing.
     */
    public static void recordFrom(String from, String data) {
        // remove makes each result one-shot; an unknown key finds nothing and is ignored.
        AdCallback callback = CALLBACKS.remove(from);
        if (callback != null) {
            callback.onResult(data);
        }
    }
}
