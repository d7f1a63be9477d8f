/*
 * Keeps one process-wide login state for the app: it fills in a ConfigStore, starts the ad SDK,
 * logs the user in, binds a cached WeChat profile and reports SDK info once login succeeds. Call
 * init first, since initSdk and startSdk throw until it has stored a config and built
 * initCallback. initSuccess has three states: null while an attempt is running, true or false once
 * it ends. notifyInitResult hands that result to the registered StatusListeners. The SDK success
 * callback picks one of three paths (the login listener, tryAutoLogin or a direct login), and each
 * login path ends in notifyInitResult.
 */
package app.client.core.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import app.ads2.AdRouter;
import app.client.core.R;
import app.checkin.model.ApiResponse;
import app.splash.PrivacyActivity;
import app.splash.SplashManager;
import app.ad.adapter.AppDataLoader;
import app.ad.adapter.ReportEventLoader;
import app.ad.adapter.NetworkLoader;
import app.ad.adapter.StatisticsLoader;
import app.ad.adapter.ConfigInterfaceLoader;
import app.ad.adapter.AdLoaderAdapter;
import app.file.provider.HttpRequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ad.reward.info.UserProfile;
import ad.reward.info.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

import manager.AdManager;

import appstate.AppStateHolder;
import common.ApiEnvironment;
import account.UserInfo;

import feed.FeedCounter;

import app.util2.ToastUtils2;
import app.adcache.AppInfoUtil;

import app.ads3.AdRequest;
import app.ads3.AdSdkApi;
import adsdk.AdSdkManager;
import adsdk.InitListener;

import app.ads4.AdUtils;
import app.ads4.AdRegistry;
import app.ads4.SensorsHelper;

import settings.CoinEventListener;
import app.config3.ConfigStore;
import app.config3.Callback;
import app.config3.StatusListener;

import app.module.ModuleManager;

import tracker.PageTracker;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * A singleton built eagerly in INSTANCE; its fields are mutable and have no synchronization, so
 * callers share one state.
 */
public class LoginManager {
    private static final String TAG = "mioq6";
    /**
     * Listeners waiting for a result; notifyInitResult empties the list only after a success, so
     * listeners from a failed attempt stay for the next one.
     */
    private final List<StatusListener> callbacks = new ArrayList<>();
    /**
     * Null means no result yet; isInitSuccess treats null as false.
     */
    private Boolean initSuccess = null;
    /**
     * Static, so it outlives resetState; the lifecycle observer sets it true on process ON_START
     * and false on ON_STOP.
     */
    private static final MutableLiveData<Boolean> loginLiveData = new MutableLiveData<>();
    private ConfigStore config;

    /**
     * Built in init and reused by initSdk and startSdk, so both require init to have run first.
     */
    private InitListener initCallback;
    private Callback loginListener;
    private static final LoginManager INSTANCE = new LoginManager();
    /**
     * Values set in the shown code: 0 on reset or SDK failure, 1 when no openId is saved, 3 on
     * setNotifyFailure, 4 while login runs.
     */
    private byte loginState = 0;

    public static void setLogEnabled(boolean z) {
        PageTracker.start();
        PageTracker.stop();
    }

    /**
     * Limits WeChat bind retries to one; only resetState and logout set it back to 0.
     */
    private int retryCount = 0;
    private boolean flagBound = false;
    /**
     * Holds the privacy-acceptance result read in init and initSdk; startSdk sets it to true
     * directly.
     */
    private boolean permissionGranted;
    private FeedCounter accountInfo;
    /**
     * Ids that make tryAutoLogin use a plain login; resetState does not clear this set, so ids
     * build up across init calls.
     */
    private Set<String> memberIds = new HashSet<>();

