package app.webbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import app.chicken.FeedState;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * The page's DRQFQ object in the app's web tab (MyWebViewFragment): it opens the settings
 * screen and other web pages and marks the feed state after a withdrawal.
 */
@RunWith(RobolectricTestRunner.class)
public class WebEventBridgeTest {

    private FragmentActivity host;
    private MyWebViewFragment page;

    @Before
    public void openTab() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The tab config only needs its url for this page.
        QfqModuleConfig tab = new Gson().fromJson("{\"url\":\"https://web3.app.example/raise/home\"}", QfqModuleConfig.class);
        page = MyWebViewFragment.newInstance(tab);
        // commitNow attaches the fragment at once, so its web view and JS objects exist when the
        // test runs.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();
    }

    private ShadowWebView web() {
        // The shadow of the underlying android WebView records the objects added with
        // addJavascriptInterface.
        return shadowOf((WebView) page.getWebView().getView());
    }

    @Test
    public void pageCallsOpenScreensAndMarkTheWithdrawal() {
        WebEventBridge drqfq = (WebEventBridge) web().getJavascriptInterface("DRQFQ");

        drqfq.IntentSetting();
        // Idling lets a start posted to the main thread happen before the check.
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity consumes the intent, so the next check sees only the start that
        // follows.
        assertEquals(UserSettingActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        drqfq.openWebModuleWithType(0, "规则", "https://web3.app.example/page/help/about");
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://web3.app.example/page/help/about", opened.getStringExtra("ext_webView_from_url"));
        assertTrue(opened.getStringExtra("ext_webView_pageconfig").contains("规则"));

        // Set to false first, so the TRUE asserted below can only come from withdrawSuccess.
        FeedState.getInstance().loading.setValue(false);
        drqfq.withdrawSuccess(1);
        assertEquals(Boolean.TRUE, FeedState.getInstance().loading.getValue());
    }
}
