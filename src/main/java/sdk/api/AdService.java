/*
 * Declares the ad operations a registered service offers. These cover loading feed and splash ads,
 * binding ads and video to views through a ConfigBuilder, attaching reward, video and download
 * listeners, and reporting close, expose, error, click and show events. Callers get the
 * implementation from ServiceManager.getAdService, which returns null when none is registered.
 */
package sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ads.AdListenerHolder;
import app.ads.SplashParams;
import app.ui.ConfigBuilder;
import app.ui.DefaultAdManager;

public interface AdService extends ServiceModule {
    @Override
    String getName();

    /**
     * Returns nothing, so any result has to reach the caller through listener.
     */
    void loadFeedAd(Context context, String posId, AdListenerHolder.LoadListener listener);

    void loadSplashAd(Activity activity, String posId, DefaultAdManager config, SplashParams params);

    void bindAd(ConfigBuilder config, AdListenerHolder.ViewBinder binder);

    void attachView(View view);

    void destroyAd(ConfigBuilder config);

    /**
     * Takes the same RewardListener type as setRewardListener.
     */
    void setAdListener(ConfigBuilder config, AdListenerHolder.RewardListener listener);

    void setVideoListener(ConfigBuilder config, AdListenerHolder.VideoListener listener);

    void bindVideo(ConfigBuilder config, AdListenerHolder.ViewBinder binder);

    void setRewardListener(ConfigBuilder config, AdListenerHolder.RewardListener listener);

    void setDownloadListener(ConfigBuilder config, AdListenerHolder.DownloadListener listener);

    void reportClose(ConfigBuilder config, AdListenerHolder.EventListener listener);

    void reportExpose(ConfigBuilder config, AdListenerHolder.EventListener listener);

    void reportError(ConfigBuilder config, AdListenerHolder.EventListener listener);

    void reportClick(ConfigBuilder config, AdListenerHolder.EventListener listener);

    void reportShow(ConfigBuilder config, AdListenerHolder.EventListener listener);
}
