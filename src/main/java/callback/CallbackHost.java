package callback;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.host.PageHost;

/**
 * A web page host as the page's ad and app-state bridges see it: they hand results back to the
 * page's script through it, pass on the page's config and ad requests, and reach its Activity or
 * fragment.
 */
public interface CallbackHost extends PageHost {

    /** The page sent a new page config (toolbar, status bar, buttons) as JSON. */
    void onConfigReceived(String configJson);

    void refreshWebView();

    /** Hands payload to the page's callback for the request requestId. */
    void callJsCallback(String requestId, String payload);

    void pauseWebView();

    /** The page asks for an ad: 1 a coin dialog then a video, 2 a reward dialog then a video. */
    void onAdRequest(int type, String extraInfo);

    /**
     * The host's Activity, which the bridges use as context.
     */
    Activity getActivityContext();

    void notifyShareResult(boolean result, String errorMsg);

    /** Calls the page's function fnName with the result. */
    void callJsFunction(String fnName, int result);

    Fragment getHostFragment();
}
