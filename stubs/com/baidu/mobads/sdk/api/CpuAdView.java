/*
 * Stand-in for the Baidu Mobads SDK's CpuAdView: the content (CPU) feed view, news with ads in it.
 * There is no content service here: requestData() fills the view with the stand-in's plain ad; once
 * on screen the listener hears onAdImpression, and a tap onAdClick, on the main looper.
 */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

import standin.StandInAds;

public class CpuAdView extends FrameLayout {
    private final String appSid;
    private final int channelId;
    private final CPUWebAdRequestParam requestParam;
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Activity activity, String appSid, int channelId, CPUWebAdRequestParam requestParam,
                     CpuAdViewInternalStatusListener listener) {
        super(activity);
        this.appSid = appSid;
        this.channelId = channelId;
        this.requestParam = requestParam;
        this.listener = listener;
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> data);
    }

    public void requestData() {
        StandInAds.post(() -> {
            removeAllViews();
            View ad = StandInAds.newAdView(getContext());
            ad.setOnClickListener(v -> listener.onAdClick());
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            StandInAds.onceShown(ad, () -> listener.onAdImpression("1"));
        });
    }
}
