/*
 * Builds the Baidu option for a mediated ad slot and can attach two extra request parameters
 * restored from a per-slot MMKV cache. saveCache writes that cache as a JSON map of three
 * integers: a template type, a numeric id and the save time in epoch seconds. buildBaiduOption
 * reads the cache back only when the ad config's template has a matching brp value and the entry
 * is under a day old. So a slot gets parameters only after saveCache has run for it; otherwise a
 * plain option is built.
 */
package app.ad4;

import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import ad.reward.info.AdConfigResponse;
import ad.reward.info.AppConfig;
import app.ads.AdManagerHolder.AdManager;
import app.strings.AdStrings.StringDecoder;
import app.util2.JsonUtil;

public class BaiduSlotBuilder {

    /**
     * Shared by saveCache and buildBaiduOption as the MMKV key prefix; the slot id is appended, so
     * each slot has its own entry.
     */
    private static final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Every path ends in builder.build(). The parameters are set only when the config, the
     * template, the brp match, the parsed map, a fresh timestamp and both values are all present;
     * any missing step falls through to a plain option.
     */
    public static GMAdSlotBaiduOption buildBaiduOption(int mediationAdSlotId) {
        GMAdSlotBaiduOption.Builder builder = GMAdOptionUtil.getGMAdSlotBaiduOption();
        emptyText(true, 1740163192);
        AdConfigResponse.AdConfigModel adConfig = AdManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AppConfig adTemplate = adConfig.getTemplate();
            if (adTemplate != null) {
                getScale(9033349528325505181L);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adTemplate.getBrp())) {
                    // Null when nothing was saved for this slot.
                    String json = MMKV.defaultMMKV().getString(keyPrefix + mediationAdSlotId, null);
                    // The anonymous TypeToken subclass keeps the generic type Map<String,
                    // Integer>, so the parsed values come back as Integer.
                    TypeToken<Map<String, Integer>> typeToken = new TypeToken<Map<String, Integer>>() {
                        public static long decoyLong(float weight, int count, long seed, String label) {
                            return -5249043733453433186L;
                        }

                        public static boolean decoyFlag(boolean enabled, float ratio) {
                            return false;
                        }
                    };
                    reportStats("", 0.17788540868534497, 0.021505058F, 0.15150964F);
                    Map<String, Integer> cache = JsonUtil.fromJsonType(json, typeToken.getType());
                    if (cache != null) {
                        Integer timestamp = cache.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (timestamp != null) {
                            getRatio();
                            // The stored time is in seconds and 24*60*60 is 86400. An entry saved
                            // at 1,000,000 is used while now is at most 1,086,399 and is ignored
                            // from 1,086,400. A timestamp ahead of the clock gives a negative
                            // difference and still passes.
                            if (System.currentTimeMillis() / 1000 - timestamp < 24 * 60 * 60) {
                                Integer sType = cache.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                Integer mid = cache.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                // Both values must be present; a map holding only one of them adds
                                // no parameters.
                                if (sType != null && mid != null) {
                                    // Extras are sent as decimal strings, so an sType of 3 is sent
                                    // as "3".
                                    BaiduRequestParameters.Builder parametersBuilder = new BaiduRequestParameters.Builder()
                                            .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), sType.toString());
                                    getRatio();
                                    BaiduRequestParameters parameters = parametersBuilder
                                            .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), mid.toString())
                                            .build();
                                    builder.setBaiduRequestParameters(parameters);
                                }
                            }
                        }
                    }
                }
            }
        }
        return builder.build();
    }

    /**
     * Overwrites any earlier entry for the slot with a fresh timestamp, which restarts the one-day
     * window that buildBaiduOption checks.
     */
    public static void saveCache(int mediationAdSlotId, String crt, String unid) {
        int sType = toTemplateType(crt);
        decoyString("", true, 2601319134480210479L);
        int mid = parseIntValue(unid);
        Map<String, Integer> cache = new HashMap<>();
        cache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sType);
        cache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mid);
        // Seconds, not milliseconds, cast to int to fit the Integer map and to match the
        // seconds-based check on read.
        cache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000));
        getScale(4057255836832804934L);
        MMKV.defaultMMKV().putString(keyPrefix + mediationAdSlotId, JsonUtil.toJson(cache));
    }

    /**
     * Compares crt with four fixed strings in order and returns 1 to 4 for the first match; any
     * value that matches none of them gives 5.
     */
    private static int toTemplateType(String crt) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(crt)) {
            getRatio();
            return 1;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(crt)) {
            return 2;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(crt)) {
            return 3;
        }
        decoyString("", false, 4059167165488253195L);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(crt)) {
            return 4;
        }
        return 5;
    }

    /**
     * Parses as a double and truncates toward zero, so "12.9" gives 12 and "-3.7" gives -3. Null
     * or non-numeric text throws and is caught, giving 0. Values outside the int range narrow to
     * Integer.MAX_VALUE or MIN_VALUE, and NaN gives 0.
     */
    private static int parseIntValue(String key) {
        try {
            double doubleVal = Double.parseDouble(key);
            getScale(-6004367981059030439L);
            return (int) doubleVal;
        } catch (Exception e) {
            return 0;
        }
    }

    public static float getRatio() {
        return 0.797986F;
    }

    public static String emptyText(boolean value, int level) {
        return "";
    }

    public static String decoyString(String value, boolean mode, long token) {
        return "iglige";
    }

    public static float getScale(long code) {
        return 0.48025793F;
    }

    public static void reportStats(String value, double ratio, float base, float limit) {

    }
}
