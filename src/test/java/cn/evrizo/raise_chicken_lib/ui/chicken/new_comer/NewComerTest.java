package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.checkin.CheckinActivity;
import cn.evrizo.raise_chickens.HomeStart;
import reward.popup.RewardResultActivity;
import vch.qfq.raise_chicken_lib.R;

/**
 * The chicken newcomer red packet: the home opens the newcomer page for a new player after
 * its load; taking the single reward books it on the server and shows the reward result; closing
 * it refreshes the server's config, in which the player is no newcomer, so today's check-in opens
 * and the page goes.
 */
@RunWith(RobolectricTestRunner.class)
public class NewComerTest {

    private HomeStart start;

    @After
    public void stop() {
        start.close();
    }

    @Test
    public void newcomerTakesTheRewardOnceAndSeesItsResult() throws Exception {
        start = new HomeStart();
        int coin = start.server.getCoin();
        // The home opens this page by itself for a new player, and open() takes that started page.
        NewComerActivity page = start.open(NewComerActivity.class);
        assertEquals("0.3", text(page, R.id.tv_money));

        // Here the close button takes the single reward; it does not just dismiss the page.
        page.findViewById(R.id.iv_close).performClick();
        RewardResultActivity result = start.open(RewardResultActivity.class);
        // The 0.3 shown is booked as 3000 coins, the same rate as the withdraw's 0.30 tier.
        assertEquals(coin + 3000, start.server.getCoin());
        assertEquals("新人奖励", text(result, R.id.tv_reward_title));
        assertEquals("+0.30元", text(result, R.id.tv_reward_amount));

        result.findViewById(R.id.iv_reward_close).performClick();
        // The page shows again under the closed result, and its double-claim countdown, skipped by
        // the close, stays off: its end would open the remit page for a second claim.
        start.back();
        HomeStart.started(CheckinActivity.class);
        HomeStart.until(page::isFinishing);
        // Runs the clock nine seconds, so a countdown still running would have fired by now.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        // Drains every start queued so far, not only the next one, so a remit start queued after
        // the check-in is still caught.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertNotEquals(RemitActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
