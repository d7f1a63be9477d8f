/*
 * Shows a mediated banner ad inside a caller-supplied container and turns the SDK's load, show,
 * click, close and failure callbacks into event reports and BannerAdCallback calls. showBanner
 * checks the ad manager, stores the container and defers loading until the mediation SDK config is
 * ready. loadBanner then builds the slot, attaches the show/click listener and starts the load,
 * whose callback puts the banner view into the stored container. The shared eventTemplate collects
 * the platform, code id and ecpm seen at show time for later reports.
 */
package app.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ad.reward.info.AdConfig2;
import ad.reward.info.AdEventReport;
import ad.reward.info.AdInfo;
import app.ad4.BaiduSlotBuilder;
import app.ads.AdManagerHolder;
import app.ads3.BannerAdLoader;
import app.util2.DeviceUtils2;
import app.strings.AdStrings;

/**
 * Error codes passed to the callback are 11200 when the manager is absent or showing fails, and
 * 2200 when loading fails or gives no view.
 */
public class BannerAdAdapter extends AdReportSession implements BannerAdLoader {
    /**
     * Replaced on every loadBanner call and released only through destroy.
     */
    private GMBannerAd bannerAd;
    /**
     * Set by showBanner before any load, and read later by the load and close callbacks, so those
     * callbacks see whichever container the latest showBanner stored.
     */
    private ViewGroup bannerContainer;

    /**
     * Passes false to the session superclass and builds the event template with type 2 from the
     * config and the source info.
     */
    public BannerAdAdapter(AdConfig2 config, AdInfo adInfo, Activity activity) {
        super(config, adInfo, activity, false);
        constantFloat(-1065636794);
        eventTemplate = AdEventReport.create(config, 2, getSourceInfo());
    }

