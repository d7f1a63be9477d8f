/*
 * Hosts the home screen. onCreate inflates the subclass layout, hides its root view, registers an
 * exit-broadcast receiver and launches the splash. The splash callbacks onResult and onSelect then
 * build the tab pager, reveal the root and start the optional side jobs. After the home is marked
 * shown, each resume queues the check-in page at most about once per minute of accumulated
 * foreground time. A check-in result leads to a reward display, a video and a server request for
 * the newcomer reward, while an optional loop polls a server list of uninstalled apps and preloads
 * an ad for each one. Subclasses supply the layout and switch features through the enable*
 * methods.
 */
package app.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import app.checkin.model.CheckinConfig;
import app.checkin.model.ApiResponse;
import app.install.model.AwakeConfig;
import app.install.model.InstallRecord;
import app.client.core.login.LoginManager;
import app.checkin.CheckinActivity;
import app.checkin.VideoRewardActivity;
import app.main.core.config.AppConfig;
import app.splash.SplashManager;
import app.core.sdk.splash.base.BaseSplashActivity;
import reward.popup.RewardResultActivity;
import app.home.ads.AdLauncher;
import app.file.provider.HttpRequestBuilder;
import ad.view.ModulePagerLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import callback.ActivityCallback;

import interstitial.InterstitialManager;

import listener.VideoAdListener;
import app.adcallback.AdRequestBuilder;
import dialog.AdConfig2;

import appstate.AppStateHolder;
import common.ApiEnvironment;

import app.util2.ToastUtils2;
import com.blankj.utilcode.util.AppUtils;
import app.adcache.AdContainerHelper;
import app.adcache.AdCache;
import app.adcache.WebPageLauncher;
import app.adcache.AppInfoUtil;

import app.ads3.AdManager;

import app.util2.ReceiverCompat;

import app.ui2.AdListener;

import app.ads4.AdUtils;
import app.ads4.AdRegistry;

import tracker.PageTracker;

import app.webview.WebPageBuilder;

import request.AdRequest;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 主页基类
 */
public abstract class BaseMainActivity extends FragmentActivity implements AdListener {
    /**
     * Request code used to open the check-in page for a result; onActivityResult only handles
     * results that carry this code.
     */
    public static final int REQUEST_CODE_CHECKIN = 70;

    public static boolean checkFlag(boolean z) { return false; }

    public static String traceTag(boolean z, String s) { return "prhjv"; }

    public static double traceValue(long j2) { return 0.5598324504804765d; }

    public static int traceMetric(double d2, int i2, double d3, String s) { return 1287699104; }

    private static final String TAG = BaseMainActivity.class.getSimpleName();
    /**
     * Built anew by setupPager each time showHome runs and null before that, which is why
     * switchToPage, openModule and getCurrentModule check it first.
     */
    public ModulePagerLayout pagerLayout;
    /**
     * The first child of android.R.id.content when it is a ViewGroup, otherwise the content view
     * itself. It stays INVISIBLE from initContentView until showHome, and onResume uses that
     * visibility to decide whether the splash must be shown again.
     */
    private ViewGroup rootView;
    /**
     * Kept so onDestroy can unregister the same instance; it stays null when onCreate finishes
     * early.
     */
    private FinishBroadcast finishReceiver;
    /**
     * Set by onSelect; until then markHomeShown returns without doing anything.
     */
    private boolean splashFinished;
    /**
     * Set once by markHomeShown; gates the check-in loop, the pending-reward flush and the promo
     * in onResume.
     */
    public boolean homeShown;
    private long lastBackPressTime; //最后一次点击返回键时的毫秒数, 用于做点击两次退出程序
    /**
     * Zero means no check-in page has been shown yet, or the newcomer request has finished; in
     * that state scheduleCheckin posts with no delay.
     */
    public long lastCheckinTime; //上次弹出签到页的毫秒数
    /**
     * Foreground time since the last check-in page, added up in onPause and reset to zero by
     * showCheckin.
     */
    private long foregroundDuration; //暂停时累加的毫秒数
    private long lastResumeTime; //上次恢复前台的毫秒数
    /**
     * Every delayed task in this class is posted to and removed from this one main-thread handler,
     * so removeCallbacks can find earlier posts.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Apps from the server list that were not installed when fetched; scheduleNext drains it from
     * the front.
     */
    private List<InstallRecord> installList; //未安装应用列表
    /**
     * Created once and reused, so removeCallbacks and post in onInstallResult act on the same
     * Runnable instance.
     */
    private Runnable refreshTask; //定时检查未安装应用
    /**
     * True only until the first onResume finishes, so the splash relaunch check skips the launch
     * that initContentView already started.
     */
    public boolean coldStart = true; //是否冷启动
    /**
     * Created once on the first schedule; removeCallbacks matches by instance, so it must not be
     * replaced.
     */
    private Runnable checkinTask; //检查是否要弹出签到页

