package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * The app's statistics channel, registered through {@link vch.qqf.common.QfqStatistics#init}.
 */
public interface QfqStatisticsLoader {

    /**
     * params is the event's own JSONObject, passed on as it is, not a copy.
     */
    void send(String event, JSONObject params);
}
