/*
 * Wraps a rewarded-video ad from the ad SDK so the app's feed-ad interfaces can load, cache, show
 * and report it. showRewardAd calls loadRewardAd, which starts a timeout and hands this object and
 * the listener to an AdCache via requestAd. load and deliverCached implement the AdCache.AdLoader
 * contract: load builds a fresh ATRewardVideoAd and reports only whether it loaded, while
 * deliverCached shows a ready ad with a playback listener. That playback listener fills the shared
 * eventTemplate from the ad's info, sends show, click, close and error reports, forwards each
 * event to the FeedAdListener, and drives the optional floating tips view held in rewardDialog.
 */
package app.reward;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ad.reward.info.AdConfigResponse;
import ad.reward.info.AdEventReport;
import ad.reward.info.AdInfo;
import ad.reward.info.AdConfig2;
import ad.reward.info.AppConfig;

import app.ads.AdManager;
import app.ads3.AdLoadable;
import app.ads3.FeedAd;
import app.callback.AdCallback;
import app.strings.AdStrings.StringDecoder;
import app.database.AdReportManager;
import app.util2.AdSelector;
import app.util2.DeviceUtils2;
import app.util2.FloatingViewManager;
import app.util2.LogUtils;

public class RewardVideoAdapter extends AdReportSession implements FeedAd, AdLoadable, AdCache.AdLoader<ATRewardVideoAd, FeedAd.FeedAdListener> {

    private static final String TAG = "";

    /**
     * Cache keyed by channel, type 4 and ad id; created once in the constructor, so every load and
     * show request from this adapter goes through the same instance.
     */
    private AdCache loader;
    /**
     * Floating tips view; it is created only in deliverCached when the app template's reward-video
     * tips setting matches, so it stays null otherwise and every use is null-checked.
     */
    private FloatingViewManager rewardDialog;

    public RewardVideoAdapter(AdConfig2 adConfig, AdInfo sourceInfo, String scene, Activity activity) {
        super(adConfig, sourceInfo, scene, activity, true);
        placeholderFlag(6366093488451320283L);
        // The report template is built before any callback runs, because applyAdInfo and the
        // report calls in the listeners read it.
        eventTemplate = AdEventReport.create(adConfig, 4, getSourceInfo());
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        placeholderDouble(-4477117421686973942L);
        // A missing ad id becomes an empty string, so the cache is never keyed with null.
        loader = new AdCache<>(channel, 4, adId != null ? adId : "");
    }

