package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.chicken.ChickenGameHost;
import app.checkin.CheckinActivity;
import reward.popup.RewardResultActivity;
import vch.qfq.raise_chicken_lib.R;

/**
 * The chicken newcomer red packet (J15): a new player gets the newcomer page after the home load;
 * taking the single reward books it on the server and shows the reward result; after that the
 * player is no newcomer, and the home's check opens today's check-in instead.
 */
@RunWith(RobolectricTestRunner.class)
public class NewComerTest {

    private ChickenGameHost game;

    @Before
    public void start() throws Exception {
        game = new ChickenGameHost();
    }

    @After
    public void stop() {
        game.stop();
    }

    @Test
    public void newcomerTakesTheRewardOnceAndSeesItsResult() {
        int coin = game.server.getCoin();
        game.manager.checkNewComer();
        NewComerActivity page = ChickenGameHost.next(game.home, NewComerActivity.class);
        assertEquals("0.3", text(page, R.id.tv_money));

        page.findViewById(R.id.iv_close).performClick();
        RewardResultActivity result = ChickenGameHost.next(page, RewardResultActivity.class);
        assertEquals(coin + 3000, game.server.getCoin());
        assertEquals("新人奖励", text(result, R.id.tv_reward_title));
        assertEquals("+0.30元", text(result, R.id.tv_reward_amount));

        // Closing the result refreshes the newcomer state and leaves the page.
        result.findViewById(R.id.iv_reward_close).performClick();
        ChickenGameHost.waitFor(page::isFinishing);

        // No newcomer now: the home's next check goes on to today's check-in.
        game.manager.checkNewComer();
        Intent[] next = new Intent[1];
        ChickenGameHost.waitFor(() -> (next[0] = shadowOf(game.home).getNextStartedActivity()) != null);
        assertEquals(CheckinActivity.class.getName(), next[0].getComponent().getClassName());
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
