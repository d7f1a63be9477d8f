/*
 * Sends download progress and share results into a Tencent X5 WebView by building URL strings from
 * broadcast extras and loading them. The WebView and the WebAppBridge are held weakly. The two
 * inner receivers read them through get() only when a broadcast arrives, so both must still be
 * referenced at that moment.
 */
package app.download.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import app.ad.PackageDownloadInfo;

import app.strings.AdStrings.StringDecoder;

import app.webbridge2.WebAppBridge;

public class WebViewCallbackBridge {
    private WeakReference<WebView> webViewRef;
    private WeakReference<WebAppBridge> shareCallbackRef;
    public WebViewCallbackBridge(WebView myWebView, WebAppBridge share) {
        getBlankTag();
        // Weak references leave the WebView and the bridge collectable, after which get() returns
        // null.
        webViewRef = new WeakReference<>(myWebView);
        shareCallbackRef = new WeakReference<>(share);
    }
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, Intent intent) {
            PackageDownloadInfo pinfo = (PackageDownloadInfo) intent.
                    getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getProgressRatio();
            String loadUrlStr =  StringDecoder.decode(new byte[]{}, new byte[]{}) + pinfo.pgCallback + StringDecoder.decode(new byte[]{}, new byte[]{}) + pinfo.progress + StringDecoder.decode(new byte[]{}, new byte[]{});
            // The weak reference is dereferenced directly here, so the WebView must still be alive
            // when a progress broadcast arrives.
            webViewRef.get().loadUrl(loadUrlStr);
        }
        public static double getProgressRatio() {
            return 0.7264867666859832;
        }
        public static boolean isAvailable(double str, long call, float log) {
            return false;
        }
        public static int getRetryCount() {
            return -131720399;
        }
    }
    public static String getTagName(boolean origin) {
        return "nudex";
    }
    public static int getCode(String data, double url) {
        return -2038637141;
    }
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing result extra gives code 0.
            int code = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            reportStatus(-649014373, 526858848, false);
            // The bridge first records the share action with its image, its channel and the code;
            // the page is then sent a string built from the share title and the same code.
            shareCallbackRef.get().reportAdAction(shareCallbackRef.get().shareImage, StringDecoder.decode(new byte[]{}, new byte[]{}), shareCallbackRef.get().shareChannel, code);
            String history =  StringDecoder.decode(new byte[]{}, new byte[]{}) + shareCallbackRef.get().shareTitle + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{});
            webViewRef.get().loadUrl(history);
            reportStatus(186243986, -1392810435, false);
        }
        public static void reportStatus(int serviceInst, int outerClsInst, boolean successful) {
            return;
        }
        public static boolean isValid(double percent, String pkgName) {
            return false;
        }
    }
    public static String getBlankTag() {
        return "";
    }
    /**
     * Both accessors return the raw weak references, so callers must call get() and handle null
     * themselves.
     */
    public static WeakReference getShareCallbackRef(WebViewCallbackBridge URL) {
        return URL.shareCallbackRef;
    }
    public static WeakReference getWebViewRef(WebViewCallbackBridge URL) {
        return URL.webViewRef;
    }
}
