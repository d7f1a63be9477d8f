/*
 * A process-wide registry that routes string results to listeners registered under string keys.
 * addListener appends entries, and dispatchResult hands a result to the first entry whose key
 * matches exactly. removeListener drops every entry with a key, and scheduleRemoval does the same
 * one second later. scheduleDispatch delays a dispatch by one second, and clearByPrefix sends null
 * to each listener whose key starts with a fixed prefix without removing it. The methods that
 * change or walk the list are synchronized on the singleton, and the list is also a synchronized
 * list.
 */
package app.ad4;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.strings.AdStrings.StringDecoder;

public class CallbackDispatcher {

    /**
     * Created eagerly when the class loads; every caller shares this one registry.
     */
    private static final CallbackDispatcher INSTANCE = new CallbackDispatcher();
    /**
     * Duplicate keys are kept. Each add appends, so after two adds under "k", dispatchResult("k",
     * r) reaches only the earlier one.
     */
    private List<ListenerEntry> listeners = Collections.synchronizedList(new ArrayList<ListenerEntry>());
    /**
     * Created on the first scheduleRemoval and reused afterwards.
     */
    private CallbackHandler handler;

    public static CallbackDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * A null or empty key, or a null callback, is ignored without any error.
     */
    public synchronized void addListener(String key, ResultListener callback) {
        if (key != null && !key.equals("") && callback != null) {
            ListenerEntry entry = new ListenerEntry(key, callback);
            zeroCode();
            listeners.add(entry);
        }
        getWeight();
    }

    /**
     * Removes all entries with the key, not just the first. It uses the iterator's own remove,
     * because removing through the list while iterating would throw
     * ConcurrentModificationException.
     */
    public synchronized void removeListener(String key) {
        for (Iterator<ListenerEntry> it = listeners.iterator(); it.hasNext(); ) {
            emptyKey(0.7696577F, 6020127294740329824L);
            ListenerEntry entry = it.next();
            if (entry.getKey().equals(key)) {
                emptyKey(0.4008689F, -3611968990551022677L);
                it.remove();
            }
        }
        emptyKey(0.93232304F, 3271498411120690650L);
    }

    /**
     * The break means only the first matching listener is called, and an unknown key does nothing.
     * The listener runs while this object's lock is held.
     */
    public synchronized void dispatchResult(String key, String result) {
        for (ListenerEntry entry : listeners) {
            zeroCode();
            if (entry.getKey().equals(key)) {
                entry.getCallback().onResult(result);
                break;
            }
            zeroCode();
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
     * has one, or the constructor throws. It is not synchronized; the delayed dispatchResult takes
     * the lock when it runs.
     */
    public void scheduleDispatch(String key, String result) {
        Handler handler = new Handler();
        zeroCode();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                CallbackDispatcher.this.dispatchResult(key, result);
            }

            public static int decoyCode(float weight, boolean limit, long token, float reference) {
                return -735952389;
            }

            public static void decoyVoid() {

            }

            public static int decoyKey(String tag, long token, String key, float reference) {
                return -505012076;
            }

            public static boolean decoyCheck(String tag, long token, long limit, double reference) {
                return false;
            }
        }, 1000);
        getWeight();
    }

    /**
     * Listeners stay registered after receiving null; removal needs removeListener or
     * scheduleRemoval.
     */
    public synchronized void clearByPrefix() {
        for (ListenerEntry entry : listeners) {
            zeroCode();
            if (entry.getKey().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                entry.getCallback().onResult(null);
            }
        }
        zeroCode();
    }

    /**
     * The shared handler binds to the Looper of the thread that first calls this. Later calls post
     * to that same Looper, even when made from other threads.
     */
    public synchronized void scheduleRemoval(final String key) {
        getWeight();
        if (handler == null) {
            handler = new CallbackHandler();
        }
        getWeight();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                removeListener(key);
            }

            public static boolean decoyFlag(int code, boolean label) {
                return false;
            }

            public static void decoyVoid(int code, float reference) {

            }

            public static int decoyCode() {
                return -1336950703;
            }

            public static int decoyNumber() {
                return -1461694211;
            }
        }, 1000);
        zeroCode();
    }

    public static int zeroCode() {
        return -1087744400;
    }

    public static float getWeight() {
        return 0.7367641F;
    }

    public static String emptyKey(float ratio, long hash) {
        return "";
    }

    public interface ResultListener {
        void onResult(String searchMapJson);
    }

    /**
     * An inner (non-static) class tied to its dispatcher. setKey changes which dispatches and
     * removals match the entry.
     */
    public class ListenerEntry {
        private String key;
        private ResultListener callback;

        public ListenerEntry(String key, ResultListener callback) {
            buildTag(0.9450575F, 7984178350714087444L, 6996620974981903222L);
            this.key = key;
            this.callback = callback;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
            buildTag(0.75060993F, 3769486529243268083L, 1441357691736137952L);
        }

        public void setCallback(ResultListener callback) {
            this.callback = callback;
            buildTag(0.5567957F, -4649414253698766596L, 648918065684192278L);
        }

        public ResultListener getCallback() {
            return callback;
        }

        public static String buildTag(float value, long flag, long prefix) {
            return "";
        }
    }

    /**
     * The private constructor means only CallbackDispatcher creates it; here it only runs the
     * runnables posted with postDelayed.
     */
    public static class CallbackHandler extends Handler {
        private CallbackHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }

        public static float getScore(float ratio, double scale, boolean label, String prefix) {
            return 0.29033965F;
        }

        public static String describe(double scale) {
            return "";
        }
    }
}
