package config;

/**
 * The app's function switches from the app's server ("v1/functionconfig" on the main API host).
 */
public class FunctionConfigManager extends KeptConfig {

    private static final FunctionConfigManager INSTANCE = new FunctionConfigManager();

    private FunctionConfigManager() {
        // Requested at "functionconfig" and kept after the first successful load.
        super("functionconfig");
    }

    public static FunctionConfigManager getInstance() {
        return INSTANCE;
    }
}