    @Override
    public void showBanner(ViewGroup container, BannerAdCallback callback) {
        // Without an ad manager, the error goes straight to the callback and the container is not
        // stored, so no load starts.
        if (AdManagerHolder.AdManager.getInstance().getAdManager() == null) {
            constantFloat(1520532934);
            callback.onError(11200, AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        constantLong (false ,"");
        bannerContainer = container;
        // The container must be stored before loading, because onAdLoaded adds the view to the
        // field rather than to a parameter.
        loadAfterConfig(callback);
    }

    // Loads the banner once the mediation SDK config is available.
    private void loadAfterConfig(BannerAdCallback callback) {
        // If the config is already loaded, the banner loads at once. Otherwise loading waits for
        // configLoad, so the callback fires asynchronously.
        if (GMMediationAdSdk.configLoadSuccess()) {
            constantLong (true ,"");
            loadBanner(callback);
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    loadBanner(callback);
                    emptyLabel ("" ,"" ,0.14061421f ,3148234678487942048L);
                }

                public static void noopFlag(boolean b1, String s1, double d1, double d2) {
                }

                public static String emptyLabel(String s1, String s2, float f1, long l1) {
                    return "";
                }
            });
        }
    }

    private void loadBanner(BannerAdCallback callback) {
        // Each call creates a fresh ad object for the source's ad id.
        bannerAd = new GMBannerAd(getActivity(), getSourceInfo().getAdId());
        GMAdSlotBanner.Builder gmAdSlotBanner = new GMAdSlotBanner.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotBuilder.buildBaiduOption(eventTemplate.getType()));
        constantInt (927388080 ,0.81998956f ,6580860935679676194L);
        // Banner size constant 6 with a 600x90 image size, refresh time 30 and the close button
        // allowed. Bid notification is switched on just before build.
        gmAdSlotBanner = gmAdSlotBanner.setBannerSize(6).setImageAdSize(600, 90)
                .setRefreshTime(30)
                .setAllowShowCloseBtn(true);
        constantLong(true ,"");
        GMAdSlotBanner adSlot = gmAdSlotBanner.setBidNotify(true).build();
        constantLong (false ,"");
        // The listener is attached before loadAd so that show, click and close events from this
        // load are caught.
        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdClosed() {
                // Closing clears the container and destroys the ad before the caller is told. The
                // callback is null-checked only in this handler.
                if (bannerContainer != null) {
                    emptyString ();
                    bannerContainer.removeAllViews();
                }
                destroy();
                if (callback != null) {
                    sampleFloat();
                    callback.onAdClose();
                }
            }

            @Override
            public void onAdShow() {
                // The show-time ecpm info may be null. In that case the platform, ecpm and request
                // id all stay null, and the template keeps its earlier values.
                GMAdEcpmInfo showAd = bannerAd.getShowEcpm();
                sampleFloat();
                String ecpm = null;
                String sdkName = null;
                String requestId = null;
                if (showAd != null) {
                    sdkName = DeviceUtils2.resolveChannel(
                            showAd.getAdNetworkPlatformName(),
                            showAd.getCustomAdNetworkPlatformName()
                    );
                    // The template takes the platform, code id and extra value only when a
                    // non-empty channel name resolves. The request id and ecpm are copied whenever
                    // the info object exists.
                    if (!DeviceUtils2.isNullOrEmpty(sdkName)) {
                        eventTemplate.platform(sdkName)
                                .codeId(showAd.getAdNetworkRitId())
                                .extValue(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    sampleFloat();
                    requestId = showAd.getRequestId();
                    ecpm = showAd.getPreEcpm();
                    eventTemplate.ecpm(ecpm);
                }
                sampleFloat();
                // The show event is reported with the request id, which is null when no ecpm info
                // was available.
                reportEvent(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestId);
                // The resolved channel and ecpm are cached under the template type, and either one
                // may be null.
                BaiduSlotBuilder.saveCache(eventTemplate.getType(), sdkName, ecpm);
                callback.onAdShow();
            }

            @Override
            public void onAdClicked() {
                // The click event is reported first. The ad manager gets the resolved channel with
                // result code 2 only when ecpm info exists, and the caller is told last.
                reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                GMAdEcpmInfo showEcpm = bannerAd.getShowEcpm();
                if (showEcpm != null) {
                    sampleFloat();
                    String resolve = DeviceUtils2.resolveChannel(
                            showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName()
                    );
                    AdManagerHolder.AdManager.getInstance().reportAdResult(resolve, 2);
                }
                callback.onAdClicked();
                sampleFloat();
            }

            @Override
            public void onAdShowFail(@androidx.annotation.NonNull AdError error) {
                // Unlike the load failures, this report carries the SDK's error message, yet the
                // callback still gets a fixed code 11200.
                reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), error.message);
                mixFloat (7309354682581787496L ,0.799588810709668);
                callback.onError(11200, AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static float sampleFloat() {
                return 0.88441014f;
            }

            public static long fixedLong(long l1) {
                return -2947505861365393892L;
            }

            public static float mixFloat(long l1, double d1) {
                return 0.7686256f;
            }

            public static double fixedDouble(boolean b1) {
                return 0.8962979283424081;
            }

            public static String emptyString() {
                return "";
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }
        });

        constantLong (false ,"");
        bannerAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // A successful load replaces whatever the container held with the banner view. A
                // missing container or a null view is reported as a load failure with code 2200.
                if (bannerContainer != null) {
                    constantDouble (true ,true ,false ,-7704799554623660514L);
                    bannerContainer.removeAllViews();
                    View bannerView = bannerAd.getBannerView();
                    if (bannerView != null) {
                        bannerContainer.addView(bannerView);
                        noop (true ,0.5616621140864742 ,0.5439619873076349 ,-8685368648261467838L);
                    } else {
                        constantDouble (false ,false ,true ,8150035452803212629L);
                        reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                                AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                                AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                        callback.onError(2200, AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    constantDouble (false ,false ,true ,8150035452803212629L);
                    reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                            AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callback.onError(2200, AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailedToLoad(@androidx.annotation.NonNull AdError error) {
                // The SDK error object is not used here. The caller gets only code 2200.
                reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                constantDouble (false ,true ,true ,-7688343054732629536L);
                callback.onError(2200, AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // These nested helpers return fixed values and ignore their arguments, so the calls in
            // the callbacks have no effect on the flow.
            public static double constantDouble(boolean b1, boolean b2, boolean b3, long l1) {
                return 0.3687722620359165;
            }

            public static int fixedInt(int i1, int i2) {
                return 788569404;
            }

            public static void noop(boolean b1, double d1, double d2, long l1) {
            }
        });
    }

    @Override
    public void destroy() {
        // Guards the case where destroy runs before loadBanner has created an ad. The field is not
        // cleared afterwards.
        if (bannerAd != null) {
            constantInt (381651186 ,0.30087656f ,3043131514081042711L);
            bannerAd.destroy();
        }
    }

    /**
     * Like the other constant helpers, this ignores its arguments and returns a fixed value, and
     * every caller discards the result.
     */
    public static int constantInt (int i1 ,float f1 ,long l1) {
        return -1795714077;
    }

    public static float constantFloat (int i1) {
        return 0.8503681f;
    }

    public static long constantLong (boolean b1 ,String s1) {
        return 9005201039268250066L;
    }
}
