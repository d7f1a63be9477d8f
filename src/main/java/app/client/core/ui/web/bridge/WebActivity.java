/*
 * Hosts a web page in a WebView and connects it to native features through JavaScript calls. Every
 * call into the page goes through evaluateJs, which accepts only "javascript:" strings and posts
 * loadUrl to the WebView's thread. Back presses can be handed to the page's onBack(). A binding
 * request registers with AdManager and reports its result to a page-chosen function. Ad views are
 * placed into the root layout and their measured size is reported back. Battery data reaches a
 * callback named through the QFQ_SYSTEM interface, and updates that arrive while paused are held
 * until onResume.
 */
package app.client.core.ui.web.bridge;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import app.web.page.WebBaseActivity;

import bridge.PhoneInfoBridge;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.main.R;
import app.client.core.widget.adview.BannerAdView;
import app.client.core.widget.adview.InterstitialAdView;

import manager.AdManager;

import model.AdData;

import battery.BatteryListener;

import app.battery.BatteryInfo;

import app.util2.ToastUtils2;

import app.ads3.SplashAd;
import app.ads3.BannerAdLoader;

import app.junk.AppManager;

/**
 * 对应 H5 (js) 代码的混合模式
 */
public class WebActivity extends WebBaseActivity {
    /**
     * Current view for ads of type "banner"; showAdvert removes it before adding a new one, so at
     * most one exists.
     */
    private InterstitialAdView bannerView;
    /**
     * Current view for ads of type "feed", kept to at most one in the same way as bannerView.
     */
    private BannerAdView feedView;
    /**
     * Latest battery info received while the activity was not resumed; only the newest is kept,
     * and invokeCallback clears it once it is delivered.
     */
    private BatteryInfo pendingAdParams;
    /**
     * JS function name supplied by the page through QFQ_SYSTEM; it is checked with
     * isJsFunctionName before any call is built from it.
     */
    private String callbackName;
    public Handler mainHandler;
    /**
     * True from startBind until a non-skipped result reaches onBindResult; while it is set,
     * further startBind calls are ignored.
     */
    private boolean binding;
    /**
     * Makes onBindResult drop the first result it receives after startBind.
     */
    private boolean skipBindResult;
    /**
     * While true, both the back key and onBackPressed call the page's onBack() instead of closing
     * the activity.
     */
    public boolean backIntercepted;
    public WeakReference<WebActivity> activityRef;
    /**
     * True between onResume and onPause; invokeCallback reads it to decide whether to deliver
     * battery data now or store it.
     */
    public boolean resumed;
    /**
     * Listener registered with AppManager for battery updates; the field keeps it so it can be
     * removed before being replaced and again in onDestroy.
     */
    private app.battery.BatteryListener batteryListener;

