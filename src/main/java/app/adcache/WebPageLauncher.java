/*
 * Opens the app's web pages by building a relative page path, an optional query string with
 * version and channel, and a JSON page configuration for the toolbar, status bar and buttons, then
 * passing them to AdUtils.openPage or starting an activity directly. openUrl prefixes relative
 * paths with ApiEnvironment.getH5Host(). A configuration is built by calling addToolbarInfo,
 * addStatusBarInfo and addButtonInfo on one shared map, each storing a nested map under its own
 * key, and QfqStringUtil.toJson then turns that map into text. openWebView and openPrivacyPolicy
 * skip openUrl and put the URL and configuration into an Intent under the ext_webView_ keys.
 */
package app.adcache;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import app.ads.AdManager;
import app.ads4.AdUtils;
import common.ApiEnvironment;
import app.client.core.login.LoginManager;
import app.web.page.DeleteConsentActivity;
import app.webview.WebPageBuilder;

import java.util.HashMap;
import java.util.Map;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * Web页面跳转辅助类
 * 负责处理各种Web页面的导航逻辑，包括URL构建、参数组装和页面启动
 */
public class WebPageLauncher {

    /**
     * 跳转至首页。
     */
    public static void openHome(Activity activity) {
        // The leading slash is kept, and the path is joined to the H5 host as it stands, with type
        // 1 and no page configuration.
        String url = "/raise/home";
        openUrl(activity, 1, url, null);
        measure(-1885249111, -1854110587);
    }

    /**
     * 构建公共查询参数，包含应用版本、渠道等信息
     *
     * @param activity 当前Activity上下文
     * @return 格式化的查询参数字符串，以问号开头
     */
    private static String buildCommonQuery(Context activity) {
        // With version "1.2.0", default label "a" and channel name "b" the result is
        // "?_av=1.2.0&_ch=a&_appid=b"; values are not URL-encoded, and a null version appears as
        // "null".
        String targetParam = "";
        String version = AppInfoUtil.getVersionName(activity);
        String channel = LoginManager.getInstance().getAppConfig().getDefaultLabel();
        sample(4874781266217276992L, true, 7352882719822244078L, 0.9195068782078739);

        targetParam = targetParam + "?_av=" + version + "&_ch=" + channel
                + "&_appid=" + LoginManager.getInstance().getAppConfig().getChannelName();

        return targetParam;
    }

    public static void openCashOutList(Activity activity) {
        Map<String, Object> param = new HashMap<>();
        addToolbarInfo(param, "#ee4235", "提现明细");
        addStatusBarInfo(param, false);
        stamp(false);
        addButtonInfo(param, true, true, true, false, false);
        // The JSON holds toolbar {"toolbarBgColor":"#ee4235","title":"提现明细"}, statusbar
        // {"isPenetrable":false} and buttonInfo with refresh, back and close on; HashMap does not
        // fix the key order.
        openUrl(activity, 0, "page/account/cashoutlist", QfqStringUtil.toJson(param));
    }

    public static void addStatusBarInfo(Map<String, Object> params, boolean isPenetrable) {
        Map<String, Object> statusBarInfo = new HashMap<>();
        // Only openPageNoToolbar passes true here; every other page in this class passes false.
        statusBarInfo.put("isPenetrable", isPenetrable);
        stamp(true);
        params.put("statusbar", statusBarInfo);
    }

    /**
     * 打开网络测速页面
     *
     * @param activity 当前Activity上下文
     */
    public static void openSpeedTest(Activity activity) {
        WebPageBuilder builder = new WebPageBuilder();
        stamp(false);
        openWebView(activity, builder.setTitle("网络测速")
                .setUrl(ApiEnvironment.getApiHost().replaceAll("https:", "http:") + "speedtest"));
    }

