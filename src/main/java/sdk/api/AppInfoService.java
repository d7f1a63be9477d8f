package sdk.api;

/**
 * Read-only application metadata contract.
 */
public interface AppInfoService extends ServiceModule {

    @Override
    String getName();

    String getAppId();

    String getAppName();

    int getVersionCode();

    String getChannel();

    long getInstallTime();

    boolean isDebug();

    boolean isInstalled();

    boolean isTestMode();

    String getPackageName();

    String getSdkVersion();

    /**
     * The default value is supplied by the caller for when no status is available.
     */
    int getAppStatus(int defValue);

    String getConfig(String key);

    /**
     * Lookup is by key; what a missing key returns is up to the implementation.
     */
    String getSecretKey(String key);

    String getStringExtra(String key);

    /**
     * Whether the app counts as open, i.e. ads may be loaded.
     */
    boolean isEnabled();

    /**
     * Whether the user has accepted the privacy agreement.
     */
    boolean isAccepted();
}
