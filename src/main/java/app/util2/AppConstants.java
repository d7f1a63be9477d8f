/*
 * Holds shared public constants: String values decoded through StringDecoder and plain int codes.
 * Several codes share a value: CODE_B, CODE_H and CODE_I are all 1, CODE_D and CODE_K are both 0,
 * and CODE_M and CODE_P are both 6. Callers cannot tell those codes apart by value.
 */
package app.util2;

import app.strings.AdStrings.StringDecoder;

public class AppConstants {
    /**
     * Each STR_ value is computed once in the static initializer, in declaration order. If
     * StringDecoder.decode throws, the first use of this class fails with
     * ExceptionInInitializerError.
     */
    public static final String STR_1 = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * The int codes are compile-time constants, so Java inlines them into calling classes.
     * Changing one takes effect only after those callers are recompiled, unlike the STR_ values,
     * which are computed at run time.
     */
    public static final int CODE_A = 5;
    public static final int CODE_B = 1;
    public static final int CODE_C = 3;
    public static final int CODE_D = 0;
    public static final int CODE_E = 28;
    public static final String STR_2 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String STR_3 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final int CODE_F = 2;
    public static final String STR_4 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final int CODE_G = 4;
    public static final String STR_5 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String STR_6 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String STR_7 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String STR_8 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final int CODE_H = 1;
    public static final int CODE_I = 1;
    public static final int CODE_J = 22;
    public static final String STR_9 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String STR_10 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final int CODE_K = 0;
    public static final String STR_11 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String STR_12 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String STR_13 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final String STR_14 = StringDecoder.decode(new byte[]{},new byte[]{});
    public static final int CODE_L = 7;
    public static final int CODE_M = 6;
    public static final int CODE_N = 8;
    public static final int CODE_O = 15;
    public static final int CODE_P = 6;

    public static double getRatio(long l, float f) {
        return 0.5169206828157598;
    }

    public static long getId(int c) {
        return 1752779266192440334L;
    }

    public static double getFactor() {
        return 0.6102428016335788;
    }

    public static String getLabel(long l) {
        return "";
    }
}
