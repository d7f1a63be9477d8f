package cn.evrizo.raise_chickens.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static cn.evrizo.raise_chickens.ui.setting.UserSettingTest.row;
import static cn.evrizo.raise_chickens.ui.setting.UserSettingTest.userCentre;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import cn.evrizo.raise_chickens.HomeStart;
import cn.evrizo.raise_chickens.MainActivity;
import cn.evrizo.raise_chickens.StartTest;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * Web pages open in the app's web screen (the user centre's 提现明细 through WebPageLauncher) and in its web tab
 * (MyWebViewFragment), which loads the page's URL.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void pagesOpenInTheWebScreenAndTheWebTab() throws Exception {
        // The user centre's 提现明细 row, on the main screen's 我的 tab after the start.
        MainActivity main = StartTest.startAndConsent().main();
        row(main.findViewById(app.sdk.home.R.id.bottom_tab_view), "我的").findViewById(app.home.R.id.content).performClick();
        row(userCentre(main), "提现明细").performClick();
        // started() passes over any other pages the tab started first.
        Intent next = HomeStart.started(MyWebViewActivity.class);
        // The row's URL travels in the extra ext_webView_from_url, and the page config carries the
        // row's title.
        assertEquals("https://web3.app.example/page/account/cashoutlist", next.getStringExtra("ext_webView_from_url"));
        assertTrue(next.getStringExtra("ext_webView_pageconfig").contains("提现明细"));

        // A bare FragmentActivity hosts the tab page alone, outside the main screen.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Only url is set; every other config field keeps Gson's default.
        QfqModuleConfig tab = new Gson().fromJson("{\"url\":\"https://web3.app.example/raise/home\"}", QfqModuleConfig.class);
        MyWebViewFragment page = MyWebViewFragment.newInstance(tab);
        // commitNow creates the fragment's view before the looper runs.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();
        // Robolectric's WebView records the last URL loaded, here the config's url.
        assertEquals("https://web3.app.example/raise/home", shadowOf((WebView) page.getWebView().getView()).getLastLoadedUrl());
    }
}
