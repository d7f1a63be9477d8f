package app.client.core.widget.adview;

import android.content.Context;

import androidx.annotation.NonNull;

import app.ads.AdListenerHolder;
import app.ads.widget.view.BannerAdView;
import app.ads3.BannerAdLoader;

import model.AdData;

/**
 * The banner ad that a web page asks to lay over itself ("banner" in its AdData): a BannerAdView
 * that loads as it is made and reports its events to the page host's listener.
 */
public class InterstitialAdView extends BannerAdView {


    public InterstitialAdView(@NonNull Context context, AdData adData) {
        // Loading starts as soon as the view is made, before any listener can be set.
        super(context);
        loadAd();
    }

    /**
     * The callback must be non-null. Load and finish events are not forwarded here, so those
     * callbacks keep their empty defaults.
     */
    public void setListen(final BannerAdLoader.BannerAdCallback callback) {
        setListener(new AdListenerHolder.DownloadListener() {
            @Override
            public void onAdShow() {
                callback.onAdShow();
            }

            @Override
            public void onAdClicked() {
                callback.onAdClicked();
            }

            @Override
            public void onAdClose() {
                // One close reaches the callback twice, as onAdClose and then onAdDismiss, so
                // handle only one of them.
                callback.onAdClose();
                callback.onAdDismiss();
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }

            @Override
            public void onAdDestroy() {
                callback.onAdDestroy();
            }
        });
    }
}