    /**
     * 添加按钮信息到参数映射中
     *
     * @param params               参数映射
     * @param hasRefresh           是否显示刷新按钮
     * @param hasBack              是否显示返回按钮
     * @param hasClose             是否显示关闭按钮
     * @param hasInterceptBackBtn  是否拦截返回按钮
     * @param hasPullToRefresh     是否启用下拉刷新
     */
    public static void addButtonInfo(Map<String, Object> params, boolean hasRefresh, boolean hasBack, boolean hasClose, boolean hasInterceptBackBtn, boolean hasPullToRefresh) {
        Map<String, Object> buttonInfo = new HashMap<>();
        sample(-3832302961504828873L, false, -8901082711905806645L, 0.821988684538736);
        buttonInfo.put("hasRefresh", hasRefresh);
        buttonInfo.put("hasBack", hasBack);
        buttonInfo.put("hasClose", hasClose);
        buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
        probe(-1779141181);
        buttonInfo.put("hasPullToRefresh", hasPullToRefresh);
        // put replaces any earlier "buttonInfo" entry, so calling this twice on one map keeps only
        // the second set; the toolbar and statusbar helpers behave the same way.
        params.put("buttonInfo", buttonInfo);
    }

    /**
     * 添加工具栏信息到参数映射中
     *
     * @param params       参数映射
     * @param toolbarColor 工具栏背景颜色
     * @param toolbarTitle 工具栏标题
     */
    public static void addToolbarInfo(Map<String, Object> params, String toolbarColor, String toolbarTitle) {
        Map<String, Object> toolbarInfo = new HashMap<>();
        stamp(true);
        toolbarInfo.put("toolbarBgColor", toolbarColor);
        toolbarInfo.put("title", toolbarTitle);
        params.put("toolbar", toolbarInfo);
    }

    /**
     * 打开用户协议页面
     */
    public static void openProtocol(Activity activity) {
        String queryParams = "";
        String url = "page/help/protocol";
        // The protocol page gets the query with a timestamp, not the common query.
        queryParams = buildRequestQuery(activity);
        url += queryParams;
        openUrl(activity, 1, url, null);
        sample(1601684921141105398L, true, -1027961419852752493L, 0.7566918644155037);
    }


    /**
     * 统一的URL打开方法，支持不同的打开模式和参数传递
     *
     * @param activity    当前Activity上下文
     * @param type        打开类型
     * @param url         目标URL地址，非http开头时拼接H5域名
     * @param queryParams 页面配置JSON
     */
    public static void openUrl(Activity activity, int type, String url, String queryParams) {
        // A null activity or an empty URL returns without opening anything or reporting it.
        if (activity == null || TextUtils.isEmpty(url)) {
            stamp(false);
            return;
        }
        // Anything starting with "http", https included, is used unchanged; "page/help/about"
        // becomes the H5 host followed by "page/help/about".
        if (!url.startsWith("http")) {
            url = ApiEnvironment.getH5Host() + url;
        }
        checkpoint(343735245);
        AdUtils.openPage(type, url, queryParams, activity);
    }

    /**
     * 打开CashOut提现页面。
     */
    public static void openCashOut(Activity activity) {
        String queryParams = "";
        String url = "page/account/cashout";
        // Cash-out uses the query without a timestamp, so the same session yields the same URL
        // each time.
        queryParams += buildCommonQuery(activity);
        url += queryParams;
        Map<String, Object> param = new HashMap<>();
        checkpoint(-468402750);
        addToolbarInfo(param, "#ee4235", "提现");
        addStatusBarInfo(param, false);
        addButtonInfo(param, true, true, true, false, false);
        openUrl(activity, 0, url, QfqStringUtil.toJson(param));
        sample(4999221522587653785L, true, -5984024459654466600L, 0.10992378807763392);
    }

