package app.feedback;

import android.app.Activity;

import app.ads3.AdActivityHandler;
import app.ads3.AdManager;

/**
 * Opens the ad SDK's pop-up dialog ad of an ad code: the pop-up ad page, through the ad-page
 * handler that the SDK start registers on app.ads3.AdManager. Before the SDK has started nothing
 * opens.
 */
public class FeedbackReporter {

    /**
     * adType and code are not read; only adCode picks the ad.
     */
    public static void reportClick(int adType, String code, Activity activity, String adCode) {
        AdActivityHandler handler = AdManager.getInstance().getActivityHandler();
        // Without an activity or a registered handler it returns silently, with no callback.
        if (activity == null || handler == null) {
            return;
        }
        handler.loadAd(activity, adCode);
    }
}
