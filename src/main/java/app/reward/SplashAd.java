/*
 * Loads one splash ad through the ByteDance ad SDK, puts its view into a caller's container, and
 * turns SDK callbacks into BannerListener calls and report events. show first builds the event
 * template, checks that the SDK manager exists and that the container is visible, then requests
 * the ad with a slot from buildAdSlot. When the ad loads, it replaces the container's children
 * with the splash view and attaches download and interaction listeners. Those listeners report
 * each event and pass clicks, the first show, skips and the end of the countdown to the listener.
 * Every failure path ends in listener.onError with code 2100.
 */
package app.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ad.reward.info.AdConfig2;
import ad.reward.info.AdEventReport;
import ad.reward.info.AdInfo;

import app.ads.AdManagerHolder;

import app.ads3.BannerAd;

import app.strings.AdStrings.StringDecoder;

public class SplashAd extends AdReportSession implements BannerAd {
    // The show callback is delivered only once per ad
    private boolean adShown = false;

    public SplashAd(AdConfig2 adConfig, AdInfo adInfo, String scene, Activity activity) {
        super(adConfig, adInfo, scene, activity, false);
    }

    @Override
    public void show(ViewGroup contentView, @NonNull BannerListener listener) {
        // Delegates with isHot set to false.
        show(contentView, listener, false);
    }

    @Override
    public void show(final ViewGroup container, final @NonNull BannerListener listener, boolean isHot) {
        // The template is rebuilt on every call before any check, so even the early failure
        // reports below carry the current ad info and source.
        eventTemplate = AdEventReport.create(adInfo, 1, getSourceInfo());
        // Without an SDK manager no ad native can be created, so the call reports and fails
        // synchronously and nothing is loaded.
        if (AdManagerHolder.getInstance().getAdManager() == null) {
            reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getScene());
            return;
        }
        // A container that is INVISIBLE or GONE is rejected before any request, so no ad is
        // fetched for it.
        if (container.getVisibility() != View.VISIBLE) {
            reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getScene());
            return;
        }
        TTAdNative mTTAdNative = AdManagerHolder.getInstance().getAdManager().createAdNative(getActivity());
        // Reported just before the request is sent, with an empty detail.
        reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        // The final 5000 is the load timeout in milliseconds passed to the SDK; when it elapses,
        // onTimeout runs instead of onSplashAdLoad.
        mTTAdNative.loadSplashAd(buildAdSlot(adInfo, getSourceInfo().getAdId()), new TTAdNative.SplashAdListener() {

            @Override
            public void onError(int code, String message) {
                // The SDK's message is both reported and handed to the listener. The listener call
                // is posted through the container so it runs on the UI thread, whereas the timeout
                // and null-ad paths call the listener directly from the callback.
                reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                container.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(2100, message, getScene());
                    }
                });
            }

            @Override
            public void onTimeout() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getScene());
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // A successful load callback may still carry no ad; that case is treated as a
                // failure with code 2100.
                if (ad == null) {
                    reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    listener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getScene());
                    return;
                }
                // Clearing first leaves the splash view as the container's only child, so a
                // repeated show does not stack views.
                container.removeAllViews();
                View view = ad.getSplashView();
                container.addView(view);
                // Idle and active-progress events are ignored. Paused, failed, finished and
                // installed events each report the file and app names, plus the byte counts where
                // the SDK supplies them.
                ad.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {

                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), totalBytes, currBytes, fileName, appName));
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), totalBytes, currBytes, fileName, appName));
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    }
                });
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), type + "");
                        listener.onAdClicked();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), type + "");
                        // onAdShow may fire more than once, and the flag lets only the first reach
                        // the listener while reporting and handleErrorCode still run every time.
                        // The flag is never reset, so a second show on the same instance does not
                        // notify the listener.
                        if (!adShown) {
                            listener.onAdShow(null, null);
                            adShown = true;
                        }
                        handleErrorCode(getSourceInfo().getChannel(), 1);
                    }

                    @Override
                    public void onAdSkip() {
                        // A user skip is delivered to the listener as completion, not as an error.
                        reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        listener.onCompleted();
                    }

                    @Override
                    public void onAdTimeOver() {
                        // The end of the countdown maps to listener.onTimeout, which is separate
                        // from the load timeout above that goes to onError.
                        reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                        listener.onTimeout();
                    }
                });
            }
        }, 5000);
    }

    /**
     * Builds a request for a single ad, using codeId from the source info and the user id of the
     * passed object. Deep links are allowed, and both image and express sizes are set to 1080 by
     * 1920.
     */
    private AdSlot buildAdSlot(AdConfig2 adConfig, String codeId) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080, 1920)
                .setMediaExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setUserID(adConfig.getUserId())
                .build();
    }

    @Override
    public void destroy(){
    }
}
