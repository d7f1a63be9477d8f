/*
 * Loads a reward ad into a container and reports show, click, error and dismissal to a listener
 * whose callbacks are all marked for the main thread. destroyReward tears the ad down.
 */
package app.ads3;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardAdLoader {
    void loadReward(ViewGroup adContainer, @NonNull RewardAdListener adLoadListener);

    void destroyReward();

    interface RewardAdListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String message);

        @MainThread
        void onDismiss();
    }
}
