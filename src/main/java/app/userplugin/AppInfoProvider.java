/*
 * Answers the SDK's host-information queries by handing each one to an app-side source: AdUtils
 * helpers, the LoginManager app config, the AdManager, AdManagerHolder and AdRegistry singletons,
 * AdSelector, and the privacy screen's stored acceptance. No state is kept here, so every call
 * reads the current value from its source. The code fixes which helper answers each interface
 * method, and that pairing does not follow the names.
 */
package app.userplugin;

import app.client.core.login.LoginManager;

import app.ads.AdManagerHolder;
import app.ads.AdManager;
import app.ads4.AdRegistry;
import app.ads4.AdUtils;
import app.splash.PrivacyActivity;
import app.util2.AdSelector;

import sdk.api.AppInfoService;
import sdk.api.AppInfoUtil;
import sdk.api.ServiceManager;

/**
 * 宿主相关
 */
public class AppInfoProvider implements AppInfoService {

    @Override
    public String getSdkVersion() {
        return AdUtils.getAdCount();
    }

    @Override
    public String getConfig(String customKey) {
        return AdUtils.buildDeviceJson(customKey);
    }

    @Override
    public String getAppId() {
        return AdUtils.getAppVersion();
    }

    @Override
    public String getName() {
        return AppInfoUtil.getTypeName(this);
    }

    @Override
    public String getVersion() {
        // Returns null rather than a version string, so callers of getVersion must accept null.
        return null;
    }

    @Override
    public int getAppStatus(int appStatus) {
        return AdUtils.resolveAdType(appStatus);
    }

    @Override
    public String getChannel() {
        return AdUtils.getSdkVersion();
    }

    @Override
    public String getAppName() {
        return LoginManager.getInstance().getAppConfig().getAppName();
    }

    @Override
    public String getPackageName() {
        return AdUtils.getDeviceId();
    }

    @Override
    public String getStringExtra(String customKey) {
        return AdUtils.encodeParams(customKey);
    }

    @Override
    public boolean isDebug() {
        return LoginManager.getInstance().getAppConfig().isDebugMode();
    }

    @Override
    public boolean isInstalled() {
        return AdManager.getInstance().isReady().get();
    }

    @Override
    public int getVersionCode() {
        return AdUtils.getDaysSinceRegister();
    }

    @Override
    public String getSecretKey(String customKey) {
        return AdSelector.getPlatformId(customKey);
    }

    @Override
    public long getInstallTime() {
        // The ad config may not be loaded yet, and then 0 is returned instead of a register time,
        // so callers cannot tell an unloaded config from a zero timestamp.
        if(AdManagerHolder.getInstance().getAdConfig() != null) {
            return AdManagerHolder.getInstance().getAdConfig().getRegister_time();
        }
        return 0;
    }

    @Override
    public boolean isTestMode() {
        return AdUtils.isReady();
    }

    @Override
    public boolean isEnabled() {
        return AdRegistry.getManager().isAppOpen();
    }

    @Override
    public boolean isAccepted() {
        // Acceptance is checked against the Application held by ServiceManager, not against an
        // Activity.
        return PrivacyActivity.isPrivacyAccepted(ServiceManager.getInstance().getApplication());
    }
}
