/*
 * Loads a reward video ad through the base class request flow with type 9, keeps the first item
 * loaded, and starts RewardVideoActivity to show it. The static adFailCount is shared by all
 * instances. A failed request is retried once, and a second consecutive failure is reported to
 * both listeners and resets the count. A successful load also resets it. Success goes to the
 * result listener when one is set, otherwise to onVideoCached. showAd needs a loaded item and does
 * nothing while ReceiverRegistrar reports an ad as showing. It sets that flag after starting the
 * activity.
 */
package app.rewardad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.vivo.ad.model.ADItemData;
import com.vivo.mobilead.model.Constants;
import com.vivo.mobilead.video.RewardVideoActivity;

import java.util.List;

import app.adconfig.AdConstants.AdType;
import app.error.AdError;
import app.feed.FeedCounter;
import app.base.AdBaseView;
import app.ads.AdFetcher;
import app.ads.AdParams;
import app.state.ReceiverRegistrar;
import app.media.LogoLoader;
import app.util.AdLoader;
import app.util.AdReporter;
import app.util.AdResult;
import app.util.AdTrace;

public class RewardVideoAd extends AdBaseView {

    /**
     * Static, so failures in one instance count toward another instance's retry.
     */
    private static int adFailCount = 0;
    private FeedCounter adListener;
    private RewardVideoAdListener videoListener;
    private ADItemData adItem;

    private String requestId;

    public RewardVideoAd(Context context, AdParams adParams, RewardVideoAdListener videoAdListener) {
        super(context, adParams);
        this.videoListener = videoAdListener;

        // Copies the request id held by the base class. showAd uses it both to register the
        // listener and as the ad_request_id extra.
        this.requestId = adRequestId;
    }

    @Override
    public int getAdStyle() {
        return 2;
    }

    @Override
    public int getAdType() {
        return 9;
    }

    @Override
    public String getAdTypeName() {
        return "9";
    }

    public void reloadAd() {
        requestAd(9);
    }

    // Retries once before reporting the failure to the listeners.
    @Override
    public void onAdRequestFailed(AdError adError) {
        // Every failure is reported before the code decides whether to retry.
        reportFailure(adError, 1);

        // Trace: the first failure sees 0, requests again and stores 1; the next failure sees 1,
        // resets to 0 and notifies the listeners.
        if (adFailCount < 1) {
            requestAd(9);
            adFailCount++;
        } else {
            adFailCount = 0;
            if (videoListener != null) {
                videoListener.onAdFailed(adError.toString());
            }
            if (adListener != null) {
                AdResult adResult =
                        new AdResult()
                                .setErrorCode(adError.getErrorCode())
                                .setErrorMessage(adError.getErrorMessage())
                                .setRequestId(adError.getRequestId())
                                .setAdType(AdType.DEFAULT)
                                .setToken(adError.getToken())
                                .setShowPriority(adError.getShowPriority())
                                .setSuccess(false);
                adListener.onResult(adResult);
            }
        }
    }

    @Override
    public void onAdItemsLoaded(List<ADItemData> adList) {
        // A null or empty list, or a null first item, is ignored, so no listener hears about that
        // load.
        if (null != adList && adList.size() > 0 && null != adList.get(0)) {
            this.adItem = adList.get(0);
            AdLoader.prepare(adItem);
            reportLoad(adItem, 1);
            reportEvent(adItem, Constants.AdEventType.LOADED);
            // A result listener takes precedence: when one is set, onVideoCached is not called.
            if (adListener != null) {
                AdResult adResult =
                        new AdResult()
                                .setAdType(AdType.DEFAULT)
                                .setShowPriority(adItem.getShowPriority())
                                .setSuccess(true)
                                .setToken(adItem.getToken())
                                .setAdId(adItem.getAdId())
                                .setRequestId(adItem.getRequestID());
                adListener.onResult(adResult);
            } else {
                if (videoListener != null) {
                    videoListener.onVideoCached();
                }
            }

            if (videoListener != null) {
                videoListener.onVideoClose();
            }
            // A successful load clears any pending retry count.
            adFailCount = 0;

            if (!TextUtils.isEmpty(adItem.getAdLogo())) {
                loadAdLogo(adItem, new LogoLoader.AdLogoCallback() {
                    @Override
                    public void onSuccess() {
                        AdTrace.log("VideoAd", "video ad download ad mark logo fail");
                    }

                    @Override
                    public void onFailure(AdError adError) {
                        AdTrace.log("VideoAd", "video ad download ad mark logo fail");
                    }
                });
            }
        }
    }

    public void showAd(Activity activity) {
        if (null == adItem) {
            return;
        }
        // Prevents launching a second ad activity while one is marked as showing.
        if (ReceiverRegistrar.getInstance().isShowing()) {
            return;
        }

        // Registration happens before the activity starts and is keyed by the same requestId
        // passed in the intent.
        AdFetcher.getInstance().registerListener(requestId, videoListener);

        Intent intent = new Intent(activity, RewardVideoActivity.class);
        intent.putExtra("ad_data", adItem);
        intent.putExtra("ad_source_append", sourceAppend);
        intent.putExtra("AD_TYPE", getAdTypeName());
        intent.putExtra("ad_backup_info", backupInfo);
        intent.putExtra("ad_request_id", requestId);
        intent.putExtra("process_name", AdReporter.getProcessName(activity));

        activity.startActivity(intent);
        // The showing flag is set only after startActivity, and only on this path.
        ReceiverRegistrar.getInstance().setShowing(true);
    }

    @Override
    public void setResultListener(FeedCounter listener) {
        // Once set, load results go here as AdResult objects instead of through onVideoCached.
        this.adListener = listener;
    }
}
