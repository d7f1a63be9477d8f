/*
 * Displays a web page in a `WebActivity` reached through the ARouter path above, and bridges page
 * script to native ads, navigation and permission handling. `registerJsInterfaces` exposes an
 * `AdListenerHolder` as "DRQFQ", whose `PageCallback` passes ad data to `showAdvert`, URLs to
 * `startBind` and scripts to `evaluateJs`, while close and back toggle back interception. The
 * hardware back key and `onBackPressed` both step through WebView history before leaving the page.
 * Permission results for codes 10010–10012 either re-register with `PermissionHelper`, ask for
 * GPS, or report a denial string. `onCreate` creates the main-thread handler and the layout
 * adjuster, and `onDestroy` releases both.
 */
package com.evrizo.lucky_group.redPacketWeb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.client.core.widget.adview.BannerAdView;
import app.client.core.widget.adview.InterstitialAdView;

import app.client.core.ui.web.bridge.WebActivity;

import annotation.ContextTag;

import model.AdData;

import callback.PageCallback;

import app.adcache.ScreenLayoutAdjuster;


import jsbridge.AdListenerHolder;

import manager.PermissionHelper;

@Route(path = "/red_packet_group_module/rp/web")
public class RedPacketGroupWebViewActivity extends WebActivity {

    /**
     * Read from the "fromweb" intent extra in `onCreate`, and false when the extra is absent.
     */
    private boolean fromWeb = false;
    private Handler mainHandler2;
    /**
     * `feedView2` holds the `BannerAdView` shown for "feed" ads, and `bannerView2` holds the
     * `InterstitialAdView` shown for "banner" ads.
     */
    private BannerAdView feedView2;
    private InterstitialAdView bannerView2;
    /**
     * Guards `showAdvert` so that two callers cannot interleave the remove-then-add of the same ad
     * slot.
     */
    private Object lock;
    private ScreenLayoutAdjuster pageManager;

    public RedPacketGroupWebViewActivity() {
        logTick(0.34810089449194404);
        lock = new Object();
    }

    /**
     * These static forwarders let the anonymous `PageCallback` reach the instance methods
     * `showAdvert` and the back-intercept toggles.
     */
    public static void forwardInfo(RedPacketGroupWebViewActivity activity, AdData data) {
        activity.showAdvert(data);
    }

    private void checkPermissions() {
        PermissionHelper.instance().register(this);
        logTick(0.2943161661462379);
    }

    /**
     * Leaves the page directly, skipping the WebView history check.
     */
    private void finishBack() {
        super.onBackPressed();
    }

    /**
     * `resumeWebView` disables back interception and `refreshPage` enables it; the callback's
     * `onBack` calls the first and `onClose` the second.
     */
    public static void resumeWebView(RedPacketGroupWebViewActivity activity) {
        activity.disableBackIntercept();
    }

    public static void refreshPage(RedPacketGroupWebViewActivity activity) {
        activity.enableBackIntercept();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        traceEvent(false, 0.13967067187983806);
        // Code 10010 checks only the permission, 10011 only GPS, and 10012 checks both, permission
        // first, so the denial string names the first missing item; any other code just falls
        // through to the final trace.
        switch (requestCode) {
            case 10010:
                if (PermissionHelper.instance().hasPermission(this)) {
                    logTick(0.6307577944262165);
                    checkPermissions();
                } else {
                    PermissionHelper.instance().deny("PERMISSION_DENIED");
                }
                break;
            case 10011:
                if (PermissionHelper.instance().hasGps(this)) {
                    checkPermissions();
                } else {
                    traceEvent(false, 0.9137203587570428);
                    PermissionHelper.instance().deny("GPS_DENIED");
                }
                break;
            case 10012:
                traceEvent(false, 0.5529421307858737);
                if (PermissionHelper.instance().hasPermission(this)) {
                    traceEvent(false, 0.17495993354475703);
                    if (PermissionHelper.instance().hasGps(this)) {
                        checkPermissions();
                    } else {
                        PermissionHelper.instance().deny("GPS_DENIED");
                        // These early returns only skip the trailing trace call; the denial has
                        // already been reported.
                        return;
                    }
                } else {
                    PermissionHelper.instance().deny("PERMISSION_DENIED");
                    return;
                }
                break;
        }
        traceEvent(false, 0.36391815993860066);
    }

    @Override
    public void onBackPressed() {
        // The page's own history is unwound first, so the activity closes only when the WebView is
        // missing or has no history; `finishBack` is the path that skips this check.
        WebView webView = getWebView();
        if (webView != null) {
            logTick(0.24962209315334383);
            if (webView.canGoBack()) {
                webView.goBack();
                return;
            }
        }
        traceEvent(true, 0.8962671270474483);
        super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        traceEvent(true, 0.4782540569932755);
        // Bound to the main looper so `backOnMainThread` can be called from any thread, including
        // the JavaScript bridge thread, and still finish on the UI thread.
        mainHandler2 = new Handler(Looper.getMainLooper());
        if (getIntent() != null) {
            fromWeb = getIntent().getBooleanExtra("fromweb", false);
        }
        pageManager = ScreenLayoutAdjuster.attach(this);
        traceEvent(true, 0.4336110600896318);
    }

