/*
 * Runs the main screen: one task queue started after the first page is shown, push-notification
 * click payloads, back presses routed into an embedded web view, and the splash and after-splash
 * ad steps. Tasks enter taskQueue through postTask, insertTaskAt, enqueueFirst or enqueue.
 * scheduleNext starts the head after 200 ms when queueState is 0, pageReady is true and the
 * activity is not paused. The head stays queued until a callback calls scheduleDrain, which
 * removes it 100 ms later and schedules the next. A ProcessLifecycleOwner observer tracks process
 * foreground state, and foregroundTasks hold service starts deferred until the process comes to
 * the foreground. onDestroy clears the queue and handler callbacks and releases process-wide
 * observers.
 */
package com.sample.app.feature.launch;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import app.home.BaseMainActivity;
import lib.core.home.common.PrivacyManager;
import app.checkin.model.AccountInfo;
import app.checkin.model.ApiResponse;
import app.checkin.model.TaskInfo;
import app.checkin.model.TitleDesc;
import app.ui.settings.PermissionActivity;
import app.splash.PrivacyActivity;
import app.splash.SplashManager;
import app.core.sdk.splash.base.BaseSplashActivity;
import ad.view.ModulePagerLayout;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.risk.RiskActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.client.core.ui.web.bridge.JsBridgeFragment;
import com.sample.app.R;

import lifecycle.ActivityLifecycleCallbacks;

import router.FeedCounter;

import appstate.AppStateHolder;

import app.ui.ConfigBuilder;

import app.adcache.ScreenLayoutAdjuster;

import app.ads.AdManager;

import annotation.AttributeSetTag;

import app.ui2.AdListener;

import callback.AdRequest;
import callback.AfterSplashFullscreenCallback;
import callback.PrivacyCallback;
import callback.AfterSplashCallback;
import callback.SplashCallback;

import coin.CoinInfo;

import sdk.api.SplashService;
import sdk.api.ServiceManager;

import app.webview.WebPageBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Subclasses supply the tabs and the startup steps through setupTabs, prepareLaunch,
 * takeStartupTask and onStartupReady; the queue and ad flow here call them in a fixed order.
 */
public abstract class LaunchActivityBase extends BaseMainActivity {

    /**
     * 0 means idle; 1 means a head task has been scheduled or is running and has not yet been
     * finished by finishCurrentTask. Only scheduleNext, canRunTask and finishCurrentTask change
     * it.
     */
    private int queueState = 0;
    public Handler handler;
    private LifecycleObserver lifecycleObserver;
    public boolean paused;
    /**
     * Stays true for a launch as task root; onCreate clears it for a launch on top of an existing
     * task, and onDestroy sets it back.
     */
    private boolean rootLaunch = true;
    public WeakReference<Activity> activityRef;
    /**
     * Set once, on the first onPageSelected; until then scheduleNext and canRunTask refuse to
     * start any task.
     */
    public boolean pageReady;
    /**
     * Index 0 is the task being run; it is removed only by finishCurrentTask, not when it starts.
     */
    private List<Runnable> taskQueue = new ArrayList<>();
    /**
     * Runnables held until the process reaches ON_START; flushForegroundTasks posts them in
     * insertion order.
     */
    private List<Runnable> foregroundTasks = new ArrayList<>();
    public boolean foreground;
    /**
     * Static, so it holds for the whole process: initSdkOnce launches RiskActivity at most once
     * even across several instances of this activity.
     */
    private static boolean adShown;
    /**
     * Count of tasks placed near the front. insertTaskAt uses it as the insertion index, so
     * priority tasks keep their order behind one another. finishCurrentTask decrements it on every
     * finish, so it can drop below zero until the next insert clamps it.
     */
    private int pendingCount;
    private ScreenLayoutAdjuster adManager;

    /**
     * Empty body; calls to it have no effect.
     */
    public static void logStep(String label, double value) {
    }

    /**
     * Ignores both arguments and returns a fixed value; every caller here discards the result.
     */
    public static float logCheck(double value, int seed) {
        return 0.49863523f;
    }

