package app.client.core.ui.web.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import app.ads4.AdUtils;
import app.client.core.widget.adview.BannerAdView;
import app.webbridge.WebEventBridge;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;
import sdk.api.ServiceManager;
import sdkconfig.ConfigBuilder;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * J25: once the ad SDK is up (as after privacy consent), a page asks its web tab for a feed ad
 * through DRQFQ; the tab lays one feed ad view over the page, tells the page where it stands
 * (loadAdvertViewInPosOnBack with its size), and takes it away when the page asks it hidden.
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

    @After
    public void stopAdSdk() {
        // The ad SDK's state is process-wide: later tests start from an ad SDK not yet set up.
        app.ads.AdManager.getInstance().isReady().set(false);
    }

    @Test
    public void feedAdAskedByThePageIsLaidOverItAndReported() throws Exception {
        ServiceManager.getInstance().setConfigCallback(new ConfigBuilder().withChannel("app-1"));
        AdUtils.initSdk(RuntimeEnvironment.getApplication());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QfqModuleConfig tab = new Gson().fromJson("{\"url\":\"https://web3.app.example/raise/home\"}", QfqModuleConfig.class);
        MyWebViewFragment page = MyWebViewFragment.newInstance(tab);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWebView web = shadowOf((WebView) page.getWebView().getView());
        WebEventBridge drqfq = (WebEventBridge) web.getJavascriptInterface("DRQFQ");
        ViewGroup root = (ViewGroup) page.getView();

        drqfq.loadAdvertViewInPos("{\"type\":\"feed\"}");
        drqfq.loadAdvertViewInPos("{\"type\":\"feed\"}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, feedViews(root));
        String call = web.getLastLoadedUrl();
        assertTrue(call, call.startsWith("javascript:loadAdvertViewInPosOnBack("));
        JSONObject placed = new JSONObject(call.substring(call.indexOf('(') + 1, call.lastIndexOf(')')));
        assertEquals("feed", placed.getString("type"));
        assertTrue(call, placed.getInt("width") > 0 && placed.getInt("height") > 0);

        drqfq.loadAdvertViewInPos("{\"type\":\"feed\",\"hidden\":true}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, feedViews(root));
    }
}
