package model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An ad that a web page asks its host to lay over it: the kind ("feed" or "banner"), whether it is
 * to be hidden, and the size the host gives back to the page once the ad view is laid out
 * (toString is the JSON handed to the page's JavaScript).
 */
public class AdData {

    public String type;
    public boolean hidden;
    public int width;
    public int height;

    /**
     * Set by the host once the ad view is laid out; both are 0 until then.
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();
        try {
            // With a null type, JSONObject drops the key, so the page sees no "type" at all.
            json.put("type", type);
            json.put("hidden", hidden);
            json.put("width", width);
            json.put("height", height);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
