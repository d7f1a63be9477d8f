package interstitial;

import android.app.Activity;

import app.ads4.AdRegistry;
import app.home.ads.AdLauncher;

/**
 * Shows the app's interstitial ("interaction") ad: on a user's tap at once, otherwise (as when the
 * home appears after the splash) at most once a minute. Nothing shows while ads are off.
 */
public class InterstitialManager {
    private static final String AD_CODE = "interaction";
    private static final long MIN_GAP_MILLIS = 60 * 1000L;
    /**
     * volatile makes the double-checked lock publish a fully built instance.
     */
    private static volatile InterstitialManager instance;
    /**
     * 0 at start, so the first timed show is never held back.
     */
    private long lastShowTime;

    public static InterstitialManager getInstance() {
        if (instance == null) {
            synchronized (InterstitialManager.class) {
                if (instance == null) {
                    instance = new InterstitialManager();
                }
            }
        }
        return instance;
    }

    public void showInterstitial(Activity activity, boolean fromClick) {
        show(activity, fromClick);
    }

    public void show(Activity activity, boolean fromClick) {
        if (activity == null || activity.isFinishing() || !AdRegistry.getManager().isAdEnabled()) {
            return;
        }
        long now = System.currentTimeMillis();
        // For example, with a show at t=0, a timed call at 45s is skipped and one at 60s shows.
        if (!fromClick && now - lastShowTime < MIN_GAP_MILLIS) {
            return;
        }
        // A tap also restarts the minute, so it holds back the next timed show.
        lastShowTime = now;
        AdLauncher.loadInteractionAdSimple(activity, 0, AD_CODE, false);
    }
}
