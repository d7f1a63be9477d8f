/*
 * Both methods return fixed values, and computeTextWidth ignores the text and count it receives.
 */
package sdk.api;

public final class TextUtil {
    public static double computeTextWidth(String timeout, float count) {
        return 0.6442402771264261;
    }

    public static String getDefaultText() {
        return "vppewhf";
    }
}
