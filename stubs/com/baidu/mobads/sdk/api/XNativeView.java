/*
 * Stand-in for the Baidu Mobads SDK's XNativeView: the player of a native ad's video. render() shows
 * the stand-in's plain ad in place of the video and reports playback on the main looper: started,
 * then completed after StandInAds.PLAY_MILLIS.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

import standin.StandInAds;

public class XNativeView extends FrameLayout {
    private NativeResponse nativeItem;
    private INativeVideoListener videoListener;
    private boolean videoMute;
    private boolean showProgress;
    private int progressBarColor;
    private int progressBackgroundColor;
    private int progressHeightInDp;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse nativeItem) {
        this.nativeItem = nativeItem;
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        this.videoListener = listener;
    }

    public void setVideoMute(boolean mute) {
        this.videoMute = mute;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setProgressBarColor(int color) {
        this.progressBarColor = color;
    }

    public void setProgressBackgroundColor(int color) {
        this.progressBackgroundColor = color;
    }

    public void setProgressHeightInDp(int heightDp) {
        this.progressHeightInDp = heightDp;
    }

    /**
     * Mute and progress-bar settings are stored but never applied here, while the Baidu player
     * honours them.
     */
    public void render() {
        removeAllViews();
        addView(StandInAds.newAdView(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        final INativeVideoListener listener = videoListener;
        if (listener == null) {
            return;
        }
        StandInAds.post(listener::onRenderingStart);
        StandInAds.postDelayed(listener::onCompletion, StandInAds.PLAY_MILLIS);
    }
}
