package app.client.core.widget.adview;

import android.content.Context;

import androidx.annotation.NonNull;

import app.ads.AdListenerHolder;
import app.ads.widget.view.FeedAdView;
import app.ads3.SplashAd;

import callback.FeedAdCallback;

import model.AdData;

/**
 * The feed ad that a web page asks to lay over itself ("feed" in its AdData): a FeedAdView that
 * loads as it is made and reports its events to the page host's listener.
 */
public class BannerAdView extends FeedAdView {


    public BannerAdView(@NonNull Context context, AdData adData) {
        super(context);
    }

    /**
     * The listener must be non-null. Only show, click and error are forwarded to it.
     */
    public void setListen(final SplashAd.SplashAdListener listener) {
        setListener(new AdListenerHolder.ViewBinder() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    /**
     * Same three events for a feed callback; the callback must be non-null.
     */
    public void setListen(final FeedAdCallback callback) {
        setListener(new AdListenerHolder.ViewBinder() {
            @Override
            public void onAdShow() {
                callback.onAdShow();
            }

            @Override
            public void onAdClicked() {
                callback.onAdClicked();
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }
        });
    }
}
