/*
 * Stand-in for the Pangle SDK's TTNativeAd: a self-rendered native ad. registerViewForInteraction
 * makes the app's views the ad: once the container is on screen the listener hears onAdShow, and a
 * tap on a click view onAdClicked (on a creative-only view onAdCreativeClick).
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import standin.StandInAds;

public class TTNativeAd {
    private static final int INTERACTION_LANDING_PAGE = 3;

    private Activity downloadActivity;

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           final AdInteractionListener listener) {
        if (creativeViews != null) {
            for (View view : creativeViews) {
                view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
            }
        }
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
        }
        StandInAds.onceShown(container, () -> listener.onAdShow(this));
    }

    public int getInteractionType() {
        return INTERACTION_LANDING_PAGE;
    }

    public void setActivityForDownloadApp(Activity activity) {
        this.downloadActivity = activity;
    }
}
