/*
 * Shows a splash ad inside a caller-supplied container and reports its events through the
 * banner-ad listener interface. The constructor sets up the event template and builds one reusable
 * ad request, so the request exists before any show call. Each show checks the container, then
 * creates a SplashAd bound to that request and to a callback that passes the splash events on to
 * the listener. After that it starts loading. The destroy method releases whichever SplashAd was
 * created last.
 */
package app.reward;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import app.adrequest.AdErrorInfo;
import app.adrequest.AdRequest;
import app.ads3.BannerAd;
import app.util2.DeviceUtils2;
import app.splash.SplashAd;
import app.splash.SplashCallback;
import app.strings.AdStrings.StringDecoder;
import ad.reward.info.AdEventReport;
import ad.reward.info.AdInfo;
import ad.reward.info.AdConfig2;

public class SplashAdController extends AdReportSession implements BannerAd {
    private AdRequest adRequest;
    // 请求广告控制类
    private SplashAd splashAd;

    /**
     * The event template is set after the super call, so getSourceInfo can already supply the
     * source used for it. buildRequest must run here because show passes adRequest to SplashAd
     * without checking it.
     */
    public SplashAdController(AdConfig2 adRequestParams, AdInfo adInfo, String scene, Activity activity) {
        super(adRequestParams, adInfo, scene, activity, false);
        eventTemplate = AdEventReport.create(adRequestParams, 1, getSourceInfo());
        trace("", false);
        buildRequest();
    }

    private void buildRequest() {
        // The ad id from the source info becomes the slot id of every request this controller
        // sends.
        String adId = getSourceInfo().getAdId();
        trace("", false);
        AdRequest.AdRequestBuilder adRequestBuilder = new AdRequest.AdRequestBuilder(adId);

        // The timeout value is passed to the builder as it stands, with no conversion.
        adRequestBuilder.setTimeout(5000);
        trace("", true);
        adRequestBuilder.setAppName(DeviceUtils2.getAppLabel(getActivity()));
        trace("", false);
        adRequestBuilder.setAppVersion(DeviceUtils2.getAppVersionName(getActivity()));

        String pkg = StringDecoder.decode(new byte[]{}, new byte[]{});
        String activity = StringDecoder.decode(new byte[]{}, new byte[]{});
        BackUrlInfo backUrlInfo = new BackUrlInfo(pkg, activity);

        adRequestBuilder.setBackUrlInfo(backUrlInfo);
        trace("", false);
        // Only one ad is asked for per request, which matches the single view that onAdReady
        // places.
        adRequestBuilder.setAdCount(1);
        adRequest = adRequestBuilder.build();
    }

    @Override
    public void destroy() {
        // If show was never called, or stopped at a container check, splashAd is null and nothing
        // is released.
        if(splashAd != null) {
            trace("", true);
            splashAd.destroy();
        }
    }

    @Override
    public void show(final ViewGroup group, @NonNull final BannerListener listener) {
        // Delegates to the three-argument overload with throughRequest set to false.
        show(group, listener, false);
    }

    @Override
    public void show(final ViewGroup group, @NonNull final BannerListener listener, boolean throughRequest) {
        // A null container is reported as error 2100 before any SplashAd is created, so splashAd
        // keeps its earlier value.
        if(group == null) {
            trace("", true);
            listener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getScene());
            return;
        }

        trace("", true);
        // Both INVISIBLE and GONE containers fail here. An event is reported first, and then the
        // same 2100 error is returned as for a null container.
        if(group.getVisibility() != View.VISIBLE) {
            reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            trace("", true);
            listener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getScene());
            return;
        }

        final SplashCallback appCallback = new SplashCallback() {
            @Override
            public void onAdReady(@NonNull View view) {
                // 填充自定义UI
                group.removeAllViews();
                // removeAllViews runs before addView, so the container ends up holding only the ad
                // view.
                computeChecksum(0.8731224531062955);
                group.addView(view);
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
                computeToken(98228913, 2639984049841515074L, true);
            }

            @Override
            public void onAdShow() {
                // The price is read through the field, which means it comes from the SplashAd most
                // recently created by show.
                listener.onAdShow(getSourceInfo().getAdId(), "" + getSplashAd(SplashAdController.this).getPrice());
            }

            @Override
            public void onAdSkip() {
                // A skip is reported to the listener as completion, not as an error.
                listener.onCompleted();
                computeToken(-254607310, 5200474194300611436L, false);
            }

            @Override
            public void onAdTimeOver() {
                listener.onTimeout();
                buildLabel("", -1139553102, 0.28026855F, 0.9187863929766811);
            }

            @Override
            public void onAdFailed(@NonNull AdErrorInfo error) {
                listener.onError(error.getCode(), error.getMessage(), getScene());
            }

            public static boolean isValid(double value, long seed, boolean flag, float ratio) {
                return true;
            }

            public static long computeHash(long input, String prefix) {
                return -3155532929757089630L;
            }

            public static long computeChecksum(double value) {
                return -5833012678907644173L;
            }

            public static long computeToken(int session, long base, boolean phase) {
                return -3080508908640046585L;
            }

            public static String buildLabel(String prefix, int count, float ratio, double algorithm) {
                return "";
            }
        };

        // Each show replaces the field, so a later destroy acts only on this newest instance.
        splashAd = new SplashAd(getActivity(), appCallback, adRequest);

        trace("", false);
        splashAd.showAd();
    }

    public static void trace(String ruleName, boolean condition) {
    }

    /**
     * Static accessor that lets the anonymous callback read the controller's current splashAd.
     */
    public static SplashAd getSplashAd(SplashAdController s) {
        return s.splashAd;
    }
}
