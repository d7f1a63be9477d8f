package adcore;

import org.json.JSONException;
import org.json.JSONObject;

import app.adcallback.AdConfig2;

/**
 * A reward dialog's config (dialog type 0), written straight into the JSON the dialog reads: its
 * title, the coin reward, the feed ad code, the description line and the close button.
 */
public class DialogAdConfig extends AdConfig2 {

    private final JSONObject json;
    private final JSONObject closeButton = new JSONObject();

    public DialogAdConfig() {
        this(new JSONObject());
    }

    private DialogAdConfig(JSONObject json) {
        // Type 0 is the reward dialog. This same JSON object goes to the parent, and the setters
        // below keep writing into it.
        super(0, json);
        this.json = json;
        // closeButton is put in once here. setCancelable later writes into that nested object, so
        // its values show up in json too.
        put(json, "closeButton", closeButton);
    }

    public DialogAdConfig setTitle(String title) {
        put(json, "title", title);
        return this;
    }

    public DialogAdConfig setCoinAmount(int coin) {
        put(json, "hasReward", 1);
        // The count goes in as text, for example 50 coins as "50", with the unit 金币.
        put(json, "rewardCount", String.valueOf(coin));
        put(json, "rewardUnit", "金币");
        return this;
    }

    public DialogAdConfig setFeedCode(String adCode) {
        put(json, "adCode", adCode);
        return this;
    }

    public DialogAdConfig setSubtitle(String desc) {
        put(json, "desc", desc);
        return this;
    }

    public DialogAdConfig setAutoDismiss(boolean autoDismiss) {
        // Booleans are written as 1 or 0, here and in setCancelable.
        put(json, "autoDismiss", autoDismiss ? 1 : 0);
        return this;
    }

    public DialogAdConfig setCancelable(boolean cancelable) {
        put(closeButton, "visible", cancelable ? 1 : 0);
        return this;
    }

    private static void put(JSONObject target, String key, Object value) {
        try {
            target.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
