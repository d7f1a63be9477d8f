package cn.evrizo.raise_chicken_lib.activity_dialog;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import app.chicken.ChickenGameHost;
import app.chicken.FeedState;
import chicken.reward.ChickenRewardManager;
import vch.qfq.raise_chicken_lib.R;

/**
 * J13: the home timer opens the extra red packet; its reward video's completion claims ad-award
 * (type 1) and opens the account card; the double video's completion claims it again. Neither
 * video can load here (hidden ad channel names): each step is entered at the video's completion,
 * as its listener hands it on.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtraRedPacketTest {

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
    public void extraRedPacketClaimsTheAwardAndTheDoubleClaimsItAgain() throws Exception {
        game.loadIndex();
        int coin = game.server.getCoin();
        int remain = FeedState.getInstance().getRemain(1);

        assertEquals(true, game.manager.tryExtraRedPacket());
        ExtraRedPacketActivityDialog packet = ChickenGameHost.next(game.home, ExtraRedPacketActivityDialog.class);

        // The chicken_ext_reward video's completion (loadChickenReward's listener).
        ChickenRewardManager.showRewardAd(ChickenRewardManager.getInstance(), packet, "chicken_ext_reward", 0, 4, null, null);
        ExtraRPAccountActivityDialog account = ChickenGameHost.next(packet, ExtraRPAccountActivityDialog.class);
        assertEquals(coin + 100, game.server.getCoin());
        assertEquals(remain - 1, FeedState.getInstance().getRemain(1));
        // The stand-in's award feed adds no weight: the card shows 0 coins.
        assertEquals("0", text(account, R.id.tv_money));
        assertEquals("金币", text(account, R.id.tv_unit));

        // The chicken_extdouble_reward video's completion (requestDoubleReward's listener).
        Method award = ExtraRPAccountActivityDialog.class.getDeclaredMethod("requestAward", String.class, int.class, int.class, String.class);
        award.setAccessible(true);
        award.invoke(account, "chicken_extdouble_reward", 0, 4, null);
        ChickenGameHost.waitFor(() -> game.server.getCoin() == coin + 200);
        ChickenGameHost.waitFor(() -> FeedState.getInstance().getRemain(1) == remain - 2);

        account.findViewById(R.id.iv_accept).performClick();
        RedPacketRewardActivityDialog reward = ChickenGameHost.next(account, RedPacketRewardActivityDialog.class);
        assertEquals("+0金币", text(reward, R.id.tv_money));
    }

    private static String text(android.app.Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
