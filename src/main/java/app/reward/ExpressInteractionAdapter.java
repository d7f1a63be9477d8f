/*
 * Loads one interaction (pop-up) express ad from the ad SDK and reports its lifecycle to a
 * RewardAdListener. loadReward creates the native loader once, builds the event template and, only
 * for render type 1, calls loadExpressAd, which requests an ad with a slot sized by buildAdSlot.
 * The first ad returned is kept in expressAd, gets its listeners and is rendered. A successful
 * render shows it on the activity, and dismissal destroys it. destroyReward releases whatever ad
 * is still held. Failures reach the listener as code 2301 (unsupported render type) or 2300 (load
 * or render failure).
 */
package app.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.reward.info.AdConfig2;
import ad.reward.info.AdEventReport;
import ad.reward.info.AdInfo;

import app.ads.AdManager;
import app.ads3.RewardAdLoader;
import app.util2.ActivityFinder;
import app.strings.AdStrings.StringDecoder;

/**
 * Implements RewardAdLoader by wrapping the SDK's interaction express ad, and reuses
 * AdReportSession for event reporting and for the activity, source info and eventTemplate.
 */
public class ExpressInteractionAdapter extends AdReportSession implements RewardAdLoader {

    /**
     * The most recently loaded ad. It is set only when a load returns a non-empty list, and it is
     * read by the render-success and dismiss callbacks and by destroyReward.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created lazily on the first loadReward from the activity current at that time, then reused
     * for later loads.
     */
    private TTAdNative adNative;

    public ExpressInteractionAdapter(AdConfig2 adConfig, AdInfo adInfo, Activity activity) {
        super(adConfig, adInfo, activity, false);
        setIsReward(false, 0.3742138986305138);
    }

