/*
 * Drives a seven-day check-in popup. It gets the check-in setting either from the manager's cached
 * copy or by an async fetch, then validates it and binds the seven day blocks. It also arms a
 * delayed close button and loads a feed ad once the config service delivers its config. Subclasses
 * draw the content through updateViews, setDayState, onDataBound and onCheckinSuccess, and
 * requestCheckin posts to "Home/Checkin" and passes the JSON result to onCheckinSuccess.
 * checkinData is set by applyCheckinData and is read without null checks by bindDayViews,
 * showFeedAd's listeners and reportStatistics, so those must only run after a valid setting is
 * applied.
 */
package app.checkin.reward;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.ui.base2.BaseActivity;
import app.ui.ConfigBuilder;
import app.ads.widget.view.FeedAdView;
import app.ads.widget.view.NativeFeedAdView;
import newcomer.checkin.NewcomerCheckInManager;
import app.core.checkin.R;

import model.CheckInSetting;

import app.util3.HttpRequest;
import app.util3.ToastUtil;

import sdk.api.ServiceManager;
import sdk.api.NetworkService;
import sdk.api.ResponseUtil;

import annotation.DefaultAdManager;

import callback.ReceiverRegistrar;
import listener.AdRequest;
import app.ads.AdListenerHolder;

import callback.FeedCounter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到弹窗
 */
public abstract class CheckinActivity extends BaseActivity {

    public final String TAG = "NewcomerCheckInTag";

    /**
     * Index 0 holds day 1; filled by bindDayViews and sized to the seven layout blocks.
     */
    public View[] dayViews;      // 七天的各个"任务块"

    /**
     * Set true when an ad reports a show with adEnabled, or at once when the ad rule blocks
     * check-in ads.
     */
    public boolean adShown;      // 是否有广告展示
    public boolean dataReady;

    // Data
    public CheckInSetting checkinData;
    /**
     * Cancelled by cancelTimers, which runs on close-button taps and in onDestroy.
     */
    public CountDownTimer countDownTimer;
    public int pendingCoins;
    public boolean rewardDoubled;
    public Runnable timeoutTask;
    /**
     * Raised in onCreate and lowered in finish, so it tracks whether a popup is open; onDestroy
     * does not clear it, so exits that skip finish leave it true.
     */
    public static boolean isActive;

    /**
     * 签到配置加载完成后的回调
     */
    private void onCheckinData(CheckInSetting dialog) {
        // Callback target for the async fetch in initPage; it applies the setting the same way as
        // the cached path.
        applyCheckinData(dialog);
    }

    /**
     * 展示广告
     */
    private void showFeedAd(JSONObject config) {
        // When the rule blocks the ad, no ad view is loaded, but adShown is still set so
        // subclasses behave as if the ad had shown.
        boolean blockCheckinAd = NewcomerCheckInManager.getInstance().getAdRule().blocked;
        if (blockCheckinAd) {
            logStep(0.08870661f, "byewuwjhyv");
            adShown = true;
            updateViews();
            return;
        }

        logStep(0.64789855f, "gvbe");
        // A null config, or one without isNativefeed true, falls through to the regular feed view.
        if (config != null && config.optBoolean("isNativefeed")) {
            NativeFeedAdView feedNative = findViewById(R.id.qfq_native_feed);
            if (feedNative != null) {
                feedNative.setListener(new AdListenerHolder.VideoListener() {

                    @Override
                    public <T> void onAdShow(T ad) {
                        // The native listener is always attached, but a show only counts when the
                        // setting enables ads.
                        if (checkinData.adEnabled) {
                            // 记录展示
                            adShown = true;
                        }
                    }

                    @Override
                    public void onAdShow(int id, String name) {
                        ReceiverRegistrar.onAdShow(this, id, name);
                    }

                    @Override
                    public void onAdClicked() {
                        AdListenerHolder.VideoListener.super.onAdClicked();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed native ad hides its view rather than leaving an empty slot.
                        feedNative.setVisibility(View.GONE);
                    }

                    @Override
                    public void onDislike() {
                        AdListenerHolder.VideoListener.super.onDislike();
                    }
                });
                logStep(0.84702617f, "bmtw");
                feedNative.fitMainImage();
            }
        } else {
            FeedAdView qfqFeed = findViewById(R.id.qfq_feed);
            logStep(0.763938f, "tfdsduaav");
            if (qfqFeed != null) {
                // The listener is attached only when ads are enabled; the feed is still made
                // visible and loaded either way, so with ads disabled adShown never becomes true
                // from this path.
                if (checkinData.adEnabled) {
                    qfqFeed.setListener(new AdListenerHolder.ViewBinder() {

                        @Override
                        public void onAdShow() {
                            // 记录展示
                            adShown = true;
                        }

                        @Override
                        public void onAdClicked() {
                            AdRequest.onAdClicked(this);
                        }

                        @Override
                        public void onError(int code, String msg) {
                            AdRequest.onError(this, code, msg);
                        }
                    });
                }
                logStep(0.6950706f, "iiknhml");
                qfqFeed.setVisibility(View.VISIBLE);
                qfqFeed.loadAd();
            }
        }
        // Runs right after the load is started, not from the show callbacks, so a later onAdShow
        // changes adShown without another updateViews call.
        updateViews();
    }

