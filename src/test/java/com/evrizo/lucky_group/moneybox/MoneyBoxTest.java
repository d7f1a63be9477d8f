package com.evrizo.lucky_group.moneybox;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.evrizo.lucky_group.redPacketWeb.RPGParentFragment;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import cn.evrizo.raise_chickens.HomeStart;
import cn.evrizo.raise_chickens.StartTest;
import reward.popup.RewardResultActivity;
import vch.qfq.red_packet_group_lib.R;

/**
 * The money box (存钱罐), opened from the 红包群 tab's panel: the screen shows the pot the server
 * holds; a tap takes it once (save-pot/award, the reward screen follows), and a second tap that day
 * is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyBoxTest {

    private HomeStart start;

    @Before
    public void startHome() throws Exception {
        start = new HomeStart();
    }

    @After
    public void stop() {
        start.close();
    }

    @Test
    public void potIsTakenOnceADay() {
        RPGParentFragment tab = StartTest.openTab(start.main, "红包群", RPGParentFragment.class);
        tab.getView().findViewById(R.id.money_box_pnl).performClick();
        MoneyBoxActivity box = start.open(MoneyBoxActivity.class);
        TextView label = box.findViewById(R.id.get_redpacket_tv);
        TextView coin = box.findViewById(R.id.coin_tv);
        // The pot loads from the server after the screen opens, so the test waits for the 500
        // before checking the label.
        HomeStart.until(() -> "500".contentEquals(coin.getText()));
        assertEquals("红包可领", label.getText().toString());

        // Coins are read from the server, so the check covers the award call itself, not just what
        // the screen shows.
        int coinBefore = start.server.getCoin();
        box.findViewById(R.id.get_redpacket_pnl).performClick();
        HomeStart.started(RewardResultActivity.class);
        assertEquals(coinBefore + 500, start.server.getCoin());

        // The label switches only after the award, so the second tap waits for it.
        HomeStart.until(() -> "明天可领".contentEquals(label.getText()));
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // a button takes one tap per 500 ms
        box.findViewById(R.id.get_redpacket_pnl).performClick();
        assertEquals("明天才能领哦!", ShadowToast.getTextOfLatestToast());
        // The refused tap must leave the server's coins unchanged.
        assertEquals(coinBefore + 500, start.server.getCoin());
    }
}
