package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.checkin.CheckinActivity;
import cn.evrizo.raise_chickens.HomeStart;
import reward.popup.RewardResultActivity;
import vch.qfq.raise_chicken_lib.R;

/**
 * The chicken newcomer red packet (J15): the home opens the newcomer page for a new player after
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
        NewComerActivity page = start.open(NewComerActivity.class);
        assertEquals("0.3", text(page, R.id.tv_money));

        page.findViewById(R.id.iv_close).performClick();
        RewardResultActivity result = start.open(RewardResultActivity.class);
        assertEquals(coin + 3000, start.server.getCoin());
        assertEquals("新人奖励", text(result, R.id.tv_reward_title));
        assertEquals("+0.30元", text(result, R.id.tv_reward_amount));

        result.findViewById(R.id.iv_reward_close).performClick();
        HomeStart.started(CheckinActivity.class);
        HomeStart.until(page::isFinishing);
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
