/*
 * Serves SDK config requests from three app config sources: an AbTestManager created on first use
 * and kept per instance, and the FunctionConfigManager and WithdrawConfigManager singletons.
 * Lookups by type and by key both load A/B config and return its "parameters" string, or "" when
 * no config comes back. The two listener methods pass the function or withdraw JSON through
 * unchanged. refreshConfig starts all three loads but keeps only the withdraw result, from which
 * it stores userLabelAnchor.
 */
package app.userplugin;

import org.json.JSONObject;

import config.AbTestManager;
import config.FunctionConfigManager;
import config.WithdrawConfigManager;

import app.util3.NumberFormatUtil;

import sdk.api.ConfigService;
import sdk.api.ConfigUtil;

/**
 * 加载配置项
 */
public class ConfigLoader implements ConfigService {

    /**
     *  用户标签
     */
    private String userLabelAnchor;

    private AbTestManager configCache;

    @Override
    public String getName() {
        return ConfigUtil.getTypeName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    private AbTestManager getConfigCache() {
        if(configCache == null) {
            configCache = new AbTestManager();
        }
        return configCache;
    }

    @Override
    public void refreshConfig() {
        getConfigByType(0, null);
        addListener(null);
        removeListener(this::parseUserLabelAnchor);
    }

    private void parseUserLabelAnchor(JSONObject json) {
        // optString yields "" for a missing key, so null here means the withdraw config itself was
        // null.
        userLabelAnchor = json != null ? json.optString("userLabelAnchor") : null;
    }

    @Override
    public void getConfigByType(int adSourceType, ConfigStringCallback callback) {
        getConfigCache().loadConfig(adSourceType, configCache -> {
            if (callback != null) {
                callback.onResponse(configCache == null ? "" : configCache.optString("parameters"));
            }
        });
    }

    @Override
    public void addListener(ConfigJsonCallback callback) {
        FunctionConfigManager.getInstance().loadConfig(functionSetting -> {
            if (callback != null) {
                callback.onResponse(functionSetting);
            }
        });
    }

    @Override
    public void getConfigByKey(String adPlacementId, ConfigStringCallback callback) {
        // The placement id is turned into an int by NumberFormatUtil.getAppMetaInt and then
        // follows the same path as getConfigByType; the lambda's configCache is the loaded JSON,
        // not the field.
        getConfigCache().loadConfig(NumberFormatUtil.getAppMetaInt(adPlacementId), configCache -> {
            if (callback != null) {
                callback.onResponse(configCache == null ? "" : configCache.optString("parameters"));
            }
        });
    }

    @Override
    public void removeListener(ConfigJsonCallback callback) {
        WithdrawConfigManager.getInstance().loadConfig(functionSetting -> {
            if (callback != null) {
                callback.onResponse(functionSetting);
            }
        });
    }
}
