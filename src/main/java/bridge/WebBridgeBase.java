package bridge;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.ads.AdListenerHolder;
import app.ads4.AdUtils;
import app.ui.ConfigBuilder;

import model.AdData;

import sdk.api.ServiceManager;

import vch.qqf.common.utils.QfqStringUtil;

import webevents.WebEventListener;

/**
 * The DRQFQ bridge of the app's web pages: the page's requests (ad views, reload, WeChat binding,
 * back interception, scripts, video ads) go to the host's WebEventListener on the UI thread, and
 * the page may open another web page.
 */
public class WebBridgeBase extends JsBridgeBase {

    /**
     * A second page open within this time of the last one is ignored (double taps in the page).
     */
    private static final long OPEN_INTERVAL_MS = 1000L;

    /**
     * May be null; every forwarding call checks it.
     */
    private final WebEventListener eventListener;
    /**
     * elapsedRealtime of the last open; 0 until the first.
     */
    private long lastOpenTime;

    public WebBridgeBase(Activity activity, WebEventListener eventListener) {
        super(activity);
        this.eventListener = eventListener;
    }

    public WebBridgeBase(Fragment fragment, WebEventListener eventListener) {
        // The fragment may not be attached yet; getActivity asks the fragment again on each call.
        super(fragment.getActivity(), fragment);
        this.eventListener = eventListener;
    }

    public Activity getActivity() {
        Fragment fragment = fragmentRef.get();
        return fragment != null ? fragment.getActivity() : activityRef.get();
    }

    public void startActivity(Intent intent) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Busy while the host is gone or a page was opened less than a second ago.
     */
    public boolean isBusy() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return true;
        }
        // Example: an open at 5000 ms makes a check at 5600 busy (600 < 1000); a check at 6000 is
        // not.
        return lastOpenTime != 0 && SystemClock.elapsedRealtime() - lastOpenTime < OPEN_INTERVAL_MS;
    }

    /**
     * Opens url in a new web page of the given class, with title in its toolbar.
     */
    public void openActivity(String title, String url, Class<? extends Activity> pageClass) {
        Activity activity = getActivity();
        // An empty url opens nothing and does not start the one-second window.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Opens without checking isBusy, but still starts the window for the page's next open.
        lastOpenTime = SystemClock.elapsedRealtime();
        Map<String, Object> toolbar = new HashMap<>();
        toolbar.put("title", title == null ? "" : title);
        Map<String, Object> pageConfig = new HashMap<>();
        pageConfig.put("toolbar", toolbar);
        Intent intent = new Intent(activity, pageClass);
        intent.putExtra("ext_webView_from_url", url);
        // The page config is JSON: {"toolbar":{"title":...}}, with a null title sent as "".
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(pageConfig));
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        // Runs on the WebView's thread, not the UI thread.
        return AdUtils.getDaysSinceRegister();
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String title, String url) {
        // Opens within a second of the last are dropped without trace. The time is stamped before
        // the open is posted.
        if (isBusy()) return;
        lastOpenTime = SystemClock.elapsedRealtime();
        runOnActivity(activity -> AdUtils.openPage(type, url, null, activity));
    }

    /**
     * json: {"type":"feed"|"banner","hidden":false}; the host answers with
     * loadAdvertViewInPosOnBack once the ad view is laid out.
     */
    @JavascriptInterface
    public void loadAdvertViewInPos(String json) {
        final AdData ad = new AdData();
        try {
            // A null json throws NullPointerException, which is caught. Malformed JSON drops the
            // request.
            JSONObject object = new JSONObject(json);
            // A missing type gives "" and a missing hidden gives false.
            ad.type = object.optString("type");
            ad.hidden = object.optBoolean("hidden");
        } catch (JSONException | NullPointerException e) {
            return;
        }
        runOnActivity(activity -> {
            if (eventListener != null) eventListener.onAdReady(ad);
        });
    }

    @JavascriptInterface
    public void reloadPage() {
        runOnActivity(activity -> {
            if (eventListener != null) eventListener.onReload();
        });
    }

    @JavascriptInterface
    public void bindWechat(String callbackName) {
        runOnActivity(activity -> {
            if (eventListener != null) eventListener.onBindRequest(callbackName);
        });
    }

    @JavascriptInterface
    public void interceptBack() {
        runOnActivity(activity -> {
            if (eventListener != null) eventListener.onCloseAd();
        });
    }

    @JavascriptInterface
    public void onBack() {
        runOnActivity(activity -> {
            if (eventListener != null) eventListener.onBack();
        });
    }

    @JavascriptInterface
    public void evaluateJs(String js) {
        runOnActivity(activity -> {
            if (eventListener != null) eventListener.onEvaluateRequest(js);
        });
    }

    /**
     * Shows the video ad of adSlotId; when it closes the host tells the page (QFQ.onVideoAdClose)
     * whether it was watched to the reward.
     */
    @JavascriptInterface
    public void showVideoAd(final String adSlotId) {
        // The listener is set on the UI thread of the host's Activity.
        runOnActivity(activity -> ServiceManager.getAdService().setRewardListener(
                new ConfigBuilder(activity, adSlotId), new AdListenerHolder.RewardListener() {
                    @Override
                    public void onResponse(boolean success) {
                        if (eventListener != null) eventListener.onVideoAdClose(adSlotId, success);
                    }
                }));
    }
}
