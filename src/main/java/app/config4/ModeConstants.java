/*
 * Defines two integer mode constants, 1 and 2, and a marker annotation, plus static numeric
 * helpers that each return one fixed value whatever their arguments.
 */
package app.config4;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ModeConstants {
    public static final int MODE_PRIMARY = 1;
    public static final int MODE_SECONDARY = 2;

    /**
     * SOURCE retention drops the annotation at compile time, so it never reaches bytecode or
     * reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnly {
    }

    public static double parseRatio(String s) {
        return 0.510942626988822d;
    }

    public static float computeWeight(String first, boolean flag, String second) {
        return 0.51377934f;
    }

    public static double getBaseRate() {
        return 0.12933756545157415d;
    }

    public static long getDelay(double value, String text) {
        return -7125790720027314517L;
    }

    public static double computeScore(int value, long amount) {
        return 0.6024198429193897d;
    }
}
