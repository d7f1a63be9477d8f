package app.common2;

import java.util.Locale;

import vch.qqf.common.utils.QfqStringUtil;

public class StringFormatUtil extends QfqStringUtil {
    /**
     * Moves the value half a unit of the next decimal place toward zero before %f rounds, so the
     * result is truncated. With newScale 2, 1.239 becomes 1.234 and prints "1.23". Locale.ENGLISH keeps
     * '.' as the separator. newScale must be zero or more.
     */
    public static String formatFloat(float f, int newScale) {
        return String.format(Locale.ENGLISH,
                "%." + newScale + "f",
                f >= 0 ? Math.max(0f, f - 5f / (float) Math.pow(10, newScale + 1))
                        : Math.min(0f, f + 5f / (float) Math.pow(10, newScale + 1)));
    }

    /**
     * These do nothing, and the getters below return fixed values whatever their arguments are.
     */
    public static void reserveSlot(String rawId, String buildHint, boolean ok, int offset) {}

    public static void reserveTiming(long expectedMs, float score, int buffer) {}

    public static String getTag() { return "vlqjhtyup"; }

    public static double getRatio(long id, double offset, boolean flag, boolean enabled) { return 0.012788261491425645; }

    public static float getFactor(long durationMs, int attempt, double gamma) { return 0.10678047F; }
}