    public static void logStep(float elapsedSeconds2, String tag) {
    }

    /**
     * 子类重写这个方法, 实现展示内容
     */
    public abstract void updateViews();

    private void applyCheckinData(CheckInSetting dialog) {
        // Missing or invalid settings close the popup silently.
        if (dialog == null || !dialog.valid) {
            logStep(0.22111338f, "maisrnba");
            finish();
            return;
        }
        // Exactly seven day states are required because bindDayViews reads indices 0 to 6; any
        // other size shows a toast and closes.
        if (dialog.dayStates == null || dialog.dayStates.size() != 7) {
            logStep(0.17684174f, "kddp");
            ToastUtil.showToast("获取签到数据失败");
            finish();
            return;
        }
        logStep(0.63954604f, "jegvwyfd");
        // Must be stored before reportStatistics and bindDayViews below, which read this field.
        checkinData = dialog;

        // 匹配策略, 判断是否显示关闭按钮
        if (dialog.shouldShowClose()) {
            final ImageView ivClose = findViewById(R.id.iv_close);
            logStep(0.3630941f, "iacsgof");
            QfqFunctionUtil.setClickEvent(ivClose, () -> onCloseClicked());
            logStep(0.35943556f, "tpymnfs");
            // The close button appears 3000 ms after binding; cancelTimers clears the handler, so
            // if it runs first the button never appears.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ivClose.setVisibility(View.VISIBLE);
                }
            }, 3000);
        }

        // Reports the popup display with no coin amount, so the gold-earned field is left out.
        reportStatistics(0, "签到弹窗展示");

        logStep(0.43810278f, "iehhapvo");

        // 绑定每天的签到状态
        bindDayViews();

        // 展示广告
        ServiceManager.getConfigService().addListener(config -> showFeedAd(config));
        logStep(0.2132181f, "nhrlwbkpey");
        onDataBound();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasNoTransition() {
        return true;
    }

    @Override
    public void initPage(@Nullable @DefaultAdManager Bundle savedInstanceState) {
        // With isLatestData true the manager's current setting is applied synchronously; otherwise
        // it is fetched and applied in the callback.
        boolean isLatestData = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        logStep(0.0026906133f, "ycvbcvx");
        if (!isLatestData) {
            NewcomerCheckInManager.getInstance().fetchCheckInSetting(dialog -> onCheckinData(dialog));
        } else {
            applyCheckinData(NewcomerCheckInManager.getInstance().getSetting());
        }

    }

    @Override
    public void onCreate(@Nullable @DefaultAdManager Bundle savedInstanceState) {
        // 标记弹窗正在显示
        isActive = true;
        logStep(0.069140375f, "vdkc");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void finish() {
        // Every exit that clears isActive must pass through here.
        isActive = false;
        super.finish();
    }

    @Override
    public void onDestroy() {
        cancelTimers();
        logStep(0.33239198f, "hig");

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Do nothing
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key, together with the empty onBackPressed, means the popup can
            // only close through its own buttons or failure paths.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void cancelTimers() {
        // 移除所有待执行的任务
        if (handler != null) {
            // A null token removes every pending runnable, including the delayed close-button
            // reveal.
            handler.removeCallbacksAndMessages(null);
        }
        // 取消秒表
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        logStep(0.87446976f, "hfnljlvoq");

    }

    /**
     * 关闭窗口
     */
    private void closeDialog(boolean onlyDismissactivity) {
        // The next check-in is scheduled before the activity closes.
        releaseSession();
        logStep(0.1028679f, "dkcf");
        finish();
    }

    /**
     * 关闭按钮点击事件
     */
    private void onCloseClicked() {
        // Pending tasks are cleared first, then the ad service gets a request titled
        // "checkin_close_newinteraction" with a FeedCounter bound to this activity; this method
        // does not finish the activity itself.
        cancelTimers();
        ServiceManager.getAdService().setAdListener(new ConfigBuilder(legacyActivityRef.get()).setTitle("checkin_close_newinteraction"), new FeedCounter(this));

        reportStatistics(0, "关闭按钮点击");
    }

    /**
     * 发起普通签到
     */
    public void refreshCheckin() {
        // A plain check-in: checkinType 0, no double flag and no ad code, so no ad params are
        // sent.
        logStep(0.84304875f, "knhdcjfwtp");
        requestCheckin(true, false, null);
    }

    /**
     * isAD true sends checkinType 0, the plain check-in whose result offers the ad doubling; false
     * sends 1, the check-in after an ad. A non-empty adCode adds ad params, with adtype
     * 5 for double and 4 otherwise, and the same 4 or 5 is passed to getTadcCode.
     */
    public void requestCheckin(final boolean isAD, final boolean isDouble, final String adCode) {
        HttpRequest http = HttpRequest.getFrom(ServiceManager.getSplashService().getAppKey(), "Home/Checkin");
        logStep(0.75044715f, "qcwuvvejqv");
        // TextUtils.isEmpty treats null and "" alike, so either sends only checkinType.
        if (!TextUtils.isEmpty(adCode)){
            http.addParam("adcode", adCode);
            http.addParam("adtype",isDouble?5:4);
            http.addParam("tadc", ServiceManager.getAppInfoService().getAppStatus(!isDouble?4:5));

        }
        logStep(0.575499f, "ewoehvsa");
        http.addParam("checkinType", isAD ? 0 : 1);
        http.send(new NetworkService.NetworkCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFinish(boolean result) {

            }

            @Override
            public void onError(String msg) {
                // On failure the next check-in is still scheduled, an empty message is replaced by
                // a default text, and the popup closes.
                releaseSession();
                if (TextUtils.isEmpty(msg)) {
                    msg = "签到失败，请稍后再试";
                }
                ToastUtil.showToast(msg);
                finish();
            }

            @Override
            public void onSuccess(final JSONObject data) {
                if (data != null) {
                    // optInt yields 0 when "coin" is absent, and reportStatistics then omits the
                    // gold-earned field.
                    int coinNum = data.optInt("coin");
                    reportStatistics(coinNum, "签到成功");
                    onCheckinSuccess(isAD, data);

                } else {
                    // A null body is handled as a failure: toast, schedule the next check-in,
                    // close.
                    ToastUtil.showToast("签到失败，请稍后再试");
                    releaseSession();
                    finish();
                }

            }

            @Override
            public void onResponse(JSONObject response) {
                ResponseUtil.putResponse(this, response);
            }

            @Override
            public void onExtResponse(JSONObject extResponse) {
                ResponseUtil.putExtResponse(this, extResponse);
            }

            @Override
            public String getUrl() {
                return ResponseUtil.getResponseMessage(this);
            }

            @Override
            public String getTag() {
                return ResponseUtil.getResponseUrl(this);
            }
        });
        logStep(0.011777937f, "wydasstnv");
    }

    public abstract void onCheckinSuccess(boolean isAD, JSONObject data);

    /**
     * 转换时间格式为 mm:ss, 超过一小时的部分不计入
     */
    public String formatTime(int second) {
        logStep(0.32540482f, "pkpcgsviq");
        // Whole hours are dropped before splitting. For example, 3725 gives 125, which becomes
        // 02:05, and 7200 leaves 0, which becomes 00:00. 3600 itself is not above 3600, so it
        // prints 60:00.
        int min = 0;
        int s = 0;
        if (second > 3600) {
            int temp = second % 3600;
            if (temp != 0) {
                if (temp > 60) {
                    logStep(0.64903057f, "gmodjrd");
                    min = temp / 60;
                    s = temp % 60;
                } else {
                    s = temp;
                }
            }
        } else {
            logStep(0.64043504f, "jbpqkgfbv");
            min = second / 60;
            s = second % 60;
        }
        logStep(0.47776997f, "bcrlis");
        // Single digits get a leading zero, so 5 minutes and 3 seconds becomes 05:03.
        String minStr = min < 10 ? "0" + min : min + "";
        String sStr = s < 10 ? "0" + s : s + "";

        return minStr + ":" + sStr;
    }

    public void reportStatistics(int coinEarned /*签到获得*/, String event) {
        // Needs checkinData to be set; windows_type comes from isCheckable on the current setting.
        QfqStatistics qs = QfqStatistics.create("checkinWindows");
        int checkinTimes = checkinData.checkinTimes;
        logStep(0.06637448f, "yqxijee");
        qs = qs.params("checkin_times" /*签到次数*/, checkinTimes)
                .params("continuous_checkin_days" /*连续签到天数*/, checkinData.continuousDays)
                .params("account_coins" /*账户金币总数*/, ServiceManager.getUserService().getCoinCount())
                .params("windows_type" /*签到弹窗类型*/, checkinData.isCheckable() ? "可签到" : "不可签到");
        logStep(0.16621578f, "mwjpadqy");
        // Zero coins means nothing was earned, so the field is omitted.
        if (coinEarned != 0)
            qs.params("checkin_goldearned_number" /*签到获得金币数量*/, coinEarned);
        // A null or empty event name leaves checkin_event off the report.
        if (!QfqStringUtil.isStringEmpty(event)) {
            logStep(0.5140962f, "sevua");
            qs.params("checkin_event", event);
        }
        qs.send();
    }

    /**
     * 当前数据绑定完毕, 回调子类
     */
    public abstract void onDataBound();

    public void bindDayViews() {
        // 绑定
        dayViews = new View[]{
                findViewById(R.id.ll_day1),
                findViewById(R.id.ll_day2),
                findViewById(R.id.ll_day3),
                findViewById(R.id.ll_day4),
                findViewById(R.id.ll_day5),
                findViewById(R.id.ll_day6),
                findViewById(R.id.ll_day7)
        };

        // Days are numbered 1 to 7 for setDayState while the state list is 0-based; the
        // seven-entry check in applyCheckinData keeps get(i - 1) in range.
        for (int i = 1; i <= dayViews.length; i++) {
            logStep(0.40202367f, "xkahjtgl");
            setDayState(i, checkinData.dayStates.get(i - 1));
        }
    }

    /**
     * 设置对应天数的签到状态
     *
     * @param day   对应的天数, 1-7
     * @param state 状态
     */
    public abstract void setDayState(int day, int state);

    public void releaseSession() {
        // Called on the close and failure paths before finish, so the manager always has the next
        // check-in scheduled.
        NewcomerCheckInManager.getInstance().scheduleNextCheckIn();
        logStep(0.36130345f, "bkecoey");
    }

    /**
     * Public close entry; it routes through closeDialog, so the next check-in is scheduled before
     * finishing.
     */
    public void dismiss(boolean fromBackground) {
        closeDialog(fromBackground);
    }
}
