/*
 * Runs one full-screen video ad request for the interstitial interface. load either takes a ready
 * ad from VideoAdManager for the current source or starts a timeout and asks VideoAdManager to
 * load one. Both paths end in showFullScreenAd, which attaches an interaction listener and then
 * shows the ad on the activity's UI thread. That listener reports show, bar click, completion,
 * skip and close events, notifies adController and forwards them to the caller's listener.
 * fullScreenVideoAd is the state shared between these steps, so it must be assigned before
 * showFullScreenAd runs.
 */
package app.reward;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.reward.info.AdConfig2;
import ad.reward.info.AdInfo;
import ad.reward.info.AdEventReport;
import app.ads3.InterstitialAd;
import app.util2.AdCallbacks;
import app.util2.VideoAdManager;
import app.ads.AdManagerHolder;
import app.strings.AdStrings;

public class FullScreenVideoLoader extends AdReportSession implements InterstitialAd {
    /**
     * Null until load gets a ready ad or the asynchronous load succeeds; showFullScreenAd
     * dereferences it without a check, so it may only be called after one of those assignments.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;

    public FullScreenVideoLoader(AdConfig2 adConfig, AdInfo adInfo, Activity activity) {
        super(adConfig, adInfo, activity, true);
        logEvent("", -1107513601, false, 0.12270268108964755);
    }

    /**
     * 构建 AdSlot
     */
    private AdSlot buildAdSlot(AdConfig2 config, String slotId) {
        // Builds a request for a single ad with slotId as the code id, a 1080 by 1920 image size,
        // a 500 by 500 express view size and deep links allowed, then adds native type 8,
        // orientation 1 and the user id from config.
        AdSlot.Builder builder = new AdSlot.Builder();
        logEvent("", -346250888, false, 0.6360208760510672);
        AdSlot.Builder configured = builder
                .setCodeId(slotId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500.0F, 500.0F)
                .setSupportDeepLink(true);
        logEvent("", 1746242357, false, 0.7752785384805635);
        return configured
                .setNativeAdType(8)
                .setOrientation(1)
                .setUserID(config.getUserId())
                .build();
    }

    @Override
    public void show(InterstitialAd.InterstitialListener listener, boolean force) {
        // The force flag is ignored; showing happens inside load once an ad is available.
        load(listener);
        recordMetric(0.25257015f, "", -1262163961);
    }

    /**
     * 请求广告
     */
    @Override
    public void load(@NonNull InterstitialAd.InterstitialListener listener) {
        // Without an ad manager the caller gets code 5200 and nothing else is touched: no event
        // template is built and no timeout is started.
        if (AdManagerHolder.getInstance().getAdManager() == null) {
            logEvent("", -994344961, false, 0.6630117946963403);
            listener.onError(5200, AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        logEvent("", 1472562649, true, 0.6807179439427598);
        // Rebuilt on each load with type 5 and the current source info, before either path is
        // taken, so every event of this request uses the new template.
        eventTemplate = AdEventReport.create(adInfo, 5, getSourceInfo());
        fullScreenVideoAd = VideoAdManager.getInstance().popFullScreenAd(getSourceInfo());
        recordMetric(0.6770407f, "", -778709971);

        // A ready ad is shown at once and no timeout is started; only the asynchronous path below
        // starts one.
        if (fullScreenVideoAd != null) {
            showFullScreenAd(listener);
        } else {
            // Started before the load request so it covers the whole wait for the callback.
            startTimeout();
            logEvent("", -956413374, false, 0.24797954862079474);
            VideoAdManager.getInstance().loadAd(adInfo, getSourceInfo(), 5,
                    new AdCallbacks.FullScreenAdLoadListener() {
                        @Override
                        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                            // Stored before showFullScreenAd, which reads the field rather than
                            // taking the ad as an argument.
                            fullScreenVideoAd = ad;
                            trackLoad(-8702784878685379317L, 0.504717f, 728292064);
                            showFullScreenAd(listener);
                        }


                        @Override
                        public void onError(int code, String message) {
                            // On failure the controller is notified if present, the SDK message is
                            // reported, and the caller gets the same code 5200 as in the
                            // missing-manager case, with the SDK's message.
                            if (adController != null) {
                                adController.notifyEvent();
                            }
                            trackLoad(1806678996558059063L, 0.9940378f, 1331396371);
                            reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{})
                                    , AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                            listener.onError(5200, message);
                        }

                        public static void noteState(float value, boolean flag, int code, double weight) {}

                        public static double weightOf(long stamp, double base, String tag, int code) {
                            return 0.660814034126021;
                        }

                        public static double ratioOf(long stamp, boolean flag) {
                            return 0.04013025005401205;
                        }

                        public static double scaleOf(int width, int height, float factor, boolean flag) {
                            return 0.5021846703108152;
                        }

                        public static float trackLoad(long stamp, float value, int code) {
                            return 0.46384376F;
                        }
                    });
        }
        logEvent("", -1838219874, true, 0.36886835475165325);
    }

