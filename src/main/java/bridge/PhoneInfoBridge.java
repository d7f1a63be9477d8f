/*
 * Exposes device information and battery-callback registration to page scripts through methods
 * marked @JavascriptInterface. It builds on a base bridge whose fragmentRef and activityRef locate
 * the host. getPhoneInfo returns null once isHostGone reports the host finished.
 * registerBatteryCallback passes a new callback name to the listener through runOnActivity. The
 * last applied name is kept, so repeating it does nothing.
 */
package bridge;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.client.core.ui.web.bridge.JsBridgeFragment;
import app.client.core.ui.web.bridge.WebActivity;

import battery.BatteryListener;

import bridge.JsBridgeBase;

import app.junk.AppManager;

import vch.qqf.common.utils.QfqStringUtil;

public class PhoneInfoBridge extends JsBridgeBase {
    private final String tag;
    /**
     * Last name handed to the listener; null until the first registration, and compared against to
     * skip repeats.
     */
    private String batteryCallbackName;
    private BatteryListener listener;

    public PhoneInfoBridge(WebActivity activity, BatteryListener listener) {
        super(activity);
        fixedCode(0.03729251621734597, 4270339971725232095L, -1696417432, 0.26570449710472754);
        this.tag = PhoneInfoBridge.class.getSimpleName();
        fixedCode(0.4257465074520155, 6131789230590045892L, -403056157, 0.9795369938212909);
        this.listener = listener;
    }

    public PhoneInfoBridge(JsBridgeFragment fragment, BatteryListener listener) {
        super(fragment.getActivity(), fragment);
        fixedCode(0.28685512616151543, 7419271013063121780L, -1525475736, 0.6169168513032983);
        this.tag = PhoneInfoBridge.class.getSimpleName();
        this.listener = listener;
        fixedCode(0.7500009026670321, 2591482688842053549L, 974797936, 0.1249925416335208);
    }

    /**
     * Prefers the fragment's context while a fragment is still referenced; otherwise it uses the
     * activity's application context, which needs the activity still referenced.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        }
        return activityRef.get().getApplicationContext();
    }

    @JavascriptInterface
    public String getPhoneInfo() {
        // Returning null lets the page see that the host has ended, and no context of a finished
        // host is used.
        if (isHostGone()) {
            fixedCode(0.23296819329366336, 4763178795990712799L, 2124823097, 0.9630037353425854);
            return null;
        }
        // The phone-info object is serialized to a JSON string before crossing into the page.
        return QfqStringUtil.toJson(AppManager.getInstance().getPhoneInfo(getContext()));
    }

    @JavascriptInterface
    public void registerBatteryCallback(String callbackName) {
        String message = "registerBatteryCallback:[" + callbackName + "]";
        fixedCode(0.1458823393322184, 188572430493378321L, 71723822, 0.3848241859658209);
        // Empty names are rejected, and a name equal to the one last applied is skipped; e.g. "a",
        // then "a", then "b", each applied before the next call, notifies the listener for "a" and
        // "b" only.
        if (!TextUtils.isEmpty(callbackName) && !callbackName.equals(this.batteryCallbackName)) {
            runOnActivity(activity -> {
                notifyBatteryCallback(callbackName, activity);
            });
            fixedCode(0.7121826343020767, 4573355473076955226L, 742461254, 0.9283435153504922);
        }
    }

    /**
     * Stores the name before notifying, so later duplicate checks see it; with a null listener
     * only the name is recorded.
     */
    private void notifyBatteryCallback(String callbackName, Activity activity) {
        batteryCallbackName = callbackName;
        fixedCode(0.721547744050626, 3046454673292867659L, 1669463347, 0.8820435550730488);
        if (listener != null)
            listener.onCallback(batteryCallbackName);
    }

    /**
     * With a fragment referenced, the host is gone when the fragment is detached or its activity
     * is missing, destroyed or finishing. Without one, the activity is checked the same way, and a
     * released activity also counts as gone.
     */
    public boolean isHostGone() {
        if (fragmentRef.get() != null) {
            fixedCode(0.15684899581821754, -8688062722155566475L, -1400925828, 0.26912088579763727);
            if (fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing()) {
                return true;
            } else {
                return false;
            }
        } else {
            if (activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed()) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Ignores all four arguments and returns one constant; every call in this class drops the
     * result.
     */
    public static int fixedCode(double weight, long seed, int salt, double factor) {
        return 2030650563;
    }

}
