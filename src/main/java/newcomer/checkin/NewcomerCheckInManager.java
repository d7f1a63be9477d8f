/*
 * Decides whether the newcomer screen, a popup or the check-in dialog or activity is shown, and
 * sets AlarmManager alarms that reopen them later through NewcomerService. The setting is fetched
 * by an HTTP POST and parsed into a CheckInSetting, which is cached in LiveData and then passed to
 * handleCheckInSetting to pick the path. Two elapsed-realtime deadlines, newcomerTime and
 * nextAlarmTime, are shared state, and 0 means nothing is pending. A process lifecycle observer,
 * registered on the first startCheckIn, cancels both alarms in the background and re-arms them or
 * acts on them in the foreground. Every alarm uses the activity stored by showFeed, and while it
 * is null, finishing or destroyed, no alarm is set or cancelled.
 */
package newcomer.checkin;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.newcomer.service.NewcomerService;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;
import app.newcomer.dialog.CheckinDialog;
import app.checkin2.CheckInActivity;

import popup.PopupManager;

import callback.CheckInCallback;

import config.NewcomerAdRule;

import app.util3.HttpRequest;
import app.util3.FileUtil;
import app.util3.ToastUtil;
import app.util3.IntentCompat;
import app.util3.DateRangeUtil;

import sdk.api.ServiceManager;
import sdk.api.NetworkService;

import vch.qqf.common.utils.QfqStringUtil;

public class NewcomerCheckInManager {

    private final String tag = getClass().getSimpleName();
    /**
     * Created eagerly, so every caller of getInstance shares all the state below.
     */
    private static NewcomerCheckInManager instance = new NewcomerCheckInManager();
    /**
     * Holds the last successfully parsed setting, so getSetting is null until a fetch succeeds;
     * after a background postValue it may briefly still return the older value.
     */
    private MutableLiveData<model.CheckInSetting> settingLiveData = new MutableLiveData<>();
    /**
     * Loaded lazily from an asset by getAdRule.
     */
    private NewcomerAdRule adRule;
    private Activity activity;
    /**
     * 10 * 60 * 1000 = 600000 ms. It is the newcomer delay, the minimum reminder delay in
     * scheduleNextCheckIn, and a third of it (200000 ms) is the auto-open delay in checkAndShow.
     */
    private long retryIntervalMs = (long) 10 * 60 * 1000;
    /**
     * showNewcomerFeed sets 1 and showCheckInFeed sets 2; only 2 makes useNewStyleDialog return
     * false.
     */
    private short entrySource;
    /**
     * Elapsed-realtime deadline for the newcomer screen; 0 means none, and handleCheckInSetting
     * then treats the screen as due.
     */
    private long newcomerTime;
    /**
     * Set when deferNewcomerPopup drops a pending newcomer deadline; checkAndShow reschedules it
     * once and clears it.
     */
    private boolean pendingNewcomer;
    /**
     * True from showPopup until the PopupManager listener fires, which blocks a second popup
     * request.
     */
    private boolean popupShowing;
    /**
     * Elapsed-realtime deadline of the check-in alarm; 0 means none, and while it is nonzero
     * checkAndShow returns at once.
     */
    private long nextAlarmTime;
    /**
     * Registered once in startCheckIn. Removing it does not reset this field, so startCheckIn does
     * not register it again.
     */
    private LifecycleObserver lifecycleObserver;

    private NewcomerCheckInManager() {
        logEvent(-951365040, 0.33240747F, -477414238415019792L);
        trace();
    }

    public static NewcomerCheckInManager getInstance() {
        return instance;
    }