    /**
     * Copies network details from a shown or clicked ad into eventTemplate, so later reports carry
     * the real network, placement and ecpm rather than the configured ones.
     */
    private void applyAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            placeholderDouble(-850820918005409790L);
            return;
        }
        // The template is filled only when its platform equals the decoded marker string; a
        // template already bound to a concrete platform is left untouched.
        if (eventTemplate != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(eventTemplate.getPlatform())) {
            placeholderValue();
            String networkFirmIdName = DeviceUtils2.mapCodeToString(adInfo.getNetworkFirmId());
            // The platform is overwritten only when the network firm id maps to a non-empty name,
            // so an unknown id keeps the previous platform.
            if (!DeviceUtils2.isNullOrEmpty(networkFirmIdName)) {
                eventTemplate.platform(networkFirmIdName);
            }
            placeholderDouble(-371873031508234774L);
            String ecpm = String.valueOf(adInfo.getEcpm());
            String placementId = adInfo.getNetworkPlacementId();
            eventTemplate.codeId(placementId).ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        placeholderFlag(-2331778848322660938L);
    }

    /**
     * Releases the inherited adController if one exists; it is called before showing, on load
     * failure, on error and on close, so the controller never outlives one show attempt.
     */
    private void dismissDialog() {
        if (adController != null) {
            placeholderFlag(3267046700710712493L);
            adController.release();
        }
    }

    /**
     * Builds the listener used while the ad plays; loaderListener may be null, in which case each
     * event is only reported and logged.
     */
    private ATRewardVideoExListener createRewardListener(FeedAdListener loaderListener) {
        return new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
                String showAdId = adInfo.getShowId();
                String ecpmStr = String.valueOf(adInfo.getEcpm());
                String networkFirmIdName = DeviceUtils2.mapCodeToString(adInfo.getNetworkFirmId());
                placeholderText(303724011, false);
                // The ad info is applied before the trace id is made and the show is reported, so
                // the show report sees the updated template.
                applyAdInfo(adInfo);
                // The trace id is derived from the network name and show id; the click handler
                // passes the same two keys, which links a click to its show.
                String traceId = getOrCreateTraceId(networkFirmIdName, showAdId);
                AdReportManager.getInstance().reportShow(traceId, 0, ecpmStr, networkFirmIdName);
                placeholderEmpty();

                RewardVideoAdapter.this.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", traceId);

                // The show count is recorded under type 4, the same type the cache and report
                // template were created with.
                AdSelector.recordShowCount(4);
                placeholderEmpty();

                if (loaderListener != null) {
                    // the listener receives the ecpm scaled by 100, or 0.0 if it is not a number
                    String ecpmText;
                    try {
                        placeholderEmpty();
                        // For example, an ecpm string of "1.5" parses to 1.5 and is sent as
                        // "150.0", while "abc" throws and is sent as "0.0".
                        double ecpmNum = Double.parseDouble(ecpmStr);
                        ecpmText = String.valueOf(ecpmNum * 100);
                    } catch (Exception e) {
                        ecpmText = String.valueOf(0.0);
                        placeholderLong(0.4258409F, false, 17652499329180453L);
                    }
                    loaderListener.onAdShow(ecpmText);
                    LogUtils.logNotify(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.logNotify(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The controller is released and the tips view is shown only after the listener
                // has heard of the show.
                dismissDialog();
                placeholderEmpty();
                if (rewardDialog != null) {
                    rewardDialog.show();
                }
                placeholderText(-1077652824, false);
            }

            @Override
            public void onReward(ATAdInfo adInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo adInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isDeeplinkSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
                LogUtils.logNotify(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                placeholderText(2128132060, false);
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
                String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                placeholderCheck();
                // A playback failure goes through notifyError, so it is reported and forwarded the
                // same way as a not-ready ad in deliverCached.
                notifyError(12400, errorMsg, loaderListener);
                placeholderEmpty();
                if (rewardDialog != null) {
                    // After a failure the tips view is released rather than reset, unlike the
                    // close path.
                    rewardDialog.release();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
                // The ad info is applied first so the click report carries this ad's platform,
                // placement and ecpm.
                applyAdInfo(adInfo);
                placeholderText(-1588266196, true);

                RewardVideoAdapter.this.reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                if (loaderListener != null) {
                    loaderListener.onAdVideoBarClick();
                    placeholderLong(0.7666284F, false, -117815969690343534L);
                    LogUtils.logNotify(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.logNotify(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                placeholderText(-2137308724, false);

                String showAdId = adInfo.getShowId();
                String networkFirmIdName = DeviceUtils2.mapCodeToString(adInfo.getNetworkFirmId());
                // Keyed by the same network name and show id as at play start.
                String rewordTraceId = getOrCreateTraceId(networkFirmIdName, showAdId);
                AdReportManager.getInstance().reportClick(rewordTraceId, 0, networkFirmIdName);
                placeholderFraction(0.054881036F);
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
                // The controller is released before the listener learns of the close.
                dismissDialog();
                placeholderFraction(0.27982903F);

                RewardVideoAdapter.this.reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                if (loaderListener != null) {
                    // The listener receives the network placement id, not the configured ad id.
                    loaderListener.onAdClose(adInfo.getNetworkPlacementId());
                    placeholderFraction(0.44134104F);
                    LogUtils.logNotify(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.logNotify(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                placeholderEmpty();
                if (rewardDialog != null) {
                    // On close the tips view is reset instead of released, so the same instance is
                    // still there for the next deliverCached.
                    rewardDialog.reset();
                }
            }

            public static String placeholderText(int seed, boolean flag) {
                return "qtcute";
            }

            public static double placeholderFraction(float seed) {
                return 0.5312042886231538;
            }

            public static boolean placeholderCheck() {
                return true;
            }

            public static String placeholderEmpty() {
                return "";
            }

            public static long placeholderLong(float seed, boolean flag, long value) {
                return 6911352947714435811L;
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
            }
        };
    }

    @Override
    public void load(AdCache.LoadCallback callback) {
        // A new SDK ad object is made on every load, bound to the current activity and the
        // source's ad id.
        ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(), getSourceInfo().getAdId());
        placeholderDouble(4149543482222439370L);
        // this listener only reports the load result; playback callbacks are set in showRewardAd
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // A load failure also releases the controller, so a pending show attempt does not
                // keep it.
                dismissDialog();
                placeholderRatio(0.38669157F, 1644267635);
                if (callback != null) {
                    // The SDK error code and full error text are formatted into one message for
                    // the callback.
                    String errorMsg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.onAdError(12400, errorMsg);
                    placeholderNoop(8885252254188844413L, 0.521877F);
                    LogUtils.logNotify(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                    LogUtils.logNotify(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    placeholderRatio(0.47917396F, 759462014);
                    LogUtils.logNotify(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                placeholderCount(0.30476632206018983, false, true);
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                if (callback != null) {
                    String adId = getSourceInfo().getAdId();
                    // The loaded ad goes back to the callback under the source's ad id, not the
                    // SDK's placement id.
                    callback.onAdLoaded(adId, rewardVideoAd);
                }
                placeholderRatio(0.012473285F, -931866254);
            }

            public static double placeholderRatio(float seed, int value) {
                return 0.40308614184678926;
            }

            public static void placeholderNoop(long seed, float value) {
            }

            public static long placeholderCount(double seed, boolean flag, boolean other) {
                return 381816563722078186L;
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onReward(ATAdInfo adInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isDeeplinkSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        });
        placeholderValue();
        Map<String, Object> localExtra = new HashMap<>();
        // The device OAID from AdManager is passed as local extra data; setLocalExtra must come
        // before load() for the request to include it.
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager.getInstance().getOaid());
        rewardVideoAd.setLocalExtra(localExtra);
        placeholderValue();
        rewardVideoAd.load();
    }

    @Override
    public void loadRewardAd(@NonNull FeedAdListener listener, boolean isCached) {
        // The timeout starts before the request, so it also covers the time the cache spends
        // loading.
        startTimeout();
        placeholderValue();
        if (!isCached) {
            loader.pause();
        }

        loader.requestAd(this, listener);
        placeholderValue();
    }

    @Override
    public void showRewardAd(@NonNull FeedAdListener listener) {
        // Showing is a non-cached load; the actual show happens later in deliverCached.
        loadRewardAd(listener, false);
        placeholderValue();
    }

    @Override
    public void deliverCached(ATRewardVideoAd rewardAd, FeedAdListener loaderListener) {
        // The tips view is set up before the ready check, so a not-ready ad can still leave
        // rewardDialog created.
        AdConfigResponse.AdConfigModel adConfig = AdManager.getInstance().getAdConfig();
        placeholderValue();
        if (adConfig != null) {
            AppConfig adTemplate = adConfig.getTemplate();
            if (adTemplate != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adTemplate.getShowRewardVideoTips())) {
                placeholderValue();
                rewardDialog = new FloatingViewManager();
                rewardDialog.attachTo(getActivity());
            }
        }

        // A null ad and an ad the SDK reports as not ready both fall through to notifyError.
        if (rewardAd != null && rewardAd.checkAdStatus().isReady()) {
            dismissDialog();
            placeholderFlag(3137532501812923091L);
            // The playback listener replaces the load-only one from load, and it must be set
            // before show so the start callback is not missed.
            rewardAd.setAdListener(createRewardListener(loaderListener));
            rewardAd.show(getActivity());
        } else {
            notifyError(12400, StringDecoder.decode(new byte[]{}, new byte[]{}), loaderListener);
        }
        placeholderDouble(1513687792295888865L);
    }

    @Override
    public void setCallback(@NonNull AdCallback callback) {
        // Unlike loadRewardAd, this sends the request without starting a timeout or pausing the
        // cache.
        loader.requestAd(this, callback);
    }

    @Override
    public void notifyError(int errorCode, String errorMsg, FeedAdListener loaderListener) {
        RewardVideoAdapter.this.reportEventWithParam(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        placeholderFlag(6382126918897944072L);
        dismissDialog();
        if (loaderListener != null) {
            String channel = getSourceInfo().getChannel();
            placeholderFlag(-9196705430416020587L);
            loaderListener.onAdError(12400, errorMsg, channel, getScene());
        }
    }

    public static boolean placeholderFlag(long seed) {
        return false;
    }

    public static double placeholderValue() {
        return 0.8267685870924786;
    }

    public static double placeholderDouble(long seed) {
        return 0.7026090391191803;
    }
}
