package banner;

import android.app.Activity;
import android.view.ViewGroup;

import ad.reward.info.AdConfig2;
import app.ad4.AdLoader;
import app.ads3.BannerAd;
import app.util2.ActivityFinder;

/**
 * The ad SDK's banner (the one the ad config switches on), shown in the activity in front once the
 * user info is known. The banner is kept after it finishes, so that it can be shown again; a
 * failed one is dropped and the next load makes a new one.
 */
public class BannerAdManager {

    /**
     * Created when the class loads; one banner slot for the whole app.
     */
    private static final BannerAdManager INSTANCE = new BannerAdManager();

    private BannerAd bannerAd;
    /**
     * True from onAdShow until completion, timeout or error.
     */
    private boolean shown;

    public static BannerAdManager getInstance() {
        return INSTANCE;
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * Shows the banner made by an earlier load again in the activity in front; false when there is
     * none or no activity is in front.
     */
    public boolean showAd(boolean keepOnScreen) {
        Activity activity = ActivityFinder.getCurrentActivity();
        // This never loads. loadAd must have made the banner first.
        if (bannerAd == null || activity == null) {
            return false;
        }
        // The banner goes into the front activity's content root.
        ViewGroup container = activity.findViewById(android.R.id.content);
        bannerAd.show(container, listener, keepOnScreen);
        return true;
    }

    /** Makes the banner for the activity in front and shows it. */
    public void loadAd() {
        Activity activity = ActivityFinder.getCurrentActivity();
        // At most one banner is held. A second load does nothing while one exists, even one made
        // for another activity.
        if (activity == null || bannerAd != null) {
            return;
        }
        bannerAd = AdLoader.loadSwitchBannerAd(new AdConfig2.Builder().build(), null, activity);
        // When the loader returns null, nothing is held, so the next load tries again.
        if (bannerAd == null) {
            return;
        }
        ViewGroup container = activity.findViewById(android.R.id.content);
        bannerAd.show(container, listener);
    }

    private final BannerAd.BannerListener listener = new BannerAd.BannerListener() {
        @Override
        public void onAdShow(String channelId, String channelType) {
            shown = true;
        }

        @Override
        public void onTimeout() {
            release();
        }

        @Override
        public void onCompleted() {
            // Completion keeps the banner, so showAd can put it up again.
            shown = false;
        }

        @Override
        public void onError(int code, String message, String source) {
            release();
        }

        @Override
        public void onAdClicked() {
        }
    };

    /**
     * Timeout and error destroy and drop the banner, so the next loadAd makes a new one.
     */
    private void release() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        bannerAd = null;
        shown = false;
    }
}
