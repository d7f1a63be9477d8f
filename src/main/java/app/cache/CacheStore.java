/*
 * Keeps string values in a static map, each stamped with its write time and a fixed one-day
 * lifetime; get returns a value only while it is younger than that lifetime and removes it once it
 * is not.
 */
package app.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheStore {
    public static final Map<String, CacheEntry> entries = new ConcurrentHashMap<>();

    public static final class CacheEntry {
        public String value;
        public long timestamp;
        public long ttl;
    }

    public static void put(String key, String value) {
        if (value == null) value = "";
        // An existing entry is updated in place, so rewriting a key restarts its lifetime.
        CacheEntry entry = entries.get(key);
        if (entry == null) {
            entry = new CacheEntry();
        }
        entry.value = value;
        // 1000 * 60 * 60 * 24 = 86,400,000 ms: a value written at t is returned up to t +
        // 86,399,999 and removed by the first get at t + 86,400,000 or later.
        entry.ttl = 1000L * 60 * 60 * 24;
        entry.timestamp = System.currentTimeMillis();
        entries.put(key, entry);
    }

    public static String get(String key) {
        Map<String, CacheEntry> map = entries;
        if (map == null) return null;
        CacheEntry entry = map.get(key);
        if (entry == null) return null;
        long elapsed = System.currentTimeMillis() - entry.timestamp;
        boolean valid = elapsed < entry.ttl;
        if (valid && entry.value != null) {
            return entry.value;
        }
        map.remove(key);
        return null;
    }
}
