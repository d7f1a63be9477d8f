/*
 * Exposes methods to JavaScript running in a WebView through @JavascriptInterface, letting page
 * script use a string cache, copy text, open links, apps and ad pages, start reward videos and
 * query app and permission state. Every call resolves the current Activity through a weak
 * reference to a PageHost, and most methods forward straight to static helpers such as AppRouter,
 * DeviceUtils2, ParamsCodec and AdSelector. Reward videos run in two steps: showRewardVideo moves
 * onto the UI thread, then showRewardAd builds the request and marks the host for reload. The
 * reload mark comes either at once, when ad turns are disabled, or later, when the reward is
 * verified. openOuterUrl and openApp first send an event through reportAdAction, which reads
 * identifiers from a JSON parameter string.
 */
package app.webbridge2;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import ad.reward.info.AdEventReport;
import ad.reward.info.AdRequestParams;
import app.ad.CallbackParams;
import app.sdk.core.ad.ui.BrowserActivity;
import app.sdk.core.ad.ui.BrowserActivity2;
import app.sdk.core.ad.ui.PageAdActivity;
import app.host.PageHost;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdManager;

import app.ad4.CallbackDispatcher;

import app.strings.AdStrings.StringDecoder;

import app.ads3.FeedAd;

import adsdk.AdSdkManager;

import app.util2.AdSelector;
import app.util2.AppRouter;
import app.util2.DeviceUtils2;
import app.util2.ParamsCodec;
import app.util2.RequestSigner;
import app.util2.ToastUtils2;

/**
 * A single instance is handed to the WebView; its only state is the host reference and the last
 * share details.
 */
public class WebAppBridge {
    /**
     * Weak so that the bridge, which the WebView holds, does not keep the page host reachable; it
     * is assigned only in the constructor.
     */
    private WeakReference<PageHost> hostRef;
    /**
     * Overwritten on every share call with its latest type, title and image URL; nothing else in
     * this class reads them.
     */
    public String shareTitle, shareImage, shareChannel;

    public WebAppBridge(PageHost activity) {
        this.hostRef = new WeakReference<>(activity);
    }

    /**
     * Resolves the Activity again on each call instead of caching it, so every bridge method acts
     * on whatever Activity the host reports at that moment.
     */
    private Activity getActivity() {
        if (hostRef != null) {
            return hostRef.get().getHostActivity();
        }
        return null;
    }


    /**
     * Thin pass-through to DeviceUtils2's cache; together with readData and writeData it lets page
     * script store, fetch and delete string values by key.
     */
    @JavascriptInterface
    public void removeData(String key) {
        DeviceUtils2.removeFromCache(key);
    }

    @JavascriptInterface
    public String readData(String key) {
        return DeviceUtils2.loadFromCache(key);
    }

    @JavascriptInterface
    public void writeData(String key, String value) {
        DeviceUtils2.saveToCache(key, value);
    }


