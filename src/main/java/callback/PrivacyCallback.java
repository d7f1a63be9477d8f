package callback;

import com.sample.app.feature.launch.LaunchActivityBase;

import java.lang.ref.WeakReference;

import app.splash.PrivacyActivity;

/**
 * The main screen's side of {@link lib.core.home.common.PrivacyManager}: when the splash ends it
 * tells the screen whether privacy is accepted (then the tabs are set up) and whether the privacy
 * was accepted in this splash, i.e. not yet when the screen was created; the splash's end (shown
 * or failed) is queued first on the screen's start-up queue and lets it go on.
 */
public class PrivacyCallback {

    /**
     * Weak, because the splash may end after the screen is gone; a gone or finishing screen gets
     * nothing.
     */
    private final WeakReference<LaunchActivityBase> activityRef;
    private final boolean acceptedBefore;

    public PrivacyCallback(LaunchActivityBase activity, boolean acceptedBefore) {
        this.activityRef = new WeakReference<>(activity);
        this.acceptedBefore = acceptedBefore;
    }

    /**
     * @param result SplashManager's end code: 0 shown to the end, 1 ad timeout, 2 error,
     *               3 filtered out, 4 load timeout
     */
    public void onSplashFinished(int result) {
        LaunchActivityBase activity = activityRef.get();
        if (activity == null || activity.isFinishingOrDestroyed()) {
            return;
        }
        boolean accepted = PrivacyActivity.isPrivacyAccepted(activity.getApplicationContext());
        // True only when privacy is accepted now but was not when the screen was created; already
        // accepted or still refused gives false.
        boolean fromActivity = accepted && !acceptedBefore;
        // The splash's end is the queue's first task, so its drain completes it and not the
        // after-splash ad task that the tabs' set-up queues behind it.
        if (result == 2 || result == 4) {
            // Error (2) and load timeout (4) report failure. Codes 0, 1 and 3, ad timeout
            // included, count as done.
            activity.postTask(() -> activity.onAdError(fromActivity, "splash ad failed: " + result));
        } else {
            activity.postTask(() -> activity.onSplashDone(fromActivity));
        }
        // Must follow the postTask above: the tab set-up it starts queues the after-splash ad
        // behind the splash's end.
        activity.onSplashStateChanged(fromActivity, accepted);
    }
}
