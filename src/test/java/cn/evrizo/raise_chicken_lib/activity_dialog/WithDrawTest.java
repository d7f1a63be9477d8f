package cn.evrizo.raise_chicken_lib.activity_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.chicken.ChickenGameHost;
import app.chicken.FeedState;
import vch.qfq.raise_chicken_lib.R;

/**
 * Withdraw cash (J16): the home withdraw dialog lists the server's tiers and the weight balance; the countdown
 * pre-withdrawal goes first, after it the first instant tier takes the coins off the account.
 */
@RunWith(RobolectricTestRunner.class)
public class WithDrawTest {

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
    public void preWithdrawalFirstThenTheInstantTierPaysOut() {
        game.loadIndex();
        MMKV.defaultMMKV().encode("reportRewardEcpm", false);
        int coin = game.server.getCoin();

        WithDrawSuccessActivityDialog first = withdraw();
        assertEquals("0.10", ((TextView) first.findViewById(R.id.tv_money)).getText().toString());
        assertTrue(MMKV.defaultMMKV().decodeBool("reportRewardEcpm", false));
        assertTrue(FeedState.getInstance().loading.getValue());
        assertEquals(coin, game.server.getCoin());

        // The server now has the pre-withdrawal: the instant tier (3000 coins) is the one chosen.
        WithDrawSuccessActivityDialog second = withdraw();
        assertEquals("0.30", ((TextView) second.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(coin - 3000, game.server.getCoin());
    }

    private WithDrawSuccessActivityDialog withdraw() {
        game.manager.openWithdrawDialog(false);
        WithDrawActivityDialog dialog = ChickenGameHost.next(game.home, WithDrawActivityDialog.class);
        RecyclerView list = dialog.findViewById(R.id.rv_withdraw);
        ChickenGameHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The weight balance is not withdrawn yet (isaward): its tier shows the balance.
        assertEquals("1.00", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        dialog.findViewById(R.id.ll_wechat_withdraw).performClick();
        return ChickenGameHost.next(dialog, WithDrawSuccessActivityDialog.class);
    }
}
