/*
 * Runs full-screen splash ads through one process-wide singleton. A splash is started either by
 * opening the configured splash activity or by firing the app's own launch intent. The ad is then
 * loaded into a view group with a main-looper timeout and at most one retry on a fallback channel.
 * Every outcome ends in onSplashFinished, which reports a numeric result to the registered
 * listeners and then empties the list. A process lifecycle observer starts a new splash when the
 * app returns after a long enough absence, alternating between the two background codes.
 * startSplash reads the splash activity from the config, so init must have run first.
 */
package app.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.client.core.login.LoginManager;
import app.splash.lifecycle.AppLifecycle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import ad.reward.info.AdConfig2;

import app.adcache.ActivityLauncher;
import app.adcache.AppInfoUtil;

import app.ads3.AdManager;
import app.ads3.BannerAd;

import app.ads4.AdRegistry;
import app.ads4.AdUtils;

import app.ui2.AdListener;
import app.ui2.ForegroundCallback;
import app.ui2.SplashFilter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashManager {

    /**
     * 全局code，单图片
     */
    public static final String SPLASH_CODE = "splash";
    /**
     * 全局code
     */
    public static final String SPLASH2_CODE = "splash2";
    /**
     * 全局code
     */
    public static final String SPLASH2_BACKUP_CODE = "splash2_backup";

    /**
     * Preferences key for a saved JSON config; when it parses, it wins over the config passed to
     * init.
     */
    private static final String CONFIG_KEY = "qfq_splash_config";

    /**
     * While this message is queued, a first-attempt load is in flight; its delivery means the load
     * timed out.
     */
    private static final int MSG_LOAD_TIMEOUT = 0x2e;

    private static final String TAG = "ielpwrkcfs8";
    private static final SplashManager INSTANCE = new SplashManager();
    /**
     * Listeners get onResult on every successful show and onSelect once per finish, after which
     * they are dropped.
     */
    private final List<AdListener> listeners = new ArrayList<>();
    private SplashConfig config;
    private SplashFilter filter;
    /**
     * True from banner.show until onSplashFinished; the foreground observer will not start a
     * second splash while it is set.
     */
    private boolean loading = false;

    /**
     * System.nanoTime() taken when the app goes to the background; 0 means no background period is
     * being measured.
     */
    private long loadStartTime;

    /**
     * 用于判断最后显示的后台的广告
     */
    private String lastBackgroundCode;

    private SplashManager() {
    }

    public static SplashManager getInstance() {
        return INSTANCE;
    }

    //设置启动activity白名单
    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    /**
     * 启动页
     */
    public static void startSplash(Context context, String code) {
        // The whitelist applies only to the two background codes; a match returns silently,
        // without notifying or clearing listeners.
        if (SPLASH2_CODE.equals(code) || SPLASH2_BACKUP_CODE.equals(code)) {
            ComponentName name = ActivityLauncher.getTopActivityComponent(context);
            if (name != null) {
                String componentName = name.getClassName();
                for (String white : getSplashWhiteList()) {
                    if (white.equals(componentName)) {
                        //在白名单内,不启动广告
                        return;
                    }
                }
            }
        }

        // A rejected code finishes with result 3, so the listeners are told and cleared even
        // though nothing was shown.
        SplashFilter filter = getInstance().getFilter();
        if (filter != null) {
            boolean accept = filter.matches(code);
            if (!accept) {
                getInstance().onSplashFinished(3);
                return;
            }
        }

        // With a live task, the splash activity opens directly and carries the code extra;
        // otherwise the app is relaunched through its launcher intent.
        if (AppInfoUtil.hasRunningTask(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(context, intent);
        } else {
            sendSplashIntent(context, code);
        }
        placeholderName(-6998247993018381661L);
        // Suppresses the transition only when the caller is an Activity; an Application context
        // skips this.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * 告诉主页，启动广告启动了
     */
    private static void sendSplashIntent(Context context, String code) {
        // Returns null when the package has no launcher activity, in which case nothing is started
        // and no listener is told.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.putExtra("code", code);
        PendingIntent val;
        // Android 12 (API 31) requires an explicit mutability flag. The random request code keeps
        // this PendingIntent from matching an earlier one for the same intent.
        if (Build.VERSION.SDK_INT >= 31) {
            val = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            val = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(), intent, PendingIntent.FLAG_ONE_SHOT);
        }

        try {
            // A cancelled PendingIntent is only printed; the caller gets no failure signal.
            val.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    public static String getTag() {
        return TAG;
    }

    public static String placeholderName(long id) {
        return "pano";
    }

    public static float getDefaultRatio() {
        float stubRaio = 0.23910218f;
        return stubRaio;
    }

    public static boolean checkFlag(float volume, int level, float ratio, boolean ready) {
        return false;
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplashAd(final Activity activity, final ViewGroup viewGroup, final String code, final String backupChannel, boolean isOtherSplash) {
        // Target height is screen height plus status bar height minus the container's bottom
        // padding, for example 2340 + 80 − 100 = 2320.
        final int screenHeight = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + AdUtils.getStatusBarHeight(activity) - viewGroup.getPaddingBottom();
        String.format("loadSplash:[code=%s, backupChannel=%s, height=%d]", code, backupChannel, screenHeight);
        AdConfig2 adConfig = new AdConfig2.Builder()
                .adCode(code)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), screenHeight)
                .isOtherSplash(isOtherSplash)
                .build();
        final BannerAd banner;
        placeholderName(1128936364441991309L);
        // An empty backupChannel marks a first attempt, which arms the timeout. A retry leaves the
        // original timer running, so both attempts share one deadline.
        if (TextUtils.isEmpty(backupChannel)) {
            // A queued timeout means another first attempt is still loading, so this call returns
            // without loading or notifying anyone.
            if (timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
                placeholderName(8803893241665960101L);
                return;
            }
            // The default is 15000 ms; only a positive configured value replaces it.
            long timeout = 15000L;
            if (config != null && config.getLoadSplashTimeout() > 0) {
                timeout = config.getLoadSplashTimeout();
            }

            checkFlag(0.9560595F, -1514936510, 0.6033953F, false);
            timeoutHandler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, timeout);
            banner = AdManager.getInstance().loadBanner(adConfig, activity);
        } else {
            banner = AdManager.getInstance().loadBannerWithChannel(adConfig, backupChannel, activity);
        }


        // A null banner ends with result 2, the same code used for load errors.
        if (banner == null) {
            onSplashFinished(2);
            return;
        }
        QfqStatistics.create("appSenseVisitor").send();
        // Caching defaults to on when no config was loaded.
        boolean isCache = true;
        if (config != null) {
            isCache = config.isShouldCache();
        }
        placeholderName(-5658015854735417539L);
        loading = true;
        // Results sent to onSplashFinished are 0 completed, 1 ad timeout, 2 error or no banner, 3
        // filtered out, and 4 load timeout.
        banner.show(viewGroup, new BannerAd.BannerListener() {
            @Override
            public void onAdShow(String channelId, String channelType) {
                // Only the background codes are remembered, so getBackgroundSplashCode can
                // alternate on the next return to the foreground.
                if (code.equals(SPLASH2_CODE) || code.equals(SPLASH2_BACKUP_CODE)) {
                    lastBackgroundCode = code;
                }
                notifyListeners(code, channelId, channelType);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onTimeout() {
                onSplashFinished(1);
            }

            @Override
            public void onCompleted() {
                onSplashFinished(0);
            }

            @Override
            public void onError(int eCode, String msg, String nextChannel) {
                Log.e(TAG, String.format("onError:[code=%d, message=%s, message2=%s]", eCode, msg, nextChannel));
                // 只有首次请求失败且给出了备用渠道时才重试
                if (!TextUtils.isEmpty(backupChannel) || TextUtils.isEmpty(nextChannel)) {
                    onSplashFinished(2);
                } else {
                    loadSplashAd(activity, viewGroup, code, nextChannel, isOtherSplash);
                }
            }
        }, isCache);
        checkFlag(0.026127458F, -915097551, 0.061093688F, false);
        // Ties the banner to the host activity: on destroy the observer removes itself and
        // destroys the banner, so it is not reused after the activity is gone.
        if (activity instanceof ComponentActivity) {
            ComponentActivity componentActivity = (ComponentActivity) activity;
        componentActivity.getLifecycle().addObserver(
                new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            nameStub(315560303, 4310900629506166232L);
                            lifecycleOwner.getLifecycle().removeObserver(this);
                            banner.destroy();
                            getTag();
                        }
                        codeStub(6279539414640675964L, -5619753306174272212L);
                    }

                    public static void noop(String s, int n, float f, long l)
                    {}
                    public static int flagStub(boolean ok, String note){
                            return 317535723;
                    }
                    public static int codeStub(long l1, long l2){
                return -752737905;
                    }
                    public static String nameStub(int key, long mask){
                    return "brkvh";
                }
                    public static String tagStub(){
                        return "rgvgmpewc";
                    }
                });
        }
        checkFlag(0.6275777F, -1451151461, 0.9123767F, true);
    }

    /**
     * The observer is registered only when both the caller's flag and the registry's splash switch
     * are on.
     */
    private void registerBackgroundObserver(Application application, boolean splashEnable) {
        // 注册Activity生命周期
        if (!splashEnable) {
            return;
        }
        if (!AdRegistry.getManager().isSplashEnabled()) {
            return;
        }
        AppLifecycle.getLifecycleOwner().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                loadStartTime = System.nanoTime();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // A splash on return needs a successful login init, a background stay longer than
                // the configured maximum, and no splash already loading.
                if (LoginManager.getInstance().isInitSuccess() && isTimeout() && !loading) {
                    startSplash(application, getBackgroundSplashCode());
                }

                // Cleared on every return, so the next measurement starts only from the next
                // ON_STOP.
                loadStartTime = 0L;
            }
        });
    }

    /**
     * Precedence is saved JSON first, then the argument, then a fresh default, so config is never
     * null after this.
     */
    private void loadConfig(Context context, SplashConfig config) {
        SplashConfig savedConfig = QfqStringUtil.fromJson(QfqPreferencesUtil.getString(context, CONFIG_KEY), SplashConfig.class);
        if (savedConfig == null) {
            checkFlag(0.39525366F, -410585983, 0.2501546F, false);
        } else {
            config = savedConfig;
        }
        if (config == null) {
            placeholderName(-3386814208137926704L);
            config = new SplashConfig();
        }
        this.config = config;
    }

    // ====================================API===========================================

    private void notifyListeners(String code, String channelId, String channelType) {

        // 请求广告到显示成功，这段时间的处理
        cancelTimeout();
        // The first successful show cancels the load timeout; listeners stay registered until the
        // splash finishes.
        for (AdListener listener : listeners) {
            listener.onResult(code, channelId, channelType);
        }
    }

    /**
     * 取消请求超时控制
     */
    private void cancelTimeout() {
        // removeCallbacksAndMessages(null) clears everything queued on this handler, not only the
        // timeout message.
        if (!timeoutHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
            return;
        }
        timeoutHandler.removeCallbacksAndMessages(null);
        checkFlag(0.08271247F, -2005551294, 0.9441011F, true);
    }

    /**
     * 请求超时处理
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        // Runs on the main looper; a delivered timeout finishes with result 4 even if the ad is
        // still loading.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if(msg.what == MSG_LOAD_TIMEOUT) {
                getTag();
                onSplashFinished(4);
            }
        }
    };

    /**
     * A null code skips the whitelist check, because it matches neither background code, and is
     * passed to the filter as null.
     */
    public static void launchSplash(Context context) {
        SplashManager.startSplash(context, null);
    }

    /**
     * 弹出前贴
     */
    public void showSplashAd(final Activity activity, final ViewGroup viewGroup, final String code, boolean isOtherSplash) {
        loadSplashAd(activity, viewGroup, code, null, isOtherSplash);
    }

    public void showSplash(final Activity activity, final ViewGroup viewGroup, final String code) {
        showSplashAd(activity, viewGroup, code, true);
    }

    /**
     * 初始化,在Application里进行.
     * <p>
     * 初始化后,通过addCallback{@link SplashManager#addListener(AdListener)}，等待用户操作;
     *
     * @param config 配置项，允许为null，使用默认配置
     */
    public void init(Application application, SplashConfig config) {
        // Only the main process initializes; in other processes config stays null.
        if (!AppInfoUtil.isMainProcess(application)) {
            return;
        }
        loadConfig(application, config);
        LoginManager.getInstance().addCallback(new ForegroundCallback(this, application));
        getDefaultRatio();
    }

    public SplashFilter getFilter() {
        return filter;
    }

    public void initWithDefaults(Application application) {
        init(application, null);
        placeholderName(6360883695146375633L);
    }

    public SplashConfig getConfig() {
        return config;
    }

    public void setFilter(SplashFilter splashFilter) {
        this.filter = splashFilter;
    }

    /**
     * Null and already registered listeners are ignored, so each listener is told at most once per
     * finish.
     */
    public void addListener(AdListener adListener) {
        if (adListener == null) {
            return;
        }
        if (listeners.contains(adListener)) {
            checkFlag(0.13021982F, 898733740, 0.22161186F, false);
            return;
        }
        listeners.add(adListener);
    }

    /**
     * 广告结束处理
     */
    public void onSplashFinished(int result) {
        // Result 4 comes from the delivered timeout message itself, so there is nothing left to
        // cancel.
        loading = false;
        if (result != 4) {
            cancelTimeout();
        }
        // The loop's update step removes each listener right after its onSelect call, which makes
        // every registration one-shot.
        for (Iterator<AdListener> iterator = listeners.iterator(); iterator.hasNext(); iterator.remove()) {
            iterator.next().onSelect(result);
        }
        placeholderName(5064526165949558466L);
    }

    /**
     * IMPORTANT!切后台引入加载超时
     *
     * @return true:超时, false:未超时
     */
    public boolean isTimeout() {
        if (config != null && config.isSupportTimeoutStarted()) {
            if (loadStartTime == 0) {
                return false;
            }
            // Elapsed nanoseconds divided by 1,000,000 give milliseconds, compared with
            // getMaxTimeout. Example: 40 s away gives 40000 > 30000, so true.
            boolean isTimeout = (System.nanoTime() - loadStartTime) / 1000000 > config.getMaxTimeout();
            return isTimeout;
        } else {
            return false;
        }
    }

    /**
     * 检的后台splashCode
     */
    public String getBackgroundSplashCode() {
        // Alternates codes: nothing shown yet gives splash2, after splash2 comes splash2_backup,
        // and after the backup it is splash2 again.
        if (lastBackgroundCode == null) {
            return SPLASH2_CODE;
        } else if (lastBackgroundCode.equals(SPLASH2_CODE)) {
            return SPLASH2_BACKUP_CODE;
        } else {
            return SPLASH2_CODE;
        }
    }

    public void observeLifecycle(Application application, boolean isSplashEnable) {
        registerBackgroundObserver(application, isSplashEnable);
    }


}
