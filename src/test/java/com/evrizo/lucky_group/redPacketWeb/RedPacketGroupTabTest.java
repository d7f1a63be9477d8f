package com.evrizo.lucky_group.redPacketWeb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * J26: the red-packet group tab (RPGParentFragment) shows the group's web page and opens the
 * money box from its button.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketGroupTabTest {

    @Test
    public void tabShowsTheGroupPageAndOpensTheMoneyBox() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QfqModuleConfig tab = new Gson().fromJson("{\"url\":\"https://web3.app.example/rpg/index\"}", QfqModuleConfig.class);
        RPGParentFragment parent = RPGParentFragment.newInstance(tab);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, parent).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RedPacketGroupWebViewFragment page = (RedPacketGroupWebViewFragment) parent.getChildFragmentManager().findFragmentByTag("rpgFragment");
        assertEquals("https://web3.app.example/rpg/index", shadowOf((WebView) page.getWebView().getView()).getLastLoadedUrl());

        parent.getView().findViewById(R.id.money_box_pnl).performClick();
        assertEquals(MoneyBoxActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
