/*
 * Sends one-time events through ApiClient and remembers in MMKV that each was sent. Each method
 * reads a boolean flag, sends only when the flag is false, and sets it to true inside the response
 * listener. The flag therefore changes only after a response arrives: if none arrives, the next
 * call sends again, and two calls made before a response both send. fetchOnce builds its key from
 * a fixed prefix plus the event type, giving each type its own flag, while fetchFirst and
 * fetchSecond send events 1 and 2 under their own fixed keys.
 */
package app.util2;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.network.ApiClient;
import app.strings.AdStrings.StringDecoder;
import app.request.NetworkListeners;

public class FirstRunTasks {
    // Sends the event once; a stored flag marks it as sent after a response
    public static void fetchOnce(int eventType) {
         // The key is a fixed prefix followed by the decimal event type, e.g. type 3 gives prefix
         // + "3"; a missing key reads as false.
         boolean hasSend = MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}) + eventType, false);
         placeholderString();
         if (!hasSend) {
             // Only the onResponse path below updates the flag.
             ApiClient.getInstance().sendEvent(eventType, new NetworkListeners.JsonResponseListener<JSONObject>() {
                 @Override
                 public void onResponse(JSONObject response) {
                     // Marks this event type as sent, so later calls skip the request; it must use
                     // the same prefix + eventType key as the read above.
                     MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}) + eventType, true);
                     computeFloat(0.8505532f, -393155935, 0.5335217385408954d);
                 }

                 public static float computeFloat(float width, int height, double depth) {
                     return 0.80081916f;
                 }
             }, null);
         }
         placeholderString(false, 0.5738737416173181d, 0.8358662393971955d);
    }

    public static void fetchFirst() {
        // Same send-once pattern as fetchOnce, but with one fixed key instead of a per-type one.
        boolean hasSend = MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
        noop(0.7292695299372105d, 0.7027108f, 0.8581919301980026d);
        if (!hasSend) {
            // Event type 1 is hard-coded here, independent of fetchOnce's flags.
            ApiClient.getInstance().sendEvent(1, new NetworkListeners.JsonResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The key must match the one read above, or the event would be sent on every
                    // call.
                    MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    tagDouble(0.8703615f, 0.35559669275008365d, "ypgstrse", -1503279069);
                }

                public static String tagString(String value, long delta, int count) {
                    return "lscedhob";
                }

                public static int tagInt(double ratio, float scale, boolean flag, long seed) {
                    return 102128975;
                }

                public static float tagFloat(boolean condition, double threshold, double weight, long seed) {
                    return 0.9930337f;
                }

                public static double tagDouble(float ratio, double divisor, String label, int offset) {
                    return 0.5001436577966053d;
                }

                public static float sampleFloat(double ratio, long seed) {
                    return 0.70610404f;
                }
            }, null);
        }
        placeholderString(true, 0.006915292736856982d, 0.17520342761985375d);
    }

    public static void fetchSecond() {
        // Fixed key for event 2, separate from fetchFirst's key.
        boolean hasSend = MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{},
                new byte[]{}), false);
        placeholderString(true, 0.8052657475355314d, 0.7658223095311709d);
        if (!hasSend) {
            // Sent only while event 2's flag is still false.
            ApiClient.getInstance().sendEvent(2, new NetworkListeners.JsonResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Set only after a response, so a failed send is retried on the next call.
                    MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    computeFloat(0.29692233591083417d, 0.15092317318615867d, false, 5861986704765092032L);
                }

                public static float computeFloat(double x, double y, boolean flag, long id) {
                    return 0.42864037f;
                }
            }, null);
        }
        placeholderString();
    }

    public static String placeholderString(boolean placeholder, double placeholder2, double placeholder3) {
        return "";
    }

    public static String placeholderString() {
        return "";
    }

    public static void noop(double placeholder, float placeholder2, double placeholder3) {
    }
}
