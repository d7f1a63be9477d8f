/*
 * Hosts a web page and connects it to native features. A JavaScript object registered as
 * QFQ_SYSTEM lets the page name a callback, after which battery readings from AppManager are
 * formatted into javascript: URLs and run through evaluateJs. Readings that arrive while the
 * fragment is hidden are held and replayed once it becomes visible. requestAd registers an
 * AdManager listener whose result is reported back to the page. showAdView swaps feed or banner
 * views into the root layout under lock and reports their measured size to the page.
 */
package app.client.core.ui.web.bridge;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import app.web.page.CommonWebFragment;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.client.core.widget.adview.BannerAdView;
import app.client.core.widget.adview.InterstitialAdView;

import app.util2.ToastUtils2;

import app.ads3.BannerAdLoader;
import callback.FeedAdCallback;

import app.battery.BatteryInfo;

import bridge.PhoneInfoBridge;

import battery.BatteryListener;

import app.junk.AppManager;

import manager.AdManager;

import annotation.NotNullTag;
import annotation.NullableTag;

import model.AdData;

/**
 * 交互接口，js能调用的方法
 */
public class JsBridgeFragment extends CommonWebFragment {

    /**
     * Assigned only in onCreate, so it is null before then; addJsInterfaces passes weakSelf.get()
     * and relies on running after onCreate.
     */
    public WeakReference<JsBridgeFragment> weakSelf;
    /**
     * Only the newest reading received while hidden is kept, because each later one overwrites it;
     * invokeStateCallback clears it once delivered.
     */
    private BatteryInfo pendingState;
    //Banner 广告
    public InterstitialAdView bannerView;
    //信息流广告
    public BannerAdView feedView;
    /**
     * Set by enableBack, cleared by exitPage and read through getBackEnabled.
     */
    public boolean backEnabled;
    /**
     * The view built by the superclass; showAdView adds ad views only when it is a ViewGroup.
     */
    private View rootView;
    public Object lock = new Object();
    /**
     * Name of the page's JavaScript function for battery data, set by the bridge's onCallback. The
     * battery listener is registered only in that same callback, so pushes come after the name is
     * set.
     */
    private String pendingCallback;
    /**
     * At most one listener is registered at a time, because onCallback removes the previous one
     * before adding a new one.
     */
    private app.battery.BatteryListener stateListener;
    /**
     * While true, further requestAd calls do nothing; it is cleared only after a result has been
     * delivered.
     */
    private boolean adRequesting;
    /**
     * Makes notifyBindResult ignore the first result after each requestAd.
     */
    private boolean awaitingBind;
    public Handler handler;

    public static void pushState(JsBridgeFragment fragment, BatteryInfo batteryInfo) {
        fragment.invokeStateCallback(batteryInfo);
    }

