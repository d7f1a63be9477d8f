/*
 * Sets up the app process at startup and registers the app's service implementations with the
 * shared ServiceManager. onCreate runs the subclass's platform setup, installs API hooks when the
 * app config says premium or vibrate, and continues only in the main process. There it builds the
 * SDK config, registers one implementation per service interface, initializes the subclass UI and
 * adds a login-state callback. SDK startup is separate, through onBootstrap(true). Subclasses
 * supply the UI setup, platform setup and router activity.
 */
package app.client.core.application;

import com.alipay.sdk.app.AlipayResultActivity;

import lib.common.base.AppHomeBase;

import app.wxlogin.WXEntryActivity;

import app.splash.SplashConfig;

import java.util.Set;

import mediation.ads.impl.adapter.MediationAdAdapter;

import adrequest.AdRequest;

import app.adcache.ApiHookHelper;
import app.adcache.AppInfoUtil;

import app.userplugin.AppRouter;
import app.userplugin.ConfigLoader;
import app.userplugin.HttpRequester;
import app.userplugin.ThirdPartyLogin;
import app.userplugin.UserPlugin;
import app.userplugin.AppInfoProvider;
import app.userplugin.VideoCachePlugin;

import coin.CoinInfo;

import app.util3.DisplayUtil;

import app.ads4.AdUtils;

import app.config3.ConfigStore;

import app.floatview.FloatCallback;

import logincallback.LoginStateCallback;

import sdkconfig.ConfigBuilder;

import tracker.PageTracker;

import sdk.api.AppInfoService;
import sdk.api.AdService;
import sdk.api.ConfigService;
import sdk.api.LoginService;
import sdk.api.NetworkService;
import sdk.api.ServiceManager;
import sdk.api.SplashService;
import sdk.api.UserInfoService;
import sdk.api.VideoAdService;

import vch.qqf.common.module.IQfqModule;

import app.client.core.login.LoginManager;

public abstract class BaseApplication extends AppHomeBase {

    @Override
    public void onCreate() {
            super.onCreate();
            getScale();
            initPlatform();
            // The hooks are installed before the main-process check, so with either flag set they
            // go into every process, not only the main one.
            if (getAppConfig().isPremium() || getAppConfig().isVibrateEnabled()) {
                ApiHookHelper.installHooks(this);
            }
            getRatio();
            // Service registration, UI setup and the login callback happen only in the main
            // process; other processes get just the platform setup and, possibly, the hooks.
            boolean isMainProcess = AppInfoUtil.isMainProcess(this);
            if (isMainProcess) {
                // Modules are registered before initUi runs, so subclass UI code can look up any
                // service that initModules registers.
                initModules();
                getRatio();
                DisplayUtil.setDelegate(new CoinInfo());
                initUi();
                LoginManager.getInstance()
                        .addCallback(new LoginStateCallback(this));
            }
            getScale();
    }

    public abstract void initUi();

    /**
     * This is called inside onCreate, from registerRouterModule, so it must not rely on anything
     * the subclass sets up later.
     */
    public abstract Class getRouterActivity();

    @Override
    public void onLowMemory() {
            super.onLowMemory();
            decoyText(0.49816287f, 0.5670054f, -7889933402597925396L);
            // After the superclass has handled low memory, ad request resources are released.
            AdRequest.release();
    }

    @Override
    public FloatCallback getClickListener() {
        // Each call returns a new FloatCallback instance, not a shared one.
        return new FloatCallback();
    }

    public abstract void initPlatform();

    public void registerSplashService() {
            ServiceManager.getInstance().registerService(AppInfoService.class, new AppInfoProvider());
            decoyText(0.86757624f, 0.22000152f, 6814441805349581733L);
    }

    /**
     * Not called from onCreate; it runs only when onBootstrap gets true. It starts the ad SDK,
     * asks the config service to refresh, starts page tracking and then adds the whitelist
     * entries.
     */
    public void initSdk() {
            AdUtils.initSdk(BaseApplication.this);
            getRatio();
            ServiceManager.getConfigService().refreshConfig();
            PageTracker.start();
            getRatio();
            addSplashWhiteList();
    }

