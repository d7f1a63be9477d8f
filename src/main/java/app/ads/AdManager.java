package app.ads;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;

import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.openadsdk.TTAdManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.reward.info.AdConfigResponse;
import ad.reward.info.AdMediaConfig;
import ad.reward.info.AppConfig;
import ad.reward.info.UserInfoResponse;
import app.ads3.AdRequest;
import app.ads3.DefaultAdManager;
import app.ads4.FlagCallback;
import standin.StandInAdPlatform;

/**
 * 广告 SDK 的状态：应用上下文、媒体与渠道标识、令牌、OAID、下发的模板与开关，
 * 以及各渠道按广告类型的结果与点击计数。
 * 这些值由 SDK 初始化写入，未初始化时为空、开关取默认。
 */
public class AdManager {
    /**
     * One eagerly built instance holds all of this state for the process.
     */
    private static final AdManager INSTANCE = new AdManager();

    /** 媒体配置的提供方：媒体 key，以及是否已接入广告 SDK。 */
    public final AdConfigProvider adConfigProvider = new AdConfigProvider();

    private Context context;
    private String appId;
    private String appKey;
    private String channel;
    private String mediaAppKey;
    private String sdkName;
    private String token;
    private String token2;
    private String oaid;
    private String platformId;
    private AdMediaConfig channelInfo;
    private AppConfig template;
    /** 广告 SDK 是否已初始化；isReady 交出这个标志本身。 */
    private final AtomicBoolean initialized = new AtomicBoolean(false);
    private boolean debug;
    /** 下发的广告配置（开关、平台、广告位）。 */
    private AdConfigResponse.AdConfigModel adConfig;
    /** 登录后平台返回的用户信息（金币、现金等）。 */
    private UserInfoResponse platformConfig;
    /** 穿山甲 SDK 的管理器，初始化后才有。 */
    private TTAdManager ttAdManager;

    private final List<InitCallback> initCallbacks = new ArrayList<>();

    private final Map<String, Integer> resultCounts = new HashMap<>();
    private final Map<String, Integer> clickCounts = new HashMap<>();
    private final Map<String, Long> lastResultTimes = new HashMap<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** 初始化结果：1 为成功。 */
    public interface InitCallback {
        void onResult(int code);
    }

    /** 记下应用上下文与媒体 AppId，初始化完成后回调 1。 */
    public void init(Context context, String appId, InitCallback callback) {
        // Only the application context is kept, so a passed activity is not held. A null context
        // makes getContext fall back to Utils.getApp().
        this.context = context == null ? null : context.getApplicationContext();
        this.appId = appId;
        // The first init makes the manager, and later calls to this overload keep it.
        if (this.ttAdManager == null) {
            this.ttAdManager = new TTAdManager();
        }
        // The flag is set before any callback runs, so a callback that asks isInitialized already
        // sees true.
        this.initialized.set(true);
        if (callback != null) {
            // A callback given here that was also registered earlier hears 1 twice: once here and
            // once from notifyInit.
            callback.onResult(1);
        }
        notifyInit();
    }

    /**
     * 按 SDK 初始化参数记下应用上下文、媒体与渠道标识、令牌和媒体配置，建好穿山甲管理器，
     * 然后把结果 1 告诉已登记的回调。
     */
    public void init(Application application, AdRequest request) {
        this.context = application == null ? null : application.getApplicationContext();
        // A null request leaves id, channel, token, debug and channelInfo as they were.
        if (request != null) {
            this.appId = request.getAppId();
            this.channel = request.getChannel();
            this.token = request.getToken();
            this.debug = request.isDebug();
            this.channelInfo = request.getDeviceInfo();
        }
        // Unlike the other init, this one always makes a new manager, replacing any earlier one.
        this.ttAdManager = new TTAdManager();
        // 平台随 SDK 启动下发的应用模板（底部导航）；平台服务端由 stubs 的替身代答。
        this.template = StandInAdPlatform.template();
        this.adConfig = StandInAdPlatform.adConfig();
        // The flag is set after every field, so the callbacks find the template and config already
        // in place.
        this.initialized.set(true);
        notifyInit();
    }

    /** 先登记回调，再初始化。 */
    public void initWithListener(Application application, AdRequest request, DefaultAdManager listener) {
        // If the SDK is already initialized, the listener hears 1 twice: once on registering and
        // once from this init.
        addInitCallback(listener);
        init(application, request);
    }

    /** 登记初始化回调；已初始化时立即回调 1。 */
    public void addListener(FlagCallback listener) {
        addInitCallback(listener);
    }

    /** 登记初始化回调；已初始化时立即回调 1。 */
    public void addListenerAndInit(DefaultAdManager listener) {
        addInitCallback(listener);
    }

    private void addInitCallback(InitCallback callback) {
        if (callback == null) {
            return;
        }
        synchronized (initCallbacks) {
            // Duplicates are not stored, so notifyInit calls each callback once. The immediate
            // call below still runs on every registration.
            if (!initCallbacks.contains(callback)) {
                initCallbacks.add(callback);
            }
        }
        // A late registrant hears 1 at once. Callbacks are never removed, so every later init
        // calls all of them again.
        if (initialized.get()) {
            callback.onResult(1);
        }
    }

