/*
 * Shared constants: integers named after their own values, strings built once through
 * StringDecoder, and two static helpers that return fixed results whatever they are passed.
 */
package app.constants;

import app.strings.AdStrings.StringDecoder;

public class AppConstants {

    /**
     * Each name repeats its literal, so changing a value means renaming the constant and every use
     * of it, or the name stops matching the number.
     */
    public static final int VALUE_11100 = 11100;
    public static final int VALUE_65 = 65;
    public static final int VALUE_3100 = 3100;
    public static final int VALUE_1400 = 1400;
    public static final int VALUE_8100 = 8100;
    public static final int VALUE_5800 = 5800;
    public static final int VALUE_8400 = 8400;
    public static final int VALUE_1100 = 1100;
    public static final int VALUE_9100 = 9100;
    public static final int VALUE_11000 = 11000;
    public static final int VALUE_1 = 1;
    public static final int VALUE_12300 = 12300;
    public static final int VALUE_11400 = 11400;
    public static final int VALUE_3400 = 3400;
    public static final int VALUE_11300 = 11300;
    public static final int VALUE_3301 = 3301;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3001 = 3001;
    public static final int VALUE_12500 = 12500;
    public static final int VALUE_2000 = 2000;
    public static final int VALUE_66 = 66;
    public static final int VALUE_2400 = 2400;
    public static final int VALUE_258 = 258;
    public static final int VALUE_2100 = 2100;
    public static final int VALUE_2300 = 2300;
    public static final int VALUE_2200 = 2200;
    public static final int VALUE_5200 = 5200;
    public static final int VALUE_1000 = 1000;
    public static final int VALUE_5300 = 5300;
    public static final int VALUE_12400 = 12400;
    public static final int VALUE_3200 = 3200;
    public static final int VALUE_11500 = 11500;
    public static final int VALUE_2201 = 2201;
    public static final int VALUE_11200 = 11200;
    public static final int VALUE_3000 = 3000;
    public static final int VALUE_3300 = 3300;
    public static final int VALUE_8000 = 8000;
    public static final int VALUE_12100 = 12100;
    public static final int VALUE_12000 = 12000;
    public static final int VALUE_9400 = 9400;
    public static final int VALUE_5400 = 5400;
    public static final int VALUE_11600 = 11600;
    public static final int VALUE_2301 = 2301;
    public static final int VALUE_257 = 257;

    /**
     * All fourteen strings are computed once, during class initialization, by calling
     * StringDecoder.decode with two byte arrays; if decode throws, the first use of AppConstants
     * fails with an initialization error rather than at the line that reads the string.
     */
    public static final String STR_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_4 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_6 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_7 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_8 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_9 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STR_14 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns the same int for every combination of arguments, so callers cannot use the result to
     * tell inputs apart.
     */
    public static int checksum(boolean flag, String name, boolean flag1, String name1) {
        return -640370447;
    }

    /**
     * Returns the same float whatever flag, count and time are.
     */
    public static float weight(boolean flag, int count, long time) {
        return 0.7371732F;
    }
}
