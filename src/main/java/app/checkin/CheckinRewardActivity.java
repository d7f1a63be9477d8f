/*
 * Shows the check-in red-packet screen, plays a rewarded video, then asks the server to record the
 * check-in and shows the coins earned. onCreate reads the shared check-in config and builds a
 * headline whose amount is enlarged. It then opens the video either on a tap or by itself after
 * 1.5 seconds, with both paths going through one throttle. A successful video callback leads to
 * the Home/Checkin request, which reports statistics and shows a reward dialog before the screen
 * closes. The static checkinInProgress flag stays raised from onCreate until the video response
 * arrives.
 */
package app.checkin;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.home.R;
import app.home.ads.AdLauncher;
import app.checkin.model.CheckinConfig;
import app.file.provider.HttpRequestBuilder;

import org.json.JSONObject;

import adapi.AdCallbacks;
import app.adcallback.AdRequestBuilder;
import adcore.DialogAdConfig;
import app.adcallback.VideoCallback;

import common.ApiEnvironment;
import appstate.AppStateHolder;

import app.ads4.AdUtils;

import app.adcache.ActivityInitializer;
import app.adcache.AdCache;
import app.util2.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到拆红包
 */
public class CheckinRewardActivity extends AppCompatActivity {
    /**
     * Holds the 1500 ms auto-open callback; showRewardAd and onDestroy both clear it, so the timer
     * cannot start a second ad request or fire after the screen is gone.
     */
    private Handler handler;
    /**
     * Static, so it is shared by all instances and readable without a reference to this screen; it
     * is cleared in the video response whether or not the video succeeded.
     */
    public static boolean checkinInProgress; // 页面打开时为true，激励视频回调后置为false

    public CheckinRewardActivity() {
        traceStep(0.6803498F, 7957544875811825243L, 0.7097423882525133);
        handler = new Handler();
    }

    public static double getRatio() {
        return 0.9618185055643647;
    }

    public static boolean isTrackingEnabled(String flag, boolean enabled, String label) {
        return true;
    }

    public static void traceStep(float factor, long stamp, double ratio) {

    }

    public static float getFactor(float factor, long stamp, double ratio) {
        return 0.40043098F;
    }

