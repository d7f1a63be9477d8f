/*
 * Parses a page description from a JSON object into four optional sections: account info, ad
 * config, text info and an icon. For each section, jsonToObject checks the key with has and
 * fetches the child with optJSONObject. It creates the section object only when the child is a
 * JSON object, so a missing or non-object section leaves that field as it was, which is null on a
 * fresh instance. Inside a section, each field is set only when its key is present. Keys come from
 * StringDecoder.decode, and the interleaved static helper calls return constants without touching
 * the parsed fields.
 */
package app.ad;

import java.io.Serializable;

import org.json.JSONObject;

import app.strings.AdStrings.StringDecoder;

public class PageConfig implements Serializable {
    public AccountInfo accountInfo;
    public Icon icon;
    public TextInfo textInfo;
    public AdConfig adConfig;

    /**
     * Expects a non-null jsonObject. Sections are handled independently, so a missing account
     * section does not stop the ad, text or icon sections from being read. On a reused instance,
     * sections absent from this JSON keep their earlier values.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            recordTiming(-510518842612418685L, 0.4044757f, "");
            JSONObject child = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (child != null) {
                // Created before any of its keys are checked, so a present but empty child yields
                // an AccountInfo with visible 0 and accountDesc null.
                accountInfo = new AccountInfo();
                if (child.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    traceEvent(0.1844744772542385, "xuchrerp", false, true);
                    // optInt converts numeric strings and returns 0 when the value cannot be read
                    // as an int.
                    accountInfo.visible = child.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (child.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    accountInfo.accountDesc = child.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        recordTiming(-934702108336044800L, 0.9462561f, "kdeygednt");
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject child = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (child != null) {
                // Same rule as the account section: an empty child gives time 0, adCode null and
                // adType 0.
                adConfig = new AdConfig();
                recordState(0.35385317f, true, false, "");
                if (child.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = child.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (child.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    recordState(0.12359035f, false, false, "");
                    adConfig.adCode = child.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (child.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = child.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            recordState(0.30148566f, true, false, "cktup");
            JSONObject child = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (child != null) {
                // TextInfo starts with preDesc and unit as empty strings, so an empty child leaves
                // them non-null with number 0.
                textInfo = new TextInfo();
                if (child.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    recordState(0.44465917f, true, false, "tilj");
                    textInfo.preDesc = child.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (child.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.number = child.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                computeWeight(0.40448707f, 0.075686514f, 287676657, 7803607033573761353L);
                if (child.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.unit = child.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            recordTiming(-6027484914120691889L, 0.93682426f, "");
            JSONObject child = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Unlike the other sections, the icon also needs its URL key to be present, so a child
            // without that key leaves icon null instead of creating an empty Icon.
            if (child != null && child.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                icon.iconUrl = child.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        computeWeight(0.47496808f, 0.89575f, 1603060581, -4959956666847343877L);
    }

    public static long recordState(float f, boolean z, boolean z2, String str) {
        return -4001757083540067665L;
    }

    /**
     * Ad display time, code and type as parsed from JSON; its static helpers return constants
     * regardless of their arguments.
     */
    public static class AdConfig implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        public static void resetAdConfig() {
        }

        public static boolean isAdAllowed(int i, int i2, boolean z) {
            return false;
        }

        public static String buildAdLabel(double d, long l, String str) {
            return "";
        }

        public static float adScale(int i, long l) {
            return 0.343727f;
        }

        public static int adLimit() {
            return -1757841553;
        }
    }

    /**
     * visible is kept as the raw int from JSON, not converted to a boolean.
     */
    public static class AccountInfo implements Serializable {
        public String accountDesc;
        public int visible;

        public static float accountScore(float f, long j, String str) {
            return 0.34506863f;
        }

        public static long defaultAccountId() {
            return -5298061954403227442L;
        }
    }

    public static class TextInfo implements Serializable {

        /**
         * Empty-string defaults keep these fields non-null even when their keys are absent.
         */
        public String preDesc = "";
        public String unit = "";
        public int number;

        public static String labelFor(long j) {
            return "edps";
        }

        public static double scoreText(String str, boolean z, int i, boolean z2) {
            return 0.05428193864934017;
        }

        public static String formatText(double d) {
            return "";
        }
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static int iconCode(int i, String str) {
            return -537361172;
        }
    }

    public static double computeWeight(float f, float f2, int i, long j) {
        return 0.2722397172372213;
    }

    public static void traceEvent(double d, String str, boolean z, boolean z2) {
    }

    public static long recordTiming(long j, float f, String str) {
        return 6447313127596998030L;
    }
}
