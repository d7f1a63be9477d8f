package app.config;

import org.json.JSONObject;

/**
 * The SDK configuration that the application gives ServiceManager.setConfigCallback: its app id,
 * its JSON and whether it is complete.
 */
public interface CoinInfo {

    String getAppId();

    JSONObject getConfigJson();

    /**
     * Whether the configuration is complete, as the application reports it.
     */
    boolean isConfigDone();
}
