package app.adcallback;

import org.json.JSONObject;

/**
 * One ad dialog to show: its dialog type, and its config (adConfig, textInfo, accountInfo ...) that
 * the dialog reads as JSON from {@link #toString()}.
 */
public class AdConfig2 {
    private final int type;
    private final JSONObject config;

    public AdConfig2(int type, JSONObject config) {
        this.type = type;
        // A null config becomes an empty object, so toString always gives valid JSON, at least
        // "{}".
        this.config = config != null ? config : new JSONObject();
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return config.toString();
    }
}
