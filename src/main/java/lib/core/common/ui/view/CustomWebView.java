package lib.core.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.WebView;

/**
 * The web view of the web pages, inside a pull-to-refresh layout that the page switches on only
 * while it is scrolled to the top.
 */
public class CustomWebView extends WebView {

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
        swipeRefreshLayout = layout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(enabled);
        }
    }
}