    /**
     * 分享
     */
    @JavascriptInterface
    public void share(String type, final String params, String shareTitle, String imageUrl) {
        // Stored before the type check, so these fields change even when type matches neither
        // branch.
        this.shareTitle = shareTitle;
        this.shareImage = imageUrl;
        this.shareChannel = type;
        String userId = StringDecoder.decode(new byte[]{}, new byte[]{}) + AdManager.getInstance().getPlatformId();
        // Both branches load a class by name, call one of its methods taking (Context, int,
        // String) and pass params unchanged; they differ only in the int argument, 100 or 200.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            try {
                final String cls = StringDecoder.decode(new byte[]{}, new byte[]{});
                Class<?> targetClass = Class.forName(cls);
                Constructor<?>[] constructors = targetClass.getDeclaredConstructors();
                // Making all declared constructors accessible lets isAccessible pass for each one.
                // newInstance with no arguments then throws for any constructor that takes
                // parameters, which ends the call through the catch below.
                AccessibleObject.setAccessible(constructors, true);
                for (Constructor<?> constructor : constructors) {
                    if (constructor.isAccessible()) {
                        final Object instance = constructor.newInstance();
                        Method targetMethod = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, int.class, String.class);
                        targetMethod.invoke(instance, getActivity(), 100, params);
                    }
                }
            } catch (Exception e) {
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            try {
                final String cls = StringDecoder.decode(new byte[]{}, new byte[]{});
                Class<?> targetClass = Class.forName(cls);
                Constructor<?>[] constructors = targetClass.getDeclaredConstructors();
                AccessibleObject.setAccessible(constructors, true);
                for (Constructor<?> constructor : constructors) {
                    if (constructor.isAccessible()) {
                        final Object instance = constructor.newInstance();
                        Method targetMethod = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, int.class, String.class);
                        targetMethod.invoke(instance, getActivity(), 200, params);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 设置官方币
     *
     * @param coin
     */
    @JavascriptInterface
    public void synchronizeCoin(int coin) {
        // The coin value is written only when both the platform config and its ext object exist;
        // otherwise it is dropped without notice.
        if (AdManager.getInstance().getPlatformConfig() != null && null != AdManager.getInstance().getPlatformConfig().getExt()) {
            AdManager.getInstance().getPlatformConfig().getExt().setCoin(coin);
        }
    }

    @JavascriptInterface
    public void synchronizeCash(double cash) {
        // Same guard as synchronizeCoin, but the value is stored as bonus cash.
        if (AdManager.getInstance().getPlatformConfig() != null && null != AdManager.getInstance().getPlatformConfig().getExt()) {
            AdManager.getInstance().getPlatformConfig().getExt().setBonusCash(cash);
        }
    }

    /**
     * 获取AppToken
     *
     * @return
     */
    @JavascriptInterface
    public String getToken() {
        // Returns AppRouter.getAppId unchanged; nothing is fetched or refreshed here.
        return AppRouter.getAppId();
    }

    /**
     * 获取用户信息
     */
    @JavascriptInterface
    public String getMemberId() {
        // Returns AppRouter.getCurrentModelId as the member id, with no lookup of its own.
        return AppRouter.getCurrentModelId();

    }

    @JavascriptInterface
    public String getAppName() {
        try {
            // Reads the label resource id from the package's own ApplicationInfo and resolves it
            // through the Activity's resources. Any failure returns null to the page, for example
            // no Activity, or a labelRes of 0 that getString cannot resolve.
            PackageManager packageManager = getActivity().getPackageManager();
            int labelRes = packageManager.getPackageInfo(getActivity().getPackageName(), 0).applicationInfo.labelRes;
            return getActivity().getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 退出
     */
    @JavascriptInterface
    public void exit() {
        // Finishing the host Activity closes the page; nothing happens when no Activity resolves.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }


    /**
     * 复制文本
     *
     * @param text
     */
    @JavascriptInterface
    public void copyText(String text) {
        // Both branches get the clipboard service by the same decoded name. From API 11 up, a
        // label-less plain-text ClipData becomes the primary clip; older versions use setText. A
        // toast with a decoded message follows in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cmb.setPrimaryClip(ClipData.newPlainText(null, text));
        } else {
            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            cmb.setText(text);
        }
        ToastUtils2.showToast(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @JavascriptInterface
    public void downloadApp(String s, String s1, String s2, String s3) {
        // All four arguments go to AppRouter.downloadApp in order, with no checks here.
        AppRouter.downloadApp(getActivity(), s, s1, s2, s3);
    }


    /**
     * 应用内打开链接
     *
     * @param url
     * @param title
     * @param extra
     */
    @JavascriptInterface
    public void openInnerUrl(String url, String title, String extra) {
        // Opens the URL in an in-app browser page; openX5InnerUrl below takes the same arguments
        // but opens a different page type.
        AppRouter.openBrowserPage(getActivity(), url, title, extra);
    }

    @JavascriptInterface
    public void openX5InnerUrl(String url, String title, String extra) {
        AppRouter.openX5Page(getActivity(), url, title, extra);
    }


    /**
     * 启动第三方
     *
     * @param json
     */
    @JavascriptInterface
    public void launchPluginType(String json) {
        // The page passes a JSON string, and AppRouter alone decides what it launches.
        AppRouter.handleJsonAction(getActivity(), json);
    }

    /**
     * 返回是否安装
     *
     * @param installUrl
     * @param installPkgName
     * @return
     */
    @JavascriptInterface
    public boolean hasInstall(String installUrl, String installPkgName) {
        // Both the URL and the package name go to AppRouter, which decides how they are used to
        // check installation.
        return AppRouter.isPackageInstalled(getActivity(), installUrl, installPkgName);
    }

    @JavascriptInterface
    public void checkIfAppHasRunning(String pkgName, String opt, int timestamp, String callback) {
        // The query is packed into a CallbackParams. Only a BrowserActivity2 host receives it,
        // through setLoginCallback; for a BrowserActivity or any other host it is dropped.
        CallbackParams param = new CallbackParams();
        param.pkgName = pkgName;
        param.timestamp = timestamp;
        param.opt = opt;
        param.callback = callback;
        if (getActivity() instanceof BrowserActivity2) {
            ((BrowserActivity2) getActivity()).setLoginCallback(param);
        } else if (getActivity() instanceof BrowserActivity) {

        }
    }

    /**
     * 弹出二屏广告
     */
    @JavascriptInterface
    public void openPopAdWindow(String position) {
        // The position string goes to AppRouter.openJsonPage unchanged.
        AppRouter.openJsonPage(getActivity(), position);


    }

    @JavascriptInterface
    public void popAdWindowFinish(String json) {
        // The finished window's JSON is only passed to AppRouter.reportLog; no other state
        // changes.
        AppRouter.reportLog(json);
    }

    /**
     * SDK渠道呼起-调用第三方页面
     *
     * @param pkg
     * @param cls
     */
    @JavascriptInterface
    public void openWechatMicrApp(String pkg, String cls) {
        // The call is ignored when the SDK has no mini-program handler registered.
        if (AdSdkManager.getSdkApi().getMiniProgramHandler() != null) {
            AdSdkManager.getSdkApi().getMiniProgramHandler().launch(pkg, cls);
        }
    }

    /**
     * 外链打开
     *
     * @param url
     * @param parameter
     */
    @JavascriptInterface
    public void openOuterUrl(String url, String parameter) {
        // The report comes first, with parameter as the JSON carrying the ids. reportAdAction
        // swallows its own errors, so a bad parameter never stops the URL from opening.
        reportAdAction(parameter, StringDecoder.decode(new byte[]{}, new byte[]{}), url, -1);
        Intent openUrl = new Intent();
        openUrl.setData(Uri.parse(url));
        openUrl.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Started from the Activity context, so no new-task flag is set.
        getActivity().startActivity(openUrl);
    }


    /**
     * The optional json supplies action and task ids; both stay empty strings when json is empty
     * or fails to parse.
     */
    private void showRewardAd(String params, String json) {
        String actionId = "";
        String taskId = "";
        if (!DeviceUtils2.isNullOrEmpty(json)) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                actionId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The accepted size is fixed at 1080 by 1920, and the platform id is used as the user id.
        AdRequestParams mParams = new AdRequestParams.Builder().adCode(params)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdManager.getInstance().getPlatformId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        // With ad turns disabled, the host is marked for reload at once and no ad is created.
        if (!DeviceUtils2.isAdTurnEnabled()){
            if (hostRef!=null) {
                hostRef.get().markReloadNeeded();
            }
            return;
        }
        FeedAd mRewardVideoAd = app.ads3.AdManager.getInstance().createRewardVideo(mParams, getActivity());
        // A null ad ends the call, and nothing is reported back to the page.
        if (mRewardVideoAd == null)
            return;
        // Only onRewardVerify acts; show, failure, skip, download and install callbacks leave the
        // host unchanged.
        mRewardVideoAd.setListener(new FeedAd.FeedAdListener() {
            @Override
            public void onAdShow(String arg0) {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdFailed(int i, String s) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {
                // After a verified reward, the host is marked for reload.
                if (hostRef != null) {
                    hostRef.get().markReloadNeeded();
                }
            }

            @Override
            public void onAdError(String s1) {
            }

            @Override
            public void onTaskResult(int i, String s1, String s2, String s3) {
            }

        });

    }


    /**
     * 打开应用
     *
     * @param params
     */
    @JavascriptInterface
    public void openApp(String packageName, String params) {
        // The event is reported with packageName as the event value before anything is launched.
        reportAdAction(params, StringDecoder.decode(new byte[]{}, new byte[]{}), packageName, -1);
        String scheme = StringDecoder.decode(new byte[]{}, new byte[]{});
        // A packageName containing the decoded scheme string is treated as a URI and opened with
        // an implicit intent and fixed flags. Otherwise it is taken as a package name, and nothing
        // happens when that package has no launch intent.
        if (packageName.contains(scheme)) {
            Intent mIntent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mIntent.setData(Uri.parse(packageName));
            mIntent.setFlags(270532608);
            getActivity().startActivity(mIntent);
        } else {
            Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntent != null) {//启动 APP
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(launchIntent);
            }
        }

    }

    /**
     * 展示激励视频
     *
     * @param adCode
     * @param json
     */
    @JavascriptInterface
    public void showRewardVideo(final String adCode, final String json) {

        // JavascriptInterface methods run on a WebView background thread, so ad creation is posted
        // to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showRewardAd(adCode, json);
            }
        });
    }

    @JavascriptInterface
    public void gameAdWindowFinish(String status) {
        // The key is a decoded prefix plus the MD5 hex of status, so only a receiver keyed by the
        // same prefix and status string gets the fixed value.
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + RequestSigner.md5Hex(status);
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        CallbackDispatcher.getInstance().dispatchResult(key, value);
    }

    /**
     * 检查应用权限是否已授予
     *
     * @return
     */
    @JavascriptInterface
    public boolean hasCheckAppStatePermission() {
        // Returns false when no Activity resolves.
        Context context = getActivity();
        if (null == context) {
            return false;
        }
        boolean result = true;
        try {
            PackageManager mPackageManager = context.getPackageManager();
            ApplicationInfo mApplicationInfo = mPackageManager.getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager mAppOpsManager = (AppOpsManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String appOpsObject = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Checks the operation for this app's own uid and package name. The result is true
            // only for MODE_ALLOWED, so ignored, errored or default modes all give false. A
            // NameNotFoundException returns true.
            int stats = mAppOpsManager.checkOpNoThrow(appOpsObject, mApplicationInfo.uid, mApplicationInfo.packageName);
            result = (stats == AppOpsManager.MODE_ALLOWED);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
        return result;
    }

    @JavascriptInterface
    public String sign(String text) {
        // Returns AppRouter.formatText of the text; no signing is done in this class.
        return AppRouter.formatText(text);

    }

    @JavascriptInterface
    public String resolveParams(String text) {
        // resolveParams and formatParams expose ParamsCodec's getOpt and setOpt to the page.
        return ParamsCodec.getOpt(text);
    }

    @JavascriptInterface
    public String formatParams(String text) {
        return ParamsCodec.setOpt(text);
    }

    /**
     * 获取对应的广告位已缓存个数
     *
     * @param siteIndex
     * @return
     */
    @JavascriptInterface
    public int getVideoCountWithType(int siteIndex) {
        // siteIndex goes to AdSelector unchanged, and its stored count is returned as is.
        return AdSelector.getStoredCount(siteIndex);
    }

    @JavascriptInterface
    public void openPageAd(String siteInfo) {
        // siteInfo must be JSON. One field becomes the extra given to PageAdActivity, and a
        // missing field gives an empty string because optString is used. Malformed JSON is logged
        // and no page opens.
        try {
            JSONObject jsonObject = new JSONObject(siteInfo);
            String siteId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent mIntent = new Intent();
            mIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), siteId);
            mIntent.setClass(getActivity(), PageAdActivity.class);
            getActivity().startActivity(mIntent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses callbackLongId as JSON and reads action id, task id and code, each empty when absent.
     * The return value is one decoded string for code > 0, another for code == 0, and empty for
     * negative code. Both callers here pass -1, so they report an empty return value. Every
     * exception is caught, so a report never fails its caller.
     */
    public void reportAdAction(String callbackLongId, String methodName,
                               String eventName, int code) {
        try {
            JSONObject jsonObject = new JSONObject(callbackLongId);

            AdEventReport.create().actionId(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))).taskId(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .code(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? "" : jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))).className(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .methodName(methodName).paramValue(eventName).returnValue(code >= 0 ? (code > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) : "").report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
