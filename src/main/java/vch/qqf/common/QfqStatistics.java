package vch.qqf.common;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * One statistics event: {@code create(event).params(key, value)...send()}. Sent events go to the
 * loader the app registers with {@link #init}; events sent before that are kept and handed on
 * when it is registered.
 */
public class QfqStatistics {

    private static QfqStatisticsLoader loader;
    private static final List<QfqStatistics> pending = new ArrayList<>();

    private final String event;
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String event) {
        this.event = event;
    }

    public static void init(QfqStatisticsLoader statisticsLoader) {
        List<QfqStatistics> queued;
        // Setting the loader and draining the queue under one lock means a concurrent send is
        // either queued and drained here or sent directly, never lost.
        synchronized (pending) {
            loader = statisticsLoader;
            // A null loader only clears the registration. Queued events wait for a non-null one.
            if (statisticsLoader == null) {
                return;
            }
            queued = new ArrayList<>(pending);
            pending.clear();
        }
        // Queued events go out in send order, outside the lock, so a slow loader does not block
        // senders.
        for (QfqStatistics statistics : queued) {
            statisticsLoader.send(statistics.event, statistics.params);
        }
    }

    public static QfqStatistics create(String event) {
        return new QfqStatistics(event);
    }

    public QfqStatistics params(String key, Object value) {
        try {
            // put fails on a null key or a non-finite number. That pair is then dropped and the
            // chain goes on.
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public void send() {
        QfqStatisticsLoader current;
        synchronized (pending) {
            current = loader;
            if (current == null) {
                pending.add(this);
                return;
            }
        }
        current.send(event, params);
    }
}