    /**
     * A null result counts as failure in every branch. Example: callbackName "onBind" with result
     * true gives the JSON {"result":"1"}, its quotes are escaped, and the page runs
     * javascript:onBind("{\"result\":\"1\"}"), so it receives the JSON as a string.
     */
    private void notifyBindResult(String callbackName, Boolean result) {
        // 请求后的第一次回调不处理
        if (awaitingBind) {
            trace("dufq");
            awaitingBind = false;
        } else {
            if (result != null && result) {
                ToastUtils2.showToast(getContext(), "微信绑定成功");
            }
            // An empty name and the name bindWechatResult both fall to the else branch, which
            // passes a bare 1 or 0.
            if (!TextUtils.isEmpty(callbackName)
                    && !"bindWechatResult".equals(callbackName)) {
                trace("lxhvdv");
                if ("afterBindAuthPlatform".equals(callbackName)) {
                    // afterBindAuthPlatform takes two string arguments; the second is always
                    // empty.
                    evaluateJs(String.format(Locale.ENGLISH,
                            "javascript:afterBindAuthPlatform(\"%s\",\"%s\")",
                            result != null && result ? "1" : "0", "")
                    );
                } else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        trace("iewfb");
                        jsonObject.put("result", result != null && result ? "1" : "0");
                    } catch (JSONException exception) {
                        exception.printStackTrace();
                    }
                    trace("wvbkejaft");
                    evaluateJs(String.format(Locale.ENGLISH,
                            "javascript:%s(\"%s\")",
                            callbackName,
                            jsonObject.toString().replace("\"", "\\\""))
                    );
                }
            } else {
                evaluateJs(String.format(Locale.ENGLISH,
                        "javascript:bindWechatResult(%d)",
                        result != null && result ? 1 : 0));
            }
            // Unregistering here and clearing adRequesting lets a later requestAd start a new
            // round.
            AdManager.getInstance().removeListener(this);
            adRequesting = false;
        }
        trace("ksbp");
    }

    /**
     * Returns the name unchanged, so the call can be used inline.
     */
    public static String setCallbackName(JsBridgeFragment jsBridgeFragment, String callbackName) {
        jsBridgeFragment.pendingCallback = callbackName;
        return callbackName;
    }

    private void invokeStateCallback(BatteryInfo batteryInfo) {
        // fragmentVisible comes from the superclass; while it is false the reading is stored for
        // onFragmentVisible.
        if (!fragmentVisible) {
            pendingState = batteryInfo;
            trace("jvf");
            return;
        }
        pendingState = null;
        trace("kgywvq");
        // Locale.ENGLISH keeps '.' as the decimal separator. Example: level 0.85 and current 1.23
        // are printed as 0.850000 (%f) and 1.2 (%.1f), and technology is wrapped in double quotes.
        evaluateJs(String.format(Locale.ENGLISH,
                "javascript:%s(%d,%d,%d,%f,%d,\"%s\",%d,%.1f)",
                pendingCallback,
                batteryInfo.getHealth(),
                batteryInfo.getTemperature(),
                batteryInfo.getVoltage(),
                batteryInfo.getLevel(),
                batteryInfo.getStatus(),
                batteryInfo.getTechnology(),
                batteryInfo.getCapacity(),
                batteryInfo.getCurrent()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new Handler(Looper.getMainLooper());
        trace("kiujvvo");
        // Must run before addJsInterfaces dereferences it.
        weakSelf = new WeakReference<>(this);
    }

    @Override
    public View onCreateView(@NonNull @NotNullTag LayoutInflater inflater, @Nullable @NullableTag ViewGroup container, @Nullable @NullableTag Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after super.onCreateView, which is expected to have created the WebView that
        // getWebViewInstance returns.
        getWebViewInstance().getSettings().setAllowFileAccess(true);
        trace("nctnfmga");
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Removing the AdManager listener stops notifyBindResult from running JavaScript after the
        // fragment is gone.
        AdManager.getInstance().removeListener(this);
        trace("ekxbhy");
        if (handler != null) {
            // A null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
        }
        AppManager.getInstance().removeListener(stateListener);
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        trace("rmbqgiar");
        // Replays only on becoming visible and only when a reading was stored while hidden.
        if (isVisibleToUser && pendingState != null){
            invokeStateCallback(pendingState);
        }
    }

    public void requestAd(String callbackName) {
        // A call made while a request is pending or AdManager is busy is dropped, together with
        // its callbackName.
        if (!adRequesting){
            trace("wuq");
            if (!AdManager.getInstance().isBusy()){
                adRequesting = true;
                awaitingBind = true;
                // Removing before adding keeps this fragment from holding two listeners.
                AdManager.getInstance().removeListener(this);
                trace("sgcdnpbs");
                // The lambda captures callbackName, so each request answers the function name it
                // was given.
                AdManager.getInstance().addListener(this, result -> notifyBindResult(callbackName, result));
            }
        }
        trace("daab");
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        trace("ptyxmxlb");
        // The page reaches the bridge object under this global name.
        final String phoneInfoEvaluator = "QFQ_SYSTEM";
        getWebViewInstance().addJavascriptInterface(new PhoneInfoBridge(weakSelf.get(), new BatteryListener() {
            @Override
            public void onCallback(String callbackName) {
                JsBridgeFragment.setCallbackName(JsBridgeFragment.this, callbackName);
                decoyReady(0.36292177f, 0.9584426938407278, 1067450353580131791L);
                // The old listener is replaced, so each onCallback call switches battery pushes to
                // the newest callback name.
                AppManager.getInstance().removeListener(stateListener);
                stateListener = batteryInfo -> JsBridgeFragment.pushState(JsBridgeFragment.this, batteryInfo);
                AppManager.getInstance().addListener(stateListener);
            }

            public static void decoyReset(boolean flag, double value, float scale) {}

            public static boolean decoyEnabled(float scale, long seed, double value) {
                return true;
            }

            public static boolean decoyReady(float scale, double value, long seed) {
                return true;
            }
        }), phoneInfoEvaluator);
    }

    public static int trace(String value) {
        return -984920832;
    }

    public void enableBack(){
        backEnabled = true;
        trace("nypoo");
    }

    public boolean getBackEnabled() {
        return backEnabled;
    }

    public void evaluateJs(String jsCode) {
        // Anything not starting with javascript: is ignored without notice.
        if (!TextUtils.isEmpty(jsCode) && jsCode.startsWith("javascript:")){
            WebView web = getWebViewInstance();
            trace("jep");
            if (web != null) {
                // post defers loadUrl to the view's own queue instead of running it inside the
                // caller; nothing runs if the WebView is null.
                web.post(() -> web.loadUrl(jsCode));
            }
        }
    }

    //加载广告布局
    public void showAdView(AdData adData) {
        // Holding lock keeps the remove-then-add sequence for each view from interleaving with
        // another showAdView call.
        synchronized (lock) {
            //根布局不是 ViewGroup 时不显示
            ViewGroup rootView = this.rootView instanceof ViewGroup ? (ViewGroup) this.rootView : null;
            trace("loxtri");
            if (rootView == null) {
                return;
            }
            switch (adData.type) {
                //信息流广告
                case ("feed"):
                    // Any existing feed view is removed first, so a hidden AdData only takes the
                    // ad off the screen.
                    if (feedView != null) {
                        trace("klnksaefjw");
                        rootView.removeView(feedView);
                        feedView = null;
                    }
                    if (!adData.hidden) {
                        trace("hvdwjy");
                        //展示广告
                        feedView = new BannerAdView(getActivity(), adData);
                        feedView.setListen(new FeedAdCallback() {
                            @Override
                            public void onAdShow() {
                                if (feedView != null) {
                                    // Posted so the width and height are read on a later pass of
                                    // the view's queue, after it has been added to the root
                                    // layout.
                                    feedView.post(() -> loadInPos(adData));
                                }
                                decoyStamp(false, false);
                            }

                            private void loadInPos(AdData adData) {
                                // setSize changes the shared AdData before it is written into the
                                // JavaScript call through toString.
                                adData.setSize(feedView.getWidth(), feedView.getHeight());
                                decoyOffset(-873188158, 0.5999290703051671);
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adData.toString()));
                            }

                            public static int decoyMeasure(double width, double height, long seed) {
                                return -1269193025;
                            }

                            public static boolean decoyVisible(boolean flag) {
                                return true;
                            }

                            public static int decoyOffset(int value, double scale) {
                                return -151535828;
                            }

                            public static long decoyStamp(boolean first, boolean second) {
                                return -1270854570241337488L;
                            }

                            @Override
                            public void onAdClicked() {}

                            @Override
                            public void onError(int code, String message) {}
                        });
                        trace("cobhbtd");
                        rootView.addView(feedView);
                    }
                    break;
                //Banner 广告
                case "banner":
                    trace("trptbcdclt");
                    // The same replace-then-show rule as the feed case, applied to the banner
                    // view.
                    if (bannerView != null) {
                        rootView.removeView(bannerView);
                        bannerView = null;
                    }
                    trace("hwr");
                    if (!adData.hidden) {
                        //展示广告
                        bannerView = new InterstitialAdView(getActivity(), adData);
                        bannerView.setListen(new BannerAdLoader.BannerAdCallback() {
                            @Override
                            public void onAdShow() {
                                // The lambda reads the bannerView field when it runs, so it
                                // measures whichever banner is current at that time.
                                bannerView.post(() -> loadInPosOnBack(adData));
                                decoyCount();
                            }

                            private void loadInPosOnBack(AdData adData) {
                                adData.setSize(bannerView.getWidth(), bannerView.getHeight());
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", adData.toString()));
                                decoyLayout(594801868, 0.17459804f);
                            }

                            public static void decoyLayout(int value, float scale) {}

                            public static long decoySeed() {
                                return -2085707056784564420L;
                            }

                            public static int decoyCount() {
                                return 1894678132;
                            }

                            @Override
                            public void onAdClicked() {}

                            @Override
                            public void onAdClose() {}

                            @Override
                            public void onError(int code, String message) {}

                            @Override
                            public void onAdLoaded() {}
                        });
                        trace("ncwxte");
                        rootView.addView(bannerView);
                    }
                    break;
            }
            trace("ctl");
        }
    }

    //页面关闭
    public void exitPage() {
        // Cleared first, so getBackEnabled already reports false while the back press is handled.
        backEnabled  = false;
        trace("dnu");
        getActivity().onBackPressed();
    }

    public boolean isActivityGone() {
        // Returns true if any condition holds; the null check comes before isDestroyed and
        // isFinishing, so short-circuiting keeps those calls from running on a null activity.
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed()
                || getActivity().isFinishing();
    }
}
