/*
 * Inflates the network-error layout into this RelativeLayout and keeps public handles to its
 * image, title and reload button. RefreshWebView shows the view and sets the image and title when
 * a page fails to load. The static helpers return fixed values, and logEvent has an empty body.
 */
package app.ad.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.sdk.core.R;

public class NetErrorView extends RelativeLayout {

    public ImageView errorImage;
    public TextView errorTitle;
    public Button reloadButton;

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        logEvent("", -1730327298);
        // Because this is passed as the root, the inflated children are attached to this layout
        // and the returned view is this layout, so the lookups below search those children.
        View view = LayoutInflater.from(context).inflate(R.layout.qfq_view_network_err, this);
        reloadButton = view.findViewById(R.id.reloadPageBtn);
        errorImage = view.findViewById(R.id.qfq_net_error_img);
        errorTitle = view.findViewById(R.id.qfq_net_error_title);
        getDefaultState();
    }

    public static int getDefaultState() {
        return -1707949527;
    }

    public static void logEvent(String str, int i) {
    }

    public static double getRatio(boolean z, double d) {
        return 0.5073530417186732d;
    }
}
