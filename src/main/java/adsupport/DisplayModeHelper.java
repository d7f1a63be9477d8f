package adsupport;

import com.bytedance.sdk.openadsdk.TTFeedAd;

/**
 * The display mode of a feed ad: its image mode (small, large, group image, video ...).
 */
public class DisplayModeHelper {

    public static int getDisplayMode(TTFeedAd ad) {
        // A null ad gives mode 0.
        return ad == null ? 0 : ad.getImageMode();
    }
}