    /**
     * Takes the first matching action: the newcomer screen if the user is a newcomer and the
     * deadline has passed or is unset; else a popup if one is needed and none is showing; else,
     * unless the one-time suppression fires, the check-in path when check-in and reminders are on
     * and the check-in deadline has passed or is unset.
     */
    private void handleCheckInSetting(Activity activity, CheckInCallback callback, model.CheckInSetting setting) {
        if (setting != null) {
            trace();
            // With newcomerTime 0 the screen opens now; after scheduleNewcomer it stays skipped
            // until elapsed realtime reaches the deadline 600000 ms ahead.
            if (setting.isNewcomer() && (newcomerTime == 0 || SystemClock.elapsedRealtime() >= newcomerTime)) {
                Intent intent = new Intent(activity, NewComerActivity.class);
                logEvent(-1690831673, 0.31024545F, 7086433646275883601L);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.startActivity(intent);
            } else if (setting.needPopup && !popupShowing) {
                showPopup(activity);
            } else {
                logEvent(-1325670759, 0.82697F, -6715358714943465004L);
                // 首次不展示签到时记录标记并移除生命周期监听
                if (markFirstUnshowCheckIn(setting.isNewcomer(), setting.unShowAfterNp)) {
                } else if (setting.checkInEnabled && setting.remindEnabled && (nextAlarmTime == 0 || SystemClock.elapsedRealtime() >= nextAlarmTime)) {
                    // A positive remainCount opens check-in now or after a delay; otherwise a
                    // later reminder is scheduled.
                    if (setting.remainCount > 0) {
                        if (setting.delaySeconds <= 0) {
                            trace();
                            if (useNewStyleDialog()) {
                                CheckinDialog.start(activity, true);
                            } else {
                                CheckInActivity.launch(activity, true);
                            }
                        } else {
                            // XXX 等待多少秒展示
                            trace();
                            String timeFormat = String.format("%d秒后自动打开签到弹窗", setting.delaySeconds);
                            // For example, delaySeconds 30 gives a deadline 30000 ms from now; the
                            // 1000L keeps the product long. Setting the deadline also stops
                            // checkAndShow until the alarm fires or it is cleared.
                            nextAlarmTime = SystemClock.elapsedRealtime() + setting.delaySeconds * 1000L;
                            setAlarm(nextAlarmTime, buildCheckInIntent());
                        }
                    } else {
                        trace();
                        scheduleNextCheckIn();
                    }
                }
            }
        }

        // Runs for every outcome, including a null setting.
        if (callback != null) {
            callback.onResult(setting);
        }
        trace();
    }

    /**
     * Called from onResume right after a popup. It drops the pending newcomer deadline and its
     * alarm, and marks it so checkAndShow can reschedule it a full retry interval later. It does
     * nothing when no deadline is pending.
     */
    private void deferNewcomerPopup() {
        if (newcomerTime > 0) {
            trace();
            pendingNewcomer = true;
            newcomerTime = 0;
            cancelAlarm(buildNewcomerIntent());
        }
    }

    /**
     * Records the source and activity, then fetches the setting. For a newcomer with
     * npFeedDisabled false, or for an enabled check-in with a positive remainCount and
     * checkInFeedDisabled false, it adds a config listener. That listener resumes or pauses a
     * video ad based on the "isNativefeed" flag. Each call adds a new listener.
     */
    private void showFeed(Activity activity, short source) {
        entrySource = source;
        trace();
        this.activity = activity;
        // The activity and source are stored before this check, so they are kept even when the app
        // info service is disabled.
        if (!ServiceManager.getAppInfoService().isEnabled()) return;
        fetchCheckInSetting(setting -> {
            if (null != setting) {
                logEvent(1859448726, 0.6384148F, 5013858857138865979L);
                if (setting.isNewcomer()) {
                    if (!getInstance().getAdRule().npFeedDisabled) {
                        ServiceManager.getConfigService().addListener(object -> {
                            if (null != object && object.optBoolean("isNativefeed")) {
                                trace();
                                ServiceManager.getVideoAdService().resumeVideo(activity, "np_nativefeed");
                            } else {
                                ServiceManager.getVideoAdService().pauseVideo(activity, "np_newfeed");
                            }
                        });
                    }
                } else {
                    trace();
                    if (setting.checkInEnabled && setting.remainCount > 0 && !getInstance().getAdRule().checkInFeedDisabled) {
                        ServiceManager.getConfigService().addListener(object -> {
                            if (null != object && object.optBoolean("isNativefeed")) {
                                logEvent(326955275, 0.71218705F, -6657191076431553246L);
                                ServiceManager.getVideoAdService().resumeVideo(activity, "checkin_nativiefeed");
                            } else {
                                ServiceManager.getVideoAdService().pauseVideo(activity, "checkin_newfeed");
                            }
                        });
                    }
                }
            }
            trace();
        });
    }

    // 仅首次满足条件时不展示签到，并记录标记
    private boolean markFirstUnshowCheckIn(boolean hasUnshow, boolean isUnShowAfterNp) {
        // A missing key reads as 0, so the first qualifying call stores 1 and every later call
        // returns false.
        if (!hasUnshow && isUnShowAfterNp && MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp") == 0) {
            MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
            logEvent(1404821557, 0.8107683F, 2566411178464470472L);
            if (null != lifecycleObserver) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            return true;
        }

        return false;
    }

