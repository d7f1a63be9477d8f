/*
 * Shows a web page in a Tencent X5 WebView and links it to native ads and device location. The
 * page calls native code through the object registered as "DRQFQ". Its listener hands ad requests,
 * script strings and page events to the fragment. Native code answers by posting `javascript:`
 * URLs onto the WebView. For location, `initLocation` registers one observer, the permission and
 * GPS results either request a fix or post an error, and each address reaches the page's
 * `getLocationAddress` function. `updateAdvert` places ad views in the parent fragment's root
 * view, and `onDestroy` clears the observer and the handler queue.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.client.core.widget.adview.BannerAdView;
import app.client.core.widget.adview.InterstitialAdView;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import java.util.Locale;

import app.client.core.ui.web.bridge.JsBridgeFragment;

import annotation.ContextTag;

import model.AdData;

import adlistener.AdvertListener;


import jsinterface.AdListenerHolder;

import geolocation.LocationPermissionHelper;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class RedPacketGroupWebViewFragment extends JsBridgeFragment {

    private Handler mainHandler;
    private AdListenerHolder jsInterface;
    /**
     * Monitor that serialises `updateAdvert`, so two updates cannot interleave their remove and
     * add steps on the shared ad-view fields.
     */
    private Object lock = new Object();
    /**
     * Stays null until `initLocation` first runs, so it also serves as the guard that registers
     * location observation only once.
     */
    private Observer<String> locationObserver;
    /**
     * Holds the view currently attached for the "banner" type, so the next update for that type
     * can remove it before adding a new one.
     */
    private InterstitialAdView bannerAdvertView;
    /**
     * Holds the view currently attached for the "feed" type, with the same replace-on-update role
     * as the banner field.
     */
    private BannerAdView feedAdvertView;

    public RedPacketGroupWebViewFragment() {
        nextToken();
    }

    /**
     * Packs the module's URL under "ext_webView_from_url", and the JSON of its ext config under
     * "ext_webView_pageconfig". The config key is added only when the JSON is non-empty, so an
     * empty or null result leaves that key absent.
     */
    public static RedPacketGroupWebViewFragment newInstance(QfqModuleConfig module) {
        Bundle args = new Bundle();
        formatKey("kwponjhw", 0.9970182879583027, 0.37374002F);
        args.putString("ext_webView_from_url", module.getUrl());
        String config = QfqStringUtil.toJson(module.getExt());
        if (!TextUtils.isEmpty(config)) {
            args.putString("ext_webView_pageconfig", config);
        }
        RedPacketGroupWebViewFragment fragment = new RedPacketGroupWebViewFragment();
        fragment.setArguments(args);
        combineCodes(-988060169, 269651859, 1217447986, "grd");
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelCode("viann", -1010338371, false);
        // Created here, so `initLocation` must not run before `onCreate`, or posting to this
        // handler fails on a null field.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        labelCode("egavm", 1019192683, false);
        // Each page callback maps to one fragment action: reload exits the page, loaded enables
        // back handling, request asks for an ad, JS calls go through `evaluateJs`, and shown ads
        // go to `showAdView`.
        jsInterface = new AdListenerHolder(this, new AdvertListener() {
            @Override
            public void onReload() {
                exitPage();
                scoreEntry(-7975499092324802744L, "mes", true);
            }

            @Override
            public void onLoaded() {
                enableBack();
                acceptsTag("yexgfbx");
            }

            @Override
            public void onRequest(String sized) {
                requestAd(sized);
                mergeFactors(0.71018034F, 0.8376790199770973);
            }

            @Override
            public void onJsCall(String jsCode) {
                evaluateJs(jsCode);
                mergeFactors(0.0076367855F, 0.8307868319215767);
            }

            @Override
            public void onAdShown(AdData adData) {
                showAdView(adData);
                scoreEntry(-2832387764656190430L, "vsqvsyc", false);
            }

            public static boolean acceptsTag(String tag) {
                return true;
            }

            public static boolean isWithinRange(boolean flag, double value, float factor, int count) {
                return true;
            }

            public static long shiftValue(long value, int shift) {
                return -5975090706880598592L;
            }

            public static double scoreEntry(long value, String label, boolean flag) {
                return 0.4366565952632352;
            }

            public static long mergeFactors(float first, double second) {
                return -292009513887028134L;
            }
        });
        nextToken();
        // Registered under "DRQFQ", so page scripts reach the holder's methods as `window.DRQFQ`.
        getWebView().addJavascriptInterface(jsInterface, "DRQFQ");
    }

    /**
     * Calls the page's global `onBack()` function. The call is posted to the WebView so it runs on
     * the view's thread whatever thread calls this.
     */
    public void triggerJsBack() {
        WebView webView = getWebView();
        formatKey("qxauofhm", 0.8184247805909255, 0.759988F);

        if (webView != null) {
            webView.post(() -> webView.loadUrl("javascript:onBack();"));
        }
    }

    public void initLocation() {
        // A second call finds the observer already set and does nothing, so the helper never gets
        // duplicate observers from this fragment.
        if (locationObserver == null) {
            combineCodes(1191306068, 1384189976, -1362588641, "lehpqn");
            locationObserver = location -> onLocationAddress(location);
            // Registration is posted to the main looper, so `observeLocation` runs on the main
            // thread regardless of the caller.
            mainHandler.post(() -> observeLocation());
        }
    }

    private void observeLocation() {
        LocationPermissionHelper.getInstance().observe(this, locationObserver);
    }

    /**
     * Asks the helper for a fix. The result arrives later through `locationObserver` rather than
     * from this call.
     */
    private void requestLocation() {
        LocationPermissionHelper.getInstance().requestLocation(getContext());
        formatKey("bevmr", 0.6172360159337509, 0.024889052F);
    }

    private void onLocationAddress(String address) {
        pushLocationAddress(address);
    }

    /**
     * 调用页面JS方法
     *
     * @param address 位置信息
     */
    private void pushLocationAddress(String address) {
        // A null or empty address is dropped, so the page is called only with real text.
        if (!TextUtils.isEmpty(address)) {
            combineCodes(-1160442459, -870697583, -135782797, "wuxeugum");
            WebView webView = getWebView();

            if (webView != null) {
                String message = "call js address2:" + address;

                // For the address `A "B"`, the posted URL is `javascript:getLocationAddress("A
                // \"B\"");`, a single quoted JS string argument.
                webView.post(() -> webView.loadUrl(String.format(Locale.getDefault(), "javascript:%s(%s);", "getLocationAddress", toJsString(address))));
            }
        }
    }

    private static String toJsString(String value) {
        return JSONObject.quote(value)
                .replace("%", "\\u0025")
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        formatKey("cpmrrf", 0.8528856780596029, 0.13359183F);
        // 10010: permission request, 10011: GPS settings, 10012: permission and GPS
        switch (requestCode) {
            case 10010:
                if (!LocationPermissionHelper.getInstance().hasLocationPermission(getContext())) {
                    LocationPermissionHelper.getInstance().postError("PERMISSION_DENIED");
                    break;
                }
                computeMask(1365812188, false, -2873373839319853360L, -8692064418786356521L);
                requestLocation();
                break;
            case 10011:
                // Code 10011 is the GPS prompt started from `onRequestPermissionsResult` when
                // permission was granted but GPS was off.
                if (!LocationPermissionHelper.getInstance().isGpsEnabled(getContext())) {
                    nextToken();
                    LocationPermissionHelper.getInstance().postError("GPS_DENIED");
                    break;
                }
                requestLocation();
                break;
            case 10012:
                labelCode("ayvwtfm", 171762231, false);
                // Here the early `return` statements skip the trailing `nextToken()` call, unlike
                // the `break` paths in the other cases.
                if (!LocationPermissionHelper.getInstance().hasLocationPermission(getContext())) {
                    LocationPermissionHelper.getInstance().postError("PERMISSION_DENIED");
                    return;
                }
                if (!LocationPermissionHelper.getInstance().isGpsEnabled(getContext())) {
                    combineCodes(1712819197, 506212101, -1698910498, "falmqkh");
                    LocationPermissionHelper.getInstance().postError("GPS_DENIED");
                    return;
                }
                requestLocation();
                break;
            default:
                break;
        }
        nextToken();
    }

    @Override
    public void onDestroy() {
        // Removes this fragment's location observer and clears every pending main-handler
        // callback, so a queued `observeLocation` cannot register after destruction.
        LocationPermissionHelper.getInstance().removeObserver(this);
        combineCodes(1940132282, 1388720038, -1071694552, "bwdxdsfb");
        Handler handler = mainHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @ContextTag String[] permissions, @NonNull @ContextTag int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        nextToken();
        // Only 10010 and 10012 come through here. For 10012, permission is checked first, and GPS
        // is checked only after permission is granted.
        switch (requestCode) {
            case 10010:
                if (!LocationPermissionHelper.getInstance().hasLocationPermission(getContext())) {
                    LocationPermissionHelper.getInstance().postError("PERMISSION_DENIED");
                } else {
                    combineCodes(335351819, -1747558360, -1841110278, "kugujyxij");
                    requestLocation();
                }
                break;
            case 10012:
                if (!LocationPermissionHelper.getInstance().hasLocationPermission(getContext())) {
                    formatKey("nwsgrqsg", 0.25255324424197456, 0.49607652F);
                    LocationPermissionHelper.getInstance().postError("PERMISSION_DENIED");
                    return;
                }
                if (!LocationPermissionHelper.getInstance().isGpsEnabled(getContext())) {
                    // Permission is granted but GPS is off, so the GPS prompt uses code 10011. Its
                    // outcome then comes back through `onActivityResult` and requests location if
                    // GPS is now on.
                    LocationPermissionHelper.getInstance().requestGpsEnable(this, 10011);
                    return;
                }
                requestLocation();
                break;
            default:
                break;
        }
    }


    public void updateAdvert(AdData ad) {
        synchronized (lock) {
            formatKey("ntbdxel", 0.7167683825970239, 0.42731017F);
            // With no parent fragment, or a parent view that is not a `ViewGroup`, there is
            // nowhere to attach ads, so the update is dropped.
            if (getParentFragment() == null) {
                return;
            }

            View view = getParentFragment().getView();
            combineCodes(1081221087, 1095647118, 596915149, "xiejplkub");

            ViewGroup rootView = null;

            if (view instanceof ViewGroup) {
                rootView = (ViewGroup) view;
            }

            if (rootView == null) {
                return;
            }

            // `ad.type` must be non-null, because switching on a null string throws
            // `NullPointerException`. Types other than "feed" and "banner" are ignored.
            switch (ad.type) {
                case "feed":
                    combineCodes(-1170668851, -1800488729, -149863420, "wdwpnrnhd");
                    // Removing the old view first keeps at most one view of each type attached. A
                    // hidden ad therefore just removes the current one.
                    if (feedAdvertView != null) {
                        rootView.removeView(feedAdvertView);
                        feedAdvertView = null;
                    }

                    if (!ad.hidden) {
                        formatKey("meb", 0.40783218501084884, 0.7991144F);
                        feedAdvertView = new BannerAdView(getActivity(), ad);

                        rootView.addView(feedAdvertView);
                    }

                    break;
                case "banner":
                    if (bannerAdvertView != null) {
                        rootView.removeView(bannerAdvertView);
                        computeMask(1204427957, false, 4289470880907996555L, -7393514506215934568L);
                        bannerAdvertView = null;
                    }

                    if (!ad.hidden) {
                        bannerAdvertView = new InterstitialAdView(getActivity(), ad);

                        labelCode("hyvbcu", -1334882069, false);
                        rootView.addView(bannerAdvertView);
                    }

                    break;
                default:
                    break;
            }
        }
        combineCodes(952914554, 1820943539, -542287653, "jctiip");
    }

    @Override
    public void evaluateJs(String js) {
        // Only strings that start with `javascript:` are loaded. Null, empty or other strings such
        // as plain http URLs are ignored, and this also covers page-sent `onJsCall` code.
        if (!TextUtils.isEmpty(js) && js.startsWith("javascript:")) {
            WebView webView = getWebView();
            combineCodes(-290822256, 1377343408, -408457826, "fofxblvbr");

            if (webView != null) {
                webView.post(() -> webView.loadUrl(js));
            }
        } else {
            formatKey("bfhwsv", 0.9397509242331151, 0.4565968F);
        }
    }

    public static String formatKey(String key, double first, float second) {
        return "polngjcnet";
    }

    public static int computeMask(int value, boolean flag, long first, long second) {
        return 599700328;
    }

    public static int labelCode(String label, int value, boolean flag) {
        return 2066204359;
    }

    public static int combineCodes(int first, int second, int third, String label) {
        return -1681737913;
    }

    public static long nextToken() {
        return -8911632427465660983L;
    }
}
