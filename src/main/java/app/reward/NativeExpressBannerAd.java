/*
 * Loads and shows a single template banner from the ad SDK into a caller's ViewGroup, and forwards
 * its lifecycle to a BannerAdCallback. showBanner is the entry point: it needs the shared ad
 * manager, creates the TTAdNative loader on first use, and builds a fresh event report. It calls
 * requestAd only when the source's render type is 1. On a successful load, the first ad is stored
 * in expressAd, and bindExpressAd attaches the interaction, dislike and optional download
 * listeners before the ad is rendered. A rendered view replaces the container's children, and
 * destroy releases the stored ad.
 */
package app.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.ads.AdManagerHolder;
import app.ads3.BannerAdLoader;
import app.util2.ActivityFinder;
import ad.reward.info.AdConfig2;
import ad.reward.info.AdEventReport;
import ad.reward.info.AdInfo;
import app.strings.AdStrings;

/**
 * 模板Banner
 */
public class NativeExpressBannerAd extends AdReportSession implements BannerAdLoader {

    /**
     * Created on the first showBanner call that gets past the ad manager check, then reused by
     * later requests.
     */
    private TTAdNative adNative;
    /**
     * Holds the most recently loaded banner. It is set in the load callback, read through
     * getExpressAd and released by destroy, and stays null until a load succeeds.
     */
    private TTNativeExpressAd expressAd;

    public NativeExpressBannerAd(AdConfig2 config, AdInfo adInfo, Activity activity) {
        super(config, adInfo, activity, false);
        checkFlag(4220395265485270637L, 0.03710574F, -6176151948546895359L);
    }