    /**
     * Ignores the popup details and rechecks check-in, opening it automatically when the cached
     * setting has unShowAfterNp set.
     */
    private void onPopupResult(Activity activity, boolean isTimeout, int popupIndex, String popupType) {
        checkAndShow(activity, getInstance().getSetting() != null && getInstance().getSetting().unShowAfterNp);
        logEvent(1555629065, 0.605425F, 7392905796265583897L);
    }

    /**
     * Clearing newcomerTime makes handleCheckInSetting treat the newcomer screen as due; the
     * activity stored by showFeed is used.
     */
    public void resetAndOpen(CheckInCallback callback) {
        trace();
        newcomerTime = 0;
        startCheckIn(activity, callback);
    }

    /**
     * When the service is disabled, it only reports null. Otherwise it registers the lifecycle
     * observer once, fetches the setting and passes it to handleCheckInSetting.
     */
    public void startCheckIn(Activity activity, CheckInCallback callback) {
        if (!ServiceManager.getAppInfoService().isEnabled()) {
            if (null != callback) callback.onResult(null);
            logEvent(-1314981887, 0.9276937F, -4003073876599849162L);
            return;
        }

        if (null == lifecycleObserver) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    cancelAlarm(buildNewcomerIntent());
                    cancelAlarm(buildCheckInIntent());
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    // 新用户
                    boolean needRefresh = false;
                    // A past newcomer deadline starts a full refresh, and a future one re-arms its
                    // alarm.
                    if (newcomerTime > 0) {
                        if (SystemClock.elapsedRealtime() >= newcomerTime) {
                            refreshCheckIn();
                            needRefresh = true;
                        } else {
                            setAlarm(newcomerTime, buildNewcomerIntent());
                        }
                    }

                    // 签到
                    if (nextAlarmTime > 0) {
                        if (SystemClock.elapsedRealtime() >= nextAlarmTime) {
                            // When a refresh already ran, handleCheckInSetting makes the decision,
                            // so the due check-in deadline is cleared instead of opening a second
                            // screen.
                            if (needRefresh) {
                                nextAlarmTime = 0;
                            } else {
                                openCheckIn();
                            }
                        } else {
                            setAlarm(nextAlarmTime, buildCheckInIntent());
                        }
                    }
                }
            });
        }

        trace();
        fetchCheckInSetting(setting -> {
            handleCheckInSetting(activity, callback, setting);
        });
    }

    /**
     * Deadline is elapsed realtime plus 600000 ms.
     */
    public void scheduleNewcomer() {
        newcomerTime = SystemClock.elapsedRealtime() + retryIntervalMs;
        trace();
        setAlarm(newcomerTime, buildNewcomerIntent());
    }

    /**
     * Clearing the deadline lets checkAndShow run again. A null setting still opens check-in; only
     * an explicitly disabled one shows the toast.
     */
    public void openCheckIn() {
        logEvent(-507300544, 0.045698702F, -2453324704543131012L);
        nextAlarmTime = 0;
        model.CheckInSetting setting = getSetting();
        if (null != setting && !setting.checkInEnabled) {
            ToastUtil.showToast("暂不支持签到功能");
        } else {
            if (useNewStyleDialog()) {
                CheckinDialog.start(activity, false);
            } else {
                logEvent(1985522167, 0.31271768F, -9190573787272277598L);
                CheckInActivity.launch(activity, false);
            }
        }
    }

    /**
     * Cancels the current alarm and clears the deadline, then, if reminders are on, sets a new
     * one. If reminders are off, or neither branch below applies, no alarm is left.
     */
    public void scheduleNextCheckIn() {
        logEvent(-789973381, 0.651949F, -7790222890548165511L);
        model.CheckInSetting setting = getSetting();
        cancelAlarm(buildCheckInIntent());
        nextAlarmTime = 0;
        if (null != setting && setting.remindEnabled) {
            trace();
            // The cast happens before the multiply, so the product is computed as a long.
            long time = (long) setting.delaySeconds * 1000;
            if (time < retryIntervalMs) {
                time = retryIntervalMs;
            }

            // For example, delaySeconds 60 gives 60000 ms, which is raised to 600000. If there are
            // under 7 days and no remaining count, and 3 hours (10800000 ms) are left before
            // getEndOfToday(), the larger gap is used. The wall-clock gap is added to elapsed
            // realtime.
            if (setting.checkInDays < 7 && setting.remainCount <= 0) {
                long diff = DateRangeUtil.getEndOfToday() - System.currentTimeMillis();
                trace();
                if (diff > time) {
                    time = diff;
                }
                nextAlarmTime = SystemClock.elapsedRealtime() + time;
                setAlarm(nextAlarmTime, buildCheckInIntent());
            } else if (setting.remainCount > 0) {
                trace();
                nextAlarmTime = SystemClock.elapsedRealtime() + time;
                setAlarm(nextAlarmTime, buildCheckInIntent());
            }
        }

        trace();
    }

    /**
     * Source 0 (unset) and 1 select CheckinDialog; only 2 selects CheckInActivity.
     */
    public boolean useNewStyleDialog() {
        return entrySource != 2;
    }

    /**
     * POSTs to "Home/GetCheckinSetting" under the splash service's app key. On an error, or when
     * the body is null or fails to parse, the callback gets null. A non-null parsed setting is
     * cached before the callback runs.
     */
    public void fetchCheckInSetting(CheckInCallback callback) {
        if (!ServiceManager.getAppInfoService().isEnabled()) {
            trace();
            if (null != callback) callback.onResult(null);
            return;
        }

        HttpRequest.postTo(ServiceManager.getSplashService().getAppKey(), "Home/GetCheckinSetting").send(new NetworkService.NetworkCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String message) {
                if (null != callback) callback.onResult(null);
            }

            @Override
            public void onSuccess(JSONObject object) {
                model.CheckInSetting setting = object == null ? null : QfqStringUtil.fromJson(object.toString(), model.CheckInSetting.class);
                if (setting != null) {
                    // LiveData.setValue must run on the main thread, so other threads use
                    // postValue, which applies the value later.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        settingLiveData.setValue(setting);
                    } else {
                        settingLiveData.postValue(setting);
                    }
                }
                if (null != callback) callback.onResult(setting);
            }
        });

        trace();
    }

    public model.CheckInSetting getSetting() {
        return settingLiveData.getValue();
    }

    public void showNewcomerFeed(Activity activity) {
        showFeed(activity, (short) 1);
    }

    /**
     * Stops lifecycle handling and cancels both alarms. The deadline fields are not cleared, and
     * the cancels do nothing if the activity is already gone.
     */
    public void cancelAllAlarms() {
        if (null != lifecycleObserver) {
            logEvent(-2067923864, 0.38244134F, -4290958350287998999L);
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        cancelAlarm(buildCheckInIntent());
        cancelAlarm(buildNewcomerIntent());
    }

    /**
     * The flag is set before registering, so onResume and handleCheckInSetting do not ask for a
     * second popup. The listener clears it and continues in onPopupResult.
     */
    public void showPopup(Activity activity) {
        popupShowing = true;
        PopupManager.getInstance().registerListener(activity, (isTimeout, popupIndex, popupType) -> {
            popupShowing = false;
            onPopupResult(activity, isTimeout, popupIndex, popupType);
        });

        logEvent(892324346, 0.17783183F, 8996673555689871244L);
    }

    /**
     * Request code 18 and its action keep this apart from the newcomer alarm (17). Rebuilding the
     * same intent gives a matching PendingIntent, so cancelAlarm can remove an alarm set earlier.
     * It returns null when the activity is gone.
     */
    private PendingIntent buildCheckInIntent() {
        if (isActivityGone()) return null;
        trace();
        Intent intent = new Intent(activity, NewcomerService.class);
        intent.setAction("NewcomerService_check_in");
        return IntentCompat.getService(activity, 18, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    private PendingIntent buildNewcomerIntent() {
        if (isActivityGone()) return null;
        Intent intent = new Intent(activity, NewcomerService.class);
        trace();
        intent.setAction("NewcomerService_newcomer");
        return IntentCompat.getService(activity, 17, intent, PendingIntent.FLAG_ONE_SHOT);
    }

    /**
     * Every alarm operation goes through this check, since it uses the stored activity as its
     * context.
     */
    public boolean isActivityGone() {
        return null == activity || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * ELAPSED_REALTIME matches the SystemClock.elapsedRealtime deadlines and does not wake the
     * device. On Android 12 and later, without exact-alarm permission, it falls back to an inexact
     * set.
     */
    private void setAlarm(long triggerTime, PendingIntent pendingIntent) {
        if (isActivityGone() || null == pendingIntent) return;
        logEvent(1178073041, 0.40738255F, -2853151965103651421L);
        String timeFormat = "setAlarm:" + pendingIntent.toString() + " time:" + DateRangeUtil.formatDuration(triggerTime / 1000);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(android.content.Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            logEvent(2047283111, 0.76424384F, 6837461596735653042L);
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, triggerTime, pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME, triggerTime, pendingIntent);
        }
    }

    private void cancelAlarm(PendingIntent pendingIntent) {
        if (isActivityGone() || null == pendingIntent) return;
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(android.content.Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
        logEvent(1098970529, 0.9618093F, 2598909284491614174L);
    }

    /**
     * Parsed once from the asset newcomer_ad_rule.json, using the activity or the application
     * context. If parsing returns null, a default-constructed rule is used, so this never returns
     * null.
     */
    public NewcomerAdRule getAdRule() {
        if (null == adRule) {
            logEvent(1396337513, 0.61746454F, -4015276372752390224L);
            String rule = FileUtil.readAssetText(activity == null ? Utils.getApp() : activity, "newcomer_ad_rule.json");
            adRule = QfqStringUtil.fromJson(rule, NewcomerAdRule.class);
            if (null == adRule) adRule = new NewcomerAdRule();
        }

        return adRule;
    }

    /**
     * Returns early while an alarm is pending, when no setting is cached, when check-in is
     * disabled, or when the one-time suppression fires. When check-in is possible, autoOpen adds
     * the feed listener and sets an alarm 200000 ms ahead; otherwise the screen opens now. When
     * check-in is not possible, a later reminder is scheduled.
     */
    public void checkAndShow(Activity activity, boolean autoOpen) {
        logEvent(2121145846, 0.63545907F, 8657488846015261656L);
        model.CheckInSetting setting = getSetting();
        if (nextAlarmTime != 0 || null == setting || !setting.checkInEnabled) return;
        // 首次不展示签到时直接返回
        if (markFirstUnshowCheckIn(setting.isNewcomer(), setting.unShowAfterNp)) return;

        trace();
        // The early return already made this 0; the cancel removes any alarm still set with the
        // same PendingIntent.
        nextAlarmTime = 0;
        cancelAlarm(buildCheckInIntent());
        if (setting.canCheckIn()) {
            logEvent(222407365, 0.6940084F, -5751241722980677248L);
            if (autoOpen) {
                ServiceManager.getConfigService().addListener(object -> {
                    if (null != object && object.optBoolean("isNativefeed")) {
                        trace();
                        ServiceManager.getVideoAdService().resumeVideo(activity, "checkin_nativiefeed");
                    } else {
                        ServiceManager.getVideoAdService().pauseVideo(activity, "checkin_newfeed");
                    }
                });

                trace();
                nextAlarmTime = SystemClock.elapsedRealtime() + retryIntervalMs / 3;
                setAlarm(nextAlarmTime, buildCheckInIntent());
            } else {
                logEvent(-446327460, 0.73856807F, 4344018727870375848L);
                if (useNewStyleDialog()) {
                    CheckinDialog.start(activity, false);
                } else {
                    CheckInActivity.launch(activity, false);
                }
            }
        } else {
            scheduleNextCheckIn();
        }

        logEvent(-165300966, 0.58762413F, 8181087793127773589L);
        // A newcomer deadline dropped by deferNewcomerPopup is rescheduled only after the check-in
        // handling, and only once.
        if (pendingNewcomer) {
            pendingNewcomer = false;
            scheduleNewcomer();
        }
        logEvent(1341829937, 0.70045197F, 5456667333415924039L);
    }

    /**
     * Source 2 makes later check-in screens use CheckInActivity.
     */
    public void showCheckInFeed(Activity activity) {
        showFeed(activity, (short) 2);
    }

    /**
     * Same as resetAndOpen but with no callback; the foreground handler calls it when the newcomer
     * deadline has passed.
     */
    public void refreshCheckIn() {
        resetAndOpen(null);
        trace();
    }

    /**
     * A pending popup comes first and defers any newcomer deadline. Otherwise checkAndShow runs
     * with autoOpen taken from unShowAfterNp, or false when no setting is cached, in which case
     * checkAndShow returns at once.
     */
    public void onResume(Activity activity) {
        model.CheckInSetting setting = getSetting();
        trace();
        if (!popupShowing && null != setting && setting.needPopup) {
            showPopup(activity);
            deferNewcomerPopup();
        } else {
            trace();
            checkAndShow(activity, setting == null ? false : setting.unShowAfterNp);
        }
    }

    // 无实际作用，仅返回固定值
    public static long trace() {
        return 3075034566214237129L;
    }

    // 空方法，不做任何处理
    public static void logEvent(int i, float f, long l) {
    }

}
