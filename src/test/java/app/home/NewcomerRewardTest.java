package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.checkin.NewcomerRewardActivity;
import appstate.AppStateHolder;
import cn.evrizo.raise_chickens.HomeStart;
import cn.evrizo.raise_chickens.MainActivity;
import reward.popup.RewardResultActivity;

/**
 * The newcomer reward (J19): when the server's check-in config arrives while the home shows, the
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
        Application app = RuntimeEnvironment.getApplication();
        start = new HomeStart(server -> server.setConfig("np-setting", "{\"npVideoType\":3,\"firstReward\":50000}"));
        MainActivity main = start.main;
        int before = start.server.getCoin();
        // The chicken home's check-in config (np-setting) arrives while the home shows.
        Intent open = next(app, NewcomerRewardActivity.class.getName());
        NewcomerRewardActivity newcomer = Robolectric.buildActivity(NewcomerRewardActivity.class, open).setup().get();
        newcomer.findViewById(R.id.ll_action).performClick();
        shadowOf(main).receiveResult(open, shadowOf(newcomer).getResultCode(), shadowOf(newcomer).getResultIntent());
        Intent shown = next(app, "app.checkin.VideoRewardActivity");
        assertEquals("+5.0元", shown.getStringExtra("data"));

        Intent reward = next(app, RewardResultActivity.class.getName());
        assertEquals(before + 1000, start.server.getCoin());
        RewardResultActivity page = Robolectric.buildActivity(RewardResultActivity.class, reward).setup().get();
        assertEquals("新人奖励", ((TextView) page.findViewById(R.id.tv_reward_title)).getText().toString());
        assertEquals("+5.0元", ((TextView) page.findViewById(R.id.tv_reward_amount)).getText().toString());
        assertFalse(MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true));
    }

    /** The next started page of this class, waiting on the main looper and the server. */
    private static Intent next(Application app, String page) {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent == null) {
                idle();
            } else if (intent.getComponent() != null && page.equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        assertNotNull(page + " not opened", null);
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