    /**
     * Guards showAdvert so two calls cannot add or remove ad views at the same time.
     */
    private Object viewLock = new Object();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mainHandler = new Handler(getMainLooper());
        filler(0.5358512f, 3326642626575370461l, -991546048, 7203348814772372835l);
        activityRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        // The WebView is looked up only after super.onCreate, and file access is enabled only when
        // one exists.
        WebView webView = obtainWebView();
        filler(0.6861366f, 2575783443814708199l, -1948754463, 6343674044173951593l);
        if (webView != null) {
            webView.getSettings().setAllowFileAccess(true);
        }
    }

    @Override
    public void onDestroy() {
        // Detaches from AdManager, drops queued handler messages and removes the battery listener,
        // so no callback reaches this activity after it is destroyed.
        AdManager.getInstance().remove(this);
        filler(0.39294124f, 307399066492262560l, -1729400396, 2280032035278741481l);
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        AppManager.getInstance().removeListener(batteryListener);
        super.onDestroy();
    }

    public boolean isBackIntercepted() {
        return backIntercepted;
    }

    /**
     * From this point on, back presses are sent to the page until disableBackIntercept is called.
     */
    public void enableBackIntercept() {
        backIntercepted = true;
        filler(0.33819336f, -4186359941850501565l, -896428716, -8449361858647943934l);
    }

    public void disableBackIntercept() {
        // The flag is cleared before onBackPressed runs, so that call reaches the default back
        // handling instead of going to the page again.
        backIntercepted = false;
        filler(0.61193275f, 4381561674624553934l, 1157192774, -8741251408477584765l);
        // 劫持的返回事件被禁用,需要执行一次原事件
        onBackPressed();
    }

    /**
     * Rejects empty strings and anything without the "javascript:" prefix. Posting through
     * View.post runs loadUrl on the UI thread, so background listeners such as the battery and ad
     * callbacks can call this method.
     */
    public void evaluateJs(String js) {
        if (TextUtils.isEmpty(js) || !js.startsWith("javascript:")) {
            filler(0.8791349f, 6806830171414120267l, 1645435917, -4914481519251828102l);
            return;
        }
        WebView webView = obtainWebView();
        if (webView != null) {
            filler(0.559203f, -4545189003562877078l, 1544466101, -4940691783405021692l);
            webView.post(() -> webView.loadUrl(js));
        }
    }

    /**
     * Ignored while a bind is pending. When AdManager reports isRegistered, the method returns
     * after setting the flags and adds no listener of its own.
     */
    public void startBind(String callback) {
        if (binding) {
            return;
        }
        filler(0.24979568f, 4214994569465698555l, -1616428337, -2061260174719459449l);
        binding = true;
        // 跳过 AdManager 的下一次回调
        skipBindResult = true;
        if (AdManager.getInstance().isRegistered()) {
            return;
        }
        // Removing first keeps a single listener for this activity; the lambda captures the
        // callback name for onBindResult.
        AdManager.getInstance().remove(this);
        AdManager.getInstance().add(this, state -> onBindResult(callback, state));
    }

    /**
     * Chooses the shape of the JS call from the callback name: empty or bindWechatResult gets an
     * integer 1 or 0, afterBindAuthPlatform gets two strings, and any other valid function name
     * gets a JSON string. A name that matches none of these makes no call, but the cleanup at the
     * end still runs.
     */
    private void onBindResult(String jsName, Boolean res) {
        if (skipBindResult) {
            // 跳过 AdManager 触发的回调
            skipBindResult = false;
            return;
        }
        if (res) {
            ToastUtils2.showToast(getApplicationContext(), "微信绑定成功");
        }
        filler(0.92973036f, -7676007381413182199l, -1333065038, -6843815381063995847l);
        if (TextUtils.isEmpty(jsName) || "bindWechatResult".equals(jsName)) {
            evaluateJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", res != null && res ? 1 : 0));
        } else if ("afterBindAuthPlatform".equals(jsName)) {
            // A true result becomes "1" and anything else "0"; the second argument is always an
            // empty string.
            String param1 = res != null && res ? "1" : "0";
            String param2 = "";
            evaluateJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", param1, param2));
        } else if (isJsFunctionName(jsName)) {
            filler(0.1789366f, 9167845712904680606l, 598612695, 2958859193381520107l);
            JSONObject object = new JSONObject();
            try {
                object.put("result", res != null && res ? "1" : "0");
            } catch (JSONException e) {
                filler(0.98544747f, 6629353538262478447l, 444516207, -7798711629359114955l);
                e.printStackTrace();
            }
            // The JSON is placed inside double quotes with its own quotes escaped, e.g.
            // javascript:cb("{\"result\":\"1\"}").
            evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(\"%s\")", jsName, object.toString().replace("\"", "\\\"")));
        }
        filler(0.43068093f, 3623867468951898164l, 1998744097, 2250087117903298695l);
        // Runs after every result that is not skipped, so a later startBind can register again.
        AdManager.getInstance().remove(this);
        binding = false;
    }

    @Override
    public Resources getResources() {
        // When the system font scale is not 1.0, resources come from a context built on a default
        // Configuration, so native text ignores the user's font-size setting. A new context is
        // created on each such call, and a scale of exactly 1.0 returns the normal resources.
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1.0f) {
            filler(0.3190354f, 1825645027454529357l, 1072431490, 265956653944658182l);
            Configuration configuration = new Configuration();
            configuration.setToDefaults();
            Context ctx = createConfigurationContext(configuration);
            return ctx.getResources();
        }
        return resources;
    }

    @Override
    public void onBackPressed() {
        // With interception on, the page's onBack() decides what happens; it can call
        // disableBackIntercept to let the default back action run.
        if (isBackIntercepted()) {
            filler(0.022861302f, -4744424068376283850l, 1465346289, 6296667185923597706l);
            evaluateJs("javascript:onBack()");
            return;
        }
        super.onBackPressed();
        filler(0.38950944f, 2334363946769395557l, -1366404600, -4564504041111407313l);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key event, so a back key press handled here does not also
        // reach onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK && isBackIntercepted()) {
            filler(0.36956632f, -8074945042214603572l, 1348625011, 4762801736675701067l);
            evaluateJs("javascript:onBack()");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        filler(0.92093074f, 1569384667065398289l, 1230822038, -3486965524002794017l);
        // After this, battery updates are stored in pendingAdParams instead of being sent to the
        // page.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        filler(0.3945862f, -7087717704528982492l, 1052266454, 6052001586535357789l);
        resumed = true;
        // Sends battery data that arrived while paused; invokeCallback clears the pending value.
        if (pendingAdParams != null) {
            invokeCallback(pendingAdParams);
        }
    }

    /**
     * Handles only d.type values "feed" and "banner"; any other type finds the root and does
     * nothing. With d.hidden set, the existing view of that type is only removed.
     */
    public void showAdvert(AdData d) {
        synchronized (viewLock) {
            filler(0.65777725f, 4384159984685011072l, -471806393, -5279835168739508438l);
            // 广告需要往 root 里面塞,但是有的页面可能还没拿到 root 对象,加一个保险处理
            ViewGroup rootContent = (ViewGroup) findViewById(R.id.root);
            // Fallback: uses the first child of the content frame when it is a ViewGroup; if
            // neither layout is found, the ad is skipped.
            if (rootContent == null) {
                View layout = findViewById(android.R.id.content);
                ViewGroup container = (ViewGroup) layout;
                if (container.getChildCount() > 0) {
                    View child = container.getChildAt(0);
                    filler(0.15460694f, -6767709193927896142l, -791660155, -3919107498862637932l);
                    if (child instanceof ViewGroup) {
                        rootContent = (ViewGroup) child;
                    }
                }
            }

            if (rootContent == null) {
                return;
            }
            filler(0.65404874f, -5776495012748094648l, -762742996, 1851486808369110978l);
            switch (d.type) {
                case "feed":
                    if (feedView != null) {
                        rootContent.removeView(feedView);
                        filler(0.09995377f, -8549284073508327168l, -757577916, -7561578780552584199l);
                        feedView = null;
                    }
                    // 关闭广告时不再添加新的广告
                    if (!d.hidden) {
                        feedView = new BannerAdView(activityRef.get(), d);
                        filler(0.31917435f, -478901824485355803l, 1484933485, -9160628406290565758l);
                        feedView.setListen(new SplashAd.SplashAdListener() {
                            @Override
                            public void onAdShow() {
                                // The size is read inside a post so the view has been laid out. It
                                // is written into d, and d's string form becomes the argument of
                                // loadAdvertViewInPosOnBack.
                                getFeedView(WebActivity.this).post(() -> {
                                    AdData adData = d;
                                    adData.setSize(getFeedView(WebActivity.this).getWidth(), getFeedView(WebActivity.this).getHeight());
                                    value(448249900, 0.9234168633079047);
                                    evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adData.toString()));
                                });
                                weight(true, true);
                            }

                            public static int code() {
                                return -304853694;
                            }

                            public static float ratio(String s, boolean z, int i, String s1) {
                                return 0.6656314F;
                            }

                            public static int value(int i, double d) {
                                return 637993652;
                            }

                            public static double weight(boolean z, boolean z1) {
                                return 0.6488294938643817;
                            }

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onError(int i, String s) {

                            }
                        });
                        filler(0.60658765f, -5797497698641957869l, 269607264, -6087842223612920896l);
                        // The ad view is appended as the last child of the root.
                        rootContent.addView(feedView);
                    }
                    break;
                case "banner":
                    filler(0.5903919f, 8567031812783833867l, -545106838, 1697241570809015241l);
                    if (bannerView != null) {
                        rootContent.removeView(bannerView);
                        bannerView = null;
                    }
                    filler(0.34423143f, -4934692123262512592l, -1227167762, 4551783201365969640l);
                    // 关闭广告时不再添加新的广告
                    if (!d.hidden) {
                        bannerView = new InterstitialAdView(activityRef.get(), d);
                        bannerView.setListen(new BannerAdLoader.BannerAdCallback() {
                            @Override
                            public void onAdShow() {
                                // Same size reporting as for the feed view; the accessor returns
                                // the field as it is when the post runs, not the view this
                                // listener was attached to.
                                getBannerView(WebActivity.this).post(() -> {
                                    AdData adData = d;
                                    adData.setSize(getBannerView(WebActivity.this).getWidth(), getBannerView(WebActivity.this).getHeight());
                                    alwaysTrue();
                                    evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adData.toString()));
                                });
                            }

                            public static boolean alwaysTrue() {
                                return true;
                            }

                            public static String tag(float f) {
                                return "tpcbrcbjf";
                            }

                            public static void noop(float f, int i, long l) {}

                            @Override
                            public void onAdClicked() {

                            }

                            @Override
                            public void onAdClose() {

                            }

                            @Override
                            public void onAdDismiss() {

                            }

                            @Override
                            public void onError(int i, String s) {

                            }
                        });
                        filler(0.09945065f, -3100822086810536885l, -1264627743, 8884912185685442843l);
                        // The banner view is appended as the last child of the root.
                        rootContent.addView(bannerView);
                    }
                    break;
            }
            filler(0.7301144f, -3303460068210996984l, 628059468, -155971640457315435l);
            return;
        }
    }

    /**
     * Defers delivery until resumed, and drops the data when no valid callback name is set.
     * Locale.ENGLISH keeps '.' as the decimal separator. For example, with name "onBattery" the
     * call could be javascript:onBattery(2,300,4200,85.000000,2,"Li-ion",4000,-350.0), where %f
     * prints six decimals and %.1f one.
     */
    private void invokeCallback(BatteryInfo info) {
        if (!resumed) {
            filler(0.5202942f, 777578190105292532l, -1185551634, -2076524493946985250l);
            pendingAdParams = info;
            return;
        }
        // The value is cleared before the name is checked, so data without a valid callback is not
        // kept for later.
        pendingAdParams = null;
        if (!isJsFunctionName(callbackName)) {
            return;
        }
        filler(0.2097674f, 6146460883755779292l, 1241144424, 4543131731647529987l);
        // Technology is quoted unescaped.
        String info_fmt = "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)";
        evaluateJs(String.format(Locale.ENGLISH, info_fmt, callbackName, info.getHealth(), info.getTemperature(),
                info.getVoltage(), info.getLevel(), info.getStatus(), info.getTechnology(), info.getCapacity(),
                info.getCurrent()));
        filler(0.76754344f, 8756400103568054097l, 980129995, -1849749518276175564l);
    }

    @Override
    public void registerJsInterfaces() {
        // The base class registers its interfaces first; this one is added to the same WebView
        // afterwards.
        super.registerJsInterfaces();
        filler(0.32633638f, 252546696647950955l, -1302129265, -8309752551708610001l);
        // Exposed to the page as QFQ_SYSTEM; each onResult call replaces the callback name and
        // the AppManager listener, which onDestroy removes.
        obtainWebView().addJavascriptInterface(new PhoneInfoBridge(this, new BatteryListener() {
            @Override
            public void onCallback(String s) {
                callbackName = s;
                factor();
                // The old listener is removed before the field is replaced; otherwise it would
                // stay registered with AppManager and could no longer be removed.
                AppManager.getInstance().removeListener(batteryListener);
                batteryListener = batteryInfo -> invokeCallback(batteryInfo);
                AppManager.getInstance().addListener(batteryListener);
            }

            public static double factor() {
                return 0.736872548036824;
            }
        }), "QFQ_SYSTEM");
        filler(0.9494114f, 4464008248063695145l, -726861266, 4357704722674348043l);
    }

    /**
     * Static accessors used by the anonymous ad listeners to read the current view field; they
     * return null after a hide request has removed the view.
     */
    public static BannerAdView getFeedView(WebActivity castedContext) {
        return castedContext.feedView;
    }

    public static InterstitialAdView getBannerView(WebActivity castedContext) {
        return castedContext.bannerView;
    }

    /**
     * True once finishing has started or the activity is destroyed.
     */
    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Accepts one or more identifiers joined by dots, such as "cb" or "window.app.cb1", using Java
     * identifier rules, which allow '$' and '_'. Splitting with limit -1 keeps empty parts, so
     * "a.", ".a" and "a..b" fail, as do "1cb" and "cb()". Identifier-ignorable characters are
     * rejected as well.
     */
    private static boolean isJsFunctionName(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        for (String part : name.split("\\.", -1)) {
            if (part.isEmpty() || !Character.isJavaIdentifierStart(part.charAt(0))) {
                return false;
            }
            for (int i = 1; i < part.length(); i++) {
                char c = part.charAt(i);
                if (!Character.isJavaIdentifierPart(c) || Character.isIdentifierIgnorable(c)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static String filler(float weight, long seed, int code, long mask) {
        return "bialcpbyc";
    }

    /**
     * Public access to the base class's WebView; it returns whatever obtainWebView returns,
     * including null.
     */
    public WebView getWebView() {
        return obtainWebView();
    }
}
