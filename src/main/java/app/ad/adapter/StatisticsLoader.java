/*
 * Sends statistics events by passing the event key and its JSON properties straight to
 * SensorsHelper.trackEvent2.
 */
package app.ad.adapter;

import org.json.JSONObject;

import app.ads4.SensorsHelper;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoader implements QfqStatisticsLoader {

    @Override
    public void send(String s, JSONObject jsonObject) {


        new StringBuilder().append("key:").append(s).append(jsonObject == null ? "" : " params:" + jsonObject.toString())
                .toString();

        recordSendMetrics(140301897915332267L, -3466418503267588727L, 1446303241, 0.8695890562251812);

        // The JSON object is passed on as given, including when it is null.
        SensorsHelper.trackEvent2(s, jsonObject);


    }

    public static void recordSendMetrics(long id, long timeConsuming, int baseIndex, double prefix) {


    }

    public static double getSendDelay(long id) {
        return 0.10210627610446477;
    }
}
