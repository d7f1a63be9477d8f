package cn.evrizo.raise_chicken_lib.activity_dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.chicken.ChickenGameHost;
import app.chicken.FeedState;
import vch.qfq.raise_chicken_lib.R;

/**
 * J12: a feed (feed-chick on the server stand-in), then the success dialog as the eat animation's
 * end listener opens it (no Lottie files ship, so that animation never ends here): it shows the
 * gain and the withdraw progress, and its button opens the red-packet reward with that gain.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedSuccessDialogTest {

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
    public void feedSuccessShowsTheGainAndOpensTheRedPacketReward() {
        game.loadIndex();
        game.manager.doFeed();
        ChickenGameHost.waitFor(() -> FeedState.getInstance().getIndexData().getWeight() == 10.5);

        game.manager.openFeedSuccessDialog();
        FeedSuccessActivityDialog success = ChickenGameHost.next(game.home, FeedSuccessActivityDialog.class);
        assertEquals("体重+0.5g", text(success, R.id.tv_add_weight));
        assertEquals("余额+0.05元", text(success, R.id.tv_add_money));
        assertEquals("提现进度：1.05/10元", text(success, R.id.tv_withdraw_progress));
        // No feed ad shows here, so the buttons show at once (as on an ad error or with ads off).
        assertEquals(View.VISIBLE, success.findViewById(R.id.iv_ok).getVisibility());

        success.findViewById(R.id.iv_ok).performClick();
        RedPacketRewardActivityDialog reward = ChickenGameHost.next(success, RedPacketRewardActivityDialog.class);
        assertEquals("+0.05元", text(reward, R.id.tv_money));

        // The server kept the feed: a fresh index holds the new weight.
        game.loadIndex();
        assertEquals(10.5, FeedState.getInstance().getIndexData().getWeight(), 0.001);
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
