package app.webbridge2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.sdk.core.ad.ui.BrowserActivity;
import app.sdk.core.module.ui.web.WebViewFragment;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;

/**
 * The H5 toolkit object of the X5 browser page (BrowserActivity's WebViewFragment). Its JS
 * name is a hidden string, so it is looked up under the name the decoder gives in this build.
 */
@RunWith(RobolectricTestRunner.class)
public class WebAppBridgeTest {

    @Test
    public void pageKeepsDataOpensPagesAndLeaves() {
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, new Intent()).setup().get();
        // Idling lets the activity add its WebViewFragment before it is looked up.
        ShadowLooper.idleMainLooper();
        WebViewFragment fragment = (WebViewFragment) page.getSupportFragmentManager().getFragments().get(0);
        WebAppBridge toolkit = (WebAppBridge) shadowOf((WebView) fragment.getWebViewInstance().getView()).getJavascriptInterface("");

        toolkit.writeData("lucky_times", "3");
        assertEquals("3", toolkit.readData("lucky_times"));
        toolkit.removeData("lucky_times");
        // A removed key reads back as an empty string, not null.
        assertEquals("", toolkit.readData("lucky_times"));

        // The app name is the string of the application's label resource.
        assertEquals(page.getString(page.getApplicationInfo().labelRes), toolkit.getAppName());

        // The third argument may be null.
        toolkit.openInnerUrl("https://web3.app.example/game/lucky", "抽奖", null);
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://web3.app.example/game/lucky", opened.getStringExtra("ext_webView_from_url"));
        assertTrue(opened.getStringExtra("ext_webView_pageconfig").contains("抽奖"));

        toolkit.exit();
        // exit finishes the hosting activity.
        assertTrue(page.isFinishing());
    }
}
