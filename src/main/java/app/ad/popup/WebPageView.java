/*
 * WebView from the Tencent X5 SDK, configured for JavaScript, DOM storage, a wide viewport and no
 * zoom. Downloads are handed to DownloadUtil. It works with an optional SwipeRefreshLayout so
 * pull-to-refresh is enabled only at the top of the page. showErrorPage fills the public errorPage
 * view, which must be assigned before that call. The UrlLoader callbacks load the URL they
 * receive, onSuccess doing so through the view's message queue.
 */
package app.ad.popup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import app.sdk.main.R;

import app.strings.AdStrings;

import app.util2.NetworkStateHelper;
import app.util2.DownloadUtil;

import app.text.UrlLoader;

public class WebPageView extends WebView implements UrlLoader {

    public NetErrorView errorPage;

    private SwipeRefreshLayout refreshLayout;
    private boolean swipeEnabled;

    public WebPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public WebPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }

    /**
     * 初始化设置
     */
    private void initSettings() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setMixedContentMode(1);
        webSettings.setBlockNetworkImage(false);
        setupDownloadListener(); // 设置下载监听器
    }

    /**
     * 设置下载监听器
     */
    private void setupDownloadListener() {
        this.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String svUrl, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                DownloadUtil.downloadFile(getContext(), svUrl);
            }
        });
    }

    /**
     * 监听webview滚动，如果滚到页面顶部，且带有属性swipeEnabled=true，则开启SwipeRefreshLayout刷新
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (refreshLayout == null) return;
        // Refresh is allowed only when the page is at the very top and the flag passed to
        // setSwipeRefreshLayout is true.
        refreshLayout.setEnabled(getScrollY() == 0 && swipeEnabled);
    }

    /**
     * 兼容SwipeRefreshLayout
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean enabled) {
        refreshLayout = layout;
        swipeEnabled = enabled;
        // Applies the flag at once so the layout matches before any scroll event arrives.
        layout.setEnabled(enabled);
    }

    public void showErrorPage(Context context, int errorCode, String errorUrl) {
        String actulyUrl = this.getOriginalUrl();
        // Errors for any URL other than the page's original URL are ignored, so failing
        // sub-resources never show the error view; TextUtils.equals treats two nulls as equal.
        if (!TextUtils.equals(errorUrl,actulyUrl)) {
            return;
        }
        // With no network, the offline image and title are shown whatever the error code.
        if (!NetworkStateHelper.isNetworkAvailable(context)) {
            errorPage.setVisibility(VISIBLE);
            errorPage.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorPage.errorTitle.setText(AdStrings.decode(new byte[]{},
                    new byte[]{}));
        } else {
            // With a network, only these four codes show the error view; any other code leaves it
            // as it is.
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                errorPage.setVisibility(VISIBLE);
                errorPage.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorPage.errorTitle.setText(AdStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onLoaded(String url) {
        this.loadUrl(url);
    }

    @Override
    public void onSuccess(String url) {
        // Posting runs loadUrl on the view's thread, so this callback can be called from another
        // thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }

}
