/*
 * getTypeName returns VideoAdService's class name whatever is passed. isEnabled is always true,
 * and getRatio returns a fixed float regardless of its flags.
 */
package sdk.api;

public final class VideoAdUtil {
    public static String getTypeName(VideoAdService service) {
        return VideoAdService.class.getName();
    }

    public static boolean isEnabled() {
        return true;
    }

    public static float getRatio(boolean hasAd, long timeout, boolean check, boolean skip) {
        return 0.6600168f;
    }
}
