package lib.core.common.ui.web.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import ad.reward.info.QfqPageConfig;
import popup.web.view.widget.custom.PopupWebView;

/**
 * A page that shows the web page of its arguments ("ext_webView_from_url", with its page config
 * as JSON under "ext_webView_pageconfig") in a web view under a pull-to-refresh layout.
 * Subclasses add their JavaScript interfaces in addJsInterfaces and read the config in
 * applyConfig.
 */
public class WebFragmentBase extends Fragment {

    /**
     * Argument keys under which callers put the page URL and the page config JSON.
     */
    private static final String EXTRA_URL = "ext_webView_from_url";
    private static final String EXTRA_PAGE_CONFIG = "ext_webView_pageconfig";

    private String url;
    private QfqPageConfig pageConfig;
    private SwipeRefreshLayout swipeRefresh;
    private WebView webView;
    private int refreshCount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString(EXTRA_URL);
            String json = args.getString(EXTRA_PAGE_CONFIG);
            if (!TextUtils.isEmpty(json)) {
                try {
                    // JSON that does not parse leaves pageConfig null, and applyConfig treats null
                    // as pull-to-refresh on.
                    pageConfig = new Gson().fromJson(json, QfqPageConfig.class);
                } catch (JsonParseException e) {
                    pageConfig = null;
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        swipeRefresh = new SwipeRefreshLayout(inflater.getContext());
        webView = new PopupWebView(inflater.getContext());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A finished load ends the spinner that a pull-to-refresh started.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                super.onPageFinished(view, pageUrl);
                swipeRefresh.setRefreshing(false);
            }
        });
        swipeRefresh.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeRefresh.setOnRefreshListener(this::reloadPage);
        // Interfaces are added before loadUrl so the first page loaded already sees them.
        addJsInterfaces();
        // Run after swipeRefresh exists so setEnabled reaches it. This reapplies a config stored
        // by an earlier call made while there was no view.
        applyConfig(pageConfig);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        // The page root: the pull-to-refresh page, and over it the ad views the page asks for.
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(swipeRefresh, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    /** Adds the page's JavaScript interfaces to the web view; none here. */
    public void addJsInterfaces() {
    }

    /** Pull-to-refresh is on unless the page config turns it off. */
    public void applyConfig(QfqPageConfig pageConfig) {
        this.pageConfig = pageConfig;
        boolean pullToRefresh = pageConfig == null || pageConfig.getButtonInfo() == null
                || pageConfig.getButtonInfo().hasPullToRefresh();
        // Before onCreateView, or when called with no view, only the config is stored;
        // onCreateView applies it later.
        if (swipeRefresh != null) {
            swipeRefresh.setEnabled(pullToRefresh);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        // Nulled after destroy so that reloadPage, onResume and onPause called after the view is
        // gone do nothing.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    /**
     * This, getWebViewInstance and feedView return the same view. It is null before onCreateView
     * and after onDestroyView.
     */
    public WebView getWebView() {
        return webView;
    }

    public WebView getWebViewInstance() {
        return webView;
    }

    public WebView feedView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefresh;
    }

    /** Counts the times the page has been shown again. */
    public void increaseRefreshCount() {
        refreshCount++;
    }

    public void reloadPage() {
        if (webView == null) {
            return;
        }
        // If nothing has loaded yet, the argument URL is loaded. Otherwise the current page is
        // reloaded, which may differ from the argument URL after navigation.
        if (TextUtils.isEmpty(webView.getUrl()) && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            webView.reload();
        }
    }
}
