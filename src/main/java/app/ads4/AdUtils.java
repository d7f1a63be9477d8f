package app.ads4;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.blankj.utilcode.util.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import AdCallbacks.AdListener;
import ad.reward.info.AdConfigResponse;
import app.ad4.SdkInitializer;
import app.ads.AdManager;
import app.ads3.AdActivityHandler;
import app.ads3.AdFactory;
import app.ads3.AdRequest;
import app.ads3.DialogAd;
import app.ads3.ExitDialogAd;
import app.adcache.ScreenUtil;
import app.config.CoinInfo;
import app.util2.DownloadUtil;
import sdk.api.ServiceManager;

/**
 * 广告 SDK 对应用的入口：用户与渠道标识、令牌交给广告 SDK 管理器；
 * 页面打开、安装判断与刘海/状态栏尺寸在这里完成。
 */
public class AdUtils {
    /** 应用的网页页面（带页面配置与 JS 桥）。 */
    private static final String WEB_PAGE_ACTIVITY = "cn.evrizo.raise_chickens.web.MyWebViewActivity";
    private static final String EXTRA_URL = "ext_webView_from_url";
    private static final String EXTRA_PAGE_CONFIG = "ext_webView_pageconfig";

    private static final String TAG = "AdUtils";

    private static AdListener adListener;

    /**
     * 隐私同意后初始化广告 SDK：媒体 AppId 取应用交给 ServiceManager 的配置。
     */
    public static void initSdk(Application application) {
        AdRequest.Builder builder = new AdRequest.Builder();
        CoinInfo config = ServiceManager.getInstance().getConfigCallback();
        // Without app config, the request goes out with no AppId.
        if (config != null) {
            builder.appId(config.getAppId());
        }
        SdkInitializer.initSdk(application, builder.build());
    }

    /** 广告配置下发的渠道；未下发时为 SDK 初始化时的渠道。 */
    public static String getSessionId() {
        AdConfigResponse.AdConfigModel config = AdManager.getInstance().getAdConfig();
        // The init-time channel is used only while no ad config exists; once a config exists, its
        // channel is returned as it is.
        return config != null ? config.getChannel() : AdManager.getInstance().getChannel();
    }

    /** 宿主渠道，与 {@link #getSessionId()} 相同。 */
    public static String getSdkVersion() {
        return getSessionId();
    }

    /** 媒体的 AppId。 */
    public static String getAppVersion() {
        return AdManager.getInstance().getAppIdString();
    }

    /** 广告 SDK 版本（系统 API 级别）。 */
    public static String getAdCount() {
        // This is the API level as text, e.g. level 34 gives "34".
        return String.valueOf(app.util2.DeviceUtils2.getSdkVersion());
    }

    /** 广告配置的 turn，未下发时为 0。 */
    public static int getTurnCount() {
        AdConfigResponse.AdConfigModel config = AdManager.getInstance().getAdConfig();
        return config == null ? 0 : config.getTurn();
    }

    /** 广告配置的 adTurn（广告轮换开关），未下发时为 0。 */
    public static int getAdTurnCount() {
        AdConfigResponse.AdConfigModel config = AdManager.getInstance().getAdConfig();
        return config == null ? 0 : config.getAdTurn();
    }

    /** 广告配置要求弹窗确认（adPopConfirm 非 0）。 */
    public static boolean isReady() {
        AdConfigResponse.AdConfigModel config = AdManager.getInstance().getAdConfig();
        // Any non-zero adPopConfirm counts; with no config this is false.
        return config != null && config.getAdPopConfirm() != 0;
    }

    /** 注册以来的天数（广告配置的 day），未下发时为 0。 */
    public static int getDaysSinceRegister() {
        AdConfigResponse.AdConfigModel config = AdManager.getInstance().getAdConfig();
        return config == null ? 0 : config.getDay();
    }

    /** 穿山甲站点 id（广告配置的 csite）。 */
    public static String getUserAgent() {
        AdConfigResponse.AdConfigModel config = AdManager.getInstance().getAdConfig();
        return config == null ? null : config.getCsite();
    }

    /** 广告配置的 switchTo，未下发时为调用方给的默认值。 */
    public static int resolveAdType(int defValue) {
        AdConfigResponse.AdConfigModel config = AdManager.getInstance().getAdConfig();
        // The default applies only while no config exists; once a config exists, its switchTo is
        // returned even when it is 0.
        return config == null ? defValue : config.getSwitchTo();
    }

    /** 广告配置里按 key 下发的维度值，没有时为 null。 */
    public static String buildDeviceJson(String key) {
        AdConfigResponse.AdConfigModel config = AdManager.getInstance().getAdConfig();
        Map<String, String> dimension = config == null ? null : config.getDimension();
        // Null when there is no config, no dimension map, or no entry for the key.
        return dimension == null ? null : dimension.get(key);
    }

    /** 应用自定义配置（extras）里 key 的值，没有时为 null。 */
    public static String encodeParams(String key) {
        CoinInfo config = ServiceManager.getInstance().getConfigCallback();
        JSONObject json = config == null ? null : config.getConfigJson();
        // The has() check gives null for an absent key, because optString alone would give an
        // empty string.
        return json == null || !json.has(key) ? null : json.optString(key);
    }

    /** 记下弹窗上被点的按钮。 */
    public static void logEvent(String button) {
        Log.d(TAG, "dialog button: " + button);
    }


    /** 会员 id（广告请求的 userId）。 */
    public static String getDeviceId() {
        return AdManager.getInstance().getPlatformId();
    }

    /** 媒体的 AppId。 */
    public static String getUserId() {
        return AdManager.getInstance().getAppIdString();
    }

    /** 来源渠道。 */
    public static String getAppId() {
        return AdManager.getInstance().getChannel();
    }