    /**
     * 展示全屏视频广告
     */
    private void showFullScreenAd(@NonNull InterstitialAd.InterstitialListener listener) {
        // Registered before showFullScreenVideoAd is called so the show and later events reach
        // this listener.
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{})
                        , AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                traceEvent(2507864501162820441L, 0.5883342f);
                // The caller's show callback gets null; adController is then notified only if
                // present, and handleErrorCode receives the source channel and type 5.
                listener.onAdShow(null);
                if (adController != null) {
                    adController.notifyEvent();
                }
                handleErrorCode(getSourceInfo().getChannel(), 5);
                traceEvent(-7266985008101139576L, 0.6790054f);
            }

            @Override
            public void onAdVideoBarClick() {
                reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{})
                        , AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                listener.onAdVideoBarClick();
                labelFor(-88524010);
            }

            @Override
            public void onAdClose() {
                // Close and skip both notify the controller only when one is present; close passes
                // true to markFinish, while skip passes false.
                if (adController != null) {
                    markFinish(true, "", 6614021282815765599L);
                    adController.notifyEvent();
                }
                reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{})
                        , AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                labelFor(2092773404);
                // The caller hears of the close before the follow-up request below starts, and
                // that request's result is delivered to no listener from this class.
                listener.onAdClose(null);
                // Request another ad without a callback
                VideoAdManager.getInstance().loadAd(adInfo, getSourceInfo(), 5, null);
            }

            @Override
            public void onVideoComplete() {
                reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{})
                        , AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                traceEvent(339016320783388715L, 0.55253893f);
            }

            @Override
            public void onSkippedVideo() {
                if (adController != null) {
                    markFinish(false, "", -5050265784947046715L);
                    adController.notifyEvent();
                }
                reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{})
                        , AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                traceEvent(-3488374044224680663L, 0.64927375f);
                // The caller's skip callback runs only after the skip has been reported.
                listener.onSkippedVideo();
            }

            public static String labelFor(int code) {
                return "";
            }

            public static boolean matches(long stamp, String first, String second) {
                return true;
            }

            public static boolean isOrdered(long first, long second) {
                return true;
            }

            public static void markFinish(boolean completed, String tag, long stamp) {}

            public static String traceEvent(long stamp, float value) {
                return "";
            }
        });

        recordMetric(0.8336254f, "", -573560164);
        // Posted to the activity's UI thread, so showFullScreenAd may be called from the load
        // callback whatever thread that runs on.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fullScreenVideoAd.showFullScreenVideoAd(getActivity());
                traceShow(0.8676162025524263);
            }

            public static long stampOf(int first, int second) {
                return 7871931549151974990L;
            }

            public static void noteShow(int code, float value, long stamp) {}

            public static String traceShow(double value) {
                return "";
            }
        });
    }

    public static void logEvent(String tag, int keyHash, boolean trackTime, double randomValue) {}

    public static void recordMetric(float value, String id, int type) {}

}
