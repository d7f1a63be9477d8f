package app.ads3;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAd {
    interface SplashAdListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String message);
    }

    void show(ViewGroup adContainer, @NonNull SplashAdListener adLoadListener);

    /**
     * Shows the ad in the container; the extra is the request's own data, which the ad does not
     * read.
     */
    default void loadFeed(ViewGroup adContainer, @NonNull SplashAdListener adLoadListener, Object extra) {
        show(adContainer, adLoadListener);
    }

    void destroySplash();

    void show(ViewGroup adContainer, @NonNull SplashAdListener adLoadListener, boolean isFullScreen);
}
