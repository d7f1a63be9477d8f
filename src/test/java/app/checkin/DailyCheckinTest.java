package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import app.chicken.ChickenGameHost;
import app.chicken.FeedState;
import app.home.R;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;
import reward.popup.RewardResultActivity;

/**
 * The daily check-in popup (J18): the chicken home's check of the server's check-in config opens
 * it while today's check-in is open (a new player first takes the newcomer red packet, whose page's
 * refresh opens it); the normal check-in posts Home/Checkin, and the result page shows the coins
 * the server paid and offers the doubling (its reward video and Charge/MultipleDo wait on the ad
 * config). After that, today's check-in is closed and the home's check opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyCheckinTest {

    private ChickenGameHost game;

    @Before
    public void startServer() throws Exception {
        game = new ChickenGameHost();
    }

    @After
    public void stopServer() {
        game.stop();
    }

    @Test
    public void normalCheckinPaysCoinsAndOffersTheDoubling() {
        game.manager.checkNewComer();
        NewComerActivity newcomer = ChickenGameHost.next(game.home, NewComerActivity.class);
        newcomer.findViewById(R.id.iv_close).performClick();
        ChickenGameHost.next(newcomer, RewardResultActivity.class).findViewById(R.id.iv_reward_close).performClick();
        Intent open = waitForStart(newcomer);
        assertEquals(CheckinActivity.class.getName(), open.getComponent().getClassName());
        // The pulsing button animates without end: frames wait for the clock instead of moving it.
        ShadowChoreographer.setPaused(true);
        ActivityController<CheckinActivity> controller = Robolectric.buildActivity(CheckinActivity.class, open).setup();
        CheckinActivity page = controller.get();
        int before = game.server.getCoin();

        page.findViewById(R.id.btn_normal).performClick();
        Intent result = waitForStart(page);
        assertEquals(before + 100, game.server.getCoin());
        RewardResultActivity resultPage = Robolectric.buildActivity(RewardResultActivity.class, result).setup().get();
        assertEquals("+100金币", ((TextView) resultPage.findViewById(R.id.tv_reward_amount)).getText().toString());

        assertEquals("奖励翻倍 x2", ((TextView) resultPage.findViewById(R.id.btn_reward_badge)).getText().toString());
        // Closing the result page without the doubling video closes the check-in page too.
        resultPage.findViewById(R.id.iv_reward_close).performClick();
        assertTrue(page.isFinishing());
        controller.destroy();

        FeedState.getInstance().canRetry.setValue(false);
        game.manager.checkNewComer();
        ChickenGameHost.pumpUntil(10000, () -> FeedState.getInstance().canRetry.getValue());
        assertTrue(FeedState.getInstance().canRetry.getValue());
        assertNull(shadowOf(game.home).getNextStartedActivity());
    }

    private static Intent waitForStart(Activity page) {
        long deadline = System.currentTimeMillis() + 10000;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < deadline) {
            idle();
            next = shadowOf(page).getNextStartedActivity();
        }
        assertNotNull("nothing opened", next);
        return next;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
