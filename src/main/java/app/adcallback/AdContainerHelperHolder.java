package app.adcallback;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Puts a loaded native ad into its container: renders a template ad and shows its view there; a
 * "not interested" choice takes it off again.
 */
public class AdContainerHelperHolder {

    public static void show(Activity activity, int adType, ViewGroup container, GMNativeAd ad,
                            QfqAdLoader.QfqFeedCallback callback) {
        // Only ads that offer a dislike get the callback. Picking an option empties the container,
        // and a native feed callback also hears onDislike.
        if (ad.hasDislike()) {
            ad.setDislikeCallback(activity, new GMDislikeCallback() {
                @Override
                public void onShow() {
                }

                @Override
                public void onSelected(int position, String value) {
                    // Every view in the container is removed, not only the ad's view.
                    container.removeAllViews();
                    if (callback instanceof QfqAdLoader.QfqNativeFeedCallback) {
                        ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
                    }
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onRefuse() {
                }
            });
        }
        // Only template (express) ads are rendered and put into the container. For any other ad
        // nothing is added here.
        if (ad.isExpressAd()) {
            ad.render();
            View view = ad.getExpressView();
            if (view != null) {
                // A view can have only one parent, so it leaves an earlier container first;
                // addView throws for a view that still has a parent.
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                container.removeAllViews();
                container.addView(view);
            }
        }
    }
}
