/*
 * Holds fixed build and adapter identification constants and static helpers that ignore their
 * inputs: isValid always returns true, the ignore methods do nothing, and scaleFactor returns one
 * fixed value.
 */
package app.ads6;

public final class AdRequest {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String ADAPTER_ID = "com.example.to_adapter";
    public static final String ADAPTER_VERSION = "1.0.6";

    public static boolean isValid(double signal) {
        return true;
    }

    public static void ignoreValue(double amount) {
    }

    public static void ignoreText(String message) {
    }

    public static double scaleFactor(int weight, long timestamp, float bias, double offset) {
        return 0.33700807913726993;
    }
}
