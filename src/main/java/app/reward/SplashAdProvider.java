package app.reward;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import ad.reward.info.AdConfig2;
import ad.reward.info.AdEventReport;
import ad.reward.info.AdInfo;

import app.ads3.AdLoadable;
import app.ads3.SplashAd;
import app.callback.AdCallback;
import app.database.AdReportManager;
import app.util2.DeviceUtils2;

/**
 * AnyThink (TopOn) 原生广告：第三个渠道的原生弹窗广告，与 GroMore 的 NativeAdProvider、穿山甲的
 * NativeAdLoader 并列。加载到的广告与它们一样经 AdCache 缓存，展示时渲染进容器并上报展示与点击。
 */
public class SplashAdProvider extends AdReportSession implements
        SplashAd, AdLoadable, AdCache.AdLoader<NativeAd, SplashAd.SplashAdListener> {

    /**
     * Ads are cached by channel and slot; a null ad id becomes the empty key.
     */
    private final AdCache<NativeAd, SplashAdListener> manager;
    private ViewGroup container;

    public SplashAdProvider(AdConfig2 adConfig, AdInfo adInfo, Activity activity) {
        super(adConfig, adInfo, activity, false);
        // Event template whose ecpm is filled in when the ad is impressed.
        this.eventTemplate = AdEventReport.create(adConfig, 0, getSourceInfo());
        String slotId = getSourceInfo().getAdId();
        this.manager = new AdCache<>(getSourceInfo().getChannel(), 0, slotId == null ? "" : slotId);
    }

    @Override
    public void load(final AdCache.LoadCallback<NativeAd> callback) {
        final String placementId = getSourceInfo().getAdId();
        // One-element array, so the listener can reach the loader, which is only assigned after
        // the listener is built.
        final ATNative[] loader = new ATNative[1];
        loader[0] = new ATNative(getActivity(), placementId, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // The ad is taken from the loader only after this load callback fires.
                NativeAd ad = loader[0].getNativeAd();
                if (callback == null) {
                    return;
                }
                if (ad != null) {
                    callback.onAdLoaded(placementId, ad);
                } else {
                    // A load that succeeds with no ad is reported as the same 11000 error as a
                    // failed load.
                    callback.onAdError(11000, "no native ad");
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError error) {
                if (callback != null) {
                    callback.onAdError(11000, error.getFullErrorInfo());
                }
            }
        });
        // Starts the request; the result comes back through the listener above.
        loader[0].makeAdRequest();
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAdListener listener) {
        show(container, listener, true);
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashAdListener listener, boolean isFullScreen) {
        // Kept for deliverCached; a later show replaces it.
        this.container = container;
        manager.requestAd(this, listener);
    }

    @Override
    public void destroySplash() {
    }

    @Override
    public void deliverCached(NativeAd ad, final SplashAdListener listener) {
        // Without an ad or a container to render into, the listener gets error 11000 instead.
        if (ad == null || container == null) {
            notifyError(11000, "no native ad", listener);
            return;
        }
        ATNativeAdView adView = new ATNativeAdView(container.getContext());
        ad.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo info) {
                // The network firm id is mapped to a platform name for the report.
                String platform = DeviceUtils2.mapCodeToString(info.getNetworkFirmId());
                String ecpm = String.valueOf(info.getEcpm());
                eventTemplate.ecpm(ecpm);
                // Ad type 5 is native in AdReportManager's table; the same trace id ties this show
                // to its clicks.
                AdReportManager.getInstance().reportShow(getOrCreateTraceId(platform, info.getShowId()), 5, ecpm, platform);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo info) {
                String platform = DeviceUtils2.mapCodeToString(info.getNetworkFirmId());
                // Uses the same platform and show id as the impression, so the click lands on the
                // same report.
                AdReportManager.getInstance().reportClick(getOrCreateTraceId(platform, info.getShowId()), 5, platform);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo info, boolean isSuccess) {
            }
        });
        // The view is rendered and prepared before it goes into the container.
        ad.renderAdContainer(adView, null);
        ad.prepare(adView, null);
        // Clears any earlier ad, so only this one is shown.
        container.removeAllViews();
        container.addView(adView);
    }

    @Override
    public void notifyError(int code, String msg, SplashAdListener listener) {
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    @Override
    public void setCallback(@NonNull AdCallback callback) {
        // Same path as show, but reports to the AdCallback and uses the container from the last
        // show.
        manager.requestAd(this, callback);
    }
}