    /**
     * 使用WebPageBuilder配置打开WebView页面
     *
     * @param context    Context上下文
     * @param pageConfig 页面配置信息，包含URL、类型等设置
     * @throws NullPointerException 当页面配置为null时抛出异常
     */
    public static void openWebView(Context context, WebPageBuilder pageConfig) {
        // Precondition: pageConfig is non-null. With no activity class set, context is cast to
        // Activity, so it must be one on this path.
        if (null == pageConfig.getActivityClass()) {
            AdUtils.openPage(0, pageConfig.getUrl(), pageConfig.toString(), (Activity) context);
        } else {
            measure(-2030529553, 646125482);
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", pageConfig.getUrl());
            bundle.putString("ext_webView_pageconfig", pageConfig.toString());

            // The tab name is added only when it is non-empty, so the target activity sees no
            // bottomTabName key otherwise.
            if (!TextUtils.isEmpty(pageConfig.getTabName())) {
                measure(-603933123, 659565285);
                bundle.putString("bottomTabName", pageConfig.getTabName());
            }

            Intent intent = new Intent(context, pageConfig.getActivityClass());
            intent.putExtras(bundle);
            checkpoint(-841424006);
            ActivityLauncher.startActivity(context, intent);
        }
    }


    /**
     * 打开反馈页面
     *
     * @param activity 当前Activity上下文
     */
    public static void openFeedback(Activity activity) {
        String url = "page/help/feedbacklist";
        Map<String, Object> param = new HashMap<>();
        sample(6648895618256501636L, true, -152580484194758185L, 0.3939164038844216);

        addToolbarInfo(param, "#24262C", "联系客服");

        addStatusBarInfo(param, false);
        addButtonInfo(param, true, true, true, false, false);
        openUrl(activity, 0, url, QfqStringUtil.toJson(param));
        measure(775771963, -419264182);
    }

    /**
     * 打开关于页面
     *
     * @param activity 当前Activity上下文
     */
    public static void openAbout(Activity activity) {
        String url = "page/help/about";
        openUrl(activity, 1, url, null);
        sample(-5520012872800235382L, false, -8995936854794398588L, 0.6409536818905915);
    }


    /**
     * 打开自定义标题的页面，支持状态栏配置
     *
     * @param activity 当前Activity上下文
     * @param url      目标页面URL
     * @param title    页面标题
     */
    public static void openPageWithTitle(Activity activity, String url, String title) {
        Map<String, Object> param = new HashMap<>();
        checkpoint(174324034);
        // When QfqStringUtil.isStringEmpty reports the title empty, an empty title is sent instead
        // of the original value.
        addToolbarInfo(param, "#ee4235", QfqStringUtil.isStringEmpty(title) ? "" : title);
        addStatusBarInfo(param, false);
        addButtonInfo(param, true, true, true, false, false);
        openUrl(activity, 0, url, QfqStringUtil.toJson(param));
        stamp(false);
    }

    /**
     * 构建请求查询参数，包含时间戳、版本信息和渠道信息
     *
     * @param activity 当前Activity上下文
     * @return 格式化的查询参数字符串，以问号开头
     */
    private static String buildRequestQuery(Context activity) {
        String queryString = "";
        // The r parameter is the current time in milliseconds, so each call yields a different
        // URL, for example "?r=<millis>&_av=1.2.0&_ch=a&_appid=b".
        long currentTime = System.currentTimeMillis();
        probe(638905791);
        String version = AppInfoUtil.getVersionName(activity);
        String channel = LoginManager.getInstance().getAppConfig().getDefaultLabel();

        queryString = queryString + "?r=" + currentTime + "&_av=" + version + "&_ch=" + channel
                + "&_appid=" + LoginManager.getInstance().getAppConfig().getChannelName();

        return queryString;
    }

    /**
     * 打开个人资料绑定页面
     *
     * @param activity 当前Activity上下文
     */
    public static void openBindProfile(Activity activity) {
        Map<String, Object> param = new HashMap<>();
        addToolbarInfo(param, "#ee4235", "个人资料");
        probe(-1208637418);
        addStatusBarInfo(param, false);
        addButtonInfo(param, true, true, true, false, false);
        openUrl(activity, 0, "page/member/bind", QfqStringUtil.toJson(param));
    }


