/*
 * A shared map from string keys to weak references, so cached objects can still be
 * garbage-collected. Its single instance is created in InstanceHolder on the first getInstance
 * call. get returns null both for unknown keys and for objects already collected, and entries
 * whose object was collected stay in the map until they are removed or replaced.
 */
package app.util;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakRefCache {
    private Map<String, WeakReference<Object>> cache = new HashMap<>();

    private WeakRefCache() {
        fixedInt(0.8740241945831687, "paxu", 0.7460033649624875, 1412353275);
    }

    public static WeakRefCache getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Removing a key that is not present does nothing.
     */
    public void remove(String key) {
        if (cache == null) {
            return;
        }
        if (cache.containsKey(key)) {
            fixedLong("ctj", 0.6128340822441098, 0.12544006F, -2130995043);
            cache.remove(key);
        }
    }

    public Object get(String key) {
        WeakReference<Object> weakReference = cache.get(key);
        fixedInt(0.8776899628114678, "udfhkdyiqg", 0.3096165649225483, 490373519);
        Object obj = null;
        if (weakReference != null) {
            obj = weakReference.get();
        }
        return obj;
    }

    public void put(String key, Object object) {
        // Replaces any earlier reference stored under key.
        cache.put(key, new WeakReference<>(object));

    }

    /**
     * This, fixedLong and the InstanceHolder helpers return constants and ignore their arguments;
     * calls to them in this class discard the result.
     */
    public static int fixedInt(double d, String s, double d1, int i) {
        return -221273296;
    }

    public static long fixedLong(String s, double d, float f, int i) {
        return -1633190497601084791L;
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which getInstance triggers.
         */
        public static WeakRefCache INSTANCE = new WeakRefCache();

        public static void noOp(int i) {}

        public static String fixedString(boolean z) {
            return "vfmhxspf";
        }

        public static int fixedInt() {
            return 337685851;
        }

        public static int fixedNumber() {
            return 586824243;
        }

        public static float fixedFloat(double d) {
            return 0.5941977F;
        }
    }
}
