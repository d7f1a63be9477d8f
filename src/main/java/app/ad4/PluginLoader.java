package app.ad4;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads what can be told about the ad template an ad network shows: the screen it runs in
 * (the top activity at the show) and the network. The ad adapters hand the map to their show
 * report (AdEventReport.collectInfo).
 */
public class PluginLoader {

    public static Map<String, Object> getTemplateParams(Activity activity, String platform) {
        Map<String, Object> params = new HashMap<>();
        // Without an activity the map holds only the platform; a null platform is still put.
        if (activity != null) {
            params.put("activity", activity.getClass().getName());
        }
        params.put("platform", platform);
        return params;
    }
}
