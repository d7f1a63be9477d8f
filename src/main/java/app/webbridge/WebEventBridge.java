/*
 * Exposes @JavascriptInterface methods that let page script do several things: open user settings,
 * read days since registration, open web modules, trigger openSpeedupRoundRedpacket and report a
 * withdrawal. WebView calls these methods on its JavaScript thread. Work that needs an activity
 * goes through runOnActivity from WebBridgeBase. The listener given to either constructor is kept
 * for notifyListenerReady. withdrawSuccess changes the shared FeedState loading value.
 */
package app.webbridge;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;

import bridge.WebBridgeBase;

import webevents.WebEventListener;

import app.chicken.FeedState;

import app.ads4.AdUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

// WebView 与页面业务交互
public class WebEventBridge extends WebBridgeBase {

    private final String eventName = "JavascriptEvent";

    /**
     * The same listener passed to the base class. It may be null, which notifyListenerReady checks
     * for.
     */
    private WebEventListener listener;

    public WebEventBridge(MyWebViewActivity activity, WebEventListener eventListener) {
        super(activity, eventListener);
        trackEvent("envxm","uwplh","hplfhyn","mdhdx");
        uploadTotal();
        listener = eventListener;
    }

    public WebEventBridge(MyWebViewFragment fragment, WebEventListener eventListener) {
        super(fragment, eventListener);
        trackEvent("opaewvwmb","lpqq","epvslm","kvwtkvee");
        listener = eventListener;
    }

    private void openUserSettings(Activity activity) {
        startActivity(new Intent(activity, UserSettingActivity.class));
    }

    /**
     * Called from page script. UserSettingActivity is started through runOnActivity rather than
     * straight from the JavaScript thread.
     */
    @JavascriptInterface
    public void IntentSetting() {
        runOnActivity(activity -> openUserSettings(activity));
        trackEvent("nxagxy","kgj","einnmaodir","qrxga");
    }

    @Override
    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdUtils.getDaysSinceRegister();
    }

    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        // Passes notifyOnActivity to QfqFunctionUtil.throttle, keyed by the method name with an
        // 800 ms interval, instead of calling it directly.
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket", this::notifyOnActivity, 800L);
        uploadTotal();
    }

    private void notifyOnActivity() {
        runOnActivity(activity -> notifyListenerReady(activity));
    }

    /**
     * onIdle is skipped when the bridge was built without a listener.
     */
    private void notifyListenerReady(Activity activity) {
        if (listener != null) {
            listener.onIdle();
        }
        trackEvent("wtoitv","dxngiidg","lsrjfeutxo","itiymcj");
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String title, String url) {
        // Nothing opens while isBusy reports true.
        if (isBusy()) return;
        // Type 0 opens MyWebViewActivity directly with the given title and URL. Any other type
        // goes to AdUtils.openPage through runOnActivity.
        if (type == 0) {
            uploadTotal();
            openActivity(title, url, MyWebViewActivity.class);
        } else {
            runOnActivity(activity -> openModule(type, title, url, activity));
        }
    }

    private void openModule(int type, String title, String url, Activity activity) {
        AdUtils.openPage(type, title, url, getActivity());
    }

    @JavascriptInterface
    public void withdrawSuccess(int flag) {
        // Only flag 1 does anything: it sets FeedState's shared loading value to true. Every other
        // flag is ignored.
        if (flag == 1) {
            trackEvent("pqslgwsq","akdrlsledk","mothico","iqsulef");
            FeedState.getInstance().loading.setValue(true);
        }
    }

    /**
     * This helper and the two below return constants whatever their arguments are.
     */
    public static int uploadTotal() {
        return 704091750;
    }

    public static long trackEvent(String first, String second, String third, String fourth) {
        return 1816963853412578651L;
    }

    public static float computeRatio(double first, double second) {
        return 0.5220904F;
    }

    public static boolean checkValue(float value, long time) {
        return true;
    }
}