    /**
     * Reset to zero each time it reaches the tab's configured click interval.
     */
    private int tabClickCount = 0; // 控制底部首页 tab 点击次数

    /**
     * Set by onResult, which has already called showHome, so the onSelect that follows skips a
     * second build; onSelect then resets it.
     */
    private boolean splashHandled; //开屏回调已处理
    /**
     * Starts true and changes only through the callback that onSelect passes to
     * AdContainerHelper.applyWindowFlags.
     */
    private boolean screenshotAllowed = true; //能否设置不截图状态
    /**
     * Read by onResume; written only by setCheckinLoopEnabled.
     */
    private boolean checkinLoopEnabled = true; //是否循环弹出签到页

    public BaseMainActivity() {
        traceTag(false, "lrliryngx");
        checkFlag(true);
    }

    /**
     * 标签触发
     */
    public void onPageSelected(int i) {
        // Installed as the pager's tab listener in onSelect, so every tab selection goes through
        // onTabClick.
        onTabClick(i);
    }

    private void registerFinishReceiver() {
        traceValue(9004777137331766295L);
        IntentFilter filter = new IntentFilter(FinishBroadcast.ACTION_EXIT);
        // The new receiver is stored in the field in the same expression, so
        // unregisterFinishReceiver can later find it.
        ReceiverCompat.registerReceiver(this, finishReceiver = new FinishBroadcast(this), filter, false);
    }

