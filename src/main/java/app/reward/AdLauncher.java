/*
 * Shows a dialog page and, after a delay, requests an ad to go with it. show checks the type and
 * ad code, then stores the listener and a new Handler. launchAdActivity parses the JSON into a
 * page config, starts CoinDialogActivity (type 1) or RewardDialogActivity (type 2), and posts
 * requestAd after the configured seconds. requestAd checks the device ad switch, then sends type 4
 * to a feed load that falls back to createRewardAd on failure, and type 5 to an interstitial load.
 * Closes and failures go to the shared callback, and destroy drops it and cancels pending posts.
 */
package app.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import app.ads.AdManagerHolder;
import app.ads3.AdManager;
import app.ads3.ExitDialogAd;
import app.ads3.FeedAd;
import app.ads3.InterstitialAd;
import app.strings.AdStrings.StringDecoder;
import app.util2.DeviceUtils2;
import ad.reward.info.AdRequestParams;
import app.ad.PageConfig;
import app.ad.SimplePageConfig;
import app.sdk.core.ad.ui.dialog.CoinDialogActivity;
import app.sdk.core.ad.ui.dialog.RewardDialogActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告位管理
 */
public class AdLauncher implements ExitDialogAd {
    /**
     * Listener from the most recent accepted show; every load, close and failure path reports
     * through it and checks it for null first.
     */
    private ExitDialogAd.ExitDialogListener callback;
    /**
     * Created by each accepted show and used to post the delayed ad request.
     */
    private Handler handler;

