package com.evrizo.lucky_group.redPacketWeb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.evrizo.raise_chickens.HomeStart;
import cn.evrizo.raise_chickens.MainActivity;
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
        View tab = (View) findText(main.findViewById(app.sdk.home.R.id.bottom_tab_view), "红包群").getParent();
        tab.findViewById(app.sdk.home.R.id.content).performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        RPGParentFragment parent = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RPGParentFragment && fragment.isVisible()) {
                parent = (RPGParentFragment) fragment;
            }
        }
        RedPacketGroupWebViewFragment page = (RedPacketGroupWebViewFragment) parent.getChildFragmentManager().findFragmentByTag("rpgFragment");
        assertEquals("https://web3.app.example/red-packet-group/index", shadowOf((WebView) page.getWebView().getView()).getLastLoadedUrl());

        while (shadowOf(main).getNextStartedActivity() != null) {
            // the start's own pages are not this job's
        }
        parent.getView().findViewById(R.id.money_box_pnl).performClick();
        assertEquals(MoneyBoxActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        start.close();
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
