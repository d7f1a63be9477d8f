package com.evrizo.lucky_group.moneybox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ads3.AdManager;
import gameserver.GameServer;
import reward.popup.RewardResultActivity;
import vch.qfq.red_packet_group_lib.R;

/**
 * J26 money box (存钱罐): the screen shows the pot the server holds; a tap takes it once
 * (save-pot/award, the reward screen follows), and a second tap that day is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyBoxTest {

    private GameServer server;

    @Before
    public void startServer() throws Exception {
        server = GameServer.start(0);
        System.setProperty(AdManager.SERVER_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty(AdManager.SERVER_PROPERTY);
        server.stop();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                break;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void potIsTakenOnceADay() {
        MoneyBoxActivity box = Robolectric.buildActivity(MoneyBoxActivity.class).setup().get();
        TextView label = box.findViewById(R.id.get_redpacket_tv);
        TextView coin = box.findViewById(R.id.coin_tv);
        waitFor(() -> "500".contentEquals(coin.getText()));
        assertEquals("红包可领", label.getText().toString());
        assertEquals("500", coin.getText().toString());

        int coinBefore = server.getCoin();
        box.findViewById(R.id.get_redpacket_pnl).performClick();
        final Intent[] reward = new Intent[1];
        waitFor(() -> (reward[0] = shadowOf(box).getNextStartedActivity()) != null);
        assertNotNull(reward[0]);
        assertEquals(RewardResultActivity.class.getName(), reward[0].getComponent().getClassName());
        assertEquals(coinBefore + 500, server.getCoin());

        waitFor(() -> "明天可领".contentEquals(label.getText()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        box.findViewById(R.id.get_redpacket_pnl).performClick();
        assertEquals("明天才能领哦!", ShadowToast.getTextOfLatestToast());
        assertEquals(coinBefore + 500, server.getCoin());
    }
}
