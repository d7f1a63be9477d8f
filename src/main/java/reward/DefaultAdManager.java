/*
 * Shows one ad for an activity from up to two configured ad codes: firstAdCode is shown as a
 * full-screen feed ad (show type 4) and secondAdCode as an interstitial (show type 5). With only
 * one code set, requestAd goes straight to that code's loader. With both set, it reads or preloads
 * each code's eCPM into the shared firstResult and secondResult fields, and each arrival calls
 * selectHigherEcpm. Once both slots are filled, that method picks which ad to show, reports the
 * eCPM comparison, and closes the controller that scheduleTimeout started tracking. Preload
 * failures collect in errorLog, which the fallback path returns to the caller.
 */
package reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import ad.reward.info.AdCacheInfo;
import ad.reward.info.AdConfig2;
import ad.reward.info.AdInfo;
import ad.reward.info.EcpmResult;

import app.util2.AdSelector;
import app.ads3.AdLoader;
import app.ads3.AdManager;
import app.ads3.AdPreloader;
import app.ads3.FeedAd;
import app.ads3.InterstitialAd;
import app.strings.AdStrings.StringDecoder;
import app.ads4.AdUtils;
import app.ads4.SensorsHelper;
import adcontrol.AdControllerHolder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link AdLoader} working with two ad codes. With only one code configured it
 * loads that code directly; with both it preloads both, shows the one with the
 * higher eCPM and reports the outcome.
 */
public class DefaultAdManager implements AdLoader {
    private final String firstAdCode;
    private final String secondAdCode;
    private final Activity activity;

    /**
     * Obtained from the holder for this activity in the constructor. startTracking is called when
     * a two-code request begins, and close is called after selection and again by the 10-second
     * timer.
     */
    private final AdControllerHolder.AdController controller;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Despite its name, this slot holds the result for secondAdCode (interstitial, type 5), while
     * secondResult holds the result for firstAdCode (feed, type 4). Null means that side has not
     * answered yet.
     */
    private EcpmResult firstResult;
    private EcpmResult secondResult;
    /**
     * Preload and fallback errors are appended here and no method clears it, so text from earlier
     * requests on the same instance is still present.
     */
    private final StringBuilder errorLog = new StringBuilder();

    public DefaultAdManager(Activity activity, String firstAdCode, String secondAdCode) {
        this.activity = activity;
        this.firstAdCode = firstAdCode;
        this.secondAdCode = secondAdCode;
        this.controller = AdControllerHolder.getInstance().getController(activity);
    }

    @Override
    public void loadAd(AdLoader.AdLoaderCallback callback) {
        // Delegates with tryNext set to false.
        requestAd(callback, false);
    }

