package sdkconfig;

import org.json.JSONObject;

import app.config.CoinInfo;

/**
 * The SDK configuration the application hands to ServiceManager, built from its app config.
 */
public class ConfigBuilder implements CoinInfo {
    private String channel;
    private String locale;
    private String token;
    private boolean vibrate;
    private boolean premium;
    private JSONObject extras;
    private String defaultLabel;

    public ConfigBuilder withChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public ConfigBuilder withLocale(String locale) {
        this.locale = locale;
        return this;
    }

    public ConfigBuilder withToken(String token) {
        this.token = token;
        return this;
    }

    public ConfigBuilder withVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    public ConfigBuilder withPremium(boolean premium) {
        this.premium = premium;
        return this;
    }

    public ConfigBuilder withExtras(JSONObject extras) {
        this.extras = extras;
        return this;
    }

    public ConfigBuilder withDefaultLabel(String defaultLabel) {
        this.defaultLabel = defaultLabel;
        return this;
    }

    @Override
    public String getAppId() {
        // The channel serves as the app id.
        return channel;
    }

    /**
     * The app's custom config (its extras), or null when it has none.
     */
    @Override
    public JSONObject getConfigJson() {
        return extras;
    }

    @Override
    public boolean isConfigDone() {
        // Done once a non-empty channel is set; no other field is checked.
        return channel != null && !channel.isEmpty();
    }
}
