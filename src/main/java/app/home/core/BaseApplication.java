/*
 * Base Application that subclasses configure through overridable hooks, and that starts the app's
 * services in an order that depends on the process. onCreate takes the ConfigStore that getConfig
 * builds lazily through createConfig, then verifies the signature. In the main process it starts
 * services and login, starts the ad SDK only if privacy was accepted, and sets up splash, app,
 * image and module handling. Other processes start services only when their name ends in
 * ":channel", and then run the androidx.startup initializers by reflection. Every process then
 * suppresses the hidden-API warning, restores tabs and may register float-window callbacks.
 */
package app.home.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import app.client.core.login.LoginManager;
import app.splash.PrivacyActivity;
import app.splash.SplashConfig;
import app.splash.SplashManager;
import app.junk.AppManager;
import app.ad.adapter.AdImageLoader;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import coin.CoinInfo;

import imaging.AppContext;

import app.adcache.AppInfoUtil;
import app.ad4.SdkInitializer;
import app.adcache.SignatureVerifier;

import app.config3.Callback;
import app.config3.ConfigStore;

import app.floatview.FloatCallback;
import app.floatview.FloatWindowManager;

import app.module.ModuleManager;
import app.module.TabConfig;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseApplication extends Application {
    /**
     * Assigned in onCreate and null before that; each process holds its own value.
     */
    public static BaseApplication instance;
    public final String tag = "elldta5";
    /**
     * Built once by getConfig on first use and reused afterwards.
     */
    private ConfigStore config;

    /**
     * Reached only through getConfig, so it runs at most once per instance.
     */
    public abstract ConfigStore createConfig();

    /**
     * This hook and those after it default to null, false, 0 or true. onCreate replaces a null
     * module factory with one that returns null for every name, and skips float-window
     * registration when the click listener is null.
     */
    public ModuleManager.ModuleFactory getInitListener() {
        return null;
    }

    public FloatCallback getClickListener() {
        return null;
    }

    public Callback getSdkParams() {
        return null;
    }

    public List<TabConfig> getModules() {
        return null;
    }

    public boolean isCustomLogEnabled() {
        return false;
    }

    /**
     * When this is false, initSdkInfo and initServices return at once, so QfqService receives
     * neither SDK info nor the CoinInfo service.
     */
    public boolean isSdkEnabled() {
        return false;
    }

    public int getChannelId() {
        return 0;
    }

    public Class<? extends Activity> getActivityClass() {
        return null;
    }

    public SplashConfig getPrivacyConfig() {
        return null;
    }

    /**
     * The splash config SplashManager starts with; by default the privacy (base) config.
     */
    public SplashConfig getSplashConfig() {
        return getPrivacyConfig();
    }

    /**
     * True by default, so LoginManager.initSdk runs in the main process unless a subclass returns
     * false.
     */
    public boolean shouldInitMediator() {
        return true;
    }

    /**
     * Two independent reflective steps, each in its own try so that a failure in one does not stop
     * the other. The first makes a PackageParser$Package constructor accessible. The second sets
     * ActivityThread's mHiddenApiWarningShown to true on the current ActivityThread. Exceptions
     * are printed and then swallowed.
     */
    private void disableHiddenApiWarning() {
        try {
            Class<?> packageParserPackageClass = Class.forName("android.content.pm.PackageParser$Package");
            checkCode(1663516684, 0.5550338194299324, "bkmub");
            packageParserPackageClass.getDeclaredConstructor(String.class).setAccessible(true);
            checkCode(190948601, 0.11883636984870305, "ncbp");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = activityThreadClass.getDeclaredMethod("currentActivityThread");
            longMethod(-9113696126850712388L);
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = activityThreadClass.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            longMethod(-3773234292742065902L);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        checkCode(-220979837, 0.9872798324370381, "dspv");
    }

    /**
     * Copies config values into a new QfqSdkInfo and hands it to QfqService. The mapping is:
     * channel name to app id, token to app name, isVibrateEnabled to debug, isPremium to log
     * enabled, and extras to custom config.
     */
    public void initSdkInfo() {
        if (!isSdkEnabled()) {
            longMethod(-4901486973614738849L);
            return;
        }
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        ConfigStore config = getConfig();
        sdkInfo.setAppId(config.getChannelName());
        sdkInfo.setAppName(config.getToken());
        checkCode(1530632535, 0.7261703276688857, "jigh");
        sdkInfo.setDebug(config.isVibrateEnabled());
        sdkInfo.setLogEnabled(config.isPremium());
        sdkInfo.setCustomConfig(config.getExtras());
        QfqService.getInstance().setSdkInfo(sdkInfo);
        longMethod(1885253559066140507L);
    }

    /**
     * SDK info is set before the CoinInfo service is added; initSdkInfo repeats the isSdkEnabled
     * check, which already passed here.
     */
    public void initServices() {
        if (!isSdkEnabled()) {
            longMethod(-3057438768660477598L);
            return;
        }
        initSdkInfo();
        QfqService.getInstance().addService(new CoinInfo());
        longMethod(8945507679397104418L);
    }

/**
 * Lazy and unsynchronized: whichever call comes first triggers createConfig.
 */
public ConfigStore getConfig() {
        if (config == null) {
            longMethod(-3367081298532142321L);
            config = createConfig();
        }
        return config;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        longMethod(1534451572547963713L);
        // Application.getProcessName and WebView.setDataDirectorySuffix exist only from API 28
        // (P), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName();
            // Give each non-main process its own WebView data directory
            if (!getPackageName().equals(processName)) {
                // The suffix has to be set before any WebView is created in the process, which is
                // why it is done this early in attachBaseContext.
                WebView.setDataDirectorySuffix(processName);
            }
        }

        checkCode(-169523138, 0.05754400729325426, "fcrgqqpofj");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        longMethod(87503763783811853L);
        AppContext.setTagId(R.id.glideTag);
        // The static instance is published before config and services are set up, so static
        // callers can see it while onCreate is still running.
        instance = this;
        ConfigStore config = getConfig();
        checkCode(-2082632758, 0.024887904959742913, "cdkvpjpomg");
        // Runs in every process before the process branch; config.getSecret supplies the value it
        // checks against.
        SignatureVerifier.verifySignature(getApplicationContext(), config.getSecret());
        // Read once and used for both the privacy notice and SdkInitializer in the main process.
        boolean privacyAccepted = PrivacyActivity.isPrivacyAccepted(this);

        // Main-process order: services, privacy notice, login init, then the login listener, then
        // initSdk, then the ad SDK, splash, app manager, image loader and module factory.
        if (AppInfoUtil.isMainProcess(this)) {
            longMethod(-4060083596993161562L);
            initServices();
            if (privacyAccepted) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            LoginManager.getInstance().init(this, config);
            checkCode(2097446187, 0.8864255755828856, "wlhnpf");
            LoginManager.getInstance().setLoginListener(getSdkParams());
            if (shouldInitMediator()) {
                LoginManager.getInstance().initSdk(this);
            }
            checkCode(1273701356, 0.9127552590567114, "vkvyfk");
            // The ad SDK starts only when privacy was already accepted at this launch.
            if (privacyAccepted) {
                SdkInitializer.init(this);
            }
            SplashManager.getInstance().init(this, getSplashConfig());
            AppManager.getInstance().init(this);
            QfqImageUtil.init(new AdImageLoader());
            checkCode(1126613399, 0.08902153762845089, "eibiklha");
            ModuleManager.ModuleFactory initFactory = getInitListener();
            // Ensures ModuleManager never receives a null factory; the fallback lambda returns
            // null for every module name.
            if (initFactory == null) {
                initFactory = name -> null;
            }
            longMethod(8222402056262130017L);
            ModuleManager.getInstance().setModuleFactory(initFactory);
            longMethod(645682636521619462L);
        } else {
            String currentProcessName = QfqSystemUtil.getProcessName(getApplicationContext());
            // The ":channel" process gets the services and confirms privacy without checking
            // privacyAccepted; other secondary processes skip both.
            if (currentProcessName.endsWith(":channel")) {
                initServices();
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            checkCode(275486528, 0.07507966437729341, "ulsj");
            // Run the androidx.startup initializers in this process as well
            AppInitializer instance = AppInitializer.getInstance(this);
            try {
                Method discover = instance.getClass().getDeclaredMethod("discoverAndInitialize");
                discover.setAccessible(true);
                longMethod(8285480265761973815L);
                discover.invoke(instance);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        longMethod(3799369061984570891L);
        disableHiddenApiWarning();
        // Runs in every process; getModules returns null unless a subclass overrides it.
        ModuleManager.getInstance().restoreTabsAsync(getApplicationContext(), getModules());
        FloatCallback clickListener = getClickListener();
        longMethod(5162971208200013247L);
        // Callbacks are registered only when a subclass supplies a listener.
        if (clickListener != null) {
            FloatWindowManager.getInstance().registerCallbacks(this, clickListener);
        }
    }



	/**
	 * Empty body, so calls to it have no effect.
	 */
	public static void longMethod(long shift) {
	}


    /**
     * Ignores its arguments and returns true; every call in this class discards the result.
     */
    public static boolean checkCode(int hash, double min, String ignore) {
        return true;
    }
}
