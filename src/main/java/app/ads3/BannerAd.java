/*
 * Shows a banner inside a caller-provided container and reports its life cycle to a
 * BannerListener. Most of the listener's callbacks are marked to run on the main thread, and
 * destroy releases the banner.
 */
package app.ads3;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAd {
    interface BannerListener {
        @MainThread
        void onAdShow(String channelId, String channelType);

        void onTimeout();

        @MainThread
        void onCompleted();

        @MainThread
        void onError(int code, String message, String source);

        @MainThread
        void onAdClicked();

        /** The price the shown ad earned; listeners that do not count revenue ignore it. */
        default void onRevenue(Object adInfo, String price) {
        }
    }

    void show(ViewGroup container, @NonNull BannerListener listener);

    void show(ViewGroup container, @NonNull BannerListener listener, boolean keepOnScreen);

    void destroy();
}
