package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import app.ads3.AdManager;
import app.checkin.model.CheckinConfig;
import app.home.BaseMainActivity;
import app.home.R;
import appstate.AppStateHolder;
import com.google.gson.Gson;
import gameserver.GameServer;
import reward.popup.RewardResultActivity;

/**
 * The daily check-in popup (J18): the main screen opens it for request 70 when the config asks
 * for a check-in; the normal check-in posts Home/Checkin, and the result page shows the coins the
 * server paid and offers the doubling (its reward video and Charge/MultipleDo wait on the ad config).
 */
@RunWith(RobolectricTestRunner.class)
public class DailyCheckinTest {

    private GameServer server;

    @Before
    public void startServer() throws Exception {
        // The pulsing button animates without end: frames wait for the clock instead of moving it.
        ShadowChoreographer.setPaused(true);
        server = GameServer.start(0);
        System.setProperty(AdManager.SERVER_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty(AdManager.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void normalCheckinPaysCoinsAndOffersTheDoubling() {
        CheckinConfig config = new Gson().fromJson("{\"ischeckin\":true,\"checkinIsOpen\":true,\"checkinRemain\":1,"
                + "\"checkinCountdown\":0,\"checkinCloseAble\":1,\"checkinKeepDays\":2}", CheckinConfig.class);
        AppStateHolder.getInstance().updateCheckinInfo(config, 0);
        int before = server.getCoin();

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        AppStateHolder.getInstance().openCheckinForResult(home, BaseMainActivity.REQUEST_CODE_CHECKIN);
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CheckinActivity.class.getName(), open.getComponent().getClassName());
        CheckinActivity page = Robolectric.buildActivity(CheckinActivity.class, open).setup().get();

        page.findViewById(R.id.btn_normal).performClick();
        Intent result = waitForStart(page);
        assertEquals(before + 100, server.getCoin());
        RewardResultActivity resultPage = Robolectric.buildActivity(RewardResultActivity.class, result).setup().get();
        assertEquals("+100金币", ((TextView) resultPage.findViewById(R.id.tv_reward_amount)).getText().toString());

        assertEquals("奖励翻倍 x2", ((TextView) resultPage.findViewById(R.id.btn_reward_badge)).getText().toString());
        // Closing the result page without the doubling video closes the check-in page too.
        resultPage.findViewById(R.id.iv_reward_close).performClick();
        assertTrue(page.isFinishing());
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
