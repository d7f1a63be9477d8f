package banner;

import android.app.Activity;
import android.view.ViewGroup;

import ad.reward.info.AdRequestParams;
import app.ad4.AdLoader;
import app.ads3.BannerAd;
import app.util2.ActivityFinder;

/**
 * The ad SDK's banner (the one the ad config switches on): loaded once the user info is known and
 * shown at the bottom of the activity in front. It keeps the loaded banner until it is shown.
 */
public class BannerAdManager {

    private static final BannerAdManager INSTANCE = new BannerAdManager();

    private BannerAd bannerAd;
    private boolean loaded;
    private boolean shown;

    public static BannerAdManager getInstance() {
        return INSTANCE;
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * Shows the loaded banner in the activity in front; false when none is loaded or no activity
     * is in front.
     */
    public boolean showAd(boolean keepOnScreen) {
        Activity activity = ActivityFinder.getCurrentActivity();
        if (!loaded || bannerAd == null || activity == null) {
            return false;
        }
        ViewGroup container = activity.findViewById(android.R.id.content);
        bannerAd.show(container, listener, keepOnScreen);
        return true;
    }

    /** Loads the banner for the activity in front; it is shown once loaded. */
    public void loadAd() {
        Activity activity = ActivityFinder.getCurrentActivity();
        if (activity == null || bannerAd != null) {
            return;
        }
        bannerAd = AdLoader.loadSwitchBannerAd(new AdRequestParams.Builder().build(), null, activity);
        if (bannerAd == null) {
            return;
        }
        ViewGroup container = activity.findViewById(android.R.id.content);
        bannerAd.load(container, listener);
    }

    private final BannerAd.BannerListener listener = new BannerAd.BannerListener() {
        @Override
        public void onAdShow() {
            shown = true;
        }

        @Override
        public void onTimeout() {
            release();
        }

        @Override
        public void onAdLoaded(String adId, String json) {
            loaded = true;
            showAd(true);
        }

        @Override
        public void onError(int code, String message, String source) {
            release();
        }

        @Override
        public void onAdClicked() {
        }
    };

    private void release() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        bannerAd = null;
        loaded = false;
        shown = false;
    }
}
