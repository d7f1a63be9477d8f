/*
 * Receives the express ad load result for one show call. It holds the loader, the caller's
 * listener and the container, which the dislike, interaction and download listeners reach through
 * it. On success it stores the first ad on the loader, attaches those listeners and calls render;
 * the render result arrives in ExpressInteractionListener. On an SDK error or an empty list it
 * reports the failure and calls onError with code 2000.
 */
package app.reward;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.ads3.SplashAd;
import app.strings.AdStrings;

public class NativeExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    /**
     * These three references are final and shared by every child listener created for this load.
     */
    public final NativeAdLoader loader;
    public final SplashAd.SplashAdListener listener;
    public final ViewGroup container;

    public NativeExpressLoadListener(NativeAdLoader loader, SplashAd.SplashAdListener listener, ViewGroup container) {
        this.loader = loader;
        this.listener = listener;
        this.container = container;
    }

    @Override
    public void onError(int i, String message) {
        loader.reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                AdStrings.StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                message);
        pseudoLoadScale();
        // The SDK's code i is not passed on; the caller always gets 2000, and the SDK message
        // appears only in the report.
        listener.onError(2000,
                AdStrings.StringDecoder.decode(new byte[]{},
                        new byte[]{}));
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads != null && ads.size() > 0) {
            pseudoLoadRatio(-3642829933460464296L, -6390653478121699617L);
            // Only the first ad is used and any others are dropped; later steps read it back
            // through the loader.
            loader.setExpressAd(ads.get(0));
            Context context = container.getContext();
            // Setting the dislike callback needs an Activity. With any other container context, no
            // dislike callback is set and the ad keeps no dislike handling.
            if (context instanceof Activity) {
                pseudoLoadScale();
                loader.getExpressAd().setDislikeCallback((Activity) context, new DislikeCallback(this));
            }
            pseudoLoadScale();
            // The interaction listener must be set before render() is called, so the render
            // success or failure callback has a receiver that will show the ad or report the
            // error.
            loader.getExpressAd().setExpressInteractionListener(new ExpressInteractionListener(this));
            pseudoLoadRatio(691163713096219741L, 743824575692670989L);
            // Interaction type 4 is the same value NativeAdLoader compares as TYPE_FOUR; only
            // those ads get download event reports.
            if (loader.getExpressAd().getInteractionType() == 4) {
                loader.getExpressAd().setDownloadListener(new AppDownloadListener(this));
            }
            pseudoLoadScale();
            // Rendering finishes through the interaction listener's callbacks, not inside this
            // method.
            loader.getExpressAd().render();
        } else {
            pseudoLoadRatio(7493199615966269598L, 2059298436221408430L);
            loader.reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    AdStrings.StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    AdStrings.StringDecoder.decode(new byte[]{},
                            new byte[]{}));

            listener.onError(2000,
                    AdStrings.StringDecoder.decode(new byte[]{},
                            new byte[]{}));
        }
        pseudoLoadScale();
    }

    public static float pseudoLoadScale() {
        return 0.25092596F;
    }

    public static double pseudoLoadRatio(long paramLong1, long paramLong2) {
        return 0.19728166921713786;
    }
}
