package cn.evrizo.raise_chicken_lib.activity_dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.evrizo.raise_chickens.HomeStart;
import vch.qfq.raise_chicken_lib.R;

/**
 * The home (the 养鸡 tab) feeds its held fodder (feed-chick on the server stand-in) when it
 * resumes after the withdraw dialog, plays the eat animation (a raw Lottie placeholder of about a
 * second) and at its end opens the success dialog by itself: it shows the gain and the withdraw
 * progress, and its button opens the red-packet reward with that gain. When the reward ends, the
 * home goes on with its next step (the fodder is used up: the extra red packet).
 */
@RunWith(RobolectricTestRunner.class)
public class FeedSuccessDialogTest {

    private static final String WINDOWS_VISIBLE = "robolectric.areWindowsMarkedVisible";

    private HomeStart start;

    @After
    public void stop() {
        // The shown window outlives the test: the home's page goes, so that nothing redraws it later.
        start.main.getSupportFragmentManager().beginTransaction().remove(start.chickenHome()).commitNowAllowingStateLoss();
        start.close();
    }

    @Test
    public void feedEndsInTheSuccessDialogAndTheHomeGoesOn() throws Exception {
        // The home's window shows, as on a phone: Lottie plays only in a shown window.
        System.setProperty(WINDOWS_VISIBLE, "true");
        try {
            // A player past the newcomer reward, whose check-in page does not open by itself.
            start = new HomeStart(server -> server.setConfig("np-setting", "{\"firstStatus\":0,\"isAutoEjectWindow\":false}"));
        } finally {
            // Cleared in finally, so a failed start doesn't leave windows visible for other tests.
            System.clearProperty(WINDOWS_VISIBLE);
        }
        Activity withdraw = start.open(WithDrawActivityDialog.class);
        // Closing the withdraw dialog resumes the home, which starts the feed.
        withdraw.findViewById(R.id.iv_close).performClick();
        // The home resumes only once the dialog has really finished.
        HomeStart.until(withdraw::isFinishing);
        start.back();
        FeedSuccessActivityDialog success = start.open(FeedSuccessActivityDialog.class);
        assertEquals("体重+0.5g", text(success, R.id.tv_add_weight));
        assertEquals("余额+0.05元", text(success, R.id.tv_add_money));
        assertEquals("提现进度：1.05/10元", text(success, R.id.tv_withdraw_progress));
        // No feed ad shows here, so the buttons show at once (as on an ad error or with ads off).
        assertEquals(View.VISIBLE, success.findViewById(R.id.iv_ok).getVisibility());
        success.findViewById(R.id.iv_ok).performClick();
        RedPacketRewardActivityDialog reward = start.open(RedPacketRewardActivityDialog.class);
        // The reward shows the same 0.05 gain as the success dialog.
        assertEquals("+0.05元", text(reward, R.id.tv_money));

        // Its coins fly and it ends by itself; the home resumes and goes on.
        HomeStart.until(reward::isFinishing);
        start.back();
        // The fodder is used up, so the home's next page is the extra red packet.
        HomeStart.started(ExtraRedPacketActivityDialog.class);
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
