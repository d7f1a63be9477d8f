package callback;

import app.ads.AdListenerHolder;
import app.checkin.reward.CheckinActivity;

/**
 * The close ad shown when the check-in dialog is closed by its close button: once the ad is over,
 * shown or not, the dialog closes.
 */
public class FeedCounter implements AdListenerHolder.RewardListener {

    private final CheckinActivity dialog;

    public FeedCounter(CheckinActivity dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(boolean success) {
        // Closes whether or not the ad showed, always with false.
        dialog.dismiss(false);
    }
}
