package app.webbridge2;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.ads.AdListenerHolder;
import app.ui.ConfigBuilder;

import callback.CallbackHost;

import sdk.api.ServiceManager;

/**
 * The video-ad bridge of the app's web pages: the page (or its host, after an ad dialog) asks for
 * a video ad of one ad code, and the result goes back to the page's callback function (1 rewarded,
 * 0 not).
 */
public class WebAdBridge {

    /**
     * Weak references so a page outliving its host does not keep the host or its Activity alive;
     * once collected, results are dropped.
     */
    private final WeakReference<CallbackHost> hostRef;
    /**
     * Starts empty so getActivity falls back to the host until setFragment is called.
     */
    private WeakReference<Fragment> fragmentRef = new WeakReference<>(null);

    public WebAdBridge(CallbackHost host) {
        this.hostRef = new WeakReference<>(host);
    }

    /** A host that is a fragment: the ad is shown on the fragment's Activity. */
    public void setFragment(Fragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    private Activity getActivity() {
        Fragment fragment = fragmentRef.get();
        // A set fragment takes precedence; once detached it gives null and the ad is refused even
        // if the host has an Activity.
        if (fragment != null) {
            return fragment.getActivity();
        }
        CallbackHost host = hostRef.get();
        return host == null ? null : host.getHostActivity();
    }

    /**
     * Shows the video ad of adCode on the UI thread, whatever the page's adType; callback may be
     * null when nothing waits for the result.
     */
    @JavascriptInterface
    public void showVideoAdWithType(final int adType, final String adCode, final String callback) {
        // JavaScript interface calls arrive off the UI thread, hence runOnUiThread for the ad.
        final Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(adCode)) {
            // A refused request still answers 0, so the page is not left waiting.
            onResult(callback, false);
            return;
        }
        activity.runOnUiThread(() -> ServiceManager.getAdService().setRewardListener(
                new ConfigBuilder(activity, adCode), new AdListenerHolder.RewardListener() {
                    @Override
                    public void onResponse(boolean success) {
                        onResult(callback, success);
                    }
                }));
    }

    private void onResult(String callback, boolean success) {
        CallbackHost host = hostRef.get();
        // No callback name means nobody waits; nothing is sent.
        if (host != null && !TextUtils.isEmpty(callback)) {
            host.callJsFunction(callback, success ? 1 : 0);
        }
    }
}
