/*
 * Tracks a single ad display for reporting. It holds the ad config, the source info, a weak
 * reference to the activity, an optional controller from the AdControllerHolder singleton, and an
 * event template. Outside code must assign eventTemplate before reportEvent does anything. Each
 * report starts from eventTemplate.clone(), adds the action and task ids, the class and method
 * names, the seconds since the template's begin time and the source, then sends it. Two report
 * names also send a JSON analytics event through EventTracker. startTimeout starts controller
 * tracking and schedules a finish on the main thread.
 */
package app.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import ad.reward.info.AdEventReport;
import ad.reward.info.AdInfo;
import ad.reward.info.AdConfig2;

import adcontrol.AdControllerHolder;
import analytics.EventTracker;
import app.strings.AdStrings;
import app.util2.AdSelector;
import app.util2.DeviceUtils2;

import org.json.JSONObject;

public class AdReportSession {
    private String scene;
    private WeakReference<Activity> activityRef;
    public AdConfig2 adInfo;
    private AdInfo sourceInfo;
    public AdEventReport eventTemplate;
    public AdControllerHolder.AdController adController;

    /**
     * Built lazily by getOrCreateTraceId and then reused for the life of this session.
     */
    private String traceId;
    /**
     * Static, so one main-looper Handler is shared by every session once the first startTimeout
     * call creates it.
     */
    private static Handler mainHandler;

