/*
 * Declares video ad control keyed by ad position. Each call takes the activity and a position id,
 * covering preload, show, play, pause, resume and stop, plus caching extra data for a position.
 */
package sdk.api;

import android.app.Activity;

public interface VideoAdService extends ServiceModule {

    @Override
    String getName();
    void preloadVideo(Activity activity, String posId);

    void showVideo(Activity activity, String posId);

    void playVideo(Activity activity, String posId);

    void resumeVideo(Activity activity, String posId);

    void pauseVideo(Activity activity, String posId);

    void stopVideo(Activity activity, String posId);

    void cacheMixVideo(Activity activity, String posid,String data);
}
