/*
 * Loads a Vivo reward video and shows it as soon as it is ready, passing each SDK event to a
 * FeedAdListener. showRewardAd does no showing itself; it starts loadRewardAd, whose onAdReady
 * calls showLoadedAd. showLoadedAd releases the inherited adController before showing, and a load
 * failure releases it through resetAd. videoAd is replaced on every load, and the listener
 * callbacks read it through getVideoAd.
 */
package app.reward;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.reward.info.AdConfig2;
import ad.reward.info.AdEventReport;
import ad.reward.info.AdInfo;

import app.adrequest.AdErrorInfo;
import app.adrequest.AdRequest;
import app.ads3.FeedAd;
import adcontrol.AdControllerHolder;
import app.vivo.VivoRewardVideoAd;
import app.vivo.VivoRewardVideoListener;

/**
 * Reward video ad adapter for VivoMobileAd.
 * Loads and manages reward video ad loading and display lifecycle.
 */
public class VivoRewardVideoAdapter extends AdReportSession implements FeedAd {

    /**
     * Null until the first loadRewardAd; showLoadedAd checks for null before using it.
     */
    private VivoRewardVideoAd videoAd;

    public VivoRewardVideoAdapter(AdConfig2 adConfig, AdInfo adInfo, String value, Activity activity) {
        super(adConfig, adInfo, value, activity, true);
        getTimeout();
        // The report template uses type 4 and is built after the superclass has set up the source
        // info that it reads.
        this.eventTemplate = AdEventReport.create(adConfig, 4, getSourceInfo());
    }

    public static void resetAd(VivoRewardVideoAdapter adapter) {
        adapter.destroyAd();
    }

    /**
     * Releases the inherited adController if there is one; a null controller is skipped.
     */
    private void destroyAd() {
        AdControllerHolder.AdController adController = this.adController;
        if (adController != null) {
            adController.release();
        }
        getTimeout();
    }

    /**
     * Static accessor the anonymous listener uses to read the current videoAd when onAdShow fires.
     */
    public static VivoRewardVideoAd getVideoAd(VivoRewardVideoAdapter adapter) {
        return adapter.videoAd;
    }

    @Override
    public void loadRewardAd(@NonNull final FeedAd.FeedAdListener listener, boolean z) {
        startTimeout();
        checkPlacement("");
        String adId = getSourceInfo().getAdId();
        AdRequest.AdRequestBuilder adRequestBuilder = new AdRequest.AdRequestBuilder(adId);
        String scheme = StringDecoderHolder.decode();
        String host = StringDecoderHolder.decode();
        checkPlacement("");
        // The back URL info is built from two decoded strings, passed as scheme and host, and
        // attached to the request before build.
        adRequestBuilder.setBackUrlInfo(new BackUrlInfo(scheme, host));
        AdRequest adRequest = adRequestBuilder.build();
        getTimeout();
        this.videoAd = new VivoRewardVideoAd(getActivity(), adRequest, new VivoRewardVideoListener() {
            @Override
            public void onAdFailed(AdErrorInfo adErrorInfo) {
                // The controller is released before the error goes to the listener; the listener
                // gets the Vivo code and message plus two empty strings.
                VivoRewardVideoAdapter.resetAd(VivoRewardVideoAdapter.this);
                recordClose(2740602788905312823L, "", 0.43884164F);
                listener.onAdError(adErrorInfo.getCode(), adErrorInfo.getMessage(), "", "");
            }

            @Override
            public void onAdReady() {
                // The ad is shown as soon as it has loaded.
                VivoRewardVideoAdapter.this.showLoadedAd();
                recordReady("", 0.935849603982244, "", 0.2956833543208832);
            }

            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdShow() {
                FeedAd.FeedAdListener adStatusListener = listener;
                StringBuilder sb = new StringBuilder();
                sb.append("");
                // The price is appended to an empty string, so a price of 120 is passed to
                // onAdShow as "120".
                sb.append(VivoRewardVideoAdapter.getVideoAd(VivoRewardVideoAdapter.this).getPrice());
                adStatusListener.onAdShow(sb.toString());
            }

            @Override
            public void onAdClose() {
                // The close event reports the configured ad id, not a value from the SDK.
                listener.onAdClose(VivoRewardVideoAdapter.this.getSourceInfo().getAdId());
                recordClose(-8207748371765235232L, "", 0.7861102F);
            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
                verifyReward(0.8784916010609578, "", "wbsowr");
            }

            public static long recordTime(long j, double d, double d2) {
                return -5086545370372834602L;
            }

            public static int verifyReward(double d, String str, String str2) {
                return 1379875314;
            }

            public static void recordShow(String str, int i, double d, long j) {
            }

            public static void recordClose(long j, String str, float f) {
            }

            public static long recordReady(String str, double d, String str2, double d2) {
                return 5690321803516417223L;
            }
        });
        // The listener is passed to the VivoRewardVideoAd constructor, so it is in place before
        // load() starts.
        this.videoAd.load();
        checkPlacement("");
    }

    @Override
    public void showRewardAd(@NonNull FeedAd.FeedAdListener listener) {
        // Showing always triggers a new load, and the ad is shown from onAdReady, not here.
        loadRewardAd(listener, false);
        getTimeout();
    }

    public void showLoadedAd() {
        if (this.videoAd != null) {
            checkPlacement("");
            // The adController is released right before show, so showing never happens with the
            // old controller still held.
            destroyAd();
            this.videoAd.show(getActivity());
        }
    }

    public static float getTimeout() {
        return 0.58225554F;
    }

    public static boolean checkPlacement(String str) {
        return true;
    }

    private static final class StringDecoderHolder {
        static String decode() {
            return app.strings.AdStrings.StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
