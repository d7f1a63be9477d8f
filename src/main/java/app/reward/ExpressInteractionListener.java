/*
 * Handles the click and render callbacks of an express ad and decides when and how the rendered
 * view appears. On a successful render it either puts the view into the container at once or, when
 * the container's tag is a DelayTag, posts a DelayedShowTask on the loader's handler to do so
 * after that many seconds. The immediate path ends with a show report, the caller's onAdShow and
 * handleErrorCode with 0 for the source's channel. A render failure is reported and ends in
 * onError with code 2000.
 */
package app.reward;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.sdk.core.ad.ui.pop.DelayTag;
import app.strings.AdStrings;

public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    /**
     * Shared link to the loader, the caller's listener and the container of the load that produced
     * this ad.
     */
    public final NativeExpressLoadListener loadListener;

    public ExpressInteractionListener(NativeExpressLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        // Each click is reported first and then passed to the caller; the clicked view and the
        // type argument are not used.
        loadListener.loader.reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{}),
                "");
        loadListener.listener.onAdClicked();
        pseudoRenderCode();
    }

    public static int pseudoRenderCode() {
        return -1654402704;
    }

    public static long pseudoId(boolean paramBoolean, double paramDouble) {
        return -1670731800163757392L;
    }

    public static void pseudoRenderTrack(double paramDouble, boolean paramBoolean, float paramFloat, int paramInt) {
    }

    public static void pseudoTrack2(int paramInt, float paramFloat1, float paramFloat2, boolean paramBoolean) {
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        loadListener.loader.reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{},
                new byte[]{}),
                AdStrings.StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                AdStrings.StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        trackEvent(0.9368938949664755, "", 1454594619);
        // The SDK's msg and code arguments are not forwarded; the caller always receives code 2000
        // for a render failure.
        loadListener.listener.onError(2000,
                AdStrings.StringDecoder.decode(new byte[]{},
                        new byte[]{}));
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // The tag is read when the render finishes, not when the load started. A non-null tag of
        // any other type makes this cast throw ClassCastException.
        DelayTag delayTag = (DelayTag) loadListener.container.getTag();
        trackEvent(0.3135100531823112, "", -1578653753);
        if (delayTag != null) {
            // The delay is in seconds. For example, a delay of 3 posts the task 3 * 1000L = 3000
            // ms later; the product is computed as a long. The show report and onAdShow then come
            // from ShowOnUiThreadTask.
            loadListener.loader.mainHandler3.postDelayed(new DelayedShowTask(this, view), delayTag.delay * 1000L);
        } else {
            pseudoTrack2(-865986712, 0.6163905F, 0.74011964F, true);
            // Clearing first leaves only this ad view in the container, even if an earlier ad was
            // shown there.
            loadListener.container.removeAllViews();
            loadListener.container.addView(view);
            loadListener.loader.reportEventWithParam(AdStrings.StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    AdStrings.StringDecoder.decode(new byte[]{},
                            new byte[]{}), "");
            pseudoTrack2(-1182618737, 0.5055843F, 0.68029904F, true);
            loadListener.listener.onAdShow();
            // Code 0 is passed for this source's channel only after the view is attached and the
            // caller has been told the ad is showing.
            loadListener.loader.handleErrorCode(loadListener.loader.getSourceInfo().getChannel(), 0);
        }
        trackEvent(0.42555409269995503, "locomfgd", 2047593851);
    }

    public static void trackEvent(double paramDouble, String paramString, int paramInt) {
    }
}
