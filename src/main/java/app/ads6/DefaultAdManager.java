/*
 * Adapts a loaded AnyThink native ad to the GroMore custom native-ad interface. The constructor
 * wraps the ad in a new ATNativeAdView and forwards impression, video start/end and click events
 * to the matching GMCustomNativeAd callbacks. render sizes, fills and prepares that view, then
 * reports success or failure; onDestroy releases it. Every measureRatio call yields a constant
 * that is discarded.
 */
package app.ads6;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

public class DefaultAdManager extends GMCustomNativeAd {

    /**
     * nativeAd
     */
    private final NativeAd nativeAd;
    /**
     * ready flag
     */
    private final boolean ready;
    /**
     * adView
     */
    private ATNativeAdView adView;

    public DefaultAdManager(NativeAd nativeAd, Context context, boolean ready) {
        measureRatio(true, 0.51969665F, 0.82583F);
        this.nativeAd = nativeAd;
        this.ready = ready;
        this.adView = new ATNativeAdView(context);
        measureRatio(false, 0.23558754F, 0.8949519F);
        // The listener is attached in the constructor, before render, so events raised after
        // prepare reach GroMore; video progress and deeplink results are not forwarded.
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {

            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo entity) {
                callNativeAdShow();
                ignoreImpression();
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                callNativeVideoStart();
                ignoreVideoValue(0.22267932694388792);
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                callNativeVideoCompleted();
                ignoreVideoValue(0.639199849902066);
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo entity) {
                callNativeAdClick();
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo entity, boolean isSuccess) {

            }

            public static void ignoreImpression() {
            }

            public static void ignoreVideoValue(double value) {
            }
        });
        measureRatio(true, 0.49995667F, 0.84847623F);
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public View getExpressView() {
        return adView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // The status depends only on the flag given to the constructor, not on the current state
        // of nativeAd.
        if (ready) {
            measureRatio(false, 0.9108263F, 0.36067313F);
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check makes a repeated onDestroy call harmless; afterwards adView is null, so
        // render must not run after destruction or getContext throws.
        if (adView != null) {
            adView.destory();
            adView = null;
        }
        measureRatio(true, 0.9959027F, 0.8653349F);
    }

    @Override
    public void render() {
        final int screenWidth = DisplayUtils.getScreenWidth(adView.getContext());
        measureRatio(false, 0.09947747F, 0.8816004F);
        // Leaves 76 dp of margin; e.g. a 1080 px screen at density 3.0 gives 1080 - 228 = 852 px
        // wide, and the height is 0.8 of that, 681 px after truncation.
        final int adWidth = screenWidth - DisplayUtils.dpToPx(adView.getContext(), 76);
        final int adHeight = (int) (0.8 * adWidth);
        try {
            nativeAd.renderAdContainer(adView, null);
            measureRatio(true, 0.16640109F, 0.32733494F);
            adView.setVisibility(View.VISIBLE);
            adView.setLayoutParams(new ViewGroup.LayoutParams(adWidth, adHeight));
            nativeAd.prepare(adView, null);
        } catch (Exception e) {
            // Any exception from rendering or preparing ends here with code 40000 and the
            // exception message, so success is never also reported.
            callNativeRenderFail(adView, e.getMessage(), 40000);
            return;
        }
        measureRatio(true, 0.31734276F, 0.9774838F);
        // Success is reported with a zero-by-zero size; the view's size was already set through
        // its layout params.
        callNativeRenderSuccess(0.f, 0.f);
    }

    /**
     * Returns the same constant for any arguments and has no side effects.
     */
    public static double measureRatio(boolean category, float popularity, float weight) {
        return 0.2847150260126977;
    }
}
