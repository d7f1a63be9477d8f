package analytics;

import org.json.JSONObject;

import app.ads4.SensorsHelper;

/**
 * Tracks an analytics event with its properties, through the SensorsData helper.
 */
public class EventTracker {

    /**
     * Goes straight to SensorsHelper; nothing is queued here.
     */
    public static void track(String eventName, JSONObject properties) {
        SensorsHelper.trackEvent2(eventName, properties);
    }
}
