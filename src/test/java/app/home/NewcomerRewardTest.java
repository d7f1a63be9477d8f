package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.checkin.NewcomerRewardActivity;
import appstate.AppStateHolder;
import cn.evrizo.raise_chickens.HomeStart;
import cn.evrizo.raise_chickens.MainActivity;
import reward.popup.RewardResultActivity;

/**
 * The newcomer reward: when the server's check-in config arrives while the home shows, the
 * home opens NewcomerRewardActivity; its result (request 70, count and unit) shows "+count unit" at
 * once and, two seconds later, posts Home/DoFirst; the server's coins are paid and the reward page
 * says "新人奖励" with the reward's amount. The server's config here asks for no video (npVideoType 3),
 * so no ad stands between them.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardTest {

    private HomeStart start;

    @Before
    public void clearCheckin() {
        // Cleared before and after, so check-in state left by another test cannot change what the
        // home opens.
        AppStateHolder.getInstance().updateCheckinInfo(null, 0);
    }

    @After
    public void stop() {
        if (start != null) {
            start.close();
        }
        AppStateHolder.getInstance().updateCheckinInfo(null, 0);
    }

    @Test
    public void theConfigArrivingAtTheHomeOpensThePaidNewcomerReward() throws Exception {
        // npVideoType 3 asks for no video, so no ad stands between the result and the reward page.
        start = new HomeStart(server -> server.setConfig("np-setting", "{\"npVideoType\":3,\"firstReward\":50000}"));
        MainActivity main = start.main;
        int before = start.server.getCoin();
        // The chicken home's check-in config (np-setting) arrives while the home shows.
        Intent open = HomeStart.started(NewcomerRewardActivity.class);
        NewcomerRewardActivity newcomer = Robolectric.buildActivity(NewcomerRewardActivity.class, open).setup().get();
        newcomer.findViewById(R.id.ll_action).performClick();
        // Hands the page's result back to the home by hand, as the system would when the page
        // finishes.
        shadowOf(main).receiveResult(open, shadowOf(newcomer).getResultCode(), shadowOf(newcomer).getResultIntent());
        Intent shown = HomeStart.started(app.checkin.VideoRewardActivity.class);
        // The "+count unit" text shows at once, before Home/DoFirst is posted.
        assertEquals("+5.0元", shown.getStringExtra("data"));

        Intent reward = HomeStart.started(RewardResultActivity.class);
        assertEquals(before + 1000, start.server.getCoin());
        RewardResultActivity page = Robolectric.buildActivity(RewardResultActivity.class, reward).setup().get();
        assertEquals("新人奖励", ((TextView) page.findViewById(R.id.tv_reward_title)).getText().toString());
        assertEquals("+5.0元", ((TextView) page.findViewById(R.id.tv_reward_amount)).getText().toString());
        // The flag is cleared after the payment. The default of true makes a missing key fail this
        // check.
        assertFalse(MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true));
    }
}
