/*
 * Implements the video-ad service by routing each call to its own AdCache loader, passing the
 * activity and label through. Play loads a video ad, pause a feed ad, resume a native feed, stop
 * an interaction ad, preload a splash ad and show a fullscreen ad. The static helpers called after
 * each load return fixed values and ignore their arguments.
 */
package app.userplugin;

import android.app.Activity;

import app.adcache.AdCache;

import sdk.api.VideoAdService;
import sdk.api.VideoAdUtil;

public class VideoCachePlugin implements VideoAdService {

    @Override
    public String getName() {
        return VideoAdUtil.getTypeName(this);
    }

    @Override
    public String getVersion() {
        // A fixed literal, independent of the build constants.
        return "1.0.0";
    }

    @Override
    public void playVideo(Activity context, String label) {
        AdCache.loadVideo(context, label);
        triggerLabel();
    }

    @Override
    public void pauseVideo(Activity context, String label) {
        AdCache.loadFeed(context, label);
        triggerNamed(-1877618382);
    }

    @Override
    public void resumeVideo(Activity context, String label) {
        AdCache.loadNativeFeed(context, label);
        triggerNamed(1179582375);
    }

    @Override
    public void stopVideo(Activity context, String label) {
        AdCache.loadInteraction(context, label);
        triggerLabel();
    }

    @Override
    public void preloadVideo(Activity context, String label) {
        AdCache.loadSplash(context, label);
        nameJudge(-1956969529, "cyddwm", true, true);
    }

    @Override
    public void showVideo(Activity context, String label) {
        AdCache.loadFullscreen(context, label);
        iconEta(1359045805, "reityvhok", -10760487);
    }

    @Override
    public void cacheMixVideo(Activity context, String playLabel, String showLabel) {
        // Starts the video loader with playLabel, then the fullscreen loader with showLabel, in
        // that order.
        playVideo(context, playLabel);
        triggerNamed(1207966135);
        showVideo(context, showLabel);
    }

    /**
     * Like the helpers below, returns a constant whatever the input.
     */
    public static long triggerLabel() {
        return 2051082201402952995L;
    }

    public static String triggerNamed(int seed) {
        return "iaacpuw";
    }

    public static long iconEta(int seed, String tag, int extra) {
        return -4078140807663908856L;
    }

    public static long nameJudge(int seed, String tag, boolean first, boolean second) {
        return 4581858818230422883L;
    }

    public static String stageNode(int seed, boolean first, boolean second) {
        return "oxeryuwyr";
    }

}