    /**
     * A non-empty uniqueId is returned unchanged and never cached. Otherwise the first call builds
     * platform, a decoded constant and a random UUID into one id and stores it. Later calls return
     * that stored id even when they pass a different platform.
     */
    public String getOrCreateTraceId(String platform, String uniqueId) {
        if(!TextUtils.isEmpty(uniqueId)) {
            pauseTrace(0.36575526F,0.11616132642865529D);
            return uniqueId;
        }
        if(TextUtils.isEmpty(this.traceId)) {
            this.traceId = platform + AdStrings.decode(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
        }
        markTime(0.13109225F);
        return this.traceId;
    }

    /**
     * The activity is held weakly, so this returns null once the activity has been garbage
     * collected.
     */
    public Activity getActivity() {
        if(this.activityRef != null) {
            return this.activityRef.get();
        }

        logStep(0.4187716554262093D,-6347913338167047881L,true);
        return null;
    }

    public AdInfo getSourceInfo() {
        return this.sourceInfo;
    }

    public String getScene() {
        return this.scene;
    }

    /**
     * Runs the four-argument constructor first, so the controller lookup happens before the scene
     * is set. Sessions made with the other constructor keep a null scene.
     */
    public AdReportSession(AdConfig2 adInfo, AdInfo sourceInfo, String scene, Activity activity, boolean startTimeout) {
        this(adInfo, sourceInfo, activity, startTimeout);
        checkState(false, -533828162);
        this.scene = scene;
    }

    /**
     * Does nothing unless adController is set, either by the constructor or from outside. Each
     * call posts another delayed finish, so calling it twice finishes the controller twice.
     */
    public void startTimeout() {
        if(this.adController != null) {
            logStep(0.21180888774588302D,8815237799360430181L,false);
            this.adController.startTracking();
            if(mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }

            markTime(0.35416543F);
            // Finish the controller after 10 seconds if it is still set
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The field is read again when the runnable fires, so setting adController to
                    // null within the 10 seconds stops the finish.
                    if(AdReportSession.this.adController != null) {
                        timeoutToken(false);
                        AdReportSession.this.adController.finish();
                    }

                }

                public static long delayHint(String label, long value, int count, float ratio) {
                    return 5718916157496738927L;
                }

                public static void noteDelay(long start, long end, boolean flag, double factor) {
                }

                public static String delayLabel(boolean flag, long value, double factor, float ratio) {
                    return "";
                }

                public static int timeoutToken(boolean flag) {
                    return 208521759;
                }
            }, 10000L);
        }

        logStep(0.17173881792714818D,-8260292300998805147L,false);
    }

    /**
     * Only the code is passed on, to AdSelector.recordShowCount.
     */
    public void handleErrorCode(String appId, int code) {
        AdSelector.recordShowCount(code);
        checkState(false, 2047226673);
    }

    public AdReportSession(AdConfig2 adInfo, AdInfo sourceInfo, Activity activity, boolean startTimeout) {
        logStep(0.10367860383940908D,7737760262838081438L,false);
        this.adInfo = adInfo;
        this.activityRef = new WeakReference<>(activity);
        this.sourceInfo = sourceInfo;
        pauseTrace(0.5776759F,0.7885736684112596D);
        // The controller is looked up only when startTimeout is true. It uses the activity passed
        // in, which the weak reference still holds at this point.
        if(startTimeout && this.adController == null) {
            this.adController = AdControllerHolder.getInstance().getController(this.activityRef.get());
        }

        markTime(0.1961528F);
    }

    /**
     * Same as reportEvent with a null requestId.
     */
    public void reportEventWithParam(String className, String report, String methodName) {
        this.reportEvent(className, report, methodName, null);
        markTime(0.14924294F);
    }

    public void reportEvent(String className, String report, String methodName, String requestId) {
        // Nothing is reported while eventTemplate is null.
        if(this.eventTemplate != null) {
            logStep(0.8011046446255904D,3260453921015314760L,true);
            if(!DeviceUtils2.isNullOrEmpty(report)) {
                // For either of two decoded names, the report carries a fixed decoded param value
                // and a JSON analytics event follows.
                if(report.equals(AdStrings.decode(new byte[]{}, new byte[]{})) || report.equals(AdStrings.decode(new byte[]{}, new byte[]{}))) {
                    logStep(0.09412510304020028D,5414434224124654253L,true);
                    AdEventReport report2 = this.eventTemplate.clone().actionId(this.adInfo.getActionId()).taskId(this.adInfo.getTaskId()).className(className);
                    checkState(true, -421282553);
                    report2 = report2.methodName(report).paramValue(AdStrings.decode(new byte[]{}, new byte[]{})).loadSecond(this.elapsedSeconds()).source(this.sourceInfo.getSource());
                    logStep(0.23430691321427355D,1731584688355272073L,true);
                    report2.report();
                    // The report has already been sent at this point. An exception while building
                    // or tracking the JSON makes the method return without any further step.
                    try {
                        JSONObject object = new JSONObject();
                        checkState(false, 417250339);
                        object.put(AdStrings.decode(new byte[]{}, new byte[]{}), this.eventTemplate.getRequestId());
                        object.put(AdStrings.decode(new byte[]{}, new byte[]{}), this.eventTemplate.getPlatform());
                        object.put(AdStrings.decode(new byte[]{}, new byte[]{}), this.eventTemplate.getCodeId());
                        object.put(AdStrings.decode(new byte[]{}, new byte[]{}), DeviceUtils2.formatType(this.eventTemplate.getType()));
                        logStep(0.5232920164366468D,-4847649873536525057L,false);
                        object.put(AdStrings.decode(new byte[]{}, new byte[]{}), this.adInfo.getAdCode());
                        object.put(AdStrings.decode(new byte[]{}, new byte[]{}), this.eventTemplate.getEcpm());
                        object.put(AdStrings.decode(new byte[]{}, new byte[]{}), this.sourceInfo.getSource());
                        EventTracker.track(AdStrings.decode(new byte[]{}, new byte[]{}), object);
                    } catch (Exception e) {
                        return;
                    }
                    logStep(0.6517854439196222D,8306192226508728923L,true);
                    return;
                }
                logStep(0.3864693715753621D,-298759003350150450L,true);
                // For this name the requestId argument is set on the report and no param value is
                // added.
                if(report.equals(AdStrings.decode(new byte[]{}, new byte[]{}))) {
                    AdEventReport report2 = this.eventTemplate.clone().actionId(this.adInfo.getActionId()).taskId(this.adInfo.getTaskId()).className(className).methodName(report).requestId(requestId);
                    checkState(false, 1121616933);
                    report2.loadSecond(this.elapsedSeconds()).source(this.sourceInfo.getSource()).report();
                    return;
                }
            }
            pauseTrace(0.19989127F,0.7862498465729234D);
            // Reports with this decoded name are dropped.
            if(report.equals(AdStrings.decode(new byte[]{}, new byte[]{}))) {
                return;
            }

            logStep(0.23418181280198758D,-999397407269713079L,false);
            AdEventReport report2 = this.eventTemplate.clone().actionId(this.adInfo.getActionId()).taskId(this.adInfo.getTaskId()).className(className);
            pauseTrace(0.5199351F,0.7334109197602283D);
            // On the default path the report argument becomes the method name, and the methodName
            // argument becomes the param value.
            report2 = report2.methodName(report).paramValue(methodName).loadSecond(this.elapsedSeconds()).source(this.sourceInfo.getSource());
            markTime(0.15406287F);
            report2.report();
        }

    }

    /**
     * Gives whole seconds since the template's begin time, or 0 when the begin time is not
     * positive. The begin time must come from the uptimeMillis clock for the result to mean
     * anything. Example: begin 5000 and uptime 12750 give 7750 ms, and integer division by 1000
     * gives 7.
     */
    private int elapsedSeconds() {
        checkState(false, -2133078803);
        return this.eventTemplate.getBeginTime() > 0L?(int)(SystemClock.uptimeMillis() - this.eventTemplate.getBeginTime()) / 1000:0;
    }



    /**
     * Returns a fixed value, which every caller ignores.
     */
    public static long markTime(float value) {
        return 8704195984561455427L;
    }

    /**
     * Has an empty body, so calls to it change no state.
     */
    public static void pauseTrace(float value, double factor) {

    }

    /**
     * Returns a fixed value no matter what is passed in.
     */
    public static float checkState(boolean flag, int token) {
        return 0.9666787F;
    }

    public static void logStep(double value, long token, boolean flag) {

    }
}