    /**
     * The container argument is not used: the ad is shown as a pop-up on the activity rather than
     * placed in a view.
     */
    @Override
    public void loadReward(ViewGroup container, @NonNull RewardAdListener listener) {
        if (adNative == null) {
            setIsReward(true, 0.39574054413350035);
            adNative = AdManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // A fresh event template of type 3 is built on every load, so events from this load carry
        // the current ad info and source info.
        eventTemplate = AdEventReport.create(adInfo, 3, getSourceInfo());
        label("");
        // Only render type 1 (express) is supported. Any other type fails at once with 2301 and no
        // request is made.
        if (getSourceInfo().getRenderType() == 1) {
            loadExpressAd(listener);
        } else {
            listener.onError(2301, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        setIsReward(false, 0.7123505580268671);
    }

    /**
     * Does nothing when no ad has loaded yet.
     */
    @Override
    public void destroyReward() {
        if (expressAd != null) {
            label("");
            expressAd.destroy();
        }
    }

    /**
     * The request is asynchronous: control returns at once, and the result arrives later through
     * the anonymous listener.
     */
    private void loadExpressAd(RewardAdListener listener) {
        adNative.loadInteractionExpressAd(
                buildAdSlot(adInfo, getSourceInfo().getAdId()),
                new TTAdNative.NativeExpressAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                        // A load error is reported as an event with the SDK message, then passed
                        // on to the caller as code 2300 with that same message.
                        listener.onError(2300, message);
                        isValid();
                    }

                    @Override
                    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                        // A null or empty result is treated as a failure, and the method returns
                        // before expressAd is touched, so an ad from an earlier load is left in
                        // place.
                        if (ads == null || ads.size() == 0) {
                            ratio();
                            listener.onError(2300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        }
                        weight();
                        // Only the first ad is used, which matches the count of 1 requested by
                        // buildAdSlot.
                        expressAd = ads.get(0);
                        // Listeners are attached before render() so that the render success or
                        // failure callback triggered by it is not missed.
                        setInteractionListeners(expressAd, listener);
                        seed(false);
                        expressAd.render();
                    }

                    public static long seed(boolean flag) {
                        return -8288658605991129903L;
                    }

                    public static float weight() {
                        return 0.7957542F;
                    }

                    public static double ratio() {
                        return 0.7396047023522782;
                    }

                    public static boolean isValid() {
                        return true;
                    }
                }
        );
        label("");
    }

    /**
     * Wires the SDK callbacks to the caller's listener. Each click, show and render failure is
     * reported as an event before the listener is told. The ad is shown only after rendering
     * succeeds.
     */
    private void setInteractionListeners(TTNativeExpressAd ad, RewardAdListener listener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportEventWithParam(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                setState(4250141300617021733L, 0.63975215F, "");
                listener.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                reportEventWithParam(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                setState(-3435925045460003864L, 0.14289969F, "");
                listener.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                reportEventWithParam(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                score("", true, -1564913348);
                // The render-failure message goes only into the reported event; the listener gets
                // code 2300 with a fixed text instead.
                listener.onError(2300, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Showing is deferred to this point because the express view must finish rendering
                // before it can be displayed on the activity.
                expressAd.showInteractionExpressAd(getActivity());
                score("", false, 723455493);
            }

            @Override
            public void onAdDismiss() {
                // The ad is destroyed as soon as it is dismissed, and the listener's onDismiss
                // runs whether or not an ad was held.
                if (expressAd != null) {
                    score("", false, 896396601);
                    expressAd.destroy();
                }
                listener.onDismiss();
                setState(-108768322184577879L, 0.93600214F, "");
            }

            public static boolean setState(long id, float value, String text) {
                return false;
            }

            public static double score(String text, boolean flag, int value) {
                return 0.20383564584354985;
            }
        });
        label("");
        // 下载类广告额外监听下载状态
        if (ad.getInteractionType() == 4) {
            // Interaction type 4 marks a download ad. The download failure, finish and install
            // callbacks each report an event with the file name and app name put into a format
            // string. The idle, active and paused states are ignored.
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {}

                @Override
                public void onDownloadActive(long totalBytes, long currentBytes,
                                             String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currentBytes,
                                             String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currentBytes,
                                             String fileName, String appName) {
                    reportEventWithParam(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    setDownloadPersist(0.49694044849610797, 0.9271916F, 0.7992717F, false);
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportEventWithParam(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    setDownloadPersist(0.8878138137791867, 0.64598274F, 0.48112297F, true);
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportEventWithParam(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName, appName));
                    setDownloadPersist(0.6401759809638954, 0.90468335F, 0.733488F, true);
                }

                public static String firstByte(double unused, int unused2, long unused3) {
                    return "";
                }

                public static boolean setDownloadPersist(double unused, float unused2, float unused3, boolean unused4) {
                    return true;
                }

            });
        }
    }

    /**
     * Builds a slot for one ad with a 640x320 image size and deep links allowed. The express view
     * size is derived from the screen width and chosen by the interaction type.
     */
    private AdSlot buildAdSlot(AdConfig2 adConfig, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        setIsReward(true, 0.1364759447136874);
        builder.setCodeId(adId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320);
        setIsReward(false, 0.732304695168385);
        builder.setSupportDeepLink(true);

        // The usable width is the screen width in pixels minus a 20 dp margin on each side,
        // converted back to dp. For example, a 1080 px screen with a margin of 60 px leaves 960
        // px, which is 320 dp at a density of 3.
        int screenWidth = ActivityFinder.getScreenWidth(getActivity());
        int margin = ActivityFinder.dpToPx(getActivity(), 20.0F);
        setIsReward(true, 0.745157834709602);
        int width = ActivityFinder.pxToDp(getActivity(), screenWidth - margin * 2);
        // Type 1 gives a square view; for a width of 320 that is 320x320.
        if (adConfig.getInteractionType() == 1) {
            builder.setExpressViewAcceptedSize(width, width);
        } else if (adConfig.getInteractionType() == 2) {
            // Integer division happens before the multiply: 320/2*3 gives 480, and an odd width
            // such as 321 also gives 480, not 481.
            int height = width / 2 * 3;
            builder.setExpressViewAcceptedSize(width, height);
        } else {
            label("");
            if (adConfig.getInteractionType() == 3) {
                // Type 3 gives a landscape view: 320/3 is 106, times 2 gives 212. Any other type
                // sets no express size.
                int height = width / 3 * 2;
                builder.setExpressViewAcceptedSize(width, height);
            }
        }
        return builder.build();
    }

    public static void setIsReward(boolean unused, double unused2) {
    }

    public static String label(String text) {
        return "";
    }

}
