/*
 * Static helpers that return fixed values: a float ratio, a double scale factor and an empty
 * string.
 */
package app.reward;

public final class DefaultValues {
    public static float getRatio() {
        return 0.8726116F;
    }

    public static double getScaleFactor() {
        return 0.46019182336812714;
    }

    public static String formatValue(float value) {
        return "";
    }
}
