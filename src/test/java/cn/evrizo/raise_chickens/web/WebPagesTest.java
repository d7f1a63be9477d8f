package cn.evrizo.raise_chickens.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.adcache.WebPageLauncher;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * J20: web pages open in the app's web screen (WebPageLauncher) and in its web tab
 * (MyWebViewFragment), which loads the page's URL.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void pagesOpenInTheWebScreenAndTheWebTab() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        WebPageLauncher.openCashOutList(home);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://web3.app.example/page/account/cashoutlist", next.getStringExtra("ext_webView_from_url"));
        assertTrue(next.getStringExtra("ext_webView_pageconfig").contains("提现明细"));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QfqModuleConfig tab = new Gson().fromJson("{\"url\":\"https://web3.app.example/raise/home\"}", QfqModuleConfig.class);
        MyWebViewFragment page = MyWebViewFragment.newInstance(tab);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();
        assertEquals("https://web3.app.example/raise/home", shadowOf((WebView) page.getWebView().getView()).getLastLoadedUrl());
    }
}
