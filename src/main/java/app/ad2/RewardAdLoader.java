/*
 * Loads one reward or interstitial ad by racing several ad loaders through one batch request and
 * keeping the one the batch picks. loadAds builds a loader for each configured ad type, and for
 * types 2 to 4 only when that network is supported. It stores each loader in adSparseArray under
 * its type key, points it at the shared AdBatchRequest and sends the batch, which then calls back
 * adListener. onLoaded takes the loader stored under the winning key as currentAd, wires the
 * callback and video listener into it, and either starts its load or reports it cached. show,
 * getStatus, destroy, setVolume and setSize act only on currentAd, so until a load succeeds they
 * do nothing or, for getStatus, return -3.
 */
package app.ad2;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.HashMap;

import adconfig.AdConfigItem;
import adplayer.AdPlayer;
import adsupport.AdConfigParser;
import adsupport.AdEventLogger;
import adsupport.AdNetworkSupport;
import adsupport.AdReporter;
import adsupport.AdRequestSender;
import adsupport.AdTracker;

public class RewardAdLoader extends AdController {
    /**
     * Ad configuration keyed by ad type, parsed once from the request's config key in the
     * constructor; loadAds reads each entry's adId.
     */
    private HashMap<Integer, AdConfigItem> adMap;
    /**
     * Candidate loaders keyed by ad type; loadAds fills it and never clears it, and put replaces a
     * loader already stored under the same key.
     */
    private SparseArray<AppSignature> adSparseArray;
    /**
     * Loader chosen in onLoaded; null until then.
     */
    private AppSignature currentAd;
    /**
     * Batch request shared by every candidate loader; its listener and candidate count are set in
     * loadAds just before it is sent.
     */
    private adrequest.AdBatchRequest adRequest;

    public RewardAdLoader(Activity activity, adrequest.AdRequest adRequest, FeedCounter listener) {
        super(activity, adRequest);
        callback = listener;
        adMap = AdConfigParser.parseMap(adRequest.getConfigKey());

        adSparseArray = new SparseArray<>();
        // slotId is not assigned here, so the batch gets the value left by super(...).
        this.adRequest = new adrequest.AdBatchRequest(adMap, slotId, adRequest.getConfigKey());
    }

    /**
     * Receives the batch's outcome: onSuccess records the result, onFailed forwards an error, and
     * onLoaded gives the type key of the loader to use.
     */
    private adrequest.AdBatchRequest.AdBatchListener adListener = new adrequest.AdBatchRequest.AdBatchListener() {
        @Override
        public void onSuccess(adresult.AdResultInfo resultInfo) {
            // An empty requestId in the result leaves the earlier stored id in place, so onLoaded
            // still has one to hand on.
            if (!TextUtils.isEmpty(resultInfo.requestId)) {
                requestId = resultInfo.requestId;
            }
            AdEventLogger.logAdResult("1", resultInfo.adTypeCode, String.valueOf(resultInfo.ecpm),
                    resultInfo.adSourceId, resultInfo.adSourceName, resultInfo.requestId, resultInfo.placementId, resultInfo.channel, resultInfo.timestamp);

        }

        @Override
        public void onFailed(int code, String message) {
            if (callback != null) {
                callback.onError(new adrequest.AdErrorInfo(code, message));
            }
            // Reports with a null key, where onLoaded passes the chosen key, together with every
            // candidate.
            AdReporter.report(null, adSparseArray);
        }

        @Override
        public void onLoaded(Integer integer) {
            // integer is a type key as used in loadAds, so a key with no stored loader leaves
            // currentAd null and skips the setup below.
            currentAd = adSparseArray.get(integer);

            if (currentAd != null) {
                currentAd.setRequestId(requestId);
                // Undoes, for the chosen loader only, the setParent(adRequest) done in loadAds.
                currentAd.setParent(null);
                currentAd.setCallback(callback);
                currentAd.setVideoListener(videoListener);
                currentAd.prepare();
                // Loaders of these two classes are not asked to loadAd; the video listener is told
                // the video is cached right after prepare, while every other loader starts loading
                // through loadAd.
                if (currentAd instanceof AppStateStore || currentAd instanceof ReceiverRegistrar) {
                    if (videoListener != null) {
                        videoListener.onVideoCached();
                    }
                } else
                    currentAd.loadAd();

                reportAdType();
            }

            // Runs whether or not a loader was stored under the key.
            AdReporter.report(integer, adSparseArray);
        }
    };


    /**
     * Maps the chosen loader's class to its ad type and tracks the adTypeMap entry for it; a
     * loader of any other class is not tracked.
     */
    private void reportAdType() {
        if (currentAd instanceof AppStateStore) {
            AdTracker.track(adTypeMap.get(adtype.AdTypeHolder.AdType.TYPE_1));
        } else if (currentAd instanceof StringUtils2) {
            AdTracker.track(adTypeMap.get(adtype.AdTypeHolder.AdType.TYPE_2));
        } else if (currentAd instanceof AdRequest) {
            AdTracker.track(adTypeMap.get(adtype.AdTypeHolder.AdType.TYPE_3));
        } else if (currentAd instanceof ReceiverRegistrar) {

            AdTracker.track(adTypeMap.get(adtype.AdTypeHolder.AdType.TYPE_4));
        }
    }

