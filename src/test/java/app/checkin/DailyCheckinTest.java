package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import app.home.R;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chickens.HomeStart;
import reward.popup.RewardResultActivity;

/**
 * The daily check-in popup: for a returning player (no newcomer offers, in the server's
 * config) the chicken home's check of that config opens it while today's check-in is open; the
 * normal check-in posts Home/Checkin, and the result page shows the coins the server paid and
 * offers the doubling (its reward video and Charge/MultipleDo wait on the ad config). Closing the
 * result closes the check-in, and the home goes on to its next page, the withdrawal card.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyCheckinTest {

    private HomeStart start;

    @After
    public void stop() {
        // Closes the started app after each test, so the next test starts fresh.
        start.close();
    }

    @Test
    public void normalCheckinPaysCoinsAndOffersTheDoubling() throws Exception {
        // firstStatus 0 with activate true makes the player a returning one, so the check-in popup
        // opens rather than the newcomer reward.
        start = new HomeStart(server -> server.setConfig("np-setting", "{\"firstStatus\":0,\"activate\":true}"));
        // The pulsing button animates without end: frames wait for the clock instead of moving it.
        ShadowChoreographer.setPaused(true);
        CheckinActivity page = start.open(CheckinActivity.class);
        // Read before the click, so the +100 below counts only this check-in.
        int before = start.server.getCoin();

        page.findViewById(R.id.btn_normal).performClick();
        RewardResultActivity result = start.open(RewardResultActivity.class);
        assertEquals(before + 100, start.server.getCoin());
        // Checks the texts exactly as the page shows them.
        assertEquals("+100金币", text(result, R.id.tv_reward_amount));
        assertEquals("奖励翻倍 x2", text(result, R.id.btn_reward_badge));

        // Closing the result page without the doubling video closes the check-in page too.
        result.findViewById(R.id.iv_reward_close).performClick();
        assertTrue(page.isFinishing());
        // One back for each page left above the home.
        start.back();
        start.back();
        // Back on the home, its next step opens the withdrawal card (not the check-in again).
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WithDrawActivityDialog.class.getName(), next.getComponent().getClassName());
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
