/*
 * Holds the settings for the splash flow: tip strings for loading, reloading, failure and
 * permission prompts, the retry count, the timeouts, the caching and protocol flags, an
 * interceptor, and the activity class to show. It is a plain mutable holder whose getters return
 * each field as set, except getSplashActivity, which falls back to SplashActivity when no class
 * was given. Unless changed, shouldCache, mustAgreeProtocol and supportTimeoutStarted are true,
 * maxTimeout is 30000 ms, and autoRetryTimes and loadSplashTimeout are zero.
 */
package app.splash;

import android.app.Activity;

import app.ui2.SplashFilter;

public class SplashConfig {

    /**
     * Null until setIntercept is called; getIntercept hands it back as stored.
     */
    private SplashFilter intercept;

    // 加载失败的tips
    private String loadSplashErrorTips;

    // 加载闪屏的tips
    private String loadSplashTips;

    // 重新加载的tips
    private String reloadSplashTips;

    private String phonePermissionTips;

    private String storagePermissionTips;

    private boolean showAppNameInSplashBottom;

    /**
     * Null means no class was chosen, and getSplashActivity then answers with SplashActivity
     * instead.
     */
    private Class<? extends Activity> splashActivity;

    // 自动重试的次数
    private int autoRetryTimes;

    // 是否缓存
    private boolean shouldCache = true;

    // 是否必须同意协议
    private boolean mustAgreeProtocol = true;

    // 加载闪屏的超时时间
    private long loadSplashTimeout;

    /**
     * Defaults to true, unlike the other booleans without an initializer, which start false.
     */
    private boolean supportTimeoutStarted = true;

    // 最大超时时长，单位：毫秒
    private long maxTimeout = 30 * 1000;

    /**
     * Leaves every tip string null and keeps the field initializers as defaults.
     */
    public SplashConfig() {
    }

    /**
     * Sets only the three loading-related tips; permission tips, interceptor and activity class
     * stay null.
     */
    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {
        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    public SplashFilter getIntercept() {
        return intercept;
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public Class<? extends Activity> getSplashActivity() {
        // For example, a fresh config returns SplashActivity.class, while after
        // setSplashActivity(X.class) it returns X.class; passing null to the setter restores the
        // fallback.
        if (splashActivity == null) {
            return SplashActivity.class;
        } else {
            return splashActivity;
        }
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    /**
     * Stored without a range check, so negative values are kept as given.
     */
    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
    }

    public void setIntercept(SplashFilter intercept) {
        this.intercept = intercept;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    /**
     * 加载闪屏时设置超时时间
     * @param loadSplashTimeout 单位：毫秒
     */
    public void setLoadSplashTimeout(long loadSplashTimeout) {
        // Stored unchecked; it stays at its zero default until this is called.
        this.loadSplashTimeout = loadSplashTimeout;
    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    /**
     * Replaces the 30 * 1000 = 30000 ms default and is not compared with loadSplashTimeout here.
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }


}