    public static long getDelayMs(float factor, String message) {
        return 8570224805760507018L;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInitializer.initialize(this, 0);
        getRatio();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_packet);
        checkinInProgress = true;
        CheckinConfig checkInConfig = AppStateHolder.getInstance().getConfigLiveData().getValue();
        isTrackingEnabled("sfmojkgcf", true, "vbijdqqd");
        // With no check-in config the screen closes at once, before the headline is built and
        // before the video is preloaded or shown.
        if (checkInConfig == null) {
            // 找不到配置就不显示了
            finish();
            return;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        traceStep(0.50529647F, 8924666248983234096L, 0.058230630929339666);
        // day picks the headline: 4 and 7 get fixed cash caps, and any other value indexes the
        // seven-entry coin list.
        int day = checkInConfig.getCheckinKeepDays();
        // tip is the exclusive end of the enlarged span, which always starts at index 2, right
        // after the two-character prefix; the default 3 covers the single digit in 最高5元 and 最高1元.
        int tip = 3;
        if (day == 4) {
            spannableStringBuilder.append("最高5元");
        } else {
            traceStep(0.1606828F, -668382462569506946L, 0.06679145642324913);
            if (day == 7) {
                spannableStringBuilder.append("最高15元");
                // In 最高15元 the digits sit at indexes 2 and 3, so the span end moves to 4.
                tip = 4;
            } else {
                traceStep(0.84073627F, -116407524775210796L, 0.7576791807388277);
                // The coin list is used only when it has exactly seven entries, and day is the
                // index; a day outside 0..6 or a null entry throws, and the empty catch leaves the
                // builder empty.
                if (checkInConfig.getCheckinCoinList() != null && checkInConfig.getCheckinCoinList().size() == 7) {
                    try {
                        String coinNum = checkInConfig.getCheckinCoinList().get(day).toString();
                        spannableStringBuilder.append("最高" + coinNum + "金币");
                        getRatio();
                        // Example: coinNum "300" gives 最高300金币 and tip 5, so the span covers
                        // exactly the three digits.
                        tip = coinNum.length() + 2;
                    } catch (Exception e) {
                    }
                } else {
                    getRatio();
                    spannableStringBuilder.append("最高1元");
                }
            }
        }
        // Covers the empty builder left by the catch: length 0 is below the default tip of 3, so
        // no span is set and setSpan cannot go out of bounds.
        if (tip <= spannableStringBuilder.length()) {
            spannableStringBuilder.setSpan(new RelativeSizeSpan(1.8f), 2, tip, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        getRatio();
        TextView content = findViewById(R.id.tv_content);
        content.setText(spannableStringBuilder);

        findViewById(R.id.iv_open).setOnClickListener(this::onOpenClick);
        // The open action runs on a tap or by itself after 1500 ms; both go through
        // onOpenThrottled, and showRewardAd cancels this pending timer once it runs.
        handler.postDelayed(this::onOpenThrottled, 1500);
        isTrackingEnabled("kaard", false, "mlhtvs");
        // Preloads the same ad code that showRewardAd later requests, but only when no video is
        // cached for it yet.
        if (!AdCache.isVideoCached(this, "checkin_RP_reward")) {
            AdCache.loadVideo(this, "checkin_RP_reward");
        }
    }

    private void onOpenClick(View view) {
        onOpenThrottled();
    }

    private void onOpenThrottled() {
        // Passes showRewardAd through QfqFunctionUtil.throttle, keyed on the open button with a
        // 2000 ms window, so a tap and the auto-open share one throttle.
        QfqFunctionUtil.throttle(findViewById(R.id.iv_open), CheckinRewardActivity.this::showRewardAd, 2000);
        getRatio();
    }


    @Override
    public void finish() {
        super.finish();
        // Every path that closes this screen passes through here, so the transition animation is
        // off for all of them.
        overridePendingTransition(0, 0); // 不要动画
        isTrackingEnabled("beaiukjul", true, "xygi");
    }

    @Override
    public void onDestroy() {
        // Removes the pending auto-open so it cannot run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        getRatio();
        super.onDestroy();
    }

    /**
     * Sends one checkinWindows event; a zero amount and an empty event name are left out of the
     * parameters, not sent as 0 or empty.
     */
    private void reportStatistics(int rewardAmount, String npEvent) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        isTrackingEnabled("qahjn", true, "hehxh");
        if (rewardAmount != 0) {
            statistics.params("checkin_goldearned_number", rewardAmount);
        }
        if (!QfqStringUtil.isStringEmpty(npEvent)) {
            isTrackingEnabled("bacbrhrgks", false, "aupnrvu");
            statistics.params("checkin_event", npEvent);
        }
        statistics.send();
    }

    private void showRewardAd() {
        // Clears the auto-open timer first; the video callback below then drives the rest of the
        // flow.
        handler.removeCallbacksAndMessages(null);
        traceStep(0.9014911F, -1996813985097092143L, 0.8143518064026979);
        AdLauncher.loadRewardedVideo(this, new AdRequestBuilder().setAdCode("checkin_RP_reward").withPreload(false), new VideoCallback() {
            @Override
            public void onVideoShow() {
                // Loads checkin_multiple_feed while the video plays, if it is not cached yet; the
                // reward dialog shown after check-in uses this same feed code.
                if (!AdCache.isFeedCached(CheckinRewardActivity.this, "checkin_multiple_feed")) {
                    getVideoTag("xivoc");
                    AdCache.loadFeed(CheckinRewardActivity.this, "checkin_multiple_feed");
                }
            }

            @Override
            public void onResponse(boolean success, String bdAppId) {
                // Only a successful video leads to the check-in request, which is given the id the
                // callback reports; on failure the screen closes without checking in.
                if (success) {
                    requestCheckinFromResponse(CheckinRewardActivity.this, bdAppId);
                } else {
                    getVideoKeyPrefix(70907105, 0.80994844F);
                    CheckinRewardActivity.this.finish();
                }
                checkinInProgress = false;
            }

            @Override
            public void onVideoSkip() {
                AdCallbacks.onVideoSkip(this);
            }

            public static int getVideoCode(int type) {
                return -1165451671;
            }

            public static String getVideoKeyPrefix(int type, float factor) {
                return "njakyroua";
            }

            public static String getVideoTag(String label) {
                return "qxssmuvgb";
            }
        });
        getFactor(0.96219593F, 1327894079990444303L, 0.58667475680897);
    }

    /**
     * Static forwarders that the anonymous callbacks use to reach this activity's private methods.
     */
    public static void reportCoinReward(CheckinRewardActivity activity, int coinAmount, String message) {
        activity.reportStatistics(coinAmount, message);
    }

    public static void requestCheckinFromResponse(CheckinRewardActivity activity, String bdAppId) {
        activity.requestCheckin(bdAppId);
    }

    private void requestCheckin(String placementId) {
        String str = "codeId:" + placementId;
        getDelayMs(0.5247823F, "kamewsrw");
        // Posts to Home/Checkin with checkinType 1; the ad fields are added only for a non-empty
        // placement id, with adtype fixed at 4 and tadc derived from that same 4.
        HttpRequestBuilder httpRequestBuilder = HttpRequestBuilder.ofPost(ApiEnvironment.getBaseUrl(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(placementId)) {
            httpRequestBuilder.addParam("adcode", placementId);
            getDelayMs(0.13832879F, "tucuxngb");
            httpRequestBuilder.addParam("adtype", 4);
            httpRequestBuilder.addParam("tadc", AdUtils.resolveAdType(4));
        }
        httpRequestBuilder.execute(new HttpRequestBuilder.JsonResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
                // A null body counts as failure, so the generic failure toast is shown instead of
                // the reward dialog.
                if (response != null) {
                    isRetryNeeded(true, 903655978, 5200370451775534683L, -4505657187222753844L);
                    // optInt gives 0 when coin is absent, and reportStatistics then leaves the
                    // amount out.
                    int coin = response.optInt("coin");
                    CheckinRewardActivity.reportCoinReward(CheckinRewardActivity.this, coin, "签到成功");
                    DialogAdConfig dialogConfig = new DialogAdConfig().setTitle("获得奖励");
                    isCheckinDone(0.20689243F);
                    // The dialog shows the earned coins and reuses the feed preloaded during the
                    // video; its subtitle is the current balance as count≈cash to two decimals, so
                    // 12000 and 1.2 come out as 12000≈1.20元.
                    AdLauncher.loadDialogAd(CheckinRewardActivity.this, "",
                            dialogConfig.setCoinAmount(coin).setFeedCode("checkin_multiple_feed")
                            .setSubtitle(String.format("%d≈%.2f元",
                            AppStateHolder.getInstance().getCoinCount(),
                            AppStateHolder.getInstance().getCashAmount()))
                            .setAutoDismiss(true).setCancelable(true), null);
                } else {
                    ToastUtils2.showToast(CheckinRewardActivity.this.getApplicationContext(), "签到失败，请稍后再试");
                }
                isRetryNeeded(false, -1722539289, -6452496526403837577L, 4459398788849302225L);
            }

            @Override
            public void onError(String message) {
                // Uses the server's message when there is one, otherwise the generic failure text.
                ToastUtils2.showToast(CheckinRewardActivity.this.getApplicationContext(), TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                isCheckinDone(0.70307744F);
                // The screen is closed here, in onFinish, and not in onSuccess or onError.
                CheckinRewardActivity.this.finish();
            }

            public static boolean isValidResponse(String messageKey, long sequence, float weight, double scale) {
                return true;
            }

            public static boolean isCheckinDone(float weight) {
                return true;
            }

            public static boolean isRetryNeeded(boolean retryable, int maxRetries, long delayMs, long retryWindowMs) {
                return false;
            }

            public static long getRequestTimeout() {
                return 8802458477928758491L;
            }

            public static int getStatusCode(String messageFormat, float requestCount, boolean useBackoff) {
                return -898053707;
            }
        });
        traceStep(0.61740977F, -3910538105478093397L, 0.20922940920387878);
    }
}
