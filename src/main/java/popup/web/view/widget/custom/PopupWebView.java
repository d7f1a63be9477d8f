package popup.web.view.widget.custom;

import android.content.Context;
import android.util.AttributeSet;

import lib.core.common.ui.view.CustomWebView;

/**
 * The web view of the pop-up web pages (the pages' CustomWebView); a script or URL may be handed to it from any thread and is
 * loaded on the view's own thread after the pending work.
 */
public class PopupWebView extends CustomWebView {

    public PopupWebView(Context context) {
        super(context);
    }

    public PopupWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadUrlLater(final String url) {
        // Posting moves the load onto the view's thread, after any work already queued there, so
        // this may be called from any thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }
}