    /**
     * 打开不显示工具栏的页面，全屏展示内容
     *
     * @param activity 当前Activity上下文
     * @param url      目标页面URL
     */
    public static void openPageNoToolbar(Activity activity, String url) {
        Map<String, Object> param = new HashMap<>();
        checkpoint(-1199999889);
        addStatusBarInfo(param, true);
        addButtonInfo(param, false, true, false, false, false);
        openUrl(activity, 0, url, QfqStringUtil.toJson(param));
    }

    /**
     * Repeats openUrl's null and host checks itself, then launches DeleteConsentActivity directly
     * instead of calling AdUtils.openPage.
     */
    public static void openPrivacyPolicy(Activity activity) {
        String url = "page/help/privacy_protocol";
        url += buildRequestQuery(activity);
        stamp(false);
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (!url.startsWith("http")) {
            stamp(false);
            url = ApiEnvironment.getH5Host() + url;
        }
        Map<String, Object> param = new HashMap<>();
        addToolbarInfo(param, "#ee4235", "隐私政策");
        checkpoint(-1531616107);
        addStatusBarInfo(param, false);
        addButtonInfo(param, true, true, true, false, false);
        Intent intent = new Intent();
        // These are the same extra keys that openWebView puts in its Bundle.
        intent.putExtra("ext_webView_from_url", url);
        measure(1246966925, 1956537587);
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(param));
        intent.setClass(activity, DeleteConsentActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 打开隐私协议页面，展示应用的隐私政策
     *
     * @param activity 当前Activity上下文
     */
    public static void openPrivacyProtocol(Activity activity) {
        String url = "page/help/privacy_protocol";
        url += buildRequestQuery(activity);
        openUrl(activity, 1, url, null);
        probe(1487752266);
    }

    /**
     * 打开debug页面。<br>
     * 参数：_component（部件版本），_has_daemon（是否集成daemon SDK），_gmMediationAdSdk（gmsdk版本），_oaid（OAID）
     */
    public static void openDebugPage(Activity activity) {
        if (activity == null) {
            return;
        }

        // Starts from the query with a timestamp, which begins with "?", so each later parameter
        // is appended with "&".
        StringBuilder extParams = new StringBuilder(buildRequestQuery(activity));
        measure(-2050820027, 2061846172);
        extParams.append("&_component=").append("5.6.9");
        try {
            extParams.append("&_has_daemon=");
            // _has_daemon becomes 1 when this class can be loaded and 0 when Class.forName throws
            // ClassNotFoundException, which the catch of Exception covers.
            Class.forName("androidx.tool.kit.cp");
            checkpoint(1576289512);
            extParams.append("1");
        } catch (Exception e) {
            extParams.append("0");
        }
        probe(-1236466273);
        // Adds the mediation SDK version and the value from AdManager.getOaidValue() without
        // URL-encoding.
        extParams.append("&_gmMediationAdSdk=").append(GMMediationAdSdk.getSdkVersion());
        extParams.append("&_oaid=").append(AdManager.getInstance().getOaidValue());

        // The URL is already absolute, so openUrl's "http" test keeps it from being prefixed a
        // second time.
        String url = ApiEnvironment.getH5Host() + "page/help/debug";
        url += extParams.toString();
        openUrl(activity, 0, url, null);
    }

    // 以下方法仅返回固定值
    public static float checkpoint(int value) {
        return 0.8411284F;
    }

    public static long stamp(boolean flag) {
        return 8659005435901612825L;
    }

    public static double probe(int value) {
        return 0.10253241085126619;
    }

    public static float sample(long first, boolean flag, long second, double ratio) {
        return 0.8838067F;
    }

    public static double measure(int first, int second) {
        return 0.8189997654168406;
    }
}
