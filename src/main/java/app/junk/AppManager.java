/*
 * Process-wide singleton that gathers app services in one place. It holds battery monitoring, a
 * lazily created thread pool, main-thread posting, ad loading through LoaderHub, and checks and
 * requests for system permissions. It also writes power-saving system settings and launches the
 * cleaning and RAM-scan screens with ad and reward parameters. init must run before battery
 * snapshots flow to listeners. Both ad loads share the one executor.
 */
package app.junk;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Process;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import app.battery.BatteryInfo;
import app.battery.BatteryListener;
import app.battery.BatteryMonitor;

import app.junk.ApiConfig.IntentExtras;

import app.loader.BaseAdapter;
import app.loader.LoaderHub;
import app.loader.StringUtils2;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AppManager {

    /**
     * Keeps the listener set and the last battery snapshot; init registers it against the
     * application context.
     */
    private final BatteryMonitor dispatcher = new BatteryMonitor();
    /**
     * This no-argument Handler binds to the Looper of the thread that first calls getInstance and
     * throws if that thread has none. The first call must therefore come from a thread with a
     * Looper, normally the main thread, and postToMain runs on that thread.
     */
    private final Handler mainHandler = new Handler();
    private final LoaderHub loaderHub = new LoaderHub();
    private Context appContext;

    private ExecutorService executor;

    private QfqAdLoader adLoader;
    private QfqNetworkLoader networkLoader;
    private PhoneInfo phoneInfo;

    private AppManager() {
    }

    public static AppManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    public void setAdLoader(QfqAdLoader adLoader) {
        this.adLoader = adLoader;
    }

    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    public void setNetworkLoader(QfqNetworkLoader networkLoader) {
        this.networkLoader = networkLoader;
    }

    public ExecutorService getExecutor() {
        // The pool is created on first use and then reused by loadAd and loadAdList.
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    public void postToMain(Runnable runnable) {
        if (runnable == null) {
            return;
        }

        mainHandler.post(runnable);
    }

    public PhoneInfo getPhoneInfo(Context context) {
        // Only the first context is used; later calls return the cached PhoneInfo and ignore their
        // argument.
        if (this.phoneInfo == null) {
            this.phoneInfo = new PhoneInfo(context);
        }

        return this.phoneInfo;
    }

    public void init(Context application) {
        if (application == null) {
            return;
        }
        // Keeps the application context rather than the argument, so no Activity is retained; a
        // null argument leaves the manager uninitialised.
        appContext = application.getApplicationContext();
        dispatcher.register(appContext);
    }

    public BatteryInfo getBridge() {
        return dispatcher.getLastInfo();
    }

    public void dispatchIntent(Intent intent) {
        dispatcher.dispatch(intent);
    }

    /**
     * Synchronized with removeListener. The new listener is called at once with the current
     * snapshot, so it does not wait for the next dispatch.
     */
    public synchronized void addListener(BatteryListener listener) {
        if (listener == null) {
            return;
        }

        dispatcher.listeners.add(listener);

        listener.onBatteryInfo(getBridge());
    }

    public synchronized void removeListener(BatteryListener listener) {
        if (listener == null) {
            return;
        }

        dispatcher.listeners.remove(listener);
    }


    /**
     * Notification权限
     */
    public void requestNotificationPolicyAccess(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent notifyIntent = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS");
        activity.startActivityForResult(notifyIntent, requestCode);
    }

    /**
     * 是否有Notification权限
     */
    public boolean hasNotificationPolicyAccess(Context context) {
        // context must be non-null here. Below API 24, access is reported as granted without
        // asking the system.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return notificationManager.isNotificationPolicyAccessGranted();
        } else {
            return true;
        }
    }

    /**
     * 请求autoSettings权限
     */
    public void requestWriteSettings(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }

        // Below API 23, nothing is started and no result returns; canWriteSettings reports true
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent applicationDetails = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(applicationDetails, requestCode);
        }
    }

    /**
     * 是否有autoSettings权限
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(context);
        } else {
            return true;
        }
    }

    /**
     * 设置为自动亮度模式
     */
    public void applyAutoBrightnessMode(Context context) {
        applyPowerSaveSettings(context, -1, false, false);
    }

    public void applyMediumPowerSave(Context context) {
        applyPowerSaveSettings(context, 25, true, false);
    }

    public void applyLowPowerMode(Context context) {
        applyPowerSaveSettings(context, 50, false, false);
    }

    /**
     * Returns early unless system settings are writable. When silenceMode is requested, it also
     * returns early unless notification policy access is held, so neither gate leaves the settings
     * half applied. Example: applyMediumPowerSave sets manual brightness 25 and a 60000 ms
     * screen-off timeout, turns Bluetooth and haptic feedback off, and mutes the system stream.
     */
    private void applyPowerSaveSettings(Context context, int brightness,
                                        boolean silenceMode, boolean disableAuxRadios) {
        if ((context == null) || !canWriteSettings(context)) {
            return;
        }

        if (silenceMode && !hasNotificationPolicyAccess(context)) {
            return;
        }

        ContentResolver resolver = context.getContentResolver();

        // 设置亮度
        if (brightness == -1) {
            // -1 selects automatic mode (1). Any other value switches to manual mode (0) and is
            // written as the level on the system 0–255 brightness scale.
            putSetting(resolver, "screen_brightness_mode", 1);
        } else {
            putSetting(resolver, "screen_brightness_mode", 0);
            putSetting(resolver, "screen_brightness", brightness);
        }

        // 设置待机时间为一分钟
        if (resolver != null) {
            Settings.System.putInt(resolver,
                    Settings.System.SCREEN_OFF_TIMEOUT, 1000 * 60);
        }

        // 蓝牙
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Every preset turns Bluetooth off, including applyAutoBrightnessMode.
        if (adapter != null) {
            adapter.disable();
        }

        // 触摸反馈
        putSetting(resolver, "haptic_feedback_enabled", 0);

        // 设置静默模式
        if (silenceMode) {
            AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (mAudioManager != null) {
                // Volume 0 with flags 0 mutes the system stream without showing a volume UI.
                mAudioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
            }
        }

        // Every preset passes false here, so Wi-Fi is never touched through them.
        if (disableAuxRadios) {
            // 关闭Wifi
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                wifiManager.setWifiEnabled(false);
            }
        }
    }

    /**
     * 请求usageSettings权限
     */
    public void requestUsageAccess(Activity activity, int requestCode) {
        if (activity == null) {
            return;
        }

        Intent usageIntent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
        // Any exception from starting the screen, such as a missing settings Activity, is
        // swallowed, and then no result callback arrives.
        try {
            activity.startActivityForResult(usageIntent, requestCode);
        } catch (Exception ignored) {
        }
    }

    /**
     * 检测当前应用是否有usageSettings权限
     */
    public boolean hasUsageStatsPermission(Context context) {
        if (context == null) {
            return false;
        }
        AppOpsManager appOps = (AppOpsManager) context
                .getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow returns a mode instead of throwing. Only MODE_ALLOWED counts, so
        // MODE_DEFAULT is reported as not granted.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName());
        boolean granted = mode == AppOpsManager.MODE_ALLOWED;

        return granted;
    }

    private void putSetting(ContentResolver resolver, String key, int value) {
        // A null resolver skips the write; putInt's boolean result is ignored.
        if (resolver == null) {
            return;
        }
        Settings.System.putInt(resolver, key, value);
    }

    public void loadAd(Context context, BaseAdapter callBack) {
        // Hands LoaderHub the shared executor from getExecutor.
        loaderHub.loadAd(context, getExecutor(), callBack);
    }

    /**
     * 加载多个Item
     */
    public void loadAdList(List<String> items, StringUtils2 listener) {
        loaderHub.loadAds(items, getExecutor(), listener);
    }

    /**
     * 开始清扫
     */
    public void startJunkActivity(Context context, String feedCode, int videoType, String videoCode, int rewardCoin){
        if(context==null)return;
        Intent intent = new Intent(context, QfqJunkActivity.class);
        intent.putExtra(IntentExtras.FEED_CODE, feedCode);
        intent.putExtra(IntentExtras.VIDEO_CODE, videoCode);
        intent.putExtra(IntentExtras.VIDEO_TYPE, videoType);
        intent.putExtra(IntentExtras.REWARD_COIN, rewardCoin);
        // A non-Activity context, such as the application context, has no task to join, so
        // NEW_TASK is needed for startActivity to launch the screen.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 开始加速
     */
    public void startScanRamActivity(Context context, String feedCode, int videoType, String videoCode, int rewardCoin){
        if(context==null)return;
        Intent intent = new Intent(context, QfqScanRamActivity.class);
        intent.putExtra(IntentExtras.FEED_CODE, feedCode);
        intent.putExtra(IntentExtras.VIDEO_CODE, videoCode);
        intent.putExtra(IntentExtras.VIDEO_TYPE, videoType);
        intent.putExtra(IntentExtras.REWARD_COIN, rewardCoin);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 开始加速
     */
    public void startScanRam(Context context, String feedCode, int videoType, String videoCode){
        // Same launch as startScanRamActivity, with rewardCoin fixed at 0.
        startScanRamActivity(context, feedCode, videoType, videoCode, 0);
    }

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and JVM class
     * initialization ensures a single instance across threads.
     */
    private static class SingletonHolder {
        private static final AppManager INSTANCE = new AppManager();

        private SingletonHolder() {
        }

        public static AppManager getInstance() {
            return INSTANCE;
        }
    }
}
