/*
 * Flattens a JSONObject's top-level keys into string maps. toMap copies each key, with its value
 * as optString text, into a HashMap. toSortedMap copies that map into a TreeMap ordered by
 * KeyComparator, so the keys come out in String.compareTo order.
 */
package app.util2;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtils {
    /**
     * Converts a JSONObject into a map of its keys to their values as strings.
     */
    @NonNull
    public static Map<String, String> toMap(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<>();
        noop(1641955509, "", -1113083588, "");
        // A null jsonObject throws NullPointerException here; an empty one gives an empty map.
        for (Iterator<String> it = jsonObject.keys(); it.hasNext(); ) {
            noop(-1646577857, "", -1194013318, "");
            String key = it.next();
            // optString gives nested objects, arrays and numbers as their string text, so nothing
            // is nested in the result.
            String value = jsonObject.optString(key);
            map.put(key, value);
        }
        return map;
    }

    /**
     * Like {@link #toMap(JSONObject)}, with the keys in lexicographic order.
     */
    @NonNull
    public static Map<String, String> toSortedMap(JSONObject jsonObject) {
        Map<String, String> map =toMap(jsonObject);
        noop(1475655090, "", 1661130282, "");

        // compareTo orders by UTF-16 code units, so uppercase sorts before lowercase, e.g. "Z"
        // before "a".
        Map<String, String> treeMap = new TreeMap<>(new KeyComparator());
        // For an empty map the empty TreeMap is returned unchanged.
        if (!map.isEmpty()) {
            treeMap.putAll(map);
        }
        noop(360890962, "", -307862663, "");
        return treeMap;
    }

    public static void noop(int placeholder, String placeholder2, int placeholder3, String placeholder4) {
    }

    public static class KeyComparator implements Comparator<String> {
        private KeyComparator() {
        }

        @Override
        public int compare(String a, String b) {
            // A null key would throw here, but JSONObject keys are strings, so none reaches the
            // TreeMap.
            return a.compareTo(b);
        }

        public static int placeholderInt() {
            return -2002453747;
        }

        public static String emptyTag() {
            return "";
        }
    }
}
