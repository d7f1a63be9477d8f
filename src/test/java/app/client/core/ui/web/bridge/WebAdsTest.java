package app.client.core.ui.web.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupTabTest;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import app.client.core.widget.adview.BannerAdView;
import bridge.WebBridgeBase;
import cn.evrizo.raise_chickens.HomeStart;

/**
 * With the ad SDK the app started, the 红包群 page asks its web tab for a feed ad through
 * DRQFQ; the tab lays one feed ad view over the page, tells the page where it stands
 * (loadAdvertViewInPosOnBack with its size), and takes it away when the page asks it hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class WebAdsTest {

    private static int feedViews(ViewGroup root) {
        int count = 0;
        // Counts only direct children: the tab adds its feed view straight onto the page's root.
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof BannerAdView) count++;
        }
        return count;
    }

    @Test
    public void feedAdAskedByThePageIsLaidOverItAndReported() throws Exception {
        HomeStart start = new HomeStart();
        try {
            RedPacketGroupWebViewFragment page = RedPacketGroupTabTest.groupPage(start.main);
            ShadowWebView web = shadowOf((WebView) page.getWebView().getView());
            WebBridgeBase drqfq = (WebBridgeBase) web.getJavascriptInterface("DRQFQ");
            ViewGroup root = (ViewGroup) page.getView();

            drqfq.loadAdvertViewInPos("{\"type\":\"feed\"}");
            // Asked twice on purpose: the tab must keep one feed view and not stack a second.
            drqfq.loadAdvertViewInPos("{\"type\":\"feed\"}");
            // The tab answers by loading a javascript: URL, so the last loaded URL holds the
            // answer.
            HomeStart.until(() -> web.getLastLoadedUrl().startsWith("javascript:loadAdvertViewInPosOnBack("));
            assertEquals(1, feedViews(root));
            String call = web.getLastLoadedUrl();
            // The JSON lies between the first '(' and the last ')'; for example,
            // f({"type":"feed"}) gives {"type":"feed"}.
            JSONObject placed = new JSONObject(call.substring(call.indexOf('(') + 1, call.lastIndexOf(')')));
            assertEquals("feed", placed.getString("type"));
            // Both sizes must be above 0. The call text serves as the failure message.
            assertTrue(call, placed.getInt("width") > 0 && placed.getInt("height") > 0);

            drqfq.loadAdvertViewInPos("{\"type\":\"feed\",\"hidden\":true}");
            // Hiding takes effect at once, with no wait.
            assertEquals(0, feedViews(root));
        } finally {
            start.close();
        }
    }
}
