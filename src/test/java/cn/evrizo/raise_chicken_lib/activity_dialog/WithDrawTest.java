package cn.evrizo.raise_chicken_lib.activity_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.chicken.FeedState;
import cn.evrizo.raise_chickens.HomeStart;
import vch.qfq.raise_chicken_lib.R;

/**
 * Withdraw cash, from the home's 提现 button: the withdraw dialog lists the server's tiers and
 * the weight balance; the countdown pre-withdrawal goes first, after it the first instant tier
 * takes the coins off the account.
 */
@RunWith(RobolectricTestRunner.class)
public class WithDrawTest {

    private HomeStart start;

    @Before
    public void startHome() throws Exception {
        start = new HomeStart();
    }

    @After
    public void stop() {
        start.close();
    }

    @Test
    public void preWithdrawalFirstThenTheInstantTierPaysOut() {
        // This is the coin count before any withdrawal. Both coin checks below are measured
        // against it.
        int coin = start.server.getCoin();

        WithDrawSuccessActivityDialog first = withdraw();
        assertEquals("0.10", ((TextView) first.findViewById(R.id.tv_money)).getText().toString());
        // The pre-withdrawal sets the reward-report flag and the loading state.
        assertTrue(MMKV.defaultMMKV().decodeBool("reportRewardEcpm", false));
        assertTrue(FeedState.getInstance().loading.getValue());
        // The pre-withdrawal pays 0.10 and leaves the coins untouched; only the instant tier
        // charges.
        assertEquals(coin, start.server.getCoin());
        // Its close button, the popup's only way out, back to the home.
        first.findViewById(R.id.iv_close).performClick();
        start.back();

        // The server now has the pre-withdrawal: the instant tier (3000 coins) is the one chosen.
        WithDrawSuccessActivityDialog second = withdraw();
        assertEquals("0.30", ((TextView) second.findViewById(R.id.tv_money)).getText().toString());
        // The instant tier shows 0.30 and costs 3000 coins, so the balance ends at coin - 3000.
        assertEquals(coin - 3000, start.server.getCoin());
    }

    /** Taps the home's 提现, then the dialog's WeChat withdraw. */
    private WithDrawSuccessActivityDialog withdraw() {
        // This matters on the second call: without it, the tap on 提现 would fall inside the first
        // call's interval and be dropped.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // a button takes one tap per 500 ms
        start.chickenHome().getView().findViewById(R.id.tv_withdraw).performClick();
        WithDrawActivityDialog dialog = start.open(WithDrawActivityDialog.class);
        RecyclerView list = dialog.findViewById(R.id.rv_withdraw);
        // The adapter is set only after the tiers load, so it may still be null at first.
        HomeStart.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The weight balance is not withdrawn yet (isaward): its tier shows the balance.
        assertEquals("1.00", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());
        dialog.findViewById(R.id.ll_wechat_withdraw).performClick();
        return start.open(WithDrawSuccessActivityDialog.class);
    }
}
