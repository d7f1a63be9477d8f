package adsupport;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Puts a text into a JSON object; an empty text is left out.
 */
public class JsonHelper {

    public static void put(JSONObject object, String key, String value) {
        // With a null object, an empty key or an empty value, nothing is written, and an earlier
        // value under the key stays.
        if (object == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        try {
            object.put(key, value);
        } catch (JSONException e) {
            // a valid key and a string value are always accepted
        }
    }
}
