package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.blankj.utilcode.util.AppUtils;
import vch.qqf.common.utils.QfqSystemUtil;

import AdCallbacks.AdListener;
import app.ads.AdManager;
import app.adcache.ScreenUtil;
import app.util2.DownloadUtil;

/**
 * 广告 SDK 对应用的入口：用户与渠道标识、令牌交给广告 SDK 管理器；
 * 页面打开、安装判断与刘海/状态栏尺寸在这里完成。
 */
public class AdUtils {
    /** 应用的网页页面（带页面配置与 JS 桥）。 */
    private static final String WEB_PAGE_ACTIVITY = "cn.evrizo.raise_chickens.web.MyWebViewActivity";
    private static final String EXTRA_URL = "ext_webView_from_url";
    private static final String EXTRA_PAGE_CONFIG = "ext_webView_pageconfig";

    private static AdListener adListener;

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

    /** 应用的渠道号（清单 meta-data UMENG_CHANNEL），"0" 为主渠道；没有时为 null。 */
    public static String getSessionId() {
        return QfqSystemUtil.getMetaData(AdManager.getInstance().getContext(), "UMENG_CHANNEL");
    }

    /** 状态栏高度。 */
    public static int getScreenHeight(Activity activity) {
        return ScreenUtil.getStatusBarHeight(activity);
    }

    /** 窗口是否有刘海（内容延伸到刘海区域）。 */
    public static boolean isFullScreen(Activity activity) {
        DisplayCutout cutout = getDisplayCutout(activity);
        return cutout != null && cutout.getBoundingRects() != null;
    }

    /** 刘海高度，没有刘海时为 0。 */
    public static int getNavBarHeight(Activity activity) {
        DisplayCutout cutout = getDisplayCutout(activity);
        return cutout != null && cutout.getBoundingRects() != null ? cutout.getSafeInsetTop() : 0;
    }

    /** 应用是否已安装；extra 为任务附带的 JSON，不参与判断。 */
    public static boolean isAppInstalled(Context context, String packageName, String extra) {
        return !TextUtils.isEmpty(packageName) && AppUtils.isAppInstalled(packageName);
    }

    /**
     * 在应用的网页页面打开 url，pageConfig 为页面配置 JSON（标题栏、状态栏、按钮）。
     */
    public static void openPage(int type, String url, String pageConfig, Activity activity) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(activity, WEB_PAGE_ACTIVITY);
        intent.putExtra(EXTRA_URL, url);
        if (!TextUtils.isEmpty(pageConfig)) {
            intent.putExtra(EXTRA_PAGE_CONFIG, pageConfig);
        }
        activity.startActivity(intent);
    }

    /**
     * 下载任务里的应用（“下载领取”）：交给 {@link DownloadUtil} 下载 url；appName 与附带参数不参与下载。
     */
    public static void showAd(Activity activity, String url, String appName, String tag, String extra) {
        DownloadUtil.downloadFile(activity, url);
    }

    /** 悬浮窗广告页的链接与关闭回调，后设的替换先设的。 */
    public static void setAdListener(AdListener listener) {
        adListener = listener;
    }

    private static DisplayCutout getDisplayCutout(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P || activity.getWindow() == null) {
            return null;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets == null ? null : insets.getDisplayCutout();
    }
}