    @Override
    public void loadInterstitialAd() {
        // The number passed on becomes each loader's position in loadAds: 2 for interstitial, 1
        // for reward in loadRewardAd.
        loadAds(2);
    }

    @Override
    public void loadRewardAd() {
        loadAds(1);
    }

    /**
     * Builds the candidate set, then sends one batch for all of them; with no candidates it
     * reports error 40212 to the callback instead.
     */
    private void loadAds(int type) {
        StringBuilder adTypes = new StringBuilder();
        // Type 1 needs only a config entry; types 2 to 4 also need AdNetworkSupport to report the
        // network as supported.
        if (adMap.get(adtype.AdTypeHolder.AdType.TYPE_1) != null) {
            adrequest.AdRequest gdtReq = new adrequest.AdRequest.AdRequestBuilder(adMap.get(adtype.AdTypeHolder.AdType.TYPE_1).adId).build();
            AppStateStore gdtadLoader = new AppStateStore(context,
                    gdtReq);
            adSparseArray.put(adtype.AdTypeHolder.AdType.TYPE_1, gdtadLoader);

            // adTypes gets each added key followed by a comma, so with TYPE_1 and TYPE_3
            // configured it ends in a comma that the request log cuts off.
            adTypes.append(adtype.AdTypeHolder.AdType.TYPE_1 + ",");
        }
        if (AdNetworkSupport.isTypeTwoSupported() && adMap.get(adtype.AdTypeHolder.AdType.TYPE_2) != null) {
            adrequest.AdRequest ksReq = new adrequest.AdRequest.AdRequestBuilder(adMap.get(adtype.AdTypeHolder.AdType.TYPE_2).adId).build();
            StringUtils2 ksadLoader = new StringUtils2(context,
                    ksReq);
            adSparseArray.put(adtype.AdTypeHolder.AdType.TYPE_2, ksadLoader);

            adTypes.append(adtype.AdTypeHolder.AdType.TYPE_2 + ",");
        }

        if (AdNetworkSupport.isTypeThreeSupported() && adMap.get(adtype.AdTypeHolder.AdType.TYPE_3) != null) {
            adrequest.AdRequest csjReq = new adrequest.AdRequest.AdRequestBuilder(adMap.get(adtype.AdTypeHolder.AdType.TYPE_3).adId).build();
            AdRequest csjadLoader = new AdRequest(context,
                    csjReq);
            adSparseArray.put(adtype.AdTypeHolder.AdType.TYPE_3, csjadLoader);

            adTypes.append(adtype.AdTypeHolder.AdType.TYPE_3 + ",");
        }

        if (AdNetworkSupport.isTypeFourSupported() && adMap.get(adtype.AdTypeHolder.AdType.TYPE_4) != null) {
            adrequest.AdRequest tencentReq = new adrequest.AdRequest.AdRequestBuilder(adMap.get(adtype.AdTypeHolder.AdType.TYPE_4).adId).build();
            ReceiverRegistrar sigmobadLoader = new ReceiverRegistrar(context,
                    tencentReq);
            adSparseArray.put(adtype.AdTypeHolder.AdType.TYPE_4, sigmobadLoader);

            adTypes.append(adtype.AdTypeHolder.AdType.TYPE_4 + ",");
        }
        // Counts every stored loader, including any left from an earlier loadAds call, since the
        // array is not cleared.
        int count = adSparseArray.size();
        if (count > 0) {
            // Listener and count are set before AdRequestSender.send, with count equal to the
            // number of candidate loaders.
            adRequest.setListener(adListener);
            adRequest.setCount(count);

            for (int i = 0; i < count; i++) {
                AppSignature ad = adSparseArray.valueAt(i);
                if (ad != null) {
                    // Each candidate gets the shared batch as parent, plus the config key, slot
                    // and the position passed in by the caller.
                    ad.setParent(adRequest);
                    ad.setConfigKey(requestInfo.getConfigKey());
                    ad.setSlotId(slotId);
                    ad.setPosition(type);
                }
            }

            AdRequestSender.send(adRequest, AdConfigParser.getConfig(4));
            AdEventLogger.logAdRequest("1", adTypes.substring(0, adTypes.length() - 1), slotId, requestInfo.getConfigKey());
        } else {
            if (callback != null) {
                // The message says the ad config was not obtained and asks the user to kill the
                // process and reopen the app.
                callback.onError(new adrequest.AdErrorInfo(40212, "广告配置未获取，请杀掉进程重新进应用尝试"));
            }
        }
    }

    @Override
    public void show(Activity activity) {
        if (currentAd != null) {
            currentAd.show(activity);
        }
    }

    @Override
    public int getStatus() {
        AdPlayer adPlayer = currentAd;
        if (adPlayer == null) {
            // Returned while no loader has been chosen.
            return -3;
        }
        return adPlayer.getStatus();
    }

    @Override
    public void destroy() {
        // Destroys only currentAd; before onLoaded has chosen one this does nothing.
        AdController adController = currentAd;
        if (adController != null) {
            adController.destroy();
        }
    }

    @Override
    public void setVolume(int volume) {
        AdPlayer adPlayer = currentAd;
        if (adPlayer != null) {
            adPlayer.setVolume(volume);
        }
    }

    @Override
    public void setSize(int width, int height) {
        AdPlayer adPlayer = currentAd;
        if (adPlayer != null) {
            adPlayer.setSize(width, height);
        }
    }
}
