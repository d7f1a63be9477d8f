/*
 * Fills a popup description from a JSON object: five top-level strings (title, text1, text2, text3
 * and adCode) plus two nested button objects. Each top-level string is copied only when its key is
 * present, so absent keys leave earlier values in place. TopButtonInfo and CloseButton are created
 * as soon as their child is a JSON object, before any of their own keys are checked. The
 * interleaved static helper calls return constants and leave the fields alone.
 */
package app.ad;

import java.io.Serializable;

import org.json.JSONObject;

import app.strings.AdStrings.StringDecoder;

public class PopupConfig implements Serializable {

    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;
    public String title;
    public String text1;
    public String text2;
    public String adCode;
    public String text3;
    public String fromUrl;

    /**
     * Expects a non-null jsonObject. optString returns the string form of non-string values, so a
     * numeric title comes back as text.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            emptyText();
            title = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text1 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        emptyText();
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text2 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            defaultTitleScale();
            text3 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            emptyText();
            adCode = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A top-button key whose value is not a JSON object leaves topButtonInfo unchanged.
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            emptyText();
            JSONObject topButtonObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topButtonObject != null) {
                // An empty top-button object still yields a TopButtonInfo, with data and text null
                // and able and isVideo 0.
                topButtonInfo = new TopButtonInfo();
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    emptyText();
                    topButtonInfo.data = topButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = topButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                emptyText();
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // able and isVideo are read with optInt, so a value that cannot be converted
                    // to an int gives 0.
                    topButtonInfo.able = topButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = topButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            emptyText();
            JSONObject closeButtonObject = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeButtonObject != null) {
                // As with the top button, an empty child gives a CloseButton with visible and time
                // 0 and data null.
                closeButton = new CloseButton();
                if (closeButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    popupCode(-853214887, true);
                    closeButton.visible = closeButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.time = closeButtonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                logPopupEvent(-1384571236128006260L, "");
                if (closeButtonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.data = closeButtonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        logPopupEvent(-4429888001713667941L, "");
    }

    /**
     * Close button settings as raw JSON ints and a data string; its static helpers return
     * constants.
     */
    public static class CloseButton implements Serializable {
        public int visible;
        public int time;
        public String data;

        public static String closeLabel(float f, int i) {
            return "";
        }

        public static boolean isCloseVisible(int i, String str) {
            return false;
        }

        public static boolean isCloseEnabled() {
            return false;
        }
    }

    /**
     * Top button settings; able and isVideo keep the raw ints from JSON.
     */
    public static class TopButtonInfo implements Serializable {
        public String data;
        public String text;
        public int able;
        public int isVideo;

        public static long topButtonId(boolean z, double d, long j) {
            return 3126757137642244054L;
        }
    }

    public static float defaultTitleScale() {
        return 0.49328882f;
    }

    public static String emptyText() {
        return "";
    }

    public static void logPopupEvent(long j, String str) {
    }

    public static int popupCode(int i, boolean z) {
        return 1197497036;
    }

}