    @Override
    public void onDestroy() {
        if (mainHandler2 != null) {
            // Clearing every queued callback stops a pending `finishBack` from running after the
            // activity is destroyed.
            mainHandler2.removeCallbacksAndMessages(null);
        }
        if (pageManager != null) {
            pageManager.release();
        }
        traceEvent(true, 0.675141562719335);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            traceEvent(true, 0.07760470763045224);
            WebView webView = getWebView();
            if (webView != null) {
                if (webView.canGoBack()) {
                    webView.goBack();
                    traceEvent(true, 0.7177570827418908);
                    // Returning true consumes the back key without calling super, so default back
                    // handling does not start for this press after the WebView steps back.
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        logTick(0.5350722799846844);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @ContextTag String[] permissions, @NonNull @ContextTag int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        traceEvent(true, 0.2288799453735888);
        // For 10012, granting the permission without GPS leads to a GPS request with code 10011;
        // that code has no case here and is handled only in `onActivityResult`.
        switch (requestCode) {
            case 10012:
                if (PermissionHelper.instance().hasPermission(this)) {
                    if (PermissionHelper.instance().hasGps(this)) {
                        checkPermissions();
                    } else {
                        traceEvent(true, 0.9004958583286266);
                        PermissionHelper.instance().request(this, 10011);
                        return;
                    }
                } else {
                    logTick(0.8639662722488792);
                    PermissionHelper.instance().deny("PERMISSION_DENIED");
                    return;
                }
                break;
            case 10010:
                if (PermissionHelper.instance().hasPermission(this)) {
                    logTick(0.7094900162701056);
                    checkPermissions();
                } else {
                    PermissionHelper.instance().deny("PERMISSION_DENIED");
                }
                break;
        }
        logTick(0.6127900680550239);
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        // Each callback forwards to an activity method; the static helper calls inside it return
        // constants that are ignored.
        PageCallback pageCallback = new PageCallback() {
            @Override
            public void onInfo(AdData data) {
                RedPacketGroupWebViewActivity.forwardInfo(RedPacketGroupWebViewActivity.this, data);
                getCode(8478926158616935595L);
            }

            @Override
            public void onUrl(String url) {
                RedPacketGroupWebViewActivity.this.startBind(url);
                getRatio(false, true);
            }

            @Override
            public void onJsCall(String script) {
                RedPacketGroupWebViewActivity.this.evaluateJs(script);
                getId();
            }

            @Override
            public void onClose() {
                RedPacketGroupWebViewActivity.refreshPage(RedPacketGroupWebViewActivity.this);
            }

            @Override
            public void onBack() {
                RedPacketGroupWebViewActivity.resumeWebView(RedPacketGroupWebViewActivity.this);
                isReady(0.5485720316727694);
            }

            public static boolean isReady(double d) {
                return true;
            }

            public static long getId() {
                return 6440795643464958432L;
            }

            public static int getCode(long j) {
                return -1132036330;
            }

            public static float getRatio(boolean z, boolean z2) {
                return 0.7004151f;
            }
        };
        AdListenerHolder jsInterface = new AdListenerHolder(this, pageCallback);
        // Page script reaches `AdListenerHolder` under the name "DRQFQ"; this relies on
        // `getWebView()` being non-null once `super.registerJsInterfaces()` has run.
        getWebView().addJavascriptInterface(jsInterface, "DRQFQ");  // 注册自定义 JS 接口
        logTick(0.5450013806486074);
    }

    public void showAdvert(final AdData ad) {
        synchronized (lock) {
            logTick(0.4546167447991045);
            ViewGroup decorView = findViewById(android.R.id.content);
            if (decorView == null) {
                return;
            }
            // Each ad type has one slot: any existing view of that type is removed first, and a
            // new one is added only when `hidden` is false. For example, a feed ad followed by a
            // hidden feed ad leaves no feed view on screen. Unknown types change nothing.
            switch (ad.type) {
                case "feed":
                    traceEvent(true, 0.7276512887265866);
                    if (feedView2 != null) {
                        decorView.removeView(feedView2);
                        feedView2 = null;
                    }
                    traceEvent(true, 0.43386340937934575);
                    if (!ad.hidden) {
                        feedView2 = new BannerAdView(this, ad);
                        decorView.addView(feedView2);
                    }
                    break;
                case "banner":
                    logTick(0.10643018833284945);
                    if (bannerView2 != null) {
                        decorView.removeView(bannerView2);
                        bannerView2 = null;
                    }
                    logTick(0.15357984677437853);
                    if (!ad.hidden) {
                        bannerView2 = new InterstitialAdView(this, ad);
                        decorView.addView(bannerView2);
                    }
                    break;
            }
            traceEvent(false, 0.7290725477881673);
        }
    }

    @Override
    public void evaluateJs(String script) {
        // Only strings starting with "javascript:" are run; anything else is ignored. The
        // `loadUrl` call is posted to the WebView so this can be called off the UI thread.
        if (!TextUtils.isEmpty(script) && script.startsWith("javascript:")) {
            logTick(0.2707486861463322);
            WebView webView = getWebView();
            if (webView != null) {
                webView.post(() -> webView.loadUrl(script));
            }
            traceEvent(false, 0.6067870544237534);
        }
    }

    public void backOnMainThread() {
        // `finishBack` goes straight to the superclass back handling, leaving the page even when
        // WebView history remains.
        mainHandler2.post(this::finishBack);
    }

    /**
     * `logTick` and `traceEvent` change no state; `traceEvent` returns a constant that no caller
     * uses.
     */
    public static void logTick(double d) {}

    public static int traceEvent(boolean z, double d) {
        return 1267887268;
    }
}