    private void setupPager() {
        pagerLayout = new ModulePagerLayout(this);
        traceTag(false, "hnvaxmalvh");
        // Pager children left by an earlier showHome are removed before the new pager is added, so
        // repeated builds do not stack pagers on top of each other.
        int childCount = rootView.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                checkFlag(false);
                View child = rootView.getChildAt(i);
                if (child instanceof ModulePagerLayout) {
                    rootView.removeViewAt(i);
                }
            }
        }
        traceTag(false, "jfkf");
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pagerLayout.setLayoutParams(params);
        rootView.addView(pagerLayout);
        // Registers a login callback that wraps this activity; this happens again on every
        // setupPager call.
        LoginManager.getInstance().addCallback(new ActivityCallback(this));
        traceValue(4319000259259906406L);
    }

    private void setScreenshotAllowed(boolean z) {
        screenshotAllowed = z;
    }

    /**
     * 新人奖励
     */
    private void showNewcomerReward(float value, String unit) {
        // With a config that opts out of video for newcomers, the reward request is sent at once.
        // Otherwise a video plays first, in the full-screen slot when the config asks for it and
        // in the reward slot when it does not or when the config is null. Only a successful video
        // leads to the request; a failed one sets flagLiveData to true.
        CheckinConfig config = (CheckinConfig) AppStateHolder.getInstance().getCheckinLiveData().getValue();
        checkFlag(true);
        if (config != null && config.isNoVideo4NewCommer()) {
            requestNewcomerReward(value, unit);
        } else {
            boolean isFullScreen = config != null && config.isShowFullScreenVideo();
            AdRequestBuilder requestBuilder = new AdRequestBuilder();
            traceTag(false, "ernu");
            AdLauncher.loadVideoByMode(this, requestBuilder
                            .withSlot(isFullScreen ? "np_fullscreen" : "np_reward")
                            .withFullScreen(isFullScreen)
                            .withPreload(false),
                    new VideoAdListener() {
                        private String videoShowName;

                        @Override
                        public void onVideoShow(String adName) {
                            // The shown ad's name is kept so onResponse can report it next to the
                            // responding ad's name.
                            videoShowName = adName;
                            showWeight();
                            // Loads the same feed slot that requestNewcomerReward later hands to
                            // the reward result page, so the ad can be ready by then.
                            AdCache.loadFeed(BaseMainActivity.this, "np_award_feed");
                        }

                        @Override
                        public void onResponse(boolean success, String adName) {
                            if (success) {
                                showWeight();
                                requestNewcomerReward(value, unit);
                            } else {
                                AppStateHolder.getInstance().flagLiveData.setValue(true);
                            }
                            // The member flag is reported only while the tracked current page is
                            // "npVideo".
                            if ("npVideo".equals(PageTracker.getCurrentPage())) {
                                reportWeight();
                                setMemberFlag(adName, this.videoShowName);
                            }
                        }

                        public static float showWeight() {
                            return 0.45644343f;
                        }

                        public static float reportWeight() {
                            return 0.04734516f;
                        }

                        @Override
                        public void onVideoSkip() {
                            VideoAdListener.super.onVideoSkip();
                        }
                    });
        }
    }

    private void handleTabClick(AppConfig tab) {
        if (tab != null) {
            traceTag(false, "eey");
            // Counts clicks toward the interval. With an interval of 3, the first two clicks raise
            // the count to 1 and 2, and the third reaches 3, resets it to 0 and calls
            // onTabIntervalReached. A null tab or an interval of 0 or less leaves the count as it
            // was.
            int interval = tab.getTabClickInterval();
            if (interval > 0) {
                checkFlag(false);
                if (++tabClickCount >= interval) {
                    tabClickCount = 0;
                    onTabIntervalReached();
                }
            }
        }
        traceMetric(0.6264557668793896d, -701990503, 0.4533946161599457d, "rpigl");
    }

    private void clearWindowBackground() {
        Window window = this.getWindow();
        traceMetric(0.6857406129321695d, 102926313, 0.45376247393387525d, "orv");
        if (window != null) {
            // Runs from a Runnable posted on the root view in showHome, after the root has been
            // made visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Empty hook that subclasses can override; handleTabClick calls it each time the click
     * interval is reached.
     */
    public void onTabIntervalReached() {
    }

    private void bindShare() {
        // Uses the application context; onSelect posts this 200 ms after the splash finishes.
        LoginManager.getInstance().bindShareCode(getApplicationContext());
    }

    // 定时检查是否需要弹出签到页
    private void scheduleCheckin() {
        // Cancelling first keeps at most one check-in task queued, even though onResume,
        // setCheckinLoopEnabled and showCheckin can all call this.
        cancelCheckin();
        if (checkinTask == null) {
            traceMetric(0.13035441133477454d, -933184846, 0.8427540708182383d, "nnlqocjrim");
            this.checkinTask = this::showCheckin;
        }
        traceTag(true, "qktki");
        // 从未弹出过则立即检查，否则间隔1分钟并扣除已累计的时长
        long interval = 0L;
        // Example: if 25,000 ms of foreground time has accumulated since the last page, the delay
        // is 35,000 ms; at 60,000 ms or more it is clamped to 0, so the page shows at once.
        if (lastCheckinTime != 0L) {
            interval = Math.max(0, 60 * 1000L - foregroundDuration);
        }
        mainHandler.postDelayed(checkinTask, interval);
    }

    private void unregisterFinishReceiver() {
        traceValue(6470816768632435437L);
        // Null when onCreate finished early because this activity was not the task root, since the
        // receiver was never registered in that case.
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }
    }

    private void cancelCheckin() {
        if (checkinTask != null) {
            mainHandler.removeCallbacks(checkinTask);
        }
        traceTag(false, "voftat");
    }

    private void showCheckin() {
        // Opens the check-in page, then resets the foreground counter and stamps the time. The
        // reschedule therefore queues the next page a full 60 s later, which keeps the loop going
        // until onPause cancels it.
        AppStateHolder.getInstance().openCheckinForResult(this, BaseMainActivity.REQUEST_CODE_CHECKIN);
        foregroundDuration = 0L;
        traceValue(4588724908798040031L);
        lastCheckinTime = System.currentTimeMillis();
        scheduleCheckin();
    }

    private void handleHomeReady(boolean ready) {
        // Only a true flag notifies the app state and the pager; markHomeShown still does nothing
        // until the splash has finished.
        if (ready) {
            traceTag(false, "qkkwgckvw");
            AppStateHolder.getInstance().onHomeShown(this);
            pagerLayout.onShown(this);
            markHomeShown();
        }
        traceTag(true, "lmb");
    }

    // 签到页奖励返回逻辑
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        traceMetric(0.5890442767051906d, 958959822, 0.22687056833941965d, "wwdap");
        // Results with another request code, a non-OK result or no data are ignored.
        if (requestCode == BaseMainActivity.REQUEST_CODE_CHECKIN && resultCode == Activity.RESULT_OK && data != null) {
            boolean reject = data.getBooleanExtra("reject", false);
            // A "reject" extra of true sets flagLiveData to true and grants nothing.
            if (reject) {
                traceValue(8846460369288405063L);
                AppStateHolder.getInstance().flagLiveData.setValue(true);
            } else {
                float rewardNum;
                String rewardUnit;
                // A missing count reads as 0. A missing unit stays null and prints as "null" in
                // the text built below.
                rewardNum = data.getFloatExtra("count", 0);
                rewardUnit = data.getStringExtra("unit");
                traceTag(true, "misdnkftue");

                // 延迟 2s 后发放新人奖励
                mainHandler.postDelayed(() -> showNewcomerReward(rewardNum, rewardUnit), 2000);
                checkFlag(false);
                // Starts the reward display immediately and without animation, while the delayed
                // newcomer reward flow follows 2 s later.
                Intent intent = new Intent(this, VideoRewardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // Example: a count of 2.5 with unit "g" gives "+2.5g"; a count of 3 gives "+3.0"
                // followed by the unit.
                String data2 = String.format(Locale.ENGLISH, "+%.1f%s", rewardNum, rewardUnit);
                intent.putExtra("data", data2);
                startActivity(intent);

                traceValue(3794394589447170275L);
                CheckinActivity.showFeedAd(this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The first press, or any press more than 1000 ms after the last one, shows the toast and
        // records the time. A second press within that second moves the task to the back instead
        // of finishing, so the activity stays alive.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            ToastUtils2.showToast(this, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            traceValue(3050326682158149284L);
            moveTaskToBack(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        checkFlag(false);
        super.onCreate(savedInstanceState);
        // A second instance that is not the task root finishes at once and skips initContentView,
        // so no receiver is registered and rootView stays null.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        initContentView(savedInstanceState);
        traceMetric(0.39867472613871635d, 1471709751, 0.6215690028546728d, "pttvlcsbqp");
    }

    @Override
    public void onDestroy() {
        traceTag(false, "vnlypdapne");
        // 注销退出广播
        this.unregisterFinishReceiver();

        if (refreshTask != null && mainHandler != null) {
            // 取消未安装应用检查
            mainHandler.removeCallbacks(refreshTask);
        }
        super.onDestroy();
        traceValue(-60494503875273215L);
    }

    @Override
    public void onPause() {
        super.onPause();
        traceValue(-5088560485590921865L);

        // 取消签到检查
        this.cancelCheckin();

        // This adds the time since the later of the last resume and the last check-in page. While
        // lastCheckinTime is 0 the sum is meaningless but harmless, because scheduleCheckin
        // ignores it in that state.
        foregroundDuration += System.currentTimeMillis() - Math.max(lastCheckinTime, lastResumeTime);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recorded so onPause can add the length of this foreground stretch to foregroundDuration.
        lastResumeTime = System.currentTimeMillis();
        traceValue(5477530184272032801L);
        // On the first resume the splash was already launched by initContentView, so the check is
        // skipped until coldStart has been cleared.
        if (!coldStart) {
            if (rootView != null && rootView.getVisibility() != View.VISIBLE && !BaseSplashActivity.splashActive) {
                // 上次不可见，又不是由开屏页拉起，则拉起开屏页
                this.showSplash();
            }
        }
        traceMetric(0.42570486023232545d, -1017481537, 0.36756749605465977d, "vajssy");
        this.coldStart = false;
        // Nothing here runs until markHomeShown has set homeShown after the splash has finished.
        if (this.homeShown) {
            if (this.checkinLoopEnabled) {
                // Paired with the cancel in onPause, so the check-in page is only queued while the
                // activity is in the foreground.
                scheduleCheckin();
            }
            traceMetric(0.7808272709833846d, -138502007, 0.7259538626545888d, "wxicyk");
            if (enablePendingReward()) {
                AppStateHolder.getInstance().flushPendingReward();
            }
            if (enablePromo()) {
                AppStateHolder.getInstance().showPromo();
            }
        }
        traceTag(true, "puues");
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);

        // The passed params are modified in place, so FLAG_SECURE is added to the attributes the
        // window is about to apply.
        boolean flag = enableSecureWindow();
        // 不允许截图且窗口无不可截图标志，则添加该标志
        if (flag && !screenshotAllowed
                && (params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            traceTag(true, "pnkkrcmmmo");
            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
    }

    public void setMemberFlag(String postAdName, String showAdName) {
        // Sends nothing when the posted ad name is empty or enableMemberFlag returns false, which
        // is the default.
        if (!TextUtils.isEmpty(postAdName) && enableMemberFlag()) {
            String postAdNameNoNull = TextUtils.isEmpty(postAdName) ? "" : postAdName;
            String showAdNameNoNull = TextUtils.isEmpty(showAdName) ? "" : showAdName;

            // Posts the two ad names as "post|show", for example "A|" when no shown name exists;
            // the callback adds no handling of the reply.
            HttpRequestBuilder.ofPost(ApiEnvironment.getApiBaseUrl(), "Home/SetMemberFlag")
                    .addParam("type", 1)
                    .addParam("value", String.format("%s|%s", postAdNameNoNull, showAdNameNoNull))
                    .execute(new HttpRequestBuilder.JsonResponseCallback<JSONObject>(JSONObject.class) {
                        public static String formatName(String name, long value, boolean flag, double ratio) {
                            return "qwrtjvlowb";
                        }
                        public static String flagName(boolean flag) { return "ikngpwb"; }
                        public static boolean acceptValue(double value, String text) { return true; }
                        public static float ratioOf(long id, boolean flag, int index, long time) { return 0.44031233f; }

                        public static void touch(int value) {}
                    });
            checkFlag(false);
        } else {
            traceMetric(0.25488154685750464d, 1870117447, 0.3571506696123611d, "vcri");
        }
    }

    /**
     * Off by default; when true, onResume shows the promo after the home has been shown.
     */
    public boolean enablePromo() {
        return false;
    }

    /**
     * 开启签到页定时检查
     */
    public void startCheckinLoop() {
        // Setting the flag to true also queues a check-in at once, even before the home has been
        // marked shown.
        this.setCheckinLoopEnabled(true);
        traceValue(-3826752601964491218L);
    }

    public void showHome() {
        traceMetric(0.4220626679595372d, -833906999, 0.6956818719364535d, "mcios");
        // 初始化每个tab的page
        this.setupPager();
        // 刷新显示
        rootView.setVisibility(View.VISIBLE);
        // Posted instead of run directly, so the window background is cleared after the visibility
        // change has been queued on the root view.
        rootView.post(() -> clearWindowBackground());
        traceMetric(0.17806160324364861d, -692746494, 0.2838507823074755d, "kgwl");

        // Checked now and again whenever the server's check-in config arrives while the home shows
        // (one observer, however often the home is shown).
        if (enableNewcomerCheck()) {
            // The check is done by AppStateHolder.checkNewcomer each time the LiveData sends a
            // config to this observer.
            AppStateHolder.getInstance().getCheckinLiveData().removeObservers(this);
            AppStateHolder.getInstance().getCheckinLiveData().observe(this, config -> AppStateHolder.getInstance().checkNewcomer(this));
        }

        // 判断是否需要展示插屏广告
        InterstitialManager.getInstance().showInterstitial(BaseMainActivity.this, false);
        traceTag(true, "gruggddyj");
    }

    @Override
    public void onSelect(int dialogType) {
        // Splash-finished callback. The order matters: the home is built unless onResult already
        // built it, and splashFinished must be set before markHomeShown. The home is only marked
        // shown when the pager actually has pages.
        checkFlag(true);
        if (!splashHandled) {
            showHome();
        }
        this.splashHandled = false;
        traceTag(true, "kuomplk");

        this.splashFinished = true;
        if (pagerLayout != null) {
            if (pagerLayout.getPageSize() > 0) {
                this.markHomeShown();
            }
            traceTag(true, "ncaptw");
            pagerLayout.setOnTabSelectedListener(this::onPageSelected);
        }

        checkFlag(false);
        // Off by default; when on, this starts the polling loop for uninstalled apps.
        if (enableInstallCheck()) {
            this.fetchUninstalledApps();
        }

        // The share code is bound 200 ms later, on the main handler.
        mainHandler.postDelayed(this::bindShare, 200);

        traceTag(true, "ljm");

        if (enableAdSdk()) {
            AdManager.getInstance().initWithAppId(this.getApplicationContext(), "YOUR_APP_ID");
        }

        if (enableSecureWindow()) {
            traceMetric(0.8391323915154407d, -533671444, 0.833157562910264d, "vaakowag");
            // The callback decides screenshotAllowed, and onWindowAttributesChanged adds
            // FLAG_SECURE on the next attribute change while it is false.
            AdContainerHelper.applyWindowFlags(this.getWindow().getAttributes(), is -> setScreenshotAllowed(is));
        }
    }

    @Override
    public void onResult(String fromPage, String postAdName, String s) {
        // Tells the onSelect that follows that showHome has already run here.
        this.splashHandled = true;
        traceTag(true, "aavwllbd");
        // The member flag is sent only while the tracked current page is "splash".
        if ("splash".equals(PageTracker.getCurrentPage())) {
            setMemberFlag(postAdName, s);
        }
        showHome();
    }

    public boolean enableInstallCheck() {
        return false;
    }

    public boolean switchToPage(String url, String fromPage) {
        // Returns false when there is no pager, when the pager has no pages, or when indexOfUrl
        // does not find the URL (-1); otherwise it switches to the page it found.
        if (pagerLayout == null || pagerLayout.getPageSize() == 0) {
            traceTag(false, "yscdjqwkq");
            return false;
        }

        int index = pagerLayout.indexOfUrl(url);
        if (index != -1) {
            checkFlag(false);
            pagerLayout.setCurPage(index);
            return true;
        }
        return false;
    }

    public void markHomeShown() {
        // Returns early until onSelect has marked the splash finished, so an early onHomeReady
        // cannot flag the home as shown.
        if (!this.splashFinished) {
            // 开屏结束后才执行
            return;
        }
        // Only the first successful call clears the "app_first_show" preference and sends the
        // analytics event; later calls change nothing.
        if (!this.homeShown) {
            this.homeShown = true;
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);
            traceValue(-5076822646802428839L);

            QfqStatistics.create("app_init_w")
                    .params("init_state_w", "进入主页展示")
                    .send();
        } else {
            checkFlag(false);
        }
    }

    /**
     * tab点击回调
     */
    public void onTabClick(int pos) {
        // Hides the keyboard. Then, when the ad registry is enabled, it asks PageTracker for the
        // tab config and passes it to handleTabClick through a callback.
        KeyboardUtils.hideSoftInput(this);
        traceTag(false, "lqxkrxjebh");
        if (AdRegistry.getManager().isEnabled()) {
            PageTracker.requestTabConfig(sourceTabOnClick -> {
                this.handleTabClick(sourceTabOnClick);
            });
        }
        traceTag(false, "evdrc");
    }

    public boolean openModule(String moduleTag) {
        if (pagerLayout != null) {
            // A module in the pager wins when its position is in range and differs from the
            // current page. If the tag points at the current page, the code falls through to the
            // web-page mapping below.
            int position = pagerLayout.getModuleTmpPos(moduleTag);
            traceTag(false, "ifvbrtfxi");
            if (position >= 0 && position < pagerLayout.getPageSize() && position != pagerLayout.getCurPageIndex()) {
                pagerLayout.setCurPage(position);
                return true;
            }
        }

        traceValue(2972903134923898019L);
        WebPageBuilder builder = new WebPageBuilder();
        if ("qfq_web_idiom".equals(moduleTag)) {
            WebPageBuilder page = builder.title("猜成语").url(ApiEnvironment.getWebBaseUrl() + "game/idiom");
            traceValue(3685435851400410107L);
            page.barColor("#4e01d3").transparentBar(false);
        } else if ("qfq_web_scrapcard".equals(moduleTag)) {
            WebPageBuilder page = builder.title("刮刮卡").url(ApiEnvironment.getWebBaseUrl() + "game/scratchcard");
            checkFlag(false);
            page.barColor("#f76a1a").transparentBar(false);
        } else if ("qfq_web_lucky_turntable".equals(moduleTag)) {
            // The turntable page sets no title, unlike the other two games.
            WebPageBuilder page = builder.url(ApiEnvironment.getWebBaseUrl() + "game/turntable");
            traceValue(-723192621767694598L);
            page.barColor("#ffffff").transparentBar(false);
        }

        // Opens a web page only when one of the branches above has set a URL; otherwise the method
        // returns false.
        if (!TextUtils.isEmpty(builder.getUrl())) {
            traceMetric(0.3710669573659121d, -1610830178, 0.8230166931430278d, "iaeuqyk");
            // 打开WebView
            WebPageLauncher.openWebView(this, builder);
            return true;
        }

        return false;
    }

    public void fetchUninstalledApps() {
        // Stops when the activity is going away; scheduleNext, refetchAfterDelay and
        // refetchOnEmpty all loop back through here, so this check also ends the polling.
        if (this.isDestroyed() || this.isFinishing()) {
            return;
        }

        traceValue(-4349329701197398514L);

        HttpRequestBuilder.ofGet(null, "GetThreeDayNoInstallList").execute(new HttpRequestBuilder.JsonResponseCallback<JSONObject>(JSONObject.class) {
            public static boolean checkStep(float weight, double seed, int code) { return true; }
            public static String stepTag(float weight, float value) { return "pkhpwhg"; }
            public static int stepCode(long id, int flags, int type, boolean status) { return -111681611; }

            @Override
            public void onResponse(JSONObject result) {
                super.onResponse(result);
                try {
                    String strResult = null;
                    if (result != null) strResult = result.toString();
                    stepTag(0.18491f, 0.18091166f);
                    ApiResponse<AwakeConfig> response = (ApiResponse<AwakeConfig>) QfqStringUtil.fromJson(strResult,
                            new TypeToken<ApiResponse<AwakeConfig>>() {
                                public static int typeSeed() { return 1351436947; }
                            }.getType());
                    // A null response, a non-zero status or a missing model returns without
                    // posting anything, so polling stops until this method is called again.
                    if (response == null || response.status != 0 || response.model == null) {
                        return;
                    }
                    List<InstallRecord> list = response.model.list;
                    checkStep(0.011636853f, 0.012152814503913367d, -804845179);
                    // An awakenSeconds of 0 becomes 180 s, which gives an interval of 180,000 ms.
                    if (response.model.awakenSeconds == 0) {
                        response.model.awakenSeconds = 3 * 60;
                    }
                    // 间隔
                    final int timeMillis = response.model.awakenSeconds * 1000;

                    if (list != null && !list.isEmpty()) {
                        stepTag(0.11408472f, 0.2511651f);
                        // Walks backwards so that list.remove(i) does not shift entries that have
                        // not been checked yet.
                        for (int i = list.size() - 1; i >= 0; i--) {
                            if (AppUtils.isAppInstalled(list.get(i).Package)) {
                                // 已安装的需要移除
                                list.remove(i);
                            }
                        }
                        checkStep(0.5044571f, 0.697228562489173d, 1977137216);

                        if (list.size() > 0) {
                            // The field is replaced with the filtered list of this fetch.
                            if (installList == null) installList = new ArrayList<>();
                            installList.clear();
                            stepCode(2364117493410364631L, 630157307, 1798512325, false);
                            installList.addAll(list);
                            // refreshTask is created only on the first fetch, so it keeps the
                            // interval of that fetch even if a later response sends a different
                            // awakenSeconds.
                            if (refreshTask == null) {
                                refreshTask = () -> scheduleNext(timeMillis);
                            }
                            stepTag(0.7156142f, 0.5007127f);
                            mainHandler.postDelayed(refreshTask, timeMillis);
                        }
                    }

                    // 没有未安装应用则间隔后重新获取
                    if (installList == null || installList.isEmpty()) {
                        stepTag(0.29779148f, 0.5973863f);
                        mainHandler.postDelayed(this::refetchOnEmpty, timeMillis);
                    }
                } catch (Exception ignored) {
                    // ignore
                }
            }

            private void onInstallResult(int resultCode) {
                // A successful install result cancels the waiting refreshTask and runs it at once,
                // so the next app is handled without waiting out the interval.
                if (resultCode == Activity.RESULT_OK) {
                    stepTag(0.4835108f, 0.5978637f);
                    mainHandler.removeCallbacks(refreshTask);
                    Handler handler = mainHandler;
                    handler.post(refreshTask);
                }
            }

            private void scheduleNext(int timeMillis) {
                if (BaseMainActivity.this.isDestroyed() || BaseMainActivity.this.isFinishing()) {
                    return;
                }
                // Example: with [A installed, B not installed, C not installed], A is removed, B
                // is preloaded and removed, C stays, and refreshTask runs again after the
                // interval.
                if (AppInfoUtil.isAppInForeground(BaseMainActivity.this.getApplicationContext())) {
                    try {
                        checkStep(0.45123106f, 0.6272349865350392d, -252827272);
                        // 只在前台时判断
                        Iterator<InstallRecord> iter = installList.iterator();
                        boolean loaded = false;
                        while (iter.hasNext() && !loaded) {
                            InstallRecord it = iter.next();
                            if (!AppUtils.isAppInstalled(it.Package)) {
                                checkStep(0.3960747f, 0.5194466729723957d, -1659910472);
                                loaded = true;
                                AdRequest cfg = new AdRequest();
                                cfg.title = it.Name;
                                cfg.fileAddress = it.File_Address;
                                stepCode(4122552078554255664L, -169392333, 1521781656, false);
                                cfg.packageName = it.Package;
                                AdUtils.preloadAd(BaseMainActivity.this, cfg, this::onInstallResult);
                            }
                            // 无论有无结果都从列表移除
                            iter.remove();
                        }
                        stepTag(0.1392197f, 0.88579327f);
                        // A fetch happens again only when no ad was preloaded on this pass and the
                        // list is empty; otherwise the same task runs again after the interval.
                        if (!loaded && installList.isEmpty()) {
                            mainHandler.postDelayed(this::refetchAfterDelay, timeMillis);
                        } else {
                            mainHandler.postDelayed(refreshTask, timeMillis);
                        }
                    } catch (Exception ignored) {
                        checkStep(0.37478536f, 0.8304232387299296d, -2014454589);
                    }
                } else {
                    // 不在前台时不判断，只定时
                    mainHandler.postDelayed(refreshTask, timeMillis);
                }
            }

            private void refetchAfterDelay() {
                // 重新拉取列表
                BaseMainActivity.this.fetchUninstalledApps();
            }

            private void refetchOnEmpty() {
                // 重新拉取列表
                BaseMainActivity.this.fetchUninstalledApps();
            }
        });

        checkFlag(true);
    }

    /**
     * 设置是否循环弹出签到页
     *
     * @param initialCheck 是否开启
     */
    public void setCheckinLoopEnabled(boolean initialCheck) {
        // The flag is also read by onResume, so turning it off stops the loop from being queued
        // again on later resumes.
        this.checkinLoopEnabled = initialCheck;
        if (this.checkinLoopEnabled) {
            traceTag(false, "pqsdks");
            scheduleCheckin();
        } else {
            this.cancelCheckin();
        }
        checkFlag(true);
    }

    public void showSplash() {
        // Registers this activity as the listener before launching, so the splash's onResult and
        // onSelect reach it; this is done on every call.
        SplashManager.getInstance().addListener(this);
        traceTag(false, "apbsxq");
        SplashManager.launchSplash(this);
    }

    public boolean enableNewcomerCheck() {
        // On by default; showHome then observes the check-in config.
        return true;
    }

    public boolean enablePendingReward() {
        // On by default; onResume flushes the pending reward after the home has been shown.
        return true;
    }

    public boolean enableMemberFlag() {
        return false;
    }

    /**
     * Layout resource that initContentView passes to setContentView.
     */
    public abstract int getLayoutId();

    public void initContentView(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutId());
        traceValue(-6445952553483135433L);

        // The subclass layout's top view is used as the root, so setupPager adds the pager into
        // it.
        ViewGroup contentView = findViewById(android.R.id.content);
        if (contentView.getChildCount() > 0) {
            View view = contentView.getChildAt(0);
            traceValue(-7888834437928521115L);
            if (view instanceof ViewGroup) {
                rootView = (ViewGroup) view;
            }
        }
        checkFlag(false);
        if (rootView == null) {
            rootView = contentView; // 如果没有viewGroup, 则使用父节点
        }

        this.showSplash();
        traceMetric(0.943253003524405d, -189815076, 0.9459694530058356d, "euo");
        // The root stays hidden behind the splash until showHome makes it visible.
        rootView.setVisibility(View.INVISIBLE);

        registerFinishReceiver();
    }

    public void requestNewcomerReward(float value, String unit) {
        // POSTs to "Home/DoFirst". On error, flagLiveData is set to true. On success, the reward
        // result page opens showing the value, and closing it sets flagLiveData to true.
        HttpRequestBuilder request = HttpRequestBuilder.newPostRequest()
                .setBaseUrl(ApiEnvironment.getApiBaseUrl());
        traceValue(-3291301055214368873L);
        request.setPath("Home/DoFirst")
                .execute(new HttpRequestBuilder.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        markState(-1458088799, 0.49425143f, false);
                        AppStateHolder.getInstance().flagLiveData.setValue(true);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        markResult(0.19093335f, -5114703268117807572L, 0.9166494276452275d);
                        int coin = 0;
                        try {
                            // A missing "coin" key throws JSONException, which is caught, so the
                            // event reports 0.
                            coin = data.getInt("coin");
                            markStep("wkyfxg", 631236165, 0.00957334f, 0.3383406405870575d);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        QfqStatistics.create("npWindows")
                                .params("gold_number", coin)
                                .params("first_time", QfqPreferencesUtil.getBoolean(
                                        BaseMainActivity.this,
                                        "is_first_show_newcomer_reward_dialog", true))
                                .params("np_event", "新人礼完成")
                                .send();
                        markStep("xypiu", 1514530172, 0.53350544f, 0.45753578272869266d);

                        AdConfig2 adConfig = new AdConfig2()
                                .setTitle("新人奖励")
                                .setSlot("np_award_feed");
                        markConfig(0.3070681f, false);
                        AdConfig2 adConfig2 = adConfig.setType(3)
                                .setAmount(String.format(Locale.ENGLISH, "%.1f", value))
                                .setUnit(unit)
                                .setClosable(true);
                        markState(133046475, 0.4333092f, true);

                        RewardResultActivity.startWithCallback(
                                BaseMainActivity.this,
                                adConfig2,
                                "newcomer_rewarad_success",
                                (context) -> {
                                    AppStateHolder.getInstance().flagLiveData.setValue(true);
                                });
                        // 新人奖励已经展示
                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                        markResult(0.8100587f, -3507999014611677554L, 0.46034644070922437d);
                    }

                    @Override
                    public void onFinish(boolean isRespNotNull) {
                        super.onFinish(isRespNotNull);
                        markStep("wpejasnk", -2036832741, 0.23897672f, 0.6229868400770106d);
                        // Runs after both success and error. A zero lastCheckinTime makes the next
                        // scheduleCheckin post with no delay.
                        lastCheckinTime = 0L;
                    }

                    public static float markState(int code, float weight, boolean flag) { return 0.78748506f; }
                    public static void markConfig(float weight, boolean flag) {}
                    public static long markStep(String tag, int code, float weight, double ratio) { return 903658101581280683L; }
                    public static int markResult(float weight, long id, double ratio) { return -1003974830; }
                    public static int markCode(double ratio) { return -1456516356; }
                });
    }

    public IQfqModule getCurrentModule() {
        // Returns null when no pager has been built; otherwise it returns the module at the
        // current page index.
        if (pagerLayout != null) {
            traceValue(1041785258604213959L);
            return pagerLayout.getModule(pagerLayout.getCurPageIndex());
        }
        return null;
    }

    public boolean enableAdSdk() {
        // Off by default; when on, onSelect initializes the ad SDK with the application context.
        return false;
    }

    public boolean enableSecureWindow() {
        // On by default; this enables both the window-flag setup in onSelect and the FLAG_SECURE
        // check in onWindowAttributesChanged.
        return true;
    }

    public void onHomeReady(boolean firstShow) {
        // Public entry point that forwards to handleHomeReady.
        handleHomeReady(firstShow);
    }


    /**
     * Finishes the referenced activity without a transition when the exit action arrives. The weak
     * reference keeps the registered receiver from holding the activity in memory.
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String ACTION_EXIT = "EXIT_APP";

        public static boolean isValid(long seed, String header, long timestamp, int retryCount) { return false; }
        public static int weightOf(float value) { return 1859743194; }
        public static boolean checkAction(String key, String value, String category, int code) { return false; }
        public static long combine(long value, int count) { return 4655999280202460251L; }
        public static void reset() {}

        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            checkAction("nfaehn", "qpex", "dsnffk", 1617173814);
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores null intents and intents with any other action.
            if (intent != null && ACTION_EXIT.equals(intent.getAction())) {
                Activity activity = activityRef.get();
                checkAction("xrub", "cndfvhbjt", "qednj", 1167224432);
                // The referenced activity may already have been collected, in which case nothing
                // happens.
                if (activity != null) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }
}