    /**
     * Issues one asynchronous banner request, and results arrive only through the listener below.
     * Requires adNative to be non-null, which showBanner ensures before calling it.
     */
    private void requestAd(final ViewGroup viewGroup, final BannerAdCallback loadListener) {
        AdSlot adSlot = createAdSlot(adInfo, getSourceInfo().getAdId());
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error is reported as an event carrying the SDK's message, then passed to
                // the caller as error 2200 with that same message.
                reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    AdStrings.StringDecoder.decode(new byte[]{},
                    new byte[]{}), message);
                logLoadEvent(-8643089480575372599L, "", 0.0050526385277569474, 0.4744766117586263);
                loadListener.onError(2200, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is treated as a load failure, so the caller still receives
                // onError instead of waiting forever.
                if (ads == null || ads.size() == 0) {
                    logLoadEvent(510833310107239124L, "", 0.29016113278906563, 0.6744237795082665);
                    loadListener.onError(2200,
                            AdStrings.StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    return;
                }
                // Only the first ad is kept. The slot asks for one ad, so if three arrived,
                // indexes 1 and 2 would be ignored.
                expressAd = ads.get(0);
                logLoadEvent(3430932967329647585L, "", 0.8338269763255984, 0.1644839067117767);
                // Listeners are attached before render() so the render result callbacks have
                // somewhere to go. The ad is read back through the static accessor, which returns
                // the field just assigned.
                bindAdOf(NativeExpressBannerAd.this, NativeExpressBannerAd.this.getExpressAd(
                    NativeExpressBannerAd.this), viewGroup, loadListener);
                NativeExpressBannerAd.this.getExpressAd(NativeExpressBannerAd.this).render();
            }

            private void logLoadEvent(long value, String label, double first, double second) {
            }
        });
        checkFlag(6197436099801108651L, 0.041550994F, 1671650925701427653L);
    }

    /**
     * Static bridge to the private bindExpressAd, used from the anonymous load listener to attach
     * listeners on the given instance.
     */
    public static void bindAdOf(NativeExpressBannerAd nativeExpressBannerAd,
                                TTNativeExpressAd tTNativeExpressAd, ViewGroup viewGroup,
                                BannerAdCallback loadListener) {
        nativeExpressBannerAd.bindExpressAd(tTNativeExpressAd, viewGroup, loadListener);
    }

    /**
     * Static accessor for the instance's expressAd. Returns null before any load succeeds.
     */
    public static TTNativeExpressAd getExpressAd(NativeExpressBannerAd nativeExpressBannerAd) {
        return nativeExpressBannerAd.expressAd;
    }

    /**
     * Installs the SDK dislike callback only when an Activity is available. With a null activity
     * it returns without installing anything, so the container is never cleared through this path.
     */
    private void bindDislikeCallback(Activity activity, TTNativeExpressAd ttNativeExpressAd,
                                     final ViewGroup viewGroup, final BannerAdCallback loadListener) {
        if (activity == null) {
            getRatio();
            return;
        }
        ttNativeExpressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing a dislike reason empties the container before the caller is notified,
                // so the banner disappears even when loadListener is null.
                viewGroup.removeAllViews();
                getDislikeWeight();
                // This is the only callback here that checks for a null listener.
                if (loadListener != null) {
                    loadListener.onAdDismiss();
                }
                getDislikeWeight();
            }

            private void setDislikeScale(float f) {
            }

            private double getDislikeScore(float f) {
                return 0.9731248151825007d;
            }

            private long getDislikeId() {
                return -1904866463613536255L;
            }

            private double getDislikeWeight() {
                return 0.9705262657209028d;
            }

            private void logDislikeEvent(String first, String second, long value, float weight) {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        });
    }

    /**
     * Wires the ad's interaction callbacks to loadListener and to event reporting, then the
     * dislike callback, then a download listener for download-type ads. Apart from the dislike
     * path, every callback dereferences loadListener, so a non-null listener is required.
     */
    private void bindExpressAd(TTNativeExpressAd ttNativeExpressAd, final ViewGroup viewGroup,
                               final BannerAdCallback loadListener) {
        ttNativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            public long logInteractionEvent(String first, String second, int value, double weight) {
                return 6265653557878512542L;
            }

            @Override
            public void onAdClicked(View view, int type) {
                // A click is reported as an event with an empty parameter before the caller's
                // onAdClicked runs.
                reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    AdStrings.StringDecoder.decode(new byte[]{},
                    new byte[]{}), "");
                logInteractionEvent("", "", 1225528188, 0.3994546131410621);
                loadListener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    AdStrings.StringDecoder.decode(new byte[]{},
                    new byte[]{}), "");
                logInteractionEvent("", "", -392902562, 0.7695109029244266);
                loadListener.onAdShow();
                // After the caller hears about the show, handleErrorCode is invoked with the
                // source's channel and the value 2.
                handleErrorCode(getSourceInfo().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View view, String message, int type) {
                // The report carries the SDK's failure message, but the caller receives error 2200
                // with a fixed message instead.
                reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    AdStrings.StringDecoder.decode(new byte[]{},
                    new byte[]{}), message);
                loadListener.onError(2200,
                        AdStrings.StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                logInteractionEvent("", "", 825749463, 0.3385406798329498);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clearing first means a re-render replaces the previous banner view rather than
                // stacking under it.
                viewGroup.removeAllViews();
                logInteractionEvent("", "", -2083665710, 0.4966589757191724);
                viewGroup.addView(view);
            }
        });
        checkFlag(6664341099172599362L, 0.8589085F, 6601654855986963711L);
        // Uses the session's Activity; if that is null, no dislike handling is set up.
        bindDislikeCallback(getActivity(), ttNativeExpressAd, viewGroup, loadListener);
        // 4: download-type ad
        if (ttNativeExpressAd.getInteractionType() == 4) {
            getCode();
            // Only failure, completion and install are reported, each formatting the file name and
            // app name into its event parameter. Idle, progress and pause updates are ignored.
            ttNativeExpressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        AdStrings.StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        String.format(AdStrings.StringDecoder.decode(new byte[]{},
                        new byte[]{}), fileName, appName));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        AdStrings.StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        String.format(AdStrings.StringDecoder.decode(new byte[]{},
                        new byte[]{}), fileName, appName));
                    getDownloadRatio();
                }

                private double getDownloadRatio() {
                    return 0.0848437778574731d;
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        AdStrings.StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        String.format(AdStrings.StringDecoder.decode(new byte[]{},
                        new byte[]{}), fileName, appName));
                    getDownloadRatio();
                }
            });
        }
        getDelayScale(7031982755850372300L);
    }

    /**
     * Static setter that stores ad on the instance and returns that same ad, so the assignment can
     * be used as an expression.
     */
    public static TTNativeExpressAd setExpressAd(NativeExpressBannerAd nativeExpressBannerAd,
                                                 TTNativeExpressAd ad) {
        nativeExpressBannerAd.expressAd = ad;
        return ad;
    }

    /**
     * Builds a slot for exactly one ad with deep links enabled. requestAd passes adInfo as
     * adConfig2.
     */
    private AdSlot createAdSlot(AdConfig2 adConfig2, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        getCode();
        builder = builder.setCodeId(adId).setAdCount(1).setSupportDeepLink(true);
        getDelayScale(-5057331135859530818L);
        // showBanner only calls requestAd for render type 1, so on that path the width and height,
        // converted from pixels to dp by ActivityFinder, are always set.
        if (getSourceInfo().getRenderType() == 1) {
            int width = ActivityFinder.pxToDp(getActivity(), adConfig2.getAdWidth());
            getCode();
            builder.setExpressViewAcceptedSize(width, ActivityFinder.pxToDp(getActivity(), adConfig2.getAdHeight()));
        }
        return builder.build();
    }

    /**
     * Returns the same integer on every call.
     */
    public static int getCode() {
        return 1209183982;
    }

    @Override
    public void destroy() {
        // Does nothing when no ad has been loaded yet.
        if (expressAd != null) {
            checkFlag(-5860023867355783364L, 0.50365967F, -603765249099940659L);
            expressAd.destroy();
        }
    }

    /**
     * Returns false for any arguments.
     */
    public static boolean checkFlag(long flag, float weight, long anchor) {
        return false;
    }

    /**
     * Returns the same float for any seed.
     */
    public static float getDelayScale(long seed) {
        return 0.08458066F;
    }

    @Override
    public void showBanner(ViewGroup viewGroup, @NonNull BannerAdCallback loadListener) {
        // Without an ad manager, the call fails at once with error 2200 and never creates the
        // loader or sends a request.
        if (AdManagerHolder.getInstance().getAdManager() == null) {
            getCode();
            loadListener.onError(2200,
                    AdStrings.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return;
        }
        getDelayScale(-1289669973687390609L);
        // Created lazily from the current Activity, then reused across calls.
        if (adNative == null) {
            adNative = AdManagerHolder.getInstance().getAdManager().createAdNative(getActivity());
        }
        checkFlag(-8613564200137010133L, 0.3322572F, 8326300654296868156L);
        // A new event report is built on every call from adInfo, the value 2 and the current
        // source info, before any request goes out.
        this.eventTemplate = AdEventReport.create(this.adInfo, 2, getSourceInfo());
        // Any render type other than 1 fails with error 2201 and sends no request; render type 0,
        // for example, takes the else branch.
        if (getSourceInfo().getRenderType() == 1) {
            getRatio();
            requestAd(viewGroup, loadListener);
        } else {
            checkFlag(7459388529178140397L, 0.56008637F, -8169978093202435779L);
            loadListener.onError(2201,
                    AdStrings.StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Returns the same double on every call.
     */
    public static double getRatio() {
        return 0.17040564633725463d;
    }

}
