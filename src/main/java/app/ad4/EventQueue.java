package app.ad4;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.sdk.core.reward.info.report.DeviceInfoReport;
import ad.sdk.core.reward.info.report.SensorEventReport;
import app.network.ApiClient;
import app.request.NetworkListeners;
import shaded.net.http.client.request.error.NetworkError;

/**
 * Holds the report events tracked before the device info reached the server; once the device
 * info is posted, the flag is set and the held events go out through {@link ApiClient}.
 */
public class EventQueue {

    /**
     * INITIALIZED stays true once set. SENDING keeps a second post from starting while one is in
     * flight.
     */
    private static final AtomicBoolean INITIALIZED = new AtomicBoolean(false);
    private static final AtomicBoolean SENDING = new AtomicBoolean(false);
    private static final List<Object[]> PENDING = new ArrayList<>();

    /** Set once the device info was accepted by the server. */
    public static AtomicBoolean getInitializedFlag() {
        return INITIALIZED;
    }

    /** Holds an event until the device info is sent. */
    public static void enqueue(String eventName, JSONObject properties) {
        synchronized (PENDING) {
            PENDING.add(new Object[]{eventName, properties});
        }
    }

    /** Posts the device info; on success marks the queue initialized and sends the held events. */
    public static void sendDeviceInfo() {
        // Only one caller wins compareAndSet and posts. After a failure, the error path clears
        // SENDING, so a later call can try again.
        if (INITIALIZED.get() || !SENDING.compareAndSet(false, true)) {
            return;
        }
        ApiClient.getInstance().postDeviceInfo(new DeviceInfoReport(),
                new NetworkListeners.JsonResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Set before flush, so later sendDeviceInfo calls return at once.
                        INITIALIZED.set(true);
                        SENDING.set(false);
                        flush();
                    }
                }, new NetworkListeners.ErrorListener() {
                    @Override
                    public void onErrorResponse(NetworkError error) {
                        SENDING.set(false);
                    }
                });
    }

    private static void flush() {
        List<Object[]> events;
        synchronized (PENDING) {
            // The events are copied under the lock and sent outside it, so enqueue is never
            // blocked by the network calls.
            events = new ArrayList<>(PENDING);
            PENDING.clear();
        }
        for (Object[] event : events) {
            SensorEventReport report = new SensorEventReport();
            report.setEventName((String) event[0]);
            report.setSensorData((JSONObject) event[1]);
            // No listeners are passed, so a failed event post is not retried.
            ApiClient.getInstance().postSensorEvent(report, null, null);
        }
    }
}
