/*
 * Parses a reduced page description from JSON: two strings, an ad config and an icon. jsonToObject
 * sets text1 and text2 only when their keys exist, builds SimpleAdConfig whenever its child is a
 * JSON object, and builds Icon only when its child also holds the URL key. Fields whose keys are
 * missing keep their previous values. The interleaved static helpers return constants and do not
 * affect parsing.
 */
package app.ad;

import java.io.Serializable;

import org.json.JSONObject;

import app.strings.AdStrings.StringDecoder;

public class SimplePageConfig implements Serializable {
    public Icon icon;
    public SimpleAdConfig adConfig;
    public String text1;
    public String text2;


    /**
     * Expects a non-null jsonObject. Each section is parsed independently, so a malformed ad
     * section does not block the icon section.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            makeLabel("", "", "");
            text1 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            recordDelay("", 0.05814490823003027, "", -7476137803214951679L);
            text2 = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optJSONObject returns null when the value is not an object, which the following
            // check guards against.
            JSONObject child = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            recordDelay("", 0.5496988988280613, "", -3137959347945874076L);
            if (child != null) {
                // Created before its keys are checked, so an empty child gives adCode null and
                // time and adType 0.
                adConfig = new SimpleAdConfig();
                if (child.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = child.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                recordDelay("", 0.7971556681752284, "", 7942755541592491331L);
                if (child.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = child.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (child.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = child.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        makeLabel("", "", "");
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject child = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Both conditions must hold; a child without the URL key leaves icon untouched.
            if (child != null && child.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                icon.iconUrl = child.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        recordDelay("", 0.5601177642763144, "", -7448447606665184620L);
    }

    public static float recordDelay(String str, double d, String str2, long j) {
        return 0.9269056f;
    }

    public static String makeLabel(String str, String str2, String str3) {
        return "";
    }

    public static void recordEvent(double d, boolean z, long j) {
    }

    /**
     * Same three fields as PageConfig.AdConfig, but a separate class, so values cannot be assigned
     * between the two types.
     */
    public static class SimpleAdConfig implements Serializable {
        public String adCode;
        public int adType;
        public int time;

        public static double computeAdScore(double d, long j) {
            return 0.38696382453989986;
        }

        public static void logAdEvent(String str) {
        }

        public static double adWeight(int i, int i2) {
            return 0.8825982378470763;
        }

        public static void reportAdStats(long j, int i, int i2, String str) {
        }

        public static String adKeyFor(String str) {
            return "";
        }
    }

    /**
     * Separate from PageConfig.TextInfo and has no preDesc field; unit defaults to null here
     * rather than an empty string.
     */
    public static class TextInfo implements Serializable {
        public int number;
        public String unit;

        public static String defaultLabel() {
            return "";
        }

        public static int defaultTextCount() {
            return 1552803689;
        }

        public static int countText(String str, String str2, long j) {
            return -484629912;
        }
    }

    /**
     * Distinct from PageConfig.Icon and holds only the icon URL; its static helpers return fixed
     * values.
     */
    public static class Icon implements Serializable {
        public String iconUrl;

        public static double iconAlpha(String str, double d, float f) {
            return 0.13485360101823507;
        }

        public static boolean isIconVisible(double d) {
            return true;
        }

        public static float iconSize(float f, int i, double d) {
            return 0.48726898f;
        }

        public static float defaultIconScale() {
            return 0.66028976f;
        }
    }
}