    public static String getCachedToken() {
        return AdManager.getInstance().getToken();
    }

    /** 状态栏高度。 */
    public static int getStatusBarHeight(Activity activity) {
        return ScreenUtil.getStatusBarHeight(activity);
    }

    /** 窗口是否有刘海（内容延伸到刘海区域）。 */
    public static boolean isFullScreen(Activity activity) {
        DisplayCutout cutout = getDisplayCutout(activity);
        // False below API 28, without a window, or before the window has insets.
        return cutout != null && cutout.getBoundingRects() != null;
    }

    /** 刘海高度，没有刘海时为 0。 */
    public static int getNavBarHeight(Activity activity) {
        DisplayCutout cutout = getDisplayCutout(activity);
        // Only the top safe inset is measured.
        return cutout != null && cutout.getBoundingRects() != null ? cutout.getSafeInsetTop() : 0;
    }

    /** 应用是否已安装；extra 为任务附带的 JSON，不参与判断。 */
    public static boolean isAppInstalled(Context context, String packageName, String extra) {
        // A null or empty package name counts as not installed, without asking the system.
        return !TextUtils.isEmpty(packageName) && AppUtils.isAppInstalled(packageName);
    }

    /**
     * 在应用的网页页面打开 url，pageConfig 为页面配置 JSON（标题栏、状态栏、按钮）。
     */
    public static void openPage(int type, String url, String pageConfig, Activity activity) {
        // A missing activity or url returns silently, with no error reported.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent();
        // The page is started by class name in this app's own package, so that activity must exist
        // there under exactly this name.
        intent.setClassName(activity, WEB_PAGE_ACTIVITY);
        intent.putExtra(EXTRA_URL, url);
        // The page-config extra is put only when non-empty, so the page sees it absent rather than
        // empty.
        if (!TextUtils.isEmpty(pageConfig)) {
            intent.putExtra(EXTRA_PAGE_CONFIG, pageConfig);
        }
        activity.startActivity(intent);
    }

    /**
     * 下载任务里的应用（“下载领取”）：交给 {@link DownloadUtil} 下载 url；appName 与附带参数不参与下载。
     */
    public static void showAd(Activity activity, String url, String appName, String tag, String extra) {
        // The download starts straight away; unlike preloadAd, there is no installed check.
        DownloadUtil.downloadFile(activity, url);
    }

    /** 悬浮窗广告页的链接与关闭回调，后设的替换先设的。 */
    public static void setAdListener(AdListener listener) {
        adListener = listener;
    }

    private static DisplayCutout getDisplayCutout(Activity activity) {
        // DisplayCutout exists only from API 28 (P), so earlier devices are treated as having no
        // cutout.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P || activity.getWindow() == null) {
            return null;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        // Root insets are null until the decor view is attached, so early calls see no cutout.
        return insets == null ? null : insets.getDisplayCutout();
    }

    public interface InstallCallback {
        void onResult(int resultCode);
    }

    /**
     * Offers an app that is not installed yet: an installed one answers RESULT_OK at once, otherwise
     * its APK is downloaded (the install itself is not reported back).
     */
    public static void preloadAd(Activity activity, request.AdRequest request, InstallCallback callback) {
        // Null activity or request returns without calling back.
        if (activity == null || request == null) {
            return;
        }
        // An installed app answers RESULT_OK and nothing is downloaded.
        if (!TextUtils.isEmpty(request.packageName) && AppUtils.isAppInstalled(request.packageName)) {
            if (callback != null) {
                callback.onResult(Activity.RESULT_OK);
            }
            return;
        }
        // Without a file address nothing happens. The callback is never called on this path, with
        // or without a download.
        if (!TextUtils.isEmpty(request.fileAddress)) {
            DownloadUtil.downloadFile(activity, request.fileAddress);
        }
    }

    /**
     * A new video-reward dialog of the ad SDK, or null before the SDK has started.
     */
    public static ExitDialogAd createCallback() {
        AdFactory factory = app.ads3.AdManager.getInstance().getAdFactory();
        // A new dialog is made on every call; this is null while the factory is not set.
        return factory == null ? null : factory.createExitDialog();
    }

    public static ExitDialogAd getCallback() {
        // Nothing is cached, so each call makes a new dialog.
        return createCallback();
    }

    /**
     * A new ad dialog that hands back the button clicked, or null before the SDK has started.
     */
    public static DialogAd createAdLoader() {
        AdFactory factory = app.ads3.AdManager.getInstance().getAdFactory();
        return factory == null ? null : factory.createDialog();
    }

    /**
     * Shows the interaction ad of the code on the SDK's ad page.
     */
    public static void openWebPage(Activity activity, int interactionType, String adCode) {
        AdActivityHandler handler = app.ads3.AdManager.getInstance().getActivityHandler();
        // With no activity or handler, nothing is shown and no error is reported.
        if (activity == null || handler == null) {
            return;
        }
        handler.showAd(activity, adCode, true);
    }

    /**
     * Tracks a user behaviour (an ad's or an app's) as an analytics event named by the action.
     */
    public static void reportBehavior(String category, String action, String label, String packageName,
                                      String extra, String className) {
        JSONObject properties = new JSONObject();
        try {
            // put with a null value removes the key, so null arguments are left out of the event.
            properties.put("category", category);
            properties.put("label", label);
            properties.put("package_name", packageName);
            properties.put("extra", extra);
            properties.put("class_name", className);
        } catch (JSONException e) {
            // A failed put is only logged, and the event is still tracked with the properties set
            // so far.
            Log.e(TAG, "reportBehavior", e);
        }
        // The action is the event name, so it is not also among the properties.
        SensorsHelper.trackEvent2(action, properties);
    }
}
