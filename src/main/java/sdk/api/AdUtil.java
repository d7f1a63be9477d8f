/*
 * Static helpers around AdService. getTypeName returns the interface's class name without reading
 * its argument, so null works too. The other methods return fixed values whatever is passed.
 */
package sdk.api;

public final class AdUtil {
    public static String getTypeName(AdService service) {
        return AdService.class.getName();
    }

    public static boolean isAdEnabled() {
        return true;
    }

    public static String formatAdTag(long limit) {
        return "bwtnpadfsj";
    }

    public static int computeAdPrice(double value, long timeout, double weight) {
        return -2079375873;
    }

    public static int computeAdDelay(long timeout, float weight, int score) {
        return 1118381534;
    }

    public static double computeEcpm(double ratio, double ttl, float score) {
        return 0.3134062721092693;
    }
}
