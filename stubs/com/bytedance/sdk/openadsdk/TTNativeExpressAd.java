/*
 * Stand-in for the Pangle SDK's TTNativeExpressAd: an express (template) ad, used as feed, banner
 * and interaction ad. render() makes its view, the stand-in's plain ad, and reports onRenderSuccess;
 * once the view is on screen the listener hears onAdShow, and a tap onAdClicked. Shown as an
 * interaction ad it covers the activity and is dismissed after StandInAds.PLAY_MILLIS.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import standin.StandInAds;

public class TTNativeExpressAd {
    private static final int INTERACTION_LANDING_PAGE = 3;

    private final Context context;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private TTAppDownloadListener downloadListener;
    private View expressView;

    TTNativeExpressAd(Context context) {
        this.context = context;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        this.downloadListener = listener;
    }

    public int getInteractionType() {
        return INTERACTION_LANDING_PAGE;
    }

    public void render() {
        final View view = StandInAds.newAdView(context);
        expressView = view;
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, INTERACTION_LANDING_PAGE);
            }
        });
        StandInAds.onceShown(view, () -> {
            if (listener != null && expressView == view) {
                listener.onAdShow(view, INTERACTION_LANDING_PAGE);
            }
        });
        StandInAds.post(() -> {
            if (listener != null && expressView == view) {
                listener.onRenderSuccess(view, 0f, 0f);
            }
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        final View view = expressView;
        if (view == null || view.getParent() != null) {
            return;
        }
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        content.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        StandInAds.postDelayed(() -> {
            if (expressView != view) {
                return;
            }
            StandInAds.remove(view);
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        }, StandInAds.PLAY_MILLIS);
    }

    public void destroy() {
        StandInAds.remove(expressView);
        expressView = null;
        listener = null;
    }
}
