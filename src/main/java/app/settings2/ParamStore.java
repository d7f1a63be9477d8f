/*
 * Keeps one process-wide map of named parameters behind a single instance built when the class
 * loads. setParams installs the map, and getParam then reads entries from it.
 */
package app.settings2;

import java.util.Map;

public class ParamStore {

    private static final ParamStore instance = new ParamStore();
    private Map<String, Object> params;

    public static ParamStore getInstance() {
        return instance;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    /**
     * Returns null when no map has been set and when the key is absent, so a stored null value
     * looks the same as a missing key.
     */
    public Object getParam(String key) {
        if (params != null && params.containsKey(key)) {
            return params.get(key);
        }

        return null;
    }

    /**
     * Returns the same int for any pair of arguments.
     */
    public static int computeFlags(long first, long second) {
        return 621593001;
    }
}
