package com.evrizo.lucky_group.redPacketWeb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.evrizo.raise_chickens.HomeStart;
import cn.evrizo.raise_chickens.MainActivity;
import cn.evrizo.raise_chickens.StartTest;
import vch.qfq.red_packet_group_lib.R;

/**
 * J26: the main screen's red-packet group tab (named by the platform's template) hosts
 * RPGParentFragment, which shows the group's web page and opens the money box from its button.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketGroupTabTest {

    @Test
    public void tabShowsTheGroupPageAndOpensTheMoneyBox() throws Exception {
        HomeStart start = new HomeStart();
        MainActivity main = start.main;
        // The 红包群 tab of the bottom navigation.
        RPGParentFragment parent = StartTest.openTab(main, "红包群", RPGParentFragment.class);
        shadowOf(Looper.getMainLooper()).idle();
        RedPacketGroupWebViewFragment page = (RedPacketGroupWebViewFragment) parent.getChildFragmentManager().findFragmentByTag("rpgFragment");
        assertEquals("https://web3.app.example/red-packet-group/index", shadowOf((WebView) page.getWebView().getView()).getLastLoadedUrl());

        while (shadowOf(main).getNextStartedActivity() != null) {
            // the start's own pages are not this job's
        }
        parent.getView().findViewById(R.id.money_box_pnl).performClick();
        assertEquals(MoneyBoxActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        start.close();
    }
}