    @Override
    public void requestAd(AdLoader.AdLoaderCallback callback, boolean tryNext) {
        // With no code at all, the caller gets error -1 and no ad is built.
        if (TextUtils.isEmpty(firstAdCode) && TextUtils.isEmpty(secondAdCode)) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Only secondAdCode is usable, so its interstitial is shown with no eCPM comparison and no
        // cache info.
        if (TextUtils.isEmpty(firstAdCode)) {
            loadRewardAd(false, callback, tryNext);
            return;
        }

        // Only firstAdCode is usable, so its feed ad is shown directly.
        if (TextUtils.isEmpty(secondAdCode)) {
            loadSplashAd(false, callback, tryNext);
            return;
        }

        // both codes configured: preload both and pick one once both results are in
        firstResult = null;
        // Both slots are reset so that results from a previous request cannot make
        // selectHigherEcpm fire before this request's results arrive.
        secondResult = null;
        scheduleTimeout();
        final AdPreloader preloader = AdManager.getInstance().getPreloader(activity);
        // A successful cached eCPM fills the slot at once. selectHigherEcpm then returns early if
        // the other slot is still null, so selection happens on whichever result arrives second.
        final EcpmResult cachedFirst = preloader.getEcpm(4, firstAdCode);
        if (cachedFirst.isSuccess()) {
            secondResult = cachedFirst;
            selectHigherEcpm(callback, tryNext);
        } else {
            preloader.preloadReward(firstAdCode, new AdPreloader.PreloadCallback() {
                @Override
                public void onSuccess() {
                    secondResult = preloader.getEcpm(4, firstAdCode);
                    selectHigherEcpm(callback, tryNext);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // The failure is logged with its code, error number and message, each
                    // separated by decoded labels. A failed EcpmResult is still stored so
                    // selection is not left waiting on this side.
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(firstAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(errorCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(errorMsg).append("\n");
                    secondResult = new EcpmResult(false, null);
                    selectHigherEcpm(callback, tryNext);
                }
            });
        }

        // Same pattern for secondAdCode using type 5, writing into firstResult.
        final EcpmResult cachedSplash = preloader.getEcpm(5, secondAdCode);
        if (cachedSplash.isSuccess()) {
            firstResult = cachedSplash;
            selectHigherEcpm(callback, tryNext);
        } else {
            preloader.preloadInterstitial(secondAdCode, new AdPreloader.PreloadCallback() {
                @Override
                public void onSuccess() {
                    firstResult = preloader.getEcpm(5, secondAdCode);
                    selectHigherEcpm(callback, tryNext);
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(secondAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(errorCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(errorMsg).append("\n");
                    firstResult = new EcpmResult(false, null);
                    selectHigherEcpm(callback, tryNext);
                }
            });
        }
    }

    /**
     * Starts controller tracking and posts a close on the main looper 10000 ms later, whether or
     * not both results have arrived by then.
     */
    private void scheduleTimeout() {
        controller.startTracking();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                closeController();
            }
        }, 10000L);
    }

    private void closeController() {
        controller.close();
    }

    /**
     * Runs once both preload results are known: shows the ad with the higher
     * eCPM (chosen at random on a tie), the only successful one, or the
     * fallback ad when both failed, and reports the eCPM values.
     */
    private void selectHigherEcpm(AdLoader.AdLoaderCallback callback, boolean tryNext) {
        // Guard that lets each preload path call this freely; only the call that completes the
        // pair continues past it.
        if (secondResult == null || firstResult == null) return;

        closeController();
        // Every branch puts four values in the same order: the success flag for firstAdCode, the
        // success flag for secondAdCode, then their eCPMs, with 0 for a side that failed. A
        // JSONException is only printed, so the event is still sent.
        JSONObject eventParams = new JSONObject();
        if (!secondResult.isSuccess() && !firstResult.isSuccess()) {
            try {
                eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            showSourceAd(callback); // both failed, fall back to source ad
        } else if (!secondResult.isSuccess()) {
            try {
                eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only secondAdCode succeeded, so its interstitial is shown. The flag is false because
            // there is no other successful ad to report as cached.
            loadRewardAd(false, callback, tryNext);
        } else if (!firstResult.isSuccess()) {
            try {
                eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondResult.getEcpm());
                eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only firstAdCode succeeded, so its feed ad is shown.
            loadSplashAd(false, callback, tryNext);
        } else {
            // both succeeded, compare eCPMs
            final double firstEcpm = secondResult.getEcpm();
            // firstEcpm belongs to firstAdCode (read from secondResult) and secondEcpm belongs to
            // secondAdCode (read from firstResult).
            final double secondEcpm = firstResult.getEcpm();

            try {
                eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstEcpm);
                eventParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondEcpm);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // For example, 12.5 against 10.0 gives 1, so the feed ad for firstAdCode is shown and
            // its close reports secondAdCode as cache type 5. Passing true tells the shown ad's
            // close handler to attach the other code.
            final int cmp = Double.compare(firstEcpm, secondEcpm);
            if (cmp == 1) {
                loadSplashAd(true, callback, tryNext);
            } else if (cmp == -1) {
                loadRewardAd(true, callback, tryNext);
            } else {
                // On equal eCPMs a fair coin picks the ad, so neither code is always preferred.
                boolean selectRandom = new Random().nextBoolean();
                if (selectRandom) {
                    loadSplashAd(true, callback, tryNext);
                } else {
                    loadRewardAd(true, callback, tryNext);
                }
            }
        }
        // Sent once per completed pair, after the chosen ad's loader has been started.
        SensorsHelper.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), eventParams);
    }