    private LoginManager() {

    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public ConfigStore getAppConfig() {
        return this.config;
    }

    public boolean isInitSuccess() {
        return this.initSuccess != null && this.initSuccess;
    }

    /**
     * True for states 1, 2 and 3; false for 0 and for 4, the login-in-progress state.
     */
    public boolean isLoginStateValid() {
        return (loginState == 1 || loginState == 2 || loginState == 3);
    }

    public byte getLoginState() {
        return loginState;
    }

    public static LiveData<Boolean> observeLoginState() {
        return loginLiveData;
    }

    /**
     * 初始化sdk
     */
    public void init(final Application application, ConfigStore config) {

        // The two statistics loaders are set in every process, before the main-process check below
        // returns.
        QfqStatistics.init(new StatisticsLoader());
        QfqReportEvent.init(new ReportEventLoader());

        // Other processes stop here, so config stays null and initSdk and startSdk return early
        // there.
        if (!AppInfoUtil.isMainProcess(application)) {
            return;
        }
        if (config == null) {
            throw new IllegalArgumentException();
        }

        // Clears listeners and results from any earlier init, but does not clear memberIds or the
        // static LiveData.
        resetState();

        // Each call to init adds one more observer to the process lifecycle.
        observeAppForeground();

        this.config = config;
        // An empty token falls back to the app_name string resource.
        if (TextUtils.isEmpty(config.getToken())) {
            this.config.setToken(application.getString(R.string.app_name));
        }
        // The channel comes from resolveChannel and may be null when the manifest lookup throws.
        this.config.setDefaultLabel(resolveChannel(application));
        // Manifest meta-data overrides the app id and channel name only when it is present and
        // non-empty.
        final String appId = AppInfoUtil.getMetaData(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(appId)) {
            this.config.setAppId(appId);
        }

        final String md5 = AppInfoUtil.getMetaData(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(md5)) {
            this.config.setChannelName(md5);
        }

        // Runs after AdSdkManager.initAd or loadAd; onSuccess does not set initSuccess itself, the
        // login path it starts does that through notifyInitResult.
        this.initCallback = new InitListener() {
            @Override
            public void onSuccess() {
                // A login listener set by the caller replaces the built-in login; its onComplete
                // must lead to a result, or queued listeners wait.
                if (getLoginListener(LoginManager.this) != null) {
                    getLoginListener(LoginManager.this).onComplete();
                } else if ((getConfigOf(LoginManager.this).isActive() && (AdRegistry.getManager().isAppOpen() || !getConfigOf(LoginManager.this).isTestMode()))) {
                    // With an active config, autologin runs when the app-open flag is set or test
                    // mode is off; in every other case login runs with a null openId.
                    autoLogin(LoginManager.this, application);
                } else {
                    Log.e(TAG, "开始登录 ");
                    login(application, null);
                }
                // Runs on every SDK success, whichever login path was taken above.
                initWeChat(application);
            }

            @Override
            public void onFailure(String errorMsg) {
                // A failed SDK start sets the state back to 0 and reports false to the listeners.
                setLoginState(LoginManager.this, (byte) 0);
                Log.e(TAG, "onQfqInitFailed:[errorMsg=" + errorMsg + "]");
                notifyInitResult(false, "SDK初始化失败：" + errorMsg);
            }
        };

        // init only records the privacy flag; the SDK does not start until initSdk or startSdk is
        // called.
        this.permissionGranted = hasPrivacyPermission(application);
        String msg = "init:[permissionFlag=" + this.permissionGranted + "]";
    }

    private void observeAppForeground() {
        // Despite the names loginLiveData and isLoggedIn, these callbacks follow foreground state
        // and not login state.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                getLoginLiveData().setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                getLoginLiveData().setValue(false);
            }
        });
    }

    public void setLoginListener(Callback listener) {
        this.loginListener = listener;
    }

    public void setState(byte loginState) {
        this.loginState = loginState;
    }

    public void setAccountInfo(FeedCounter accountInfo) {
        this.accountInfo = accountInfo;
    }

    public FeedCounter getAccountInfo() {
        return this.accountInfo;
    }

    public void addMemberIds(Set<String> memberIds) {
        this.memberIds.addAll(memberIds);
    }

    /**
     * Delegates to PrivacyActivity, so the flag reflects what that screen last stored.
     */
    private static boolean hasPrivacyPermission(Context context) {
        return PrivacyActivity.isPrivacyAccepted(context);
    }

    /**
     * Leaves config, initCallback, memberIds and the static LiveData in place.
     */
    private void resetState() {
        callbacks.clear();
        this.initSuccess = null;
        this.loginState = 0;
        this.retryCount = 0;
        this.permissionGranted = false;
        this.accountInfo = null;
        this.loginListener = null;
    }

    /**
     * If the current user id is in memberIds, logs in with no openId; otherwise tries the openId
     * saved by a previous WeChat login.
     */
    private void tryAutoLogin(Context context) {
        boolean isFind = false;
        if (memberIds.size() != 0) {
            for (String item : memberIds) {
                if (item.equals(AdUtils.getUserId())) {
                    isFind = true;
                    break;
                }
            }
        }
        if (isFind) {
            login(context, null);
        } else {
            loginWithSavedOpenId(context);
        }
    }

    /**
     * Example: UMENG_CHANNEL "0" with a non-empty HumeSDK channel returns that channel; an empty
     * one keeps "0".
     */
    private static String resolveChannel(Context context) {
        String tag = getChannelFromManifest(context);

        if ("0".equals(tag)) {
            String hume = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(hume)) {
                tag = hume;
            }
        }
        return tag;
    }

    /**
     * A missing key gives the text "null" through String.valueOf, which is not "0", so
     * resolveChannel then skips HumeSDK.
     */
    private static String getChannelFromManifest(Context context) {
        String tag;
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            tag = String.valueOf(metaData.get("UMENG_CHANNEL"));
        } catch (Exception e) {
            String msg = "获取友盟渠道失败:" + e.getMessage();
            // A null metaData Bundle or a package lookup failure ends up here and returns null.
            return null;
        }

        return tag;
    }

    /**
     * Replaces the stored UserInfo only on a non-null reply; a failure leaves the old value.
     */
    public void fetchUserInfo(Context context) {
        HttpRequestBuilder.ofGet(ApiEnvironment.getBaseUrl(), "v1/getuser")
                .execute(new HttpRequestBuilder.JsonResponseCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo info) {
                        super.onSuccess(info);
                        if (info != null) {
                            AppStateHolder.getInstance().setUserInfo(info);
                        }
                    }
                });
    }

    // 绑定分享码
    public void bindShareCode(Context context) {
        // Binds only when rewards are on, the user is loaded and allowed to bind, has no share
        // code yet, and the clipboard holds a code.
        UserInfo userInfo = AppStateHolder.getInstance().getUserInfo();
        if (this.config.isRewardEnabled() && userInfo != null && userInfo.canBindShareCode && TextUtils.isEmpty(userInfo.shareCode)) {
            final String shareCode = AppInfoUtil.getClipboardCode(context);
            if (!TextUtils.isEmpty(shareCode)) {
                HttpRequestBuilder.ofPost(ApiEnvironment.getBaseUrl(), "v1/bindsharecode")
                        .addParam("shareCode", shareCode)
                        .execute(new HttpRequestBuilder.JsonResponseCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject data) {
                                super.onSuccess(data);
                                // Writes to whichever UserInfo is stored when the reply arrives,
                                // which may differ from the one checked above.
                                AppStateHolder.getInstance().getUserInfo().shareCode = shareCode;
                            }
                        });
            }
        }
    }

    /**
     * Removes all three WeChat cache keys, while logout only blanks the openId.
     */
    public void clearWechatCache(Context context) {
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    /**
     * Writing an empty openId makes the next loginWithSavedOpenId fail at once with state 1.
     */
    public void logout(Context context, boolean restart) {
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (restart) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }

        // Keeps listeners, config and initCallback, so initSdk can run again after the splash
        // screen starts.
        this.initSuccess = null;
        this.loginState = 0;
        this.retryCount = 0;
        SplashManager.launchSplash(context);
    }

    /**
     * Starts the SDK only in the main process, only after privacy is accepted, and not again after
     * a success.
     */
    public void initSdk(Application application) {
        if (!AppInfoUtil.isMainProcess(application)) return;

        if (isInitSuccess()) return;

        // 检查隐私许可
        this.permissionGranted = hasPrivacyPermission(application);
        String msg = "initSdk permissionFlag:" + (this.permissionGranted ? "开始sdk初始化" : "隐私协议");
        if (!this.permissionGranted) return;

        // Thrown only when init never ran in this process or was given no config.
        if (config == null || initCallback == null) {
            throw new IllegalArgumentException();
        }
        // 构建自定义参数
        Map<String, Object> params = null;
        // Extras go to the SDK only when the clickedPrivacyPolicy preference is set; otherwise
        // extras(null) is passed.
        if (QfqPreferencesUtil.getBoolean(application, "clickedPrivacyPolicy")) {
            params = new HashMap<>();
            params.put("pa", 1);
        }

        AdRequest request = new AdRequest.Builder()
                .appId(config.getChannelName())
                .token(config.getToken())
                .channel(config.getDefaultLabel())
                .placement("5.6.9")
                .requestId(application.getPackageName())
                .unitId(config.getChannelNameValue())
                .debug(config.isVibrateEnabled())
                .testMode(config.isAdsOn())
                .deviceInfo(config.getAdConfig())
                .extras(params)
                .keywords(new HashSet<String>() {{
                    add("20002");
                }})
                .build();

        // Resets the result to pending, so listeners added during startup wait in the list.
        this.initSuccess = null;
        AdSdkManager.initAd(application, request, this.initCallback);
    }

    /**
     * Returns early when the privacy flag is already true or the SDK manager reports it is
     * initialized; otherwise sets the flag and loads.
     */
    public void startSdk(Context context) {
        if (!AppInfoUtil.isMainProcess(context)) return;

        if (this.permissionGranted) return;

        if (this.initCallback == null)
            throw new IllegalArgumentException();

        if (AdRegistry.getManager().isInitialized()) {
            return;
        }
        this.permissionGranted = true;

        this.initSuccess = null;
        AdSdkManager.loadAd(this.initCallback);
    }

    /**
     * With no saved openId, sets state 1 and reports failure without any network call.
     */
    public void loginWithSavedOpenId(Context context) {
        String openId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(openId)) {
            this.loginState = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
        } else {
            login(context, openId);
        }
    }

    /**
     * Sets state 4 first; the openId may be null for logins that do not use a saved WeChat id.
     */
    public void login(Context context, String openId) {
        this.loginState = 4;
        JSONObject extras = new JSONObject();
        AdSdkManager.getSdkApi().reportEvent(openId, extras, new AdSdkApi.SdkResultListener() {
            @Override
            public void onSuccess(UserProfile user, String userInfoStr) {
                SensorsHelper.setDeviceProfile(false);
                TypeToken<ApiResponse<UserInfo>> typeToken = new TypeToken<ApiResponse<UserInfo>>() {
                };
                ApiResponse<UserInfo> responseBean = null;
                // A null or unparsable reply leaves responseBean null, which skips the bound check
                // and the user update below.
                responseBean = QfqStringUtil.fromJson(userInfoStr, typeToken.getType());
                if (responseBean != null && responseBean.model != null && responseBean.model.isWechatBound()) {
                    AdManager.getInstance().setBindResult(true);
                } else if (getConfigOf(LoginManager.this).isActive()) {
                    bindWechatInfo(context);
                }
                reportPlatform(LoginManager.this);

                String msg = "登录成功 loggingIn:[userInfoStr=" + userInfoStr + "]";
                if (responseBean != null && responseBean.model != null)
                    AppStateHolder.getInstance().setUserInfo(responseBean.model);
                // Fetches a fresh profile even after storing the login reply's model.
                fetchUserInfo(context);
                pushSdkInfo(LoginManager.this);
                // Reports success only after the SDK info is pushed, so listeners see a fully set
                // up SDK.
                notifyInitResult(true, null);
            }

            @Override
            public void onError(String errorMsg) {
                // loginState keeps the value 4 set at the start of login.
                Log.e(TAG, "loginFailed:[errorMsg=" + errorMsg + "]");
                notifyInitResult(false, "用户登陆失败：" + errorMsg);
            }
        });
    }

    /**
     * Reads the WeChat app id from config.getLocale; if that is empty, copies it from the
     * navigation config, and returns the empty value when there is none.
     */
    public String getWeChatAppId(Context context) {
        String weChatAppId = this.config.getLocale();
        if (TextUtils.isEmpty(weChatAppId)) {
            AppConfig navigationConfig = ModuleManager.getInstance().getNavigationConfig();
            if (navigationConfig != null) {
                weChatAppId = navigationConfig.getWeChatAppID();
                this.config.setLocale(weChatAppId);
            }
        }
        return weChatAppId;
    }

    public void bindWechatInfo(Context context) {
        final String wechatInfoDetail = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        boolean isBindSuccess = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo userInfo = AppStateHolder.getInstance().getUserInfo();
        // Stops early with true when a bind is already recorded locally and the stored user is
        // bound; with no cached profile it reports false.
        if (isBindSuccess && !TextUtils.isEmpty(wechatInfoDetail) && userInfo != null && userInfo.isWechatBound()) {
            AdManager.getInstance().setBindResult(true);
            return;
        } else if (TextUtils.isEmpty(wechatInfoDetail)) {
            AdManager.getInstance().setBindResult(false);
            return;
        }

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(wechatInfoDetail);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached when the cached profile is not valid JSON; reports false with no request.
        if (jsonObject == null) {
            AdManager.getInstance().setBindResult(false);
            return;
        }

        // optString returns an empty string for missing keys and optInt returns 0, so partial
        // profiles are still posted.
        final String headImgUrl = jsonObject.optString("headimgurl");
        final String nickname = jsonObject.optString("nickname");
        HttpRequestBuilder.ofPost(ApiEnvironment.getBaseUrl(), "share/bindwechat")
                .addParam("wechatId", getWeChatAppId(context))
                .addParam("openId", jsonObject.optString("openid"))
                .addParam("unionId", jsonObject.optString("unionid"))
                .addParam("nickname", jsonObject.optString("nickname"))
                .addParam("sex", jsonObject.optInt("sex"))
                .addParam("province", jsonObject.optString("province"))
                .addParam("city", jsonObject.optString("city"))
                .addParam("headImgUrl", jsonObject.optString("headimgurl"))
                .addParam("country", jsonObject.optString("country"))
                .addParam("language", jsonObject.optString("language"))
                .execute(new HttpRequestBuilder.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);

                        // 更新本地缓存
                        updateWechatInfo(headImgUrl, nickname);
                        fetchUserInfo(context);
                        AdManager.getInstance().setBindResult(true);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        // One server message counts as already bound and is handled like a
                        // success; any other error retries once.
                        if (!"该微信号已绑定，无需重复绑定".equals(message)) {
                            // nextRetryCount raises the count from 0 to 1, so the second failure
                            // falls through to the toast and false.
                            if (getRetryCount(LoginManager.this) == 0) {
                                nextRetryCount(LoginManager.this);
                                bindWechatInfo(context);
                            } else {
                                ToastUtils2.showToast(context, message);
                                AdManager.getInstance().setBindResult(false);
                            }
                        } else {
                            // 更新本地缓存
                            updateWechatInfo(headImgUrl, nickname);
                            AdManager.getInstance().setBindResult(true);

                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        }

                        String msg = "bindWechatInfoError memberId:" + AdUtils.getDeviceId() + " error:" + message;
                        // Every bind error is reported, including the one treated as success.
                        QfqStatistics.create("wechatLogin").params("login_state", "memberId:" + AdUtils.getDeviceId() + " error:" + message).send();
                    }
                });
    }

    /**
     * Changes the stored UserInfo in place, and only when one is loaded.
     */
    private void updateWechatInfo(String headImgUrl, String nickname) {
        if (AppStateHolder.getInstance().getUserInfo() != null) {
            AppStateHolder.getInstance().getUserInfo().wechatBindStatus = 1;
            AppStateHolder.getInstance().getUserInfo().headImgUrl = headImgUrl;
            AppStateHolder.getInstance().getUserInfo().nickname = nickname;
        }
    }

    /**
     * When a result already exists, the listener gets it at once; after a success it is not
     * stored, after a failure it is kept for the next attempt.
     */
    public void addCallback(StatusListener callback) {
        if (this.initSuccess != null) {
            callback.setDebugEnabled(isInitSuccess());
            if (isInitSuccess()) return;
        }
        // A listener already in the list is not added twice.
        if (!this.callbacks.contains(callback)) {
            String msg = "addCallback:" + Thread.currentThread().getName();
            this.callbacks.add(callback);
        }
    }

    public void removeCallback(StatusListener callback) {
        this.callbacks.remove(callback);
    }

    /**
     * State 3 marks a failure reported from outside; listeners stay registered because the result
     * is false.
     */
    public void setNotifyFailure(String loginFailureMsg) {
        this.loginState = 3;
        notifyInitResult(false, loginFailureMsg);
    }

    public void notifyInitResult(boolean success, String message) {
        this.initSuccess = success;
        String msg = "notifySdkInitResult:[success=" + success + "]-[message=" + message + "]-" + Thread.currentThread().getName();
        // Each listener gets the message before the success flag; on success the message is null.
        for (StatusListener item : callbacks) {
            item.onMessage(message);
            item.setDebugEnabled(success);
        }

        if (success) {
            String clearMsg = "clear Callback:" + Thread.currentThread().getName();
            callbacks.clear();
        }
    }

    private void reportPlatformFlag() {
        JSONObject extras = config.getExtras();
        // Runs only when config extras set needPlatformFlag to true.
        if (extras != null && extras.optBoolean("needPlatformFlag")) {
            String k = QfqStringUtil.format("platform=%s", AdUtils.getSdkVersion());
            // The key is "KEY_MEMBER_FLAG_PREFIX_" plus the platform text; a stored true skips the
            // coin event, and this method only reads that flag.
            if (MMKV.defaultMMKV().decodeBool("KEY_MEMBER_FLAG_PREFIX_" + k, false))
                return;

            // Sends a coin event of 100 tagged with the platform text.
            AppStateHolder.getInstance().sendCoinEvent(100, k, CoinEventListener.DEFAULT);
        }

    }

    /**
     * Updates the SDK info already held by QfqService, then builds a new one and pushes it to
     * QfqBaseInitializer and AdRouter.
     */
    private void reportSdkInfo() {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(config.getDefaultLabel());
            sdkInfo.setTurn(AdUtils.getTurnCount());
            sdkInfo.setAdTurn(AdUtils.getAdTurnCount());
            sdkInfo.setAppOpen(AdRegistry.getManager().isAppOpen());
            sdkInfo.setMemberId(AdUtils.getDeviceId());
            sdkInfo.setCsjId(AdUtils.getUserAgent());
            sdkInfo.setAdPopConfirm(AdUtils.isReady());
        }

        // The new info draws debug, appId and appName from config, through isVibrateEnabled,
        // getChannelName and getToken.
        QfqSdkInfo info = new QfqSdkInfo();
        info.setDebug(config.isVibrateEnabled());
        info.setAppId(config.getChannelName());
        info.setAppName(config.getToken());
        info.setAppChannel(config.getDefaultLabel());
        info.setTurn(AdUtils.getTurnCount());
        info.setAdTurn(AdUtils.getAdTurnCount());
        info.setAppOpen(AdRegistry.getManager().isAppOpen());
        info.setMemberId(AdUtils.getDeviceId());
        info.setCsjId(AdUtils.getUserAgent());
        info.setLogEnabled(config.isPremium());
        // 使用额外参数添加是否是儿童
        config.putExtra("teenagerMode", config.isDebugMode());
        // putExtra writes into the config's extras, so on each call these two keys are overwritten
        // and then copied into the info.
        config.putExtra("deviceId", AdUtils.getAppId());
        info.setCustomConfig(config.getExtras());
        info.setQfqAdLoader(new AdLoaderAdapter());
        info.setQfqDataLoader(new AppDataLoader());
        info.setQfqNetworkLoader(new NetworkLoader());
        info.setQfqConfigInterfaceLoader(new ConfigInterfaceLoader());
        info.setAdPopConfirm(AdUtils.isReady());
        // Runs on each successful login, so the SDK and router get this data again after every
        // login.
        QfqBaseInitializer.notifySdkInitSuccess(info);
        AdRouter.getInstance().init(info);

        // Saves the pushed info as JSON under the QfqSdkInfo key in the default MMKV store.
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(info));
    }

    /**
     * Static bridges such as this one let the anonymous listeners reach private members and
     * fields.
     */
    public static void updateWechatInfo(LoginManager loginManager, String headImgUrl, final String nickname) {
        loginManager.updateWechatInfo(headImgUrl, nickname);
    }

    public static Callback getLoginListener(LoginManager loginManager) {
        return loginManager.loginListener;
    }

    public static void autoLogin(LoginManager loginManager, Context context) {
        loginManager.tryAutoLogin(context);
    }

    public static void reportPlatform(LoginManager loginManager) {
        loginManager.reportPlatformFlag();
    }

    public static ConfigStore getConfigOf(LoginManager loginManager) {
        return loginManager.config;
    }

    public static void pushSdkInfo(LoginManager loginManager) {
        loginManager.reportSdkInfo();
    }

    /**
     * Returns the value it was given, not the previous state.
     */
    public static byte setLoginState(LoginManager loginManager, byte loginState) {
        loginManager.loginState = loginState;
        return loginState;
    }

    public static int getRetryCount(LoginManager loginManager) {
        return loginManager.retryCount;
    }

    /**
     * Post-increment: returns the old count, so a call at 0 returns 0 and leaves 1.
     */
    public static int nextRetryCount(LoginManager loginManager) {
        return loginManager.retryCount++;
    }

    /**
     * A raw-typed view of the same static LiveData that observeLoginState exposes.
     */
    public static MutableLiveData getLoginLiveData() {
        return loginLiveData;
    }

    public static String getTag() {
        return TAG;
    }

    // 注册微信对象
    private static void registerWeChatApi(final Context context) {
        // With no WeChat app id, no mini-program handler is set.
        AdSdkApi sdkApi = AdSdkManager.getSdkApi();

        String weChatAppId = LoginManager.getInstance().getWeChatAppId(context);

        String msg = "initWeChat:" + weChatAppId;
        if (!TextUtils.isEmpty(weChatAppId)) {
            final String finalWeChatAppId = weChatAppId;
            sdkApi.setMiniProgramHandler((userName, path) -> {
                // A new IWXAPI is built for each mini-program launch from the app id captured at
                // registration.
                IWXAPI wxapi = WXAPIFactory.createWXAPI(context, finalWeChatAppId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                // 0正式 1测试 2体验
                req.miniprogramType = 0;
                wxapi.sendReq(req);
            });
        }
    }

    public static void initWeChat(Context context) {
        registerWeChatApi(context);
    }

    /**
     * True only while the process is in the foreground, as reported by the lifecycle observer; it
     * is false before the first ON_START.
     */
    public static boolean isLoggedIn() {
        Boolean value = loginLiveData.getValue();
        return value != null && value;
    }
}