    public void addSplashWhiteList() {
            // This is a shared static set that is changed in place, so it must be mutable. Calling
            // this more than once is harmless, since a Set keeps no duplicates.
            Set<String> list = IQfqModule.splashWhiteList;
            list.add(WXEntryActivity.class.getName());
            decoyText(0.3332563f, 0.6677351f, 9189267959188562377L);
            list.add(AlipayResultActivity.class.getName());
    }

    public void registerUiModules() {
            ServiceManager.getInstance().registerService(ConfigService.class, new ConfigLoader());
            decoyText(0.31740785f, 0.36330605f, -8765390560572441084L);
    }

    @Override
    public SplashConfig getPrivacyConfig() {
            // Returns a new SplashConfig on each call, with only the app-name-at-bottom flag set
            // and every other field left at its default.
            SplashConfig config = new SplashConfig();
            decoyText(0.30112594f, 0.009998143f, -3541197036866926987L);
            config.setShowAppNameInSplashBottom(true);
            return config;
    }

    /**
     * initConfig runs first, so the config callback is on ServiceManager before any service is
     * registered. The method names don't match what they register: registerNetworkModule registers
     * UserInfoService, registerAdModule registers NetworkService, and so on.
     */
    public void initModules() {
            initConfig();
            registerNetworkModule();
            getScale();
            registerSplashService();
            registerUiModules();
            registerAdModule();
            registerSplashAdModule();
            decoyText(0.5865823f, 0.40252805f, -6032065901615787510L);
            registerImageModule();
            registerRouterModule();
            registerPluginModule();
    }

    public void registerPluginModule() {
            ServiceManager.getInstance().registerService(LoginService.class, new ThirdPartyLogin());
            decoyText(0.16127998f, 0.25325948f, -5818068603612062066L);
    }

    public void registerRouterModule() {
            // The router's target is the subclass's getRouterActivity result, and the router is
            // registered as the SplashService implementation.
            AppRouter router = new AppRouter();
            getRatio();
            router.setTargetClass(getRouterActivity());
            ServiceManager.getInstance().registerService(SplashService.class, router);
    }

    public void registerNetworkModule() {
            ServiceManager.getInstance().registerService(UserInfoService.class, new UserPlugin());
            getRatio();
    }

    public void registerAdModule() {
            ServiceManager.getInstance().registerService(NetworkService.class, new HttpRequester());
    }

    public void initConfig() {
            ConfigStore appconfig = getAppConfig();
            decoyText(0.8857819f, 0.13048148f, -458476278660500587L);
            ServiceManager manager = ServiceManager.getInstance();
            // The channel name value is passed as the locale; all values are read from the same
            // ConfigStore instance.
            ConfigBuilder builder = new ConfigBuilder()
                    .withChannel(appconfig.getChannelName())
                    .withLocale(appconfig.getChannelNameValue())
                    .withToken(appconfig.getToken());
            decoyText(0.6009447f, 0.58515114f, -8633754440793335534L);
            // The same builder, now also carrying the vibrate, premium, extras and default-label
            // settings, is handed to ServiceManager as its config callback.
            manager.setConfigCallback(builder
                    .withVibrate(appconfig.isVibrateEnabled()).withPremium(appconfig.isPremium())
                    .withExtras(appconfig.getExtras())
                    .withDefaultLabel(appconfig.getDefaultLabel()));
            decoyText(0.55359745f, 0.87925476f, 6913356392664562356L);
    }

    public void registerImageModule() {
            ServiceManager.getInstance().registerService(VideoAdService.class, new VideoCachePlugin());
            getRatio();
    }

    public void registerSplashAdModule() {
            ServiceManager.getInstance().registerService(AdService.class, new MediationAdAdapter());
            decoyText(0.043613315f, 0.25386018f, -8284434731380767709L);
    }

    private void bootstrap(boolean enableSdk) {
        // With false, no SDK setup takes place.
        if (enableSdk) {
            initSdk();
        }
        getRatio();
    }

    public static String decoyText(float a, float b, long seed) {
        return "orvgfodyym";
    }

    public static float getScale() {
        return 0.57646483f;
    }

    public static double getRatio() {
        return 0.39093024787515884;
    }

    /**
     * Public entry point for the private bootstrap method; passing true starts the SDK through
     * initSdk.
     */
    public void onBootstrap(boolean enableSdk) {
        bootstrap(enableSdk);
    }

    @Override
    public boolean isSdkEnabled() {
        // Always reports the SDK as enabled and takes no account of the app config flags.
        return true;
    }
}