    /**
     * Fallback path taken when a feed load fails: it asks AdManager for a reward ad with the same
     * request params. A null result or a later onAdFailed is reported as a load failure, and a
     * close closes the overlay; no further attempt follows.
     */
    private void showAd(Activity activity, AdRequestParams params, String adCode, String showAdTaskId) {
        FeedAd feedAd = AdManager.getInstance().createRewardAd(params, adCode, showAdTaskId, activity);
        if (feedAd == null) {
            // 信息流加载失败
            if (callback != null) {
                callback.onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 设置监听广告状态
        feedAd.setListener(new FeedAd.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onAdClose(String message) {
                if (callback != null) {
                    callback.onDialogClose();//关闭当前的浮层
                }
            }

            @Override
            public void onAdFailed(int errorCode, String message, String adCode, String showAdTaskId) {
                if (callback != null) {
                    callback.onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onAdShow(String message) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onDownloadFinished() {

            }
        });
    }


    /**
     * 请求广告
     */
    private void requestAd(final Activity activity, int adType, String adCode, String callbackdata) {
        if (handler != null) {
            handler.removeCallbacks(null);
            handler = null;
        }
        // With the switch off no ad is loaded, and the overlay is told to close at once instead of
        // waiting for an ad.
        if (!DeviceUtils2.isAdTurnEnabled()) {//广告开关
            if (callback != null) {
                callback.onDialogClose(); //广告开关没开启，关闭当前的浮层
            }
        } else {          //开关开启,请求广告素材
            // Only 4 (feed) and 5 (interstitial) load anything; any other adType from the page
            // config requests nothing and sends no callback.
            if (adType == 4) {//信息流
                loadRewardAd(activity, adCode, callbackdata);
            } else if (adType == 5) {//插屏
                loadInterstitialAd(activity, adCode, callbackdata);
            }
        }
    }

    /**
     * 加载信息流素材
     */
    private void loadRewardAd(Activity activity, String adCode, String callbackData) {
        // The action and task IDs come from the callbackData JSON. When it is null, empty or not
        // valid JSON, both stay empty strings and the request is still sent, because the parse
        // error is only printed.
        boolean isNullOrEmpty = DeviceUtils2.isNullOrEmpty(callbackData);
        String p1 = "";
        String p2 = "";
        if (!isNullOrEmpty) {
            try {
                JSONObject callbackDataJson = new JSONObject(callbackData);
                p1 = callbackDataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                p2 = callbackDataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The accepted view size is fixed at 1080x1920, and the user ID is the platform ID held by
        // AdManagerHolder.
        AdRequestParams params = new AdRequestParams.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdManagerHolder.getInstance().getPlatformId())
                .actionId(p1)
                // 任务ID
                .taskId(p2)
                .build();
        FeedAd feedAd = AdManager.getInstance().loadFeedAd(params, activity);
        // A null feed means loading could not start; the listener is told at once and the showAd
        // fallback is not tried.
        if (feedAd == null) {
            // 信息流加载失败
            if (callback != null) {
                callback.onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 设置监听广告状态
        feedAd.setListener(new FeedAd.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onAdClose(String message) {
                if (callback != null) {
                    callback.onDialogClose();//关闭当前的浮层
                }
            }

            @Override
            public void onAdFailed(int errorCode, String error, String adCode, String callbackData) {
                // A feed failure is not reported here. It retries through showAd with the same
                // params, passing the failed ad's code and its last string as the task ID, so only
                // showAd's own failure reaches the listener.
                showAd(activity, params, adCode, callbackData); //加载普通广告
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onAdShow(String message) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onDownloadFinished() {

            }
        });
    }

    // 加载插屏素材
    private void loadInterstitialAd(Activity activity, String adCode, String callbackData) {
        // Parses the IDs and builds the request exactly as loadRewardAd does, with the same
        // empty-string defaults.
        String p1 = "";
        String p2 = "";
        if (!DeviceUtils2.isNullOrEmpty(callbackData)) {
            try {
                JSONObject callbackDataJson = new JSONObject(callbackData);
                p1 = callbackDataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                p2 = callbackDataJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequestParams params = new AdRequestParams.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdManagerHolder.getInstance().getPlatformId())
                .actionId(p1)
                // 任务ID
                .taskId(p2)
                .build();
        InterstitialAd interstitialAd = AdManager.getInstance().loadInterstitial(params, activity);
        // Unlike the feed path, an interstitial has no fallback: a null result or a later onError
        // goes straight to onLoadFailed.
        if (interstitialAd == null) {
            if (callback != null) {
                callback.onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        interstitialAd.setListener(new InterstitialAd.InterstitialListener() {
            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose(String message) {
                if (callback != null) {
                    callback.onDialogClose();//关闭当前的浮层
                }
            }

            @Override
            public void onAdShow(String message) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }
        });
    }

    /**
     * 加载广告
     */
    @Override
    public void show(Activity activity, int adType, String adCode, ExitDialogAd.ExitDialogListener adLauncherListener) {
        // Accepts type 1 with any code, and type 2 only with a non-empty code. Example: (2, "")
        // and (3, anything) fail here, while (1, "") passes and then fails the JSON parse in
        // launchAdActivity, which reports through the stored callback.
        if (adType != 1 && (adType != 2 || DeviceUtils2.isNullOrEmpty(adCode))) {
            // 失败时通知本次传入的监听
            if (adLauncherListener != null) {
                adLauncherListener.onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A later accepted show replaces both fields, so events from an earlier ad reach the
        // newest listener.
        this.callback = adLauncherListener;
        // new Handler() binds to the calling thread's Looper, so show needs a thread with one,
        // normally the main thread; the delayed request runs on that thread too.
        handler = new Handler();
        launchAdActivity(activity, adType, adCode);
    }

    /**
     * 开始显示广告
     *
     * @param activity activity
     * @param adType   广告类型
     * @param adData   广告数据
     */
    public void launchAdActivity(final Activity activity, int adType, String adData) {
        // Expects adData to be a JSON page config, and needs handler already set by show, since
        // both branches post through it.
        if (adType == 1) {
            try {
                JSONObject json = new JSONObject(adData);
                final PageConfig config = new PageConfig();
                config.jsonToObject(json);
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config);
                intent.setClass(activity, CoinDialogActivity.class);
                activity.startActivity(intent);
                // The delay is in seconds: a time of 5 posts after 5000 ms, while 0 or a negative
                // value falls back to 3, so 3000 ms.
                int adTime = config.adConfig.time;
                if (adTime <= 0) {
                    adTime = 3;//未配置时延迟3秒
                }
                // The dialog activity starts first; the ad request follows later and uses the
                // config's own adType and adCode, not the ones passed in.
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        requestAd(activity, config.adConfig.adType, config.adConfig.adCode, null);
                    }

                }, adTime * 1000);
            } catch (Exception e) {
                // Any exception from parsing, building the config, starting the activity or
                // posting is reported as a load failure to the stored callback.
                if (callback != null) {
                    callback.onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } else if (adType == 2) {
            try {
                JSONObject json = new JSONObject(adData);
                final SimplePageConfig config = new SimplePageConfig();
                config.jsonToObject(json);
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), config);
                intent.setClass(activity, RewardDialogActivity.class);
                activity.startActivity(intent);
                int adTime = config.adConfig.time;
                if (adTime <= 0) {
                    adTime = 3;//未配置时延迟3秒
                }
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        requestAd(activity, config.adConfig.adType, config.adConfig.adCode, null);
                    }

                }, adTime * 1000);
            } catch (Exception e) {
                if (callback != null) {
                    callback.onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    @Override
    public void destroy() {
        // Clearing the callback makes every listener above ignore later ad events, since each
        // checks it for null first.
        if (callback != null) {
            callback = null;
        }
        if (handler != null) {
            // Removes every pending post on this handler, including a delayed requestAd that has
            // not run yet.
            handler.removeCallbacksAndMessages(null);
        }
    }

}
