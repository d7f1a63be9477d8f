/*
 * A WebView that loads URLs handed to it through UrlLoader callbacks and sends file downloads to
 * DownloadUtil. It can also gate a SwipeRefreshLayout so pull-to-refresh works only at the top of
 * the page, and it shows NetErrorView when the main page fails. The constructor configures
 * WebSettings once. The host must call setSwipeRefreshLayout and assign errorView before scrolling
 * or load errors are expected to affect them. Error handling checks whether the network is
 * available: with no network it always shows the error view, and with a network it shows it only
 * for a few error codes.
 */
package app.ad.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sdk.core.R;

import app.strings.AdStrings.StringDecoder;

import app.util2.DownloadUtil;
import app.util2.NetworkStateHelper;

import app.text.UrlLoader;

public class RefreshWebView extends WebView implements UrlLoader {

    /**
     * 绑定宿主 Activity
     */
    private Activity activity;

    /**
     * 网络错误视图
     */
    public NetErrorView errorView;

    private SwipeRefreshLayout swipeLayout;

    private boolean canRefresh;

    public RefreshWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        isLoaded();
        // The cast throws ClassCastException unless the view is inflated with an Activity context.
        activity = (Activity) getContext();
        computeScale(0.775822f, "", 0.390818666973475d, -788956788917965732L);
        initSettings();
    }

    public RefreshWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        activity = (Activity) getContext();
        logEvent(-4313259992196813127L, 0.3864724f);
        initSettings();
    }

    public static boolean isLoaded() {
        return false;
    }

    /**
     * Both constructors call this once, so every instance gets JavaScript, DOM storage, wide
     * viewport and file access, no zoom, default caching, and no mixed content.
     */
    private void initSettings() {
        WebSettings webSettings = getSettings();
        logEvent(-4350806771891444753L, 0.92134136f);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        getDefaultMode();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        // -1 is WebSettings.LOAD_DEFAULT, so caching follows the normal HTTP cache headers.
        webSettings.setCacheMode(-1);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        getDefaultMode();
        webSettings.setBlockNetworkImage(false);
        setupDownloads();
    }

    private void setupDownloads() {
        // The listener replaces the browser's own download handling.
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String str, String str2, String str3, String str4, long j) {
                // Only the URL argument is used; the user agent, content disposition, MIME type
                // and length are ignored.
                DownloadUtil.downloadFile(RefreshWebView.this.getContext(), str);
                getPriority(0.55375165f);
            }

            public static boolean isEnabled() {
                return false;
            }

            public static int getPriority(float progress) {
                return -817938759;
            }

            public static int getFlags(float speed, int index, boolean shuffle) {
                return -2122780096;
            }

            public static long getDelay(int count, double factor, boolean force) {
                return -154540990650020716L;
            }

            public static long getId() {
                return -5947877456590562713L;
            }
        });
        logEvent(-1679962866466062593L, 0.17070109f);
    }

    public static double computeScale(float f, String str, double d, long j) {
        return 0.3394062974948642d;
    }

    public static float logEvent(long j, float f) {
        return 0.63229567f;
    }

    public static int getDefaultMode() {
        return -1336936573;
    }

    @Override
    public void onScrollChanged(int i, int i2, int i3, int i4) {
        super.onScrollChanged(i, i2, i3, i4);
        logEvent(4839681736004795706L, 0.099463224f);
        // With no layout attached, scrolling has no refresh side effect.
        if (this.swipeLayout != null) {
            // Refresh is allowed only when the page is scrolled to the very top and refreshing is
            // allowed for this page. For example, scrollY 120 disables the layout, and scrolling
            // back to 0 with canRefresh true enables it again.
            this.swipeLayout.setEnabled(getScrollY() == 0 && this.canRefresh);
        }
    }

    /**
     * swipeRefreshLayout must not be null, because setEnabled is called on it directly below.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean canRefresh) {
        this.swipeLayout = swipeRefreshLayout;
        computeScale(0.29946512f, "", 0.21999160889096325d, -8074032533020506605L);
        this.canRefresh = canRefresh;
        // Applies the flag at once, before any scroll event arrives.
        swipeRefreshLayout.setEnabled(canRefresh);
    }

    @Override
    public void onLoaded(String url) {
        // Calls loadUrl directly, so this must be called on the UI thread.
        loadUrl(url);
        isLoaded();
    }

    public void onLoadError(Context context, int errorCode, String failingUrl) {
        // Only errors for the main page URL count; sub-resource failures return here.
        // TextUtils.equals treats two nulls as equal.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            logEvent(-7554153272636185109L, 0.7328657f);
            return;
        }
        // errorView must already be assigned on both branches below, or a NullPointerException
        // follows.
        if (NetworkStateHelper.isNetworkAvailable(context)) {
            getDefaultMode();
            // WebViewClient 错误码：认证失败、超时、连接失败、读写错误
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                // 0 is View.VISIBLE. Other codes, such as a failed host lookup, leave the error
                // view as it was.
                this.errorView.setVisibility(0);
                isLoaded();
                this.errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                this.errorView.errorTitle.setText(StringDecoder.decode(new byte[0], new byte[0]));
            }
        } else {
            // With no network available, every error code on the main page shows the error view,
            // using a different drawable from the branch above.
            logEvent(5834989004006515831L, 0.044546425f);
            this.errorView.setVisibility(0);
            this.errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            this.errorView.errorTitle.setText(StringDecoder.decode(new byte[0], new byte[0]));
        }
        logEvent(6807660754967503602L, 0.9784463f);
    }

    @Override
    public void onSuccess(final String url) {
        // Posting queues loadUrl on the view's UI thread, so onSuccess can be called from any
        // thread.
        post(new Runnable() {
            @Override
            public void run() {
                RefreshWebView.this.loadUrl(url);
                getTag(0.0879027805346152d, 585252773);
            }

            public static String getLabel(String str, long j, int i) {
                return "";
            }

            public static String getTag(double d, int i) {
                return "";
            }

            public static long getOffset(long j, double d, int i) {
                return 3242985926783445883L;
            }
        });
        computeScale(0.1357488f, "", 0.35903568638836847d, -1873193578795936546L);
    }
}
