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

    void destroySplash();

    void show(ViewGroup adContainer, @NonNull SplashAdListener adLoadListener, boolean isFullScreen);
}