    /**
     * Registered on the application, so it sees every activity created in the process, not just
     * this one. That lets a splash activity opened later trigger its after-splash ad through
     * onActivityCreatedForSplash.
     */
    private final ActivityLifecycleCallbacks activityCallbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            onActivityCreatedForSplash(activity);
        }
    };

    /**
     * Used for deferred service starts: any exception from startService, such as a
     * background-start restriction, is swallowed so one failing start does not stop the flush that
     * runs it.
     */
    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception ignored) {
            return;
        }
        logTrace(true, -3225839500654931914L, 0.9090721f);
    }

    @Override
    public void onCreate(@Nullable @AttributeSetTag Bundle savedInstanceState) {
        // Not being the task root means a launch on top of an existing task, for example from a
        // notification. The push payload is handled at once here. rootLaunch false also keeps
        // onDestroy from releasing the shared resources; it removes only the observers that this
        // instance registered.
        if (!isTaskRoot()) {
            logCheck(0.21279454058720426, 1486650129);
            rootLaunch = false;
            handlePushIntent(getIntent());
        }
        logStep("koov", 0.5683982440318938);
        super.onCreate(savedInstanceState);
    }

    /**
     * Acts only when the GETUI_APPID meta-data is non-empty and the androidx startup
     * InitializationProvider declares the push initializer key. It then decodes the Base64 payload
     * extra as JSON and reports the click back to the push SDK. A switchTab action stores its
     * value in BottomTabManager, and the tab observer set up in onSplashReady opens that tab.
     */
    private void handlePushIntent(Intent intent) {
        if (intent != null) {
            logTrace(true, -8571235308973145022L, 0.60755765f);
            if (!TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID"))) {
                boolean getuiInitializerEnabled = false;
                try {
                    logStep("fadwlcc", 0.05696747545905945);
                    ComponentName componentName = new ComponentName(getPackageName(), InitializationProvider.class.getName());
                    // A missing provider makes getProviderInfo throw; the catch leaves the flag
                    // false and the payload is ignored.
                    ProviderInfo info = getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA);
                    Bundle metaData = info.metaData;
                    if (metaData != null) {
                        logTrace(false, -469518720128990847L, 0.61358154f);
                        getuiInitializerEnabled = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                logStep("motrptufhr", 0.17208304512175465);
                if (getuiInitializerEnabled) {
                    String payload = intent.getStringExtra("payload");
                    if (!TextUtils.isEmpty(payload)) {
                        // Flag 0 is Base64.DEFAULT; the decoded bytes become a String in the
                        // platform default charset before JSON parsing.
                        payload = new String(Base64.decode(payload, 0));

                        try {
                            logCheck(0.32558058635696685, 363746010);
                            JSONObject jsonObject = new JSONObject(payload);
                            String actionType = jsonObject.optString("actionType");
                            if ("switchTab".equals(actionType)) {
                                String value = jsonObject.optString("actionValue");
                                BottomTabManager.getInstance().putValue(value);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        logStep("kwmvhf", 0.18886820262040138);
                    }

                    String result = "payload = " + payload;
                    try {
                        logStep("qker", 0.5786947501039627);
                        String gtaction = intent.getStringExtra("gtaction");
                        String tag = "sendFeedbackMessage onclick actionId:" + gtaction;
                        if (!TextUtils.isEmpty(gtaction)) {
                            // The push SDK is reached by reflection, so this compiles without it;
                            // a missing class or method falls into the catch below, which logs and
                            // returns.
                            Class<?> pushManagerClass = Class.forName("com.igexin.sdk.PushManager");
                            logStep("hggivps", 0.8466444895975191);
                            Method getInstanceMethod = pushManagerClass.getDeclaredMethod("getInstance");
                            Object pushManager = getInstanceMethod.invoke(null);

                            String gttask = intent.getStringExtra("gttask");
                            String msgId = intent.getStringExtra("gtmessageid");
                            String tag2;
                            logTrace(false, 8252814000888995431L, 0.07184881f);
                            // With no message id in the intent, one is made as the MD5 of task id
                            // plus client id plus a dashless random UUID, printed as hex.
                            // BigInteger with signum 1 keeps it positive, and toString(16) drops
                            // leading zeros. For example, a digest starting with byte 0x0a gives
                            // an id starting with "a", shorter than 32 characters.
                            if (TextUtils.isEmpty(msgId)) {
                                Method getClientidMethod = pushManagerClass.getMethod("getClientid", Context.class);
                                String clientId = (String) getClientidMethod.invoke(pushManager, getApplicationContext());
                                String rid = UUID.randomUUID().toString().replaceAll("-", "");
                                logCheck(0.10557126726928678, -1639132725);
                                String temp = gttask + clientId + rid;
                                MessageDigest md = MessageDigest.getInstance("MD5");
                                byte[] bytes = temp.getBytes(StandardCharsets.UTF_8);
                                byte[] digests = md.digest(bytes);
                                BigInteger bigInteger = new BigInteger(1, digests);
                                msgId = bigInteger.toString(16);
                            } else {
                                // Only a message id that came with the intent is sent to
                                // statistics; a generated one is used solely for the feedback
                                // call.
                                logTrace(true, -2038754870625262105L, 0.6363158f);
                                QfqStatistics.create("getuiEvent")
                                        .params("getui_event", "点击")
                                        .params("messageid", msgId)
                                        .send();
                            }
                            tag2 = String.format("[taskid:%s, gtaction:%s, msgId:%s]", gttask, gtaction, msgId);

                            if (gtaction != null) {
                                // A non-numeric gtaction throws NumberFormatException here; the
                                // catch then skips the feedback call.
                                int type = Integer.parseInt(gtaction);
                                logTrace(true, -3832611176335400133L, 0.10667533f);
                                Method sendFeedbackMessageMethod = pushManagerClass.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class);
                                boolean result3 = (boolean) sendFeedbackMessageMethod.invoke(pushManager, getApplicationContext(), gttask, msgId, type);
                                String str3 = "sendFeedbackMessage onclick result:" + result3;
                            }
                        }

                    } catch (Exception e) {
                        // Any reflection or parse failure ends the method here; a switchTab value
                        // decoded above has already been stored.
                        Log.e("GTException", "MainActivity上传个推点击事件失败");
                        return;
                    }
                    logCheck(0.5915172351643893, 1357076244);
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through consumeBackPress before the default handling, the same check
        // onBackPressed uses, so both back paths behave alike.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (consumeBackPress()) {
                return true;
            }
        }
        logStep("ynwabydjwr", 0.23005569450720564);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns true only when the current pager page holds a JsBridgeFragment and either its web
     * view can step back in history, which it then does, or the fragment reports getBackEnabled.
     * Otherwise it returns false and the activity's default back handling runs.
     */
    public boolean consumeBackPress() {
        ModulePagerLayout pagerModule = this.pagerLayout;
        IQfqModule module = null;
        if (pagerModule != null) {
            module = pagerModule.getModule(pagerModule.getCurPageIndex());
        }
        logTrace(true, -1605774633414952313L, 0.40978116f);
        if (module != null && module.getFragment() != null && module.getFragment() instanceof JsBridgeFragment) {
            JsBridgeFragment jsBridgeFragment = (JsBridgeFragment) module.getFragment();
            logCheck(0.8093469819409527, -618818730);
            WebView webView = jsBridgeFragment.feedView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            logStep("vresnhnu", 0.9451444460507717);
            if (jsBridgeFragment.getBackEnabled()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        if (consumeBackPress()) {
            return;
        }
        super.onBackPressed();
        logCheck(0.2447695879413595, -1595981767);
    }

    @Override
    public void onPageSelected(int position) {
        // The startup work below must run only once, so later selections just forward to the base
        // class.
        if (pageReady) {
            super.onPageSelected(position);
            return;
        }
        pageReady = true;
        logTrace(false, -3875995736451354406L, 0.047995746f);
        super.onPageSelected(position);
        // Reports that the main page is shown before the startup flow queues any work.
        reportInitState("进入主页面展示");
        // pageReady is already true here, so the postTask calls inside onStartupFlow can schedule
        // at once.
        onStartupFlow();
        logTrace(false, -4569633786729912584L, 0.44941777f);
        PermissionActivity.setPermissionList(buildPermissionItems());
        // The callbacks are registered on the first page selection. onDestroy unregisters them.
        getApplication().registerActivityLifecycleCallbacks(activityCallbacks);
        // Observed with this activity as owner; onDestroy removes it through
        // removeObservers(this).
        AppStateHolder.getInstance().observeState(this, response -> onSystemInfoLoaded(response));
        logStep("hrvhs", 0.17469191033025555);
        Intent intent = getIntent();
        // A root launch handles its push payload here; a non-root launch already did in onCreate.
        handlePushIntent(intent);
    }

    /**
     * Called by the BottomTabManager observer; an empty tab value is ignored.
     */
    private void onTabChanged(String tab) {
        if (!TextUtils.isEmpty(tab)) {
            openModule(tab);
        }
        logCheck(0.6616251770758608, -1266730214);
    }

    /**
     * The base class gets the first try. An unhandled non-empty action is either the one web page
     * action, opened through the splash service at the app key plus "game/lucky", or passed to
     * FeedCounter, whose answer becomes the result.
     */
    @Override
    public boolean openModule(String action) {
        boolean handled = super.openModule(action);
        logCheck(0.6716295247017168, 351628518);
        if (!handled && !TextUtils.isEmpty(action)) {
            if ("qfq_web_draw_packet".equals(action)) {
                SplashService splashService = ServiceManager.getSplashService();
                // activityRef is set in initContentView, so this path needs that to have run
                // first.
                Context context = activityRef.get();
                WebPageBuilder pageConfig = new WebPageBuilder();
                logCheck(0.21278259217015416, -1719455027);
                splashService.initAd(context, pageConfig.setUrl(ServiceManager.getSplashService().getAppKey() + "game/lucky")
                        .barColor("#f76a1a").setTitleVisible(false));
                return true;
            }
            return FeedCounter.getInstance().handle(action);
        }
        logStep("ppqkkerg", 0.11743492228093577);
        return handled;
    }

    /**
     * Defaults to false; a subclass returning true makes getResources ignore the user's font
     * scale.
     */
    public boolean shouldFixFontScale() {
        return false;
    }

    @Override
    public void initContentView(@Nullable Bundle savedInstanceState) {
        // The handler and the weak reference must exist before super.initContentView, because
        // callbacks made during setup may use them.
        handler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.initContentView(savedInstanceState);
        logCheck(0.7903658249778944, -1852361083);
        // Attached to this activity and released in onDestroy.
        adManager = ScreenLayoutAdjuster.attach(activityRef.get());
        // The splash state is reported here only if privacy was already accepted; otherwise
        // onSplashReady reports it once acceptance comes in from the activity.
        boolean privacyAccepted = PrivacyActivity.isPrivacyAccepted(getApplicationContext());
        if (privacyAccepted) {
            reportInitState("启动页展示");
        }
        logStep("rvaivjcff", 0.24323321703295264);
        setCheckinLoopEnabled(false);
        // The callback receives this activity and the acceptance state read just above.
        PrivacyManager.getInstance().addCallback(new PrivacyCallback(this, privacyAccepted));
        logTrace(true, -1766195446478281073L, 0.46373773f);
    }

    @Override
    public boolean enableMemberFlag() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    public abstract void setupTabs();

    /**
     * A null response or null ext skips the coin update; onUserInfoLoaded still runs and may
     * receive nulls for both arguments.
     */
    private void onSystemInfoLoaded(ApiResponse response) {
        AccountInfo info = response == null ? null : response.ext;
        logCheck(0.14675575484401526, -251184271);
        if (info != null) {
            ServiceManager.getUserService().updateCoinInfo(
                    new CoinInfo(info.getSystime(), info.getTs(), info.getToken(), info.getLtype(), info.getUid(),
                    info.getSc(), info.getCoin(), info.getToday(), info.getCash()));
        }
        onUserInfoLoaded(info, response == null ? null : (TaskInfo) response.model);
    }

    /**
     * Empty hook; subclasses must allow null arguments.
     */
    public void onUserInfoLoaded(AccountInfo info, TaskInfo taskInfo) {
    }

    public boolean isPrivacyAccepted() {
        return ServiceManager.getAppInfoService().isAccepted();
    }

    /**
     * Public entry that forwards to onSplashReady.
     */
    public void onSplashStateChanged(boolean fromActivity, boolean accepted) {
        onSplashReady(fromActivity, accepted);
    }

    /**
     * Ends the current queued task through scheduleDrain.
     */
    public void onSplashDone(boolean fromActivity) {
        onSplashFinished(fromActivity);
    }

    /**
     * Reads the same acceptance flag as isPrivacyAccepted.
     */
    public boolean isAdConfigReady() {
        return ServiceManager.getAppInfoService().isAccepted();
    }

    /**
     * Like onSplashDone, a failure also finishes the current queued task, so the queue keeps
     * moving.
     */
    public void onAdError(boolean fromActivity, String errorMsg) {
        onAdFailed(fromActivity, errorMsg);
    }

    /**
     * Only on acceptance: the process observer, the tabs and the tab observer are set up.
     * setupLifecycleObserver replaces any earlier observer, so a repeat call does not stack them.
     */
    private void onSplashReady(boolean fromActivity, boolean accepted) {
        if (accepted) {
            logStep("ytc", 0.5577061485047085);
            if (fromActivity) {
                reportInitState("启动页展示");
            }
            setupLifecycleObserver();
            setupTabs();
            BottomTabManager.getInstance().observer(tab -> onTabChanged(tab));
        }
        logStep("gastopthwh", 0.8323433885879984);
    }

    private void onSplashFinished(boolean fromActivity) {
        scheduleDrain();
    }

    private void onAdFailed(boolean fromActivity, String errorMsg) {
        scheduleDrain();
    }

    /**
     * Runs as a queued task. The static flag is checked again here because several ad results may
     * queue this before the first copy runs. scheduleDrain then finishes this task.
     */
    private void initSdkOnce() {
        if (!adShown) {
            adShown = true;
            logStep("lkjlrtqutc", 0.019859239627385228);
            RiskActivity.launchForced(activityRef.get());
        }
        scheduleDrain();
    }

    /**
     * Only result code 1 queues the step, and only while the process has not yet shown it.
     */
    private void onAdResult(int code) {
        if (code == 1 && !adShown) {
            logTrace(true, 4852750438522105246L, 0.58598393f);
            postTask(() -> initSdkOnce());
        }
        logCheck(0.48866259233745346, 1165097019);
    }

    /**
     * Marks the current head task as finished after 100 ms. Each queued task needs one call:
     * without it queueState stays 1 and the queue stalls. A call while queueState is 0 does
     * nothing.
     */
    public void scheduleDrain() {
        handler.postDelayed(() -> finishCurrentTask(), 100L);
        logStep("geoscbkf", 0.8350492254014787);
    }

    /**
     * Removes the head and frees the queue for the next task. pendingCount drops by one even when
     * no priority task was queued, e.g. 0 becomes -1, and later inserts clamp it back.
     */
    private void finishCurrentTask() {
        if (queueState == 1) {
            pendingCount--;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            queueState = 0;
            scheduleNext();
        }
        logTrace(true, 729579815836509828L, 0.09798747f);
    }

    /**
     * Empty body; calls to it have no effect.
     */
    public static void logTrace(boolean expression, long orderValue, float loopBound) {
    }

    /**
     * Conditions are checked again at run time because the activity may have paused or the queue
     * emptied during the 200 ms delay. The head is run but left in place until scheduleDrain
     * removes it.
     */
    private void runNextTask() {
        boolean ready = canRunTask();
        if (ready) {
            Runnable nextTask = taskQueue.get(0);
            nextTask.run();
        }
        logCheck(0.9489780489853714, 1829268617);
    }

    /**
     * Resetting queueState to 0 when a task cannot start lets the next scheduleNext, for example
     * from onResume, try again.
     */
    private boolean canRunTask() {
        if (isPaused() || !pageReady || taskQueue.size() <= 0) {
            logTrace(false, -7237289595774294755L, 0.069993794f);
            queueState = 0;
            return false;
        }
        return true;
    }

    /**
     * Appends at the tail and tries to start the queue.
     */
    public void postTask(Runnable task) {
        taskQueue.add(task);
        logStep("sqkt", 0.18993488056895114);
        scheduleNext();
    }

    /**
     * Appends without scheduling, so the task waits until something else calls scheduleNext.
     */
    public void enqueue(Runnable task) {
        taskQueue.add(task);
    }

    /**
     * Puts the task at index pendingCount, clamped to the queue bounds, then counts it as pending.
     * Example: startup leaves pendingCount 2 with queue [R, P, S]; inserting X gives [R, P, X, S]
     * and pendingCount 3.
     */
    public synchronized void insertTaskAt(Runnable task) {
        if (queueState == 0 || pendingCount > 0) {
            int index = pendingCount;
            if (index < 0) {
                index = 0;
            } else if (index > taskQueue.size()) {
                index = taskQueue.size();
            }
            logStep("wtnbqyrmdg", 0.9510352516048719);
            taskQueue.add(index, task);
        } else {
            // A task is running and nothing is pending, so the new task goes right behind the
            // running head instead of displacing it.
            taskQueue.add(1, task);
        }
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        scheduleNext();
        logStep("uqth", 0.04899215488097752);
    }

    /**
     * Goes to index 0 when idle, or index 1 behind a running head. Example: [A] with A running,
     * enqueueFirst X gives [A, X] and pendingCount 1.
     */
    public synchronized void enqueueFirst(Runnable task) {
        int index = queueState == 0 ? 0 : 1;
        taskQueue.add(index, task);
        logTrace(true, -3316884969089998907L, 0.67663854f);
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        scheduleNext();
    }

    // Runs the head of the queue after a short delay, one task at a time,
    // once the page is shown and the activity is not paused.
    public void scheduleNext() {
        if (taskQueue.size() > 0) {
            if (queueState == 0 && pageReady && !isPaused()) {
                logCheck(0.2099626278715757, -1389694831);
                queueState = 1;
                handler.postDelayed(() -> runNextTask(), 200L);
            }
        } else {
            logTrace(false, -592597107592459183L, 0.17516607f);
            // An empty queue always returns to idle, so the next postTask starts at once.
            queueState = 0;
        }
    }

    /**
     * Runs as a queued task; showAfterSplashAd or the after-splash ad callbacks must end it
     * through scheduleDrain.
     */
    private void requestAfterSplashAd() {
        ServiceManager.getConfigService().addListener(object -> showAfterSplashAd(object));
    }

    private void showAfterSplashAd(JSONObject object) {
        // When the config turns the after-splash ad off, the task is finished at once so the queue
        // moves on.
        if (object != null && object.optBoolean("afterSplashad")) {
            String adPosition = object.optString("afterSplashadType");
            if ("interaction".equals(adPosition)) {
                logTrace(true, 8947928029613101841L, 0.42002672f);
                // The "interaction" type goes through the reward listener with
                // AfterSplashCallback; any other value shows the fullscreen ad.
                ServiceManager.getAdService().setRewardListener(new ConfigBuilder(activityRef.get()).setTitle("splash_interaction").setDismissible(false), new AfterSplashCallback(this));
            } else {
                ServiceManager.getAdService().setAdListener(new ConfigBuilder(activityRef.get()).setTitle("splash_fullscreen").setDismissible(false), new AfterSplashFullscreenCallback(this));
            }
        } else {
            logTrace(false, -7622528090054052912L, 0.53604627f);
            scheduleDrain();
        }
    }

    /**
     * Empty hook, called on each process ON_START after the foreground tasks are posted.
     */
    public void onForegroundStart() {
    }

    /**
     * Empty hook, called on each process ON_STOP.
     */
    public void onBackgroundStop() {
    }

    /**
     * Reflects onPause and onResume only, not the full lifecycle state.
     */
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        logCheck(0.5713767005971503, 247263452);
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        logTrace(false, -8162208071684197444L, 0.06677538f);
        // Restarts a queue that canRunTask halted while paused.
        scheduleNext();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        logStep("vwcvkmrg", 0.6495763114731344);
        // An intent delivered to the existing instance carries its own push payload, so it is
        // handled here as well.
        handlePushIntent(intent);
    }

    /**
     * Keeps one observer per instance: the old one is removed before a new one is added, and
     * pending foreground tasks are dropped. A newly added observer gets ON_START at once if the
     * process is already started, so foreground turns true right away.
     */
    public void setupLifecycleObserver() {
        if (lifecycleObserver != null) {
            logStep("hnhrwuwaib", 0.28197344779865163);
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        foregroundTasks.clear();
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
            public void onForeground() {
                LaunchActivityBase.this.foreground = true;
                traceSource(false, "lnjibb");
                LaunchActivityBase.this.flushForegroundTasks();
                LaunchActivityBase.this.onForegroundStart();
            }

            // Returns a fixed value; callers ignore it.
            public static double traceSource(boolean flag, String text) {
                return 0.2920233746700519;
            }

            @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
            public void onBackground() {
                LaunchActivityBase.this.foreground = false;
                traceSource(true, "liljbov");
                LaunchActivityBase.this.onBackgroundStop();
            }
        };
        logStep("wbl", 0.5082178213171343);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    /**
     * Each task is posted to the handler instead of run inline, so all run after the loop ends.
     * The loop stops early if the process goes to the background or the activity is finishing.
     */
    public void flushForegroundTasks() {
        while (foreground && !isFinishingOrDestroyed() && foregroundTasks.size() > 0) {
            logTrace(true, -4746896882728164100L, 0.86200094f);
            final Runnable task = foregroundTasks.get(0);
            foregroundTasks.remove(0);
            handler.post(() -> task.run());
        }
        logTrace(false, 4351346511593411450L, 0.8851403f);
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Process-wide observers are released by a root launch, or by any instance that registered
     * them. Queue and handler callbacks are always cleared, so no delayed task runs after
     * destroy.
     */
    @Override
    public void onDestroy() {
        if (rootLaunch) {
            logTrace(true, 3264093715508433020L, 0.57309496f);
            BottomTabManager.getInstance().removeObserver();
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            foregroundTasks.clear();
            logStep("xoyjpkast", 0.2947252582897696);
            onReleaseResources();
        } else if (lifecycleObserver != null) {
            BottomTabManager.getInstance().removeObserver();
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        if (adManager != null) {
            adManager.release();
        }
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        logStep("wwomi", 0.6702111684527883);
        if (handler != null) {
            // A null token removes every pending callback, including the 100 ms and 200 ms queue
            // steps.
            handler.removeCallbacksAndMessages(null);
        }
        AppStateHolder.getInstance().getStateLiveData().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(activityCallbacks);
        // Restores the default for any later use of this field.
        rootLaunch = true;
        logCheck(0.3454913630753419, -1693032070);
        super.onDestroy();
    }

    public void onReleaseResources() {
    }

    /**
     * Four entries with empty descriptions, handed to PermissionActivity on the first page
     * selection; subclasses may override.
     */
    public List<TitleDesc> buildPermissionItems() {
        List<TitleDesc> result = new ArrayList<>();
        logTrace(false, 5473940218274781686L, 0.35473716f);
        result.add(new TitleDesc("管理文件存储授权", ""));
        result.add(new TitleDesc("手机电话权限", ""));
        result.add(new TitleDesc("地理位置权限", ""));
        result.add(new TitleDesc("日历权限", ""));
        logCheck(0.22843935259818937, 1965186149);
        return result;
    }

    public abstract void onStartupReady();

    /**
     * Only a foreground service on API 26 to 30 uses startForegroundService. Every other case uses
     * plain startService, which is deferred into foregroundTasks while the process is not in the
     * foreground. foreground stays false until setupLifecycleObserver runs, so starts before that
     * are all deferred. Example: isForeground true on API 31 takes the plain path.
     */
    public void startServiceCompat(Intent intent, boolean isForeground) {
        if (!isForeground || Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT >= 31) {
            if (foreground) {
                try {
                    startService(intent);
                } catch (Exception ignored) {
                }
            } else {
                logCheck(0.32911269025565393, -801554188);
                foregroundTasks.add((Runnable) () -> startServiceSafely(intent));
            }
        } else {
            try {
                startForegroundService(intent);
                logTrace(true, 5368264246634270364L, 0.68373674f);
            } catch (Exception ignored) {
            }
        }
        logTrace(true, -7784926863177414876L, 0.7151931f);
    }

    /**
     * Runs for every created activity. Only a splash activity whose "code" extra is splash2 or
     * splash2_backup registers a config listener. A null extra just fails both equals checks.
     */
    public void onActivityCreatedForSplash(Activity activity) {
        if (isPrivacyAccepted() && activity != null) {
            logCheck(0.6063447518086306, -1695345624);
            String code = "";
            if (activity.getIntent() != null) {
                code = activity.getIntent().getStringExtra("code");
            }
            if (("splash2".equals(code) || "splash2_backup".equals(code)) && activity instanceof BaseSplashActivity) {
                logStep("jsjmutcnb", 0.46159340903771895);
                ServiceManager.getConfigService().addListener(object -> handleSplash2Ad(object));
            }
        }
        logCheck(0.8859739927430882, -1653636800);
    }

    /**
     * Registers a splash listener whose onSelect queues the show step, then asks the video ad
     * service to stop or show the matching placement. typeInteraction is captured once for both.
     */
    private void handleSplash2Ad(JSONObject object) {
        if (object != null && object.optBoolean("afterSplash2ad")) {
            String adPosition = object.optString("afterSplashadType");
            logTrace(false, 3763741676160239639L, 0.84087515f);
            boolean typeInteraction = "interaction".equals(adPosition);
            SplashManager.getInstance().addListener(new AdListener() {
                @Override
                public void onResult(String s, String s1, String s2) {

                }

                @Override
                public void onSelect(int type) {
                    // Queuing makes the ad wait for the page and any earlier tasks; the listener's
                    // interaction callbacks call scheduleDrain to finish it.
                    if (typeInteraction) {
                        codeString("lvunsqtox", "wjiabkif", -801113687, -1215839665259717697L);
                        postTask(() -> showInteractionAd());
                    } else {
                        postTask(() -> showFullscreenAd());
                    }
                    codeFloat(0.84370744f, 0.5005514147129957);
                }

                private void showInteractionAd() {
                    // AdRequest receives this listener object, not the activity.
                    ServiceManager.getAdService().setRewardListener(new ConfigBuilder(activityRef.get()).setTitle("splash2_interaction").setDismissible(false), new AdRequest(this));
                }

                public void onInteraction(boolean type) {
                    handleInteraction(type);
                }

                private void handleInteraction(boolean type) {
                    scheduleDrain();
                }

                public void onInteractionFailed(boolean fromActivity, String message) {
                    handleInteractionFailure(fromActivity, message);
                }

                private void handleInteractionFailure(boolean fromActivity, String message) {
                    scheduleDrain();
                }

                private void showFullscreenAd() {
                    // SplashCallback likewise receives this listener object.
                    ServiceManager.getAdService().setAdListener(new ConfigBuilder(activityRef.get()).setTitle("splash2_fullscreen").setDismissible(false), new SplashCallback(this));
                }
            });
            logStep("nkfoo", 0.4241674410184426);
            if (typeInteraction) {
                ServiceManager.getVideoAdService().stopVideo(activityRef.get(), "splash2_interaction");
            } else {
                ServiceManager.getVideoAdService().showVideo(activityRef.get(), "splash2_fullscreen");
            }
        }
    }

    /**
     * Returns a fixed value.
     */
    public static int codeInt() {
        return 1976363696;
    }

    /**
     * Ignores its arguments and returns a fixed value.
     */
    public static float codeFloat(float fla, double orderValue) {
        return 0.59367716f;
    }

    /**
     * Ignores its arguments and returns a fixed string.
     */
    public static String codeString(String cu, String cm, int ca, long mo) {
        return "bcygxbif";
    }

    /**
     * May return null, in which case no startup task is queued.
     */
    public abstract Runnable takeStartupTask();

    /**
     * The order matters: the after-splash request is queued first, then the SDK starts and the
     * subclass prepares. pendingCount is then set to the queue size, so tasks queued so far count
     * as priority and later insertTaskAt calls land behind them but ahead of the startup task
     * appended next.
     */
    public void onStartupFlow() {
        requestAfterSplashIfReady();
        logStep("nwmxtt", 0.19337878094183747);
        initAdSdk();
        prepareLaunch();
        logCheck(0.5046391478980259, 838444188);
        Runnable startupTask = takeStartupTask();
        pendingCount = taskQueue.size();
        if (startupTask != null) {
            postTask(startupTask);
        }
        logCheck(0.49829777628130767, 1782290128);
        onStartupReady();
    }

    /**
     * Called from showHome; does nothing until the ad config flag is accepted.
     */
    public void loadAfterSplashRemote() {
        if (isAdConfigReady()) {
            ServiceManager.getConfigService().addListener(object -> handleAfterSplashAd(object));
        }
        logCheck(0.004550621266045107, 841668291);
    }

    /**
     * Unlike showAfterSplashAd, this calls no scheduleDrain, so no queued task is finished here.
     */
    private void handleAfterSplashAd(JSONObject object) {
        if (object != null && object.optBoolean("afterSplashad")) {
            logCheck(0.5281764882203362, -149948643);
            String adPosition = object.optString("afterSplashadType");
            if ("interaction".equals(adPosition)) {
                ServiceManager.getVideoAdService().stopVideo(activityRef.get(), "splash_interaction");
            } else {
                ServiceManager.getVideoAdService().showVideo(activityRef.get(), "splash_fullscreen");
            }
        }
    }

    public void requestAfterSplashIfReady() {
        if (isAdConfigReady()) {
            logTrace(false, -5265128691524189344L, 0.38061112f);
            postTask(() -> requestAfterSplashAd());
        }
    }

    /**
     * Runs only when enableAdSdk returns false, privacy is accepted and the config callback is not
     * done; the result goes to onAdResult.
     */
    public void initAdSdk() {
        if (!enableAdSdk() && ServiceManager.getAppInfoService().isAccepted() && !ServiceManager.getInstance().getConfigCallback().isConfigDone()) {
            logTrace(false, 5845739761530796706L, 0.43733877f);
            AdManager.getInstance().init(getApplicationContext(), "YOUR_AD_SDK_APP_ID", i -> onAdResult(i));
        }
        logCheck(0.5184912406306349, -418177049);
    }

    public void addActivityCallback(ActivityLifecycleCallbacks callback) {
        activityCallbacks.add(callback);
        logCheck(0.022981080580365854, -235181250);
    }

    public abstract void prepareLaunch();

    @Override
    public void showHome() {
        super.showHome();
        logTrace(true, 5994142840319700061L, 0.9587439f);
        // Reports the splash as validly shown before the after-splash load starts.
        reportInitState("启动页有效展示");
        loadAfterSplashRemote();
    }

    /**
     * Sends one "app_init_w" event carrying the given state label.
     */
    public void reportInitState(String action) {
        logStep("hivdf", 0.9883181285245338);
        QfqStatistics.create("app_init_w")
                .params("init_state_w", action)
                .send();
    }

    @Override
    public Resources getResources() {
        // Example: a user font scale of 1.3 with the fix enabled gives resources at scale 1.0. The
        // whole configuration is reset to defaults, not only fontScale, and a new context is built
        // on every call.
        if (shouldFixFontScale() && super.getResources().getConfiguration().fontScale != 1.0f) {
            logStep("pmwiu", 0.20682009159082704);
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            Context context = createConfigurationContext(newConfig);
            return context.getResources();
        }
        logTrace(true, -1111380760898900215L, 0.67468345f);
        return super.getResources();
    }
}