    /**
     * Builds a 1080x1920 config for firstAdCode keyed by device id and shows it as a feed ad,
     * passing tryNext through to show. The callback receives show, click, skip and error events.
     * Download, install, reward-verify and onFailed events are ignored.
     */
    private void loadSplashAd(final boolean hasRewardCache, final AdLoader.AdLoaderCallback callback, boolean tryNext) {
        final AdConfig2 config2 = new AdConfig2.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceId())
                .build();
        final FeedAd feedAd = AdManager.getInstance().createFeedAd(config2, activity);
        // A null ad ends the request with error -1, and no listener is registered.
        if (feedAd == null) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        feedAd.show(new FeedAd.FeedAdListener() {
            @Override
            public void onAdShow(String adCodeId) {
                callback.onAdShow(adCodeId);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }

            @Override
            public void onAdClose(String adCodeId) {
                AdCacheInfo cacheInfo = new AdCacheInfo();
                cacheInfo.setRealShowAdCodeId(adCodeId);
                cacheInfo.setShowAdType(4);
                // hasRewardCache is true only on the path where both preloads succeeded, so the
                // caller learns about the other code's ad, type 5, alongside the one shown.
                if (hasRewardCache) {
                    cacheInfo.setCacheAdCode(secondAdCode);
                    cacheInfo.setCacheAdType(5);
                }
                callback.onAdClose(cacheInfo);
            }

            @Override
            public void onAdError(int errorType, String errorMsg, String networkAdCode, String routerAdCode) {
                // Only the error type and message are passed on; the network and router codes are
                // dropped.
                callback.onError(errorType, errorMsg);
            }

            @Override
            public void onFailed(int netError, String failedReason) {
            }
        }, tryNext);
    }

    /**
     * Mirror of loadSplashAd for secondAdCode as an interstitial. Its close reports show type 5
     * and, when hasSplashCache is set, attaches firstAdCode as cache type 4.
     */
    private void loadRewardAd(final boolean hasSplashCache, final AdLoader.AdLoaderCallback callback, boolean tryNextAd) {
        final AdConfig2 builder = new AdConfig2.Builder()
                .adCode(secondAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceId())
                .build();
        InterstitialAd interstitialAd = AdManager.getInstance().createInterstitial(builder, activity);
        // A null interstitial ends the request with error -1.
        if (interstitialAd == null) {
            callback.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        interstitialAd.show(new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdShow(String adCodeId) {
                callback.onAdShow(adCodeId);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }

            @Override
            public void onAdClose(String adCodeId) {
                AdCacheInfo cacheInfo = new AdCacheInfo();
                cacheInfo.setRealShowAdCodeId(adCodeId);
                cacheInfo.setShowAdType(5);
                if (hasSplashCache) {
                    cacheInfo.setCacheAdCode(firstAdCode);
                    cacheInfo.setCacheAdType(4);
                }
                callback.onAdClose(cacheInfo);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                callback.onError(errorCode, errorMessage);
            }
        }, tryNextAd);
    }

    /**
     * Last-resort fallback used when neither preload succeeded: shows an ad
     * from an alternative source and reports the collected errors on failure.
     */
    private void showSourceAd(final AdLoader.AdLoaderCallback callback) {
        // The slot uses firstAdCode and the same 1080x1920 size. Ad parameters come from
        // AdSelector.buildSwitchAd(4), and the ad is built through the app.ad4 loader, which is
        // named in full because AdLoader here already refers to the interface being implemented.
        final AdConfig2 adSlot = new AdConfig2.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceId())
                .build();
        final AdInfo switchAdParams = AdSelector.buildSwitchAd(4);

        // With no parameters to build from, a decoded note is appended and the whole errorLog,
        // including earlier preload failures, is returned with code -1.
        if (switchAdParams == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(-1, errorLog.toString());
            return;
        }
        // The parameters are tagged with a decoded source label before the ad is created.
        switchAdParams.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));

        final FeedAd feedAd = app.ad4.AdLoader.createFeedAd(switchAdParams, adSlot, null, activity);
        if (feedAd == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(-1, errorLog.toString());
            return;
        }

        // Only a listener is attached here; this method does not call show itself.
        feedAd.setAdListener(new FeedAd.FeedAdListener() {
            @Override
            public void onAdShow(String adCodeId) {
                callback.onAdShow(adCodeId);
            }

            @Override
            public void onAdVideoBarClick() {
                callback.onClick();
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onSkippedVideo() {
                callback.onSkippedVideo();
            }

            @Override
            public void onAdClose(String adCodeId) {
                // The close report carries show type 4 and no cache entry, since this path runs
                // only when both preloads failed.
                AdCacheInfo cacheInfo = new AdCacheInfo();
                cacheInfo.setRealShowAdCodeId(adCodeId);
                cacheInfo.setShowAdType(4);
                callback.onAdClose(cacheInfo);
            }

            @Override
            public void onAdError(int errorType, String errorMsg, String networkAdCode, String routerAdCode) {
                // The error type and message are added to errorLog. The caller then gets -1 and
                // the full log rather than the original error type.
                errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(errorType)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(errorMsg);
                callback.onError(-1, errorLog.toString());
            }

            @Override
            public void onFailed(int netError, String failedReason) {
            }
        });
    }
}
