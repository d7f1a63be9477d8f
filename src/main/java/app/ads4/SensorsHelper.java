/*
 * Wraps the SensorsDataAPI analytics singleton for the app's ad code. initSdk starts the SDK on
 * the main thread, identifies the user with a prefix plus the OAID from AdManager, then registers
 * super properties and tracks a fragment screen view. Events go through trackEventInternal, which
 * either posts them to the app's own backend via ApiClient or parks them in EventQueue until a
 * distinct ID exists and the queue's initialized flag is set. Other methods pass auto-track ignore
 * and enable settings to the SDK, write one-time device profile properties, and build a fallback
 * device-info object. Shared state is a lazily built date format, a main-looper Handler and an
 * MMKV-stored last-report timestamp.
 */
package app.ads4;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

import ad.sdk.core.reward.info.report.SensorEventReport;
import app.ads.AdManager;
import app.ad4.EventQueue;
import app.network.ApiClient;
import app.strings.AdStrings.StringDecoder;
import app.util2.ActivityFinder;
import app.util2.AppRouter;
import app.util2.DeviceUtils2;
import app.util2.JsonUtil;
import app.util2.PermissionUtils2;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsHelper {
    /**
     * Built on first use by getDateFormat and reused by every later call.
     */
    private static SimpleDateFormat dateFormat;
    /**
     * MMKV key under which saveLastReportTime stores epoch milliseconds and from which isReportDue
     * reads them back.
     */
    private static final String LAST_REPORT_TIME_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Bound to the main looper so runOnMainThread can hand work from any thread to the UI thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Creates the format once with a decoded pattern and time zone; later calls return the same
     * instance unchanged.
     */
    private static SimpleDateFormat getDateFormat() {
        if (dateFormat == null) {
            dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        return dateFormat;
    }

    /**
     * Run on the main thread, either after the SDK reports an identify or at once when the stored
     * distinct ID already matches.
     */
    public interface IdentifyCallback {
        void identify();
    }

    /**
     * Collects manufacturer, model, API level, screen size, network type and match flag, operator
     * name and the caller's flag into one object and hands it to profileSetOnce. JSONException is
     * only printed, so nothing is set if building the object fails.
     */
    public static void setDeviceProfile(boolean isAdLoaded) {
        try {
            String networkType = DeviceUtils2.getNetworkType(AdManager.getInstance().getContext());
            // False whenever the network type is empty; equals is reached only for a non-empty
            // type.
            boolean networkMatches = !DeviceUtils2.isEmpty(networkType) && networkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));

            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Concatenating with "" stores the level as text, so API 30 is sent as "30", not as a
            // number.
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ActivityFinder.getScreenHeight(AdManager.getInstance().getContext()));
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ActivityFinder.getScreenWidth(AdManager.getInstance().getContext()));
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkMatches);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSafeDeviceValue(AdManager.getInstance().getContext()));
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isAdLoaded);

            SensorsDataAPI.sharedInstance().profileSetOnce(jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the SIM operator name only after PermissionUtils2.checkPermission passes. A failed
     * check or any exception from the lookup yields "".
     */
    private static String getSafeDeviceValue(Context context) {
        if (PermissionUtils2.checkPermission(context)) {
            String value;
            try {
                value = DeviceUtils2.getSimOperatorName(context);
            } catch (Exception e) {
                return "";
            }
            return value;
        }
        return "";
    }

    /**
     * Reads one of three AdConfig values chosen by comparing field to decoded names. It returns
     * null when the config is absent or no name matches. field must be non-null because equals is
     * called on it.
     */
    private static String getUserInfoField(String field) {
        if (AdManager.getInstance().getAdConfig() == null) {
            return null;
        }

        if (field.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdManager.getInstance().getAdConfig().getAid();
        } else if (field.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdManager.getInstance().getAdConfig().getAb_test_groups();
        } else if (field.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return AdManager.getInstance().getAdConfig().getPlatform_str();
        }
        return null;
    }

    public static final String SENSORS_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String SENSORS_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Called by initSdk right after identify, so the super properties are in place before later
     * events.
     */
    public static void initSuperProperties() {
        registerSuperProperties2();
    }

    /**
     * Super properties are added by the SDK to each later event. A blank media key is replaced by
     * "" so the key is always present.
     */
    private static void registerSuperProperties2() {
        try {
            JSONObject jSONObject = new JSONObject();

            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdUtils.getAdCount());

            String val = AdManager.getInstance().adConfigProvider.getMediaKey();

            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtil.isBlank(val) ? "" : val);

            SensorsDataAPI.sharedInstance().registerSuperProperties(jSONObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void resumeIgnoredFragments(List<Class<?>> fragments) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragments(fragments);
    }

    /**
     * Writes only when isReportDue holds, so the stored time moves forward at most once per window
     * of more than six whole hours.
     */
    private static void saveLastReportTime() {
        if (isReportDue()) {
            long currentTime = System.currentTimeMillis();
            MMKV.defaultMMKV().encode(LAST_REPORT_TIME_KEY, currentTime);
        }
    }

    // Due when more than 6 hours have passed since the stored time
    private static boolean isReportDue() {
        // MMKV's decodeLong returns 0 for a missing key, so the first check after install sees a
        // huge interval and counts as due.
        long lastReportTime = MMKV.defaultMMKV().decodeLong(LAST_REPORT_TIME_KEY);
        long currentTime = System.currentTimeMillis();

        // Integer division truncates before the comparison: 6 h 59 min gives 6, which is not due.
        // Math.abs makes a stored time 10 h in the future also count as due.
        long timeIntervalHours = Math.abs((currentTime - lastReportTime) / 1000 / 3600);

        return timeIntervalHours > 6;
    }

    public static void ignoreFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(fragment);
    }

    public static void resumeIgnoredFragment(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().resumeIgnoredAutoTrackFragment(fragment);
    }

    /**
     * Uses getDeviceInfo only when the SDK returns an empty preset object, so callers get a
     * populated object either way.
     */
    public static JSONObject getPresetOrDeviceProperties() {
        JSONObject properties = SensorsDataAPI.sharedInstance().getPresetProperties();
        if (properties.length() == 0) {
            properties = getDeviceInfo();
        }
        return properties;
    }

    /**
     * Non-forced: with a context present, the event goes straight to the backend and skips the
     * distinct-ID and queue checks.
     */
    public static void trackEvent2(String eventName, JSONObject properties) {
        trackEventInternal(eventName, properties, false);
    }

    public static void ignoreActivities(List<Class<?>> activities) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivities(activities);
    }

    public static void enableFragmentAutoTrack(Class<?> fragment) {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(fragment);
    }

    public static void ignoreFragments(List<Class<?>> fragments) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragments(fragments);
    }

    public static void trackFragmentScreenView() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    public static void ignoreViewType2(Class viewType) {
        SensorsDataAPI.sharedInstance().ignoreViewType(viewType);
    }

    /**
     * A null task is ignored. On the main thread the task runs before this returns. From other
     * threads it is only posted, so the caller cannot assume it has finished.
     */
    private static void runOnMainThread(Runnable task) {
        if (task == null) return;
        if (Looper.getMainLooper() == Looper.myLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public static void ignoreActivity(Class<?> activity) {
        SensorsDataAPI.sharedInstance().ignoreAutoTrackActivity(activity);
    }

    /**
     * Passes null properties, which reach sendEvent or EventQueue unchanged.
     */
    public static void trackPresetEvent() {
        trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * Finds this pid among the running processes and compares that process's name with the package
     * name. It returns false when the pid is not listed.
     */
    private static boolean isMainProcess(Application app) {
        int pid = android.os.Process.myPid();

        ActivityManager activityManager = (ActivityManager) app.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo processInfo : activityManager.getRunningAppProcesses()) {
            if (processInfo.pid == pid) {
                return app.getApplicationInfo().packageName.equals(processInfo.processName);
            }
        }
        return false;
    }

    /**
     * Returns without tracking when the manufacturer matches a decoded name, the API level is 25
     * or lower and AppRouter.isAdPopConfirmed() is true. Otherwise the install event carries the
     * session ID. Any exception is printed.
     */
    public static void trackAppInstall2() {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)
            && Build.VERSION.SDK_INT <= 25 && AppRouter.isAdPopConfirmed()) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdUtils.getSessionId());
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The null check runs inside the task, so a null callback still posts an empty task from
     * background threads.
     */
    private static void identifyOnMainThread(IdentifyCallback callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.identify();
                }
            }
        });
    }

    public static void dispatchIdentify(IdentifyCallback callback) {
        identifyOnMainThread(callback);
    }

    /**
     * Assembles OS, SDK, device, app, network, operator, process, time zone and Android ID fields
     * from SDK utilities. An exception stops filling and returns whatever was added up to that
     * point.
     */
    private static JSONObject getDeviceInfo() {
        JSONObject jSONObject = new JSONObject();
        try {
            Context context = AdManager.getInstance().getContext();

            String str = DeviceUtils.getHarmonyOSVersion();
            // A non-empty HarmonyOS version selects a HarmonyOS pair of values. Otherwise the
            // Android OS name and version are used.
            if (!TextUtils.isEmpty(str)) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            } else {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getOS());
            }

            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppVersionName(context));
            int[] deviceSize = DeviceUtils.getDeviceSize(context);
            // Index 1 and index 0 of the device size go into two separate keys, in that order.
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceSize[1]);
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceSize[0]);
            String networkType = NetworkUtils.networkType(context);

            // The decoded constant is the receiver of equals, so a null network type gives false
            // instead of throwing.
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkType));
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
            String operator = SensorsDataUtils.getOperator(context);

            // Operator, zone offset and Android ID are added only when present, so their keys may
            // be missing.
            if (!TextUtils.isEmpty(operator)) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), operator);
            }

            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(context));
            Integer zoneOffset = TimeUtils.getZoneOffset();
            if (zoneOffset != null) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), zoneOffset);
            }

            String androidId = DeviceUtils2.getAndroidId(context);
            if (!TextUtils.isEmpty(androidId)) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);
            }
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(context));
        } catch (Exception e) {
            SALog.printStackTrace(e);
        }

        return jSONObject;
    }

    /**
     * All setup runs through runOnMainThread. An empty OAID returns before identify, and an
     * already matching distinct ID returns after dispatching the callback. In both cases the super
     * properties and fragment screen view in this call are not registered.
     */
    public static void initSdk(final Application application, final boolean isDebug, final String distinctIdPrefix, final IdentifyCallback callback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // isDebug selects which decoded server address receives the data.
                String SA_SERVER_URL = isDebug ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});

                // 15: all auto-track event types
                SAConfigOptions options = new SAConfigOptions(SA_SERVER_URL).setAutoTrackEventType(15).enableLog(isDebug);
                options.enableJavaScriptBridge(true);
                options.enableTrackAppCrash();
                options.enableLog(true);

                // The SDK must be started before sharedInstance is used for identify and listeners
                // below.
                SensorsDataAPI.startWithConfigOptions(application, options);
                SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance();

                String oaId = AdManager.getInstance().getOaid();

                // Thrown here it would crash the main thread: without an OAID the identify is reported and skipped.
                if (TextUtils.isEmpty(oaId)) {
                    SALog.printStackTrace(new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    return;
                }

                // Distinct ID is the caller's prefix, a decoded separator, then the OAID.
                final String distinctId = distinctIdPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + oaId;

                // An identify with an unchanged ID would not raise the listener's identify event,
                // so the callback is dispatched directly here.
                if (TextUtils.equals(distinctId, sensorsDataAPI.getDistinctId())) {
                    SensorsHelper.dispatchIdentify(callback);
                    return;
                }

                // Only identify is handled. Each call that reaches this point adds one more
                // listener, so repeated calls dispatch the callback repeatedly.
                sensorsDataAPI.addEventListener(new SAEventListener() {
                    @Override
                    public void trackEvent(JSONObject eventJson) {
                    }

                    @Override
                    public void identify() {
                        SensorsHelper.dispatchIdentify(callback);
                    }

                    @Override
                    public void login() {
                    }

                    @Override
                    public void logout() {
                    }

                    @Override
                    public void resetAnonymousId() {
                    }
                });

                // Called after the listener is attached so that its identify event can reach the
                // callback.
                sensorsDataAPI.identify(distinctId);

                SensorsHelper.initSuperProperties();

                SensorsHelper.trackFragmentScreenView();
            }
        });
    }

    /**
     * Wraps the name and data in a SensorEventReport and posts it through ApiClient with null for
     * the two remaining arguments. The outcome is not observed here.
     */
    private static void sendEvent(String eventName, JSONObject data) {
        SensorEventReport report = new SensorEventReport();
        report.setEventName(eventName);
        report.setSensorData(data);
        ApiClient.getInstance().postSensorEvent(report, null, null);
    }

    /**
     * With force false and a context, the event is sent at once. Otherwise it is sent only when a
     * distinct ID and context exist and EventQueue's initialized flag is set. With an ID but no
     * flag, it is queued and sendDeviceInfo is triggered. Without an ID or context, it is only
     * queued.
     */
    public static void trackEventInternal(final String eventName, final JSONObject properties, boolean force) {
        if (!force && AdManager.getInstance().getContext() != null) {
            sendEvent(eventName, properties);
            return;
        }
        if (!DeviceUtils2.isEmpty(SensorsDataAPI.sharedInstance().getDistinctId()) && AdManager.getInstance().getContext() != null) {
            if (EventQueue.getInitializedFlag().get()) {
                sendEvent(eventName, properties);
            } else {
                EventQueue.enqueue(eventName, properties);
                EventQueue.sendDeviceInfo();
            }
        } else {
            EventQueue.enqueue(eventName, properties);
        }
    }

    public static void ignoreView2(View view) {
        SensorsDataAPI.sharedInstance().ignoreView(view);
    }

    /**
     * Returns null when formatting throws, so callers must handle a null time.
     */
    private static String formatCurrentTime() {
        try {
            return getDateFormat().format(System.currentTimeMillis());
        } catch (Exception e) {
            return null;
        }
    }

    // Hour of day in UTC+8
    private static int getCurrentHour() {
        try {
            long currentTimeMillis = System.currentTimeMillis();

            // Dividing by 3,600,000 gives whole hours since the epoch. Adding 8 shifts them, so
            // 16:30 UTC gives 16 + 8 = 24, and 24 % 24 = 0.
            long hour = (currentTimeMillis / (1000 * 60 * 60)) + 8;
            return (int) (hour % 24);
        } catch (Exception e) {
            return -1;
        }
    }

    public static void configureOptions(Application application, SAConfigOptions options) {
    }
}
