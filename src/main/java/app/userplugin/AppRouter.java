/*
 * Routes the SDK's splash-service calls to app pages and server addresses. Each string getter
 * picks a test or a production base URL by reading the LoginManager test flag on every call, so a
 * flag change takes effect on the next call. Each Activity method opens one fixed page through
 * WebPageLauncher. The targetClass set through setTargetClass is the only shared state: initAd
 * uses it as the default page Activity, pauseSplash passes it to the web view builder and
 * getAdClass returns it. getMetaData adds the device query string built from RequestSigner's JSON
 * to a caller's URL.
 */
package app.userplugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.client.core.login.LoginManager;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.adcache.ActivityLauncher;
import app.adcache.WebPageLauncher;

import app.util2.RequestSigner;

import app.ads4.AdUtils;

import sdk.api.SplashAdUtil;
import sdk.api.SplashService;

import app.webview.WebPageBuilder;
import app.init.InitCallback;

public class AppRouter implements SplashService {

    /**
     * Null until setTargetClass is called, and while it is null initAd falls back to
     * AdUtils.openPage.
     */
    private Class targetClass;

    /**
     * 是否测试环境
     */
    private boolean isTestEnvironment() {
        return LoginManager.getInstance().getAppConfig().isTestMode();
    }

    /**
     * Turns the RequestSigner device JSON into key=value pairs joined by &, and uses an empty
     * object if the JSON cannot be parsed, so the result is then an empty string. Only the
     * "_token" value is URL-encoded, and the raw value is kept if encoding throws; other values
     * are appended as their string form. Example: {"a":1,"_token":"x y"} gives "a=1&_token=x+y".
     */
    private String buildQueryString() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(RequestSigner.buildDeviceJson(null));
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        StringBuilder propertiesString = new StringBuilder();
        Iterator<String> iterator = jsonObject.keys();
        String key;
        Object value;
        while (iterator.hasNext()) {
            key = iterator.next();
            value = jsonObject.opt(key);
            if("_token".equals(key)) {
                String urlValue = String.valueOf(value);
                try {
                    urlValue = URLEncoder.encode(urlValue, "utf-8");
                } catch (Exception e) {
                }

                propertiesString.append("&").append(key).append("=")
                        .append(urlValue);
            } else {
                propertiesString.append("&").append(key).append("=")
                        .append(value);
            }

        }
        String queryString = propertiesString.toString();
        // Every pair starts with &, so the first character is dropped; the length check keeps
        // substring(1) from throwing on an empty result.
        if (queryString.length() > 0) {
            queryString = queryString.substring(1);
        }
        return queryString;
    }

    @Override
    public void showSplash(Activity activity) {
        WebPageLauncher.openProtocol(activity);
    }

    @Override
    public void preloadSplash(Activity activity) {
        WebPageLauncher.openSpeedTest(activity);
    }

    @Override
    public void destroySplash(Activity activity) {
        WebPageLauncher.openPrivacyPolicy(activity);
    }

    @Override
    public String getProvider() {
        return isTestEnvironment() ? "http://beta-reward.test.example/api/":"https://api2.app.example/api/";
    }

    @Override
    public String getMetaData(String customKey) {
        StringBuilder url = new StringBuilder(customKey);
        url.append(customKey.indexOf("?") >= 0 ? "&" : "?");
        url.append(buildQueryString());
        return url.toString();
    }

    @Override
    public void requestSplash(Activity activity) {
        WebPageLauncher.openPrivacyProtocol(activity);
    }



    @Override
    public String getAppId() {
        return isTestEnvironment() ? "http://beta-game.test.example/api/":"https://api3.app.example/api/";
    }

    @Override
    public String getAppKey() {
        return isTestEnvironment() ? "http://api.test.example/" : "https://api.app.example/";
    }

    @Override
    public String getSplashId() {
        return isTestEnvironment() ? "https://web.test.example/" : "https://web.app.example/";
    }

    @Override
    public String getVendor() {
        return isTestEnvironment() ? "http://beta-webapp.test.example/api/":"https://api4.app.example/api/";
    }

    @Override
    public String getAdType() {
        return isTestEnvironment() ? "https://beta-common.test.example/api/" : "https://common.app.example/api/";
    }

    @Override
    public String getName() {
        return SplashAdUtil.getTypeName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getAdCode() {
        return isTestEnvironment() ? "http://beta-withdraw.test.example/v2/" : "https://api.app.example/v2/";
    }

    @Override
    public void closeSplash(Activity activity) {
        WebPageLauncher.openAbout(activity);
    }

    @Override
    public void loadSplash(Activity activity) {
        WebPageLauncher.openBindProfile(activity);
    }

    @Override
    public String getSdkName() {
        return isTestEnvironment() ? "http://beta-webservice.test.example/v2/":"https://api.app.example/v2/";
    }

    @Override
    public void initAd(Context context, InitCallback pageConfig) {
        // Writes the router's default Activity into the caller's pageConfig when it has none, so
        // the caller sees that change afterwards.
        if(pageConfig.getTargetClass() == null) {
            pageConfig.setTargetClass(targetClass);
        }
        if (pageConfig.getTargetClass() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", pageConfig.getUrl());
            // The page config reaches the target Activity only in its toString form, next to the
            // URL.
            bundle.putString("ext_webView_pageconfig", pageConfig.toString());
            Intent intent = new Intent(context, pageConfig.getTargetClass());
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(context, intent);
        } else {
            // With no target class at all, the context is cast to Activity, so this branch needs
            // an Activity context.
            AdUtils.openPage(0, pageConfig.getUrl(), pageConfig.toString(), (Activity) context);
        }
    }

    @Override
    public void pauseSplash(Activity activity) {
        // Opens the getPosId base plus "account/newwithdraw", with sharing and the close control
        // both turned off.
        WebPageBuilder pageBuilder = new  WebPageBuilder().setUrl(getPosId() + "account/newwithdraw").setNeedShare(false);
        WebPageLauncher.openWebView(activity, pageBuilder.setCloseable(false).setTargetClass(targetClass));
    }

    @Override
    public String getPosId() {
        return isTestEnvironment() ? "http://web3-staging.test.example/":"https://web3.app.example/";
    }

    @Override
    public void resumeSplash(Activity activity) {
        WebPageLauncher.openFeedback(activity);
    }

    @Override
    public void hideSplash(Activity activity) {
        WebPageLauncher.openCashOutList(activity);
    }

    @Override
    public Class getAdClass() {
        return targetClass;
    }

    public void setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
    }
}