    private void notifyInit() {
        List<InitCallback> callbacks;
        synchronized (initCallbacks) {
            // The list is copied under the lock and called outside it. A callback may register
            // another without changing the list mid-loop, and no callback runs while the lock is
            // held.
            callbacks = new ArrayList<>(initCallbacks);
        }
        for (InitCallback callback : callbacks) {
            callback.onResult(1);
        }
    }

    /** 穿山甲 SDK 的管理器（造各类广告加载器），未初始化时为 null。 */
    public TTAdManager getAdManager() {
        return ttAdManager;
    }

    /** 下发的广告配置，未下发时为 null。 */
    public AdConfigResponse.AdConfigModel getAdConfig() {
        return adConfig;
    }

    /** 登录后平台返回的用户信息，退出登录时清为 null。 */
    public UserInfoResponse getPlatformConfig() {
        return platformConfig;
    }

    public void setPlatformConfig(UserInfoResponse platformConfig) {
        this.platformConfig = platformConfig;
    }

    public Context getContext() {
        // Before init, this falls back to the application from Utils.getApp().
        return context != null ? context : Utils.getApp();
    }

    public String getAppIdString() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    /** 持久化时记下的 key，与 appKey 相同。 */
    public String getStoredKey() {
        return appKey;
    }

    public String getChannel() {
        return channel;
    }

    /** 持久化时记下的渠道，与 channel 相同。 */
    public String getStoredChannel() {
        return channel;
    }

    public AdMediaConfig getChannelInfo() {
        return channelInfo;
    }

    public String getMediaKey() {
        return adConfigProvider.getMediaKey();
    }

    public String getMediaAppKey() {
        return mediaAppKey;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getToken() {
        return token;
    }

    public String getToken2() {
        return token2;
    }

    public String getOaid() {
        return oaid;
    }

    /** OAID，未取到时为空串。 */
    public String getOaidValue() {
        // Never null, so callers can append the result directly.
        return oaid == null ? "" : oaid;
    }

    public String getPlatformId() {
        return platformId;
    }

    public boolean isDebug() {
        return debug;
    }

    public AtomicBoolean isReady() {
        // This hands out the live flag, not a copy; setting it changes the manager's own
        // initialized state.
        return initialized;
    }

    public boolean isInitialized() {
        return initialized.get();
    }

    /** 下发的应用模板（底部导航等）。 */
    public AppConfig getTemplate2() {
        return template;
    }

    /** 没有分渠道的底部导航时用默认导航。 */
    public boolean usesDefaultNavigation() {
        // A null template, a null list and an empty list all mean the default navigation.
        return template == null || template.getChannelNavigationList() == null
                || template.getChannelNavigationList().isEmpty();
    }

    /** SDK 已初始化即视为启用：开屏跳过、Tab 配置等依赖它。 */
    public boolean isEnabled() {
        // isEnabled, isAvailable and isAppOpen all mirror the initialized flag.
        return initialized.get();
    }

    public boolean isAvailable() {
        return initialized.get();
    }

    public boolean isAppOpen() {
        return initialized.get();
    }

    public boolean isAdEnabled() {
        // Always true, whatever adConfig holds. The same holds for canReward, isSplashEnabled and
        // isStatisticsEnabled.
        return true;
    }

    public boolean canReward() {
        return true;
    }

    public boolean isSplashEnabled() {
        return true;
    }

    public boolean isStatisticsEnabled() {
        return true;
    }

    /** 记一次渠道的广告结果（展示后点击等），按渠道与广告类型计数并记下时间。 */
    public synchronized void reportAdResult(String platform, int adType) {
        // For example, platform "x" with type 3 gives key "x#3", and a null platform gives
        // "null#3". Both counters are guarded by the instance lock.
        String key = platform + "#" + adType;
        Integer count = resultCounts.get(key);
        // The first result for a key stores 1.
        resultCounts.put(key, count == null ? 1 : count + 1);
        // Elapsed realtime is monotonic and counts deep sleep, so changes to the wall clock do not
        // move it.
        lastResultTimes.put(key, SystemClock.elapsedRealtime());
    }

    /** 记一次渠道的点击，按渠道与广告类型计数。 */
    public synchronized void reportClick(String platform, int adType) {
        // Uses the same key as reportAdResult, but no time is kept.
        String key = platform + "#" + adType;
        Integer count = clickCounts.get(key);
        clickCounts.put(key, count == null ? 1 : count + 1);
    }

    /**
     * A non-static inner class: it reads the owning manager's initialized flag and debug flag.
     */
    public class AdConfigProvider {
        private String mediaKey;

        public String getMediaKey() {
            return mediaKey;
        }

        /** 是否已接入（初始化）广告 SDK。 */
        public boolean getAdManager() {
            return initialized.get();
        }

        /** Test mode (the SDK was started with debug on): the requests go to the alternate hosts. */
        public boolean isEnabled() {
            return debug;
        }
    }

    /**
     * 信息流（原生）广告的加载器：交给 ads3 的 AdManager（切换渠道的那一个）。
     */
    public app.ads3.SplashAd loadSplash(ad.reward.info.AdRequestParams params, android.app.Activity activity) {
        // Delegates to the ads3 singleton, which returns null while it has no ad factory.
        return app.ads3.AdManager.getInstance().loadSplash(params, activity);
    }
}
