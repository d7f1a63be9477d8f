package app.client.core.ui.web.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.client.core.widget.adview.BannerAdView;
import app.webbridge.WebEventBridge;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * J25: a page asks its web tab for a feed ad through DRQFQ; the tab lays one feed ad view over
 * the page, and takes it away when the page asks for it hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class WebAdsTest {

    private static int feedViews(ViewGroup root) {
        int count = 0;
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof BannerAdView) count++;
        }
        return count;
    }

    @Test
    public void feedAdAskedByThePageIsLaidOverIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QfqModuleConfig tab = new Gson().fromJson("{\"url\":\"https://web3.app.example/raise/home\"}", QfqModuleConfig.class);
        MyWebViewFragment page = MyWebViewFragment.newInstance(tab);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();
        WebEventBridge drqfq = (WebEventBridge) shadowOf((WebView) page.getWebView().getView()).getJavascriptInterface("DRQFQ");
        ViewGroup root = (ViewGroup) page.getView();

        drqfq.loadAdvertViewInPos("{\"type\":\"feed\"}");
        drqfq.loadAdvertViewInPos("{\"type\":\"feed\"}");
        ShadowLooper.idleMainLooper();
        assertEquals(1, feedViews(root));

        drqfq.loadAdvertViewInPos("{\"type\":\"feed\",\"hidden\":true}");
        ShadowLooper.idleMainLooper();
        assertEquals(0, feedViews(root));
    }
}
