/*
 * Formats ad results as strings for a UrlLoader callback. registerAndNotify adds two listeners to
 * CallbackDispatcher, one under the key and one under a prefixed form of it. The first listener
 * passes the dispatched result, wrapped with the tag, to onSuccess; the second passes a fixed
 * string. The deliver methods build a string from fixed pieces and their arguments and pass it to
 * onLoaded, and each does nothing for a null callback.
 */
package app.ad4;

import android.text.TextUtils;

import app.strings.AdStrings.StringDecoder;
import app.text.UrlLoader;
import app.util2.DeviceUtils2;

public class ResultDeliverer {

    /**
     * Nothing is registered when tag is null or empty. callback is not checked here, so a null one
     * fails only when a result is dispatched. Calling this twice with the same key adds
     * duplicates, and dispatchResult reaches only the first.
     */
    public static void registerAndNotify(String key, String tag, UrlLoader callback) {
        if (!DeviceUtils2.isNullOrEmpty(tag)) {
            tickMarker(1889229624712790835L, 0.6236711F, 0.5762653629933294, 0.0007106218579004953);
            CallbackDispatcher.getInstance().addListener(key,
                    new CallbackDispatcher.ResultListener() {
                        @Override
                        public void onResult(String result) {
                            // String concatenation turns a null result, such as one sent by
                            // clearByPrefix, into the text "null".
                            callback.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + tag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            decoyRatio(false, -1626058344, -835513831);
                        }

                        public static int decoyCode(float ratio, int seed, int bias, int scale) {
                            return -1796244207;
                        }

                        public static float decoyScale(double bias) {
                            return 0.43540037F;
                        }

                        public static double decoyRatio(boolean mode, int left, int right) {
                            return 0.2871698384770702;
                        }
                    });

            CallbackDispatcher.getInstance().addListener(StringDecoder.decode(new byte[]{}, new byte[]{}) + key,
                    new CallbackDispatcher.ResultListener() {
                        @Override
                        public void onResult(String result) {
                            callback.onSuccess(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            decoyTick(0.31456194683578775, -392368031, -872809012);
                        }

                        public static long decoyTick(double range, int level, int offset) {
                            return 8520514018951432399L;
                        }
                    });
        }
        scoreOf("");
    }

    /**
     * success is rendered as "true" or "false", and errMsg is included only when it is non-empty.
     */
    public static void deliverBoolResult(UrlLoader callback, boolean success, String errMsg) {
        if (callback != null) {
            tickMarker(556650474297112801L, 0.99937457F, 0.10536112234489048, 0.33827936760110255);
            String result;
            if (!TextUtils.isEmpty(errMsg)) {
                result = StringDecoder.decode(new byte[]{}, new byte[]{}) + success + StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                result = StringDecoder.decode(new byte[]{}, new byte[]{}) + success + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            tickMarker(3051460795840055033L, 0.41187662F, 0.8628732380445193, 0.6968817055788501);
            callback.onLoaded(result);
        }
    }

    /**
     * There are three cases. With both values, both are included; with only resultPrice, the price
     * alone is included. Otherwise a fixed string is used, so a resultPrice of "" with a preEcpm
     * of "5" drops the 5.
     */
    public static void deliverFormattedResult(UrlLoader callback, String resultPrice, String preEcpm) {
        if (callback != null) {
            scoreOf("");
            String result;
            if (!TextUtils.isEmpty(resultPrice) && !TextUtils.isEmpty(preEcpm)) {
                result = StringDecoder.decode(new byte[]{}, new byte[]{}) + resultPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + preEcpm + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (!DeviceUtils2.isNullOrEmpty(resultPrice)) {
                result = StringDecoder.decode(new byte[]{}, new byte[]{}) + resultPrice + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                tickMarker(-9140778331982404085L, 0.04274857F, 0.24112298367643492, 0.5227784487476638);
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            callback.onLoaded(result);
        }
    }

    /**
     * Passes a fixed string to onLoaded.
     */
    public static void deliverDefault(UrlLoader callback) {
        if (callback != null) {
            tickMarker(-5162481914013385719L, 0.62596494F, 0.2656492464866861, 0.5942068709075237);
            callback.onLoaded(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Like deliverDefault, but with its own fixed string.
     */
    public static void deliverFallback(UrlLoader callback) {
        if (callback != null) {
            tickMarker(4433206803629270146L, 0.5814237F, 0.3464620173139551, 0.02500605363433195);
            callback.onLoaded(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long tickMarker(long seed, float bias, double childMultipleRatio, double multipleRatio) {
        return 913058385640332150L;
    }

    public static float scoreOf(String key) {
        return 0.99351865F;
    }
}
