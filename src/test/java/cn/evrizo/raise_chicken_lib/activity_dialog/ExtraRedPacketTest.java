package cn.evrizo.raise_chicken_lib.activity_dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Method;
import java.util.function.Consumer;

import app.chicken.FeedState;
import chicken.reward.ChickenRewardManager;
import cn.evrizo.raise_chickens.HomeStart;
import gameserver.GameServer;
import vch.qfq.raise_chicken_lib.R;

/**
 * A returning player's home opens the withdrawal card, then feeds the held fodder; once the
 * feed's success and its red-packet reward close, the home, out of fodder, opens the extra red
 * packet. Its reward video's completion claims ad-award (type 1) and opens the account card; the
 * double video's completion claims it again. Neither video can load here (hidden ad channel
 * names): each is tapped, then entered at the video's completion, as its listener hands it on.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtraRedPacketTest {

    private HomeStart start;

    @After
    public void stop() {
        start.close();
    }

    @Test
    public void extraRedPacketClaimsTheAwardAndTheDoubleClaimsItAgain() throws Exception {
        // No configs beyond the ones startPastTheFirstFeed sets.
        start = startPastTheFirstFeed(server -> { });
        ExtraRedPacketActivityDialog packet = start.open(ExtraRedPacketActivityDialog.class);
        // Baselines, read before the open tap, for the claim checks below.
        int coin = start.server.getCoin();
        int remain = FeedState.getInstance().getRemain(1);
        packet.findViewById(R.id.iv_open).performClick();
        // The chicken_ext_reward video's completion (loadChickenReward's listener).
        ChickenRewardManager.showRewardAd(ChickenRewardManager.getInstance(), packet, "chicken_ext_reward", 0, 4, null, null);
        ExtraRPAccountActivityDialog account = start.open(ExtraRPAccountActivityDialog.class);
        // Each claim adds 100 coins and uses one of getRemain(1).
        assertEquals(coin + 100, start.server.getCoin());
        assertEquals(remain - 1, FeedState.getInstance().getRemain(1));
        // The stand-in's award feed adds no weight: the card shows 0 coins.
        assertEquals("0", text(account, R.id.tv_money));
        assertEquals("金币", text(account, R.id.tv_unit));

        account.findViewById(R.id.iv_click_double).performClick();
        // The chicken_extdouble_reward video's completion (requestDoubleReward's listener).
        Method award = ExtraRPAccountActivityDialog.class.getDeclaredMethod("requestAward", String.class, int.class, int.class, String.class);
        award.setAccessible(true);
        award.invoke(account, "chicken_extdouble_reward", 0, 4, null);
        // The double claim finishes later: 100 more coins (200 in all) and a second use of the
        // count.
        HomeStart.until(() -> start.server.getCoin() == coin + 200 && FeedState.getInstance().getRemain(1) == remain - 2);

        account.findViewById(R.id.iv_accept).performClick();
        // Accepting opens the red-packet reward with the same 0 gain the account card showed.
        assertEquals("+0金币", text(start.open(RedPacketRewardActivityDialog.class), R.id.tv_money));
    }

    /**
     * Starts a player past the newcomer reward and today's check-in and goes through the home's
     * first pages: the withdrawal card, then the feed's success and its reward (which closes itself
     * once its coins have flown). Back on the home, its next page is the extra red packet. configure
     * sets the server's other configs before the start.
     */
    static HomeStart startPastTheFirstFeed(Consumer<GameServer> configure) throws Exception {
        HomeStart start;
        // The home's window shows, as on a phone: Lottie (the eat animation) plays only in a shown window.
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        try {
            start = new HomeStart(server -> {
                server.setConfig("np-setting", "{\"firstStatus\":0,\"checkinIsOpen\":false,\"activate\":true}");
                configure.accept(server);
            });
        } finally {
            System.clearProperty("robolectric.areWindowsMarkedVisible");
        }
        // Frames run only as the clock moves (the chicken's walk loops).
        ShadowChoreographer.setPaused(true);
        // The withdrawal card opens first; going back resumes the home, which then feeds.
        start.open(WithDrawActivityDialog.class);
        start.back();
        start.open(FeedSuccessActivityDialog.class).findViewById(R.id.iv_ok).performClick();
        // The method reference opens the reward page once, and until then polls only its
        // isFinishing.
        HomeStart.until(start.open(RedPacketRewardActivityDialog.class)::isFinishing);
        // Back on the home, the next page it opens is the extra red packet.
        start.back();

        return start;
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
