package lib.core.common.ui.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.WebView;

import app.ad.popup.NetErrorView;
import app.sdk.core.R;
import app.text.UrlLoader;
import app.util2.NetworkStateHelper;

/**
 * The web view of the web pages, inside a pull-to-refresh layout that the page switches on only
 * while it is scrolled to the top.
 */
public class CustomWebView extends WebView implements UrlLoader {

    private SwipeRefreshLayout swipeRefreshLayout;

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps the layout around this view and turns its pull-to-refresh on or off.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout layout, boolean enabled) {
        // A null layout only drops the old one; that old layout's enabled state stays as it was.
        swipeRefreshLayout = layout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(enabled);
        }
    }

    /**
     * The page's error view, shown by showErrorPage over a page that failed to load.
     */
    public NetErrorView errorPage;

    /**
     * Shows the error view when the page itself (not one of its resources) failed: the "not found"
     * picture for an auth, timeout, connect or I/O error while online, the "no network" picture
     * when offline.
     */
    public void showErrorPage(Activity activity, int errorCode, String failingUrl) {
        // Only a failure of the main document counts. A failed image or script on the page does
        // not show the error view, and without an error view nothing happens.
        if (errorPage == null || !TextUtils.equals(failingUrl, getOriginalUrl())) {
            return;
        }
        if (NetworkStateHelper.isNetworkAvailable(activity)) {
            // Other codes while online, such as a failed host lookup, leave the error view hidden.
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                // Nothing here hides the error view again, so a reload has to hide it.
                errorPage.setVisibility(View.VISIBLE);
                errorPage.errorImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.qfq_web_404));
            }
        } else {
            errorPage.setVisibility(View.VISIBLE);
            errorPage.errorImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.qfq_web_error));
        }
    }

    @Override
    public void onLoaded(String url) {
        // Loads at once, so it must be called on the view's thread.
        loadUrl(url);
    }

    @Override
    public void onSuccess(final String url) {
        // Posted to the view's thread, so this may be called from any thread.
        post(() -> loadUrl(url));
    }
}
