package config;

/**
 * The withdrawal settings from the app's server ("v1/withdrawconfig" on the main API host).
 */
public class WithdrawConfigManager extends KeptConfig {

    private static final WithdrawConfigManager INSTANCE = new WithdrawConfigManager();

    private WithdrawConfigManager() {
        // Requested at "withdrawconfig" and kept after the first successful load.
        super("withdrawconfig");
    }

    public static WithdrawConfigManager getInstance() {
        return INSTANCE;
    }
}
