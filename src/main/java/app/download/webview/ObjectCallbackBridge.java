/*
 * Relays download progress and share results into a page by building URL strings from broadcast
 * extras and loading them into a target WebView. The target and the WebAppBridge are held through
 * weak references, so the bridge does not keep them alive. Both inner receivers pass their strings
 * through dispatchLoadUrl to loadUrl2, which chooses the WebView type at call time.
 */
package app.download.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

import app.ad.PackageDownloadInfo;

import app.strings.AdStrings.StringDecoder;

import app.webbridge2.WebAppBridge;

public class ObjectCallbackBridge {
    private WeakReference<Object> target;
    private WeakReference<WebAppBridge> shareCallbackRef;
    public ObjectCallbackBridge(Object target, WebAppBridge share) {
        getBlankTag();
        // Because these references are weak, once the WebView or the bridge is collected, get()
        // returns null.
        this.target = new WeakReference<>(target);
        shareCallbackRef = new WeakReference<>(share);
    }
    // The target may be either a system WebView or a Tencent X5 WebView
    private void loadUrl2(String text) {
        // A target of neither type, including one already collected, fails both checks and the URL
        // is dropped.
        if (target.get() instanceof WebView) {
            getBlankTag();
            ((WebView) target.get()).loadUrl(text);
        } else if (target.get() instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) target.get()).loadUrl(text);
        }
        getCode(0.7764807f);
    }
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // As an inner class, this receiver needs an enclosing bridge instance, and it reaches
            // that instance's references directly.
            PackageDownloadInfo pinfo = (PackageDownloadInfo) intent.
                    getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getOffset();
            // The URL joins decoded pieces with the info's pgCallback and progress values.
            String loadUrlStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + pinfo.pgCallback + StringDecoder.decode(new byte[]{}, new byte[]{}) + pinfo.progress + StringDecoder.decode(new byte[]{}, new byte[]{});
            dispatchLoadUrl(ObjectCallbackBridge.this,loadUrlStr);
        }
        public static double getOffset() {
            return 0.4564973137772177;
        }
        public static double getProgressScale() {
            return 0.9203603450716873;
        }
        public static String getTagLabel(long time, int index, float ratio, double weight) {
            return "utenjansc";
        }
    }
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing result extra gives code 0.
            int code = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            // Reads the bridge through get() several times, so the bridge must still be referenced
            // when the broadcast arrives. The share action is reported with the bridge's image,
            // channel and the result code.
            shareCallbackRef.get().reportAdAction(shareCallbackRef.get().shareImage, StringDecoder.decode(new byte[]{}, new byte[]{}), shareCallbackRef.get().shareChannel, code);
            String history = StringDecoder.decode(new byte[]{}, new byte[]{}) + shareCallbackRef.get().shareTitle + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{});
            scaleValue(0.04912156f, 0.6780492711440398, 0.44248742f, 0.2499376805332285);
            // The message goes through the same loadUrl2 path as download progress.
            dispatchLoadUrl(ObjectCallbackBridge.this,history);
        }
        public static float scaleValue(float separator, double requestCode, float str, double strArray) {
            return 0.8619487f;
        }
    }
    public static void dispatchLoadUrl(ObjectCallbackBridge newStr, String path) {
        // Static entry point the inner receivers use to reach the private loadUrl2.
        newStr.loadUrl2(path);
    }
    /**
     * Returns the weak reference itself, so callers must call get() and handle null.
     */
    public static WeakReference getShareCallbackRef(ObjectCallbackBridge newStr) {
        return newStr.shareCallbackRef;
    }
    public static int getCode(float separator) {
        return -150567058;
    }
    public static String getBlankTag() {
        return "";
    }
}
