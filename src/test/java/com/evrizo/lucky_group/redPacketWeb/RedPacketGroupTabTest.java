package com.evrizo.lucky_group.redPacketWeb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.evrizo.raise_chickens.HomeStart;
import cn.evrizo.raise_chickens.StartTest;

/**
 * J26: the main screen's red-packet group tab (named by the platform's template) hosts
 * RPGParentFragment, which shows the group's web page (its money box button: MoneyBoxTest).
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketGroupTabTest {

    @Test
    public void tabShowsTheGroupPage() throws Exception {
        HomeStart start = new HomeStart();
        try {
            // The 红包群 tab of the bottom navigation.
            RPGParentFragment parent = StartTest.openTab(start.main, "红包群", RPGParentFragment.class);
            shadowOf(Looper.getMainLooper()).idle();
            RedPacketGroupWebViewFragment page = (RedPacketGroupWebViewFragment) parent.getChildFragmentManager().findFragmentByTag("rpgFragment");
            assertEquals("https://web3.app.example/red-packet-group/index", shadowOf((WebView) page.getWebView().getView()).getLastLoadedUrl());
        } finally {
            start.close();
        }
    }
}
