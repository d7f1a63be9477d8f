package com.evrizo.lucky_group.redPacketWeb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.evrizo.raise_chickens.HomeStart;
import cn.evrizo.raise_chickens.MainActivity;
import cn.evrizo.raise_chickens.StartTest;

/**
 * The main screen's red-packet group tab (named by the platform's template) hosts
 * RPGParentFragment, which shows the group's web page (its money box button: MoneyBoxTest).
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketGroupTabTest {

    @Test
    public void tabShowsTheGroupPage() throws Exception {
        // The try/finally closes the home screen even when the assertion fails.
        HomeStart start = new HomeStart();
        try {
            RedPacketGroupWebViewFragment page = groupPage(start.main);
            // Runs the main looper's queued work so the page's load has happened before its URL is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("https://web3.app.example/red-packet-group/index", shadowOf((WebView) page.getWebView().getView()).getLastLoadedUrl());
        } finally {
            start.close();
        }
    }

    /** Taps the 红包群 tab of the bottom navigation; gives the group's web page that it shows. */
    public static RedPacketGroupWebViewFragment groupPage(MainActivity main) {
        RPGParentFragment parent = StartTest.openTab(main, "红包群", RPGParentFragment.class);
        // The page is looked up by its tag among the parent's child fragments.
        return (RedPacketGroupWebViewFragment) parent.getChildFragmentManager().findFragmentByTag("rpgFragment");
    }
}
