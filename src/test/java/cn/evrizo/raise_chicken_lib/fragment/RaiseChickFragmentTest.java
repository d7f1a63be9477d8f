package cn.evrizo.raise_chicken_lib.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;


import app.chicken.ChickenGameHost;
import app.ads3.AdManager;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewActivity;
import gameserver.GameServer;
import vch.qfq.raise_chicken_lib.R;

/**
 * J8, the chicken home: RaiseChickFragment (as RaiseChickModule makes it) in a plain activity,
 * against the game-server stand-in. Its first resume resets the coin and loads the index; the
 * home shows the server's coins, the weight balance and the weight; the first retry after the newcomer check opens the
 * withdraw dialog, the next one feeds the chicken (feed-chick) and shows the new weight.
 */
@RunWith(RobolectricTestRunner.class)
public class RaiseChickFragmentTest {

    private GameServer server;

    @Before
    public void startServer() throws Exception {
        server = GameServer.start(0);
        System.setProperty(AdManager.SERVER_PROPERTY, server.url());
        // Frames run only as the clock moves, so the looping animations do not keep the main
        // looper busy forever.
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void stopServer() {
        System.clearProperty(AdManager.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void homeShowsTheServerStateAndFeedsTheChicken() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RaiseChickFragment fragment = RaiseChickFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        pumpUntil(() -> "10g/100g".equals(text(fragment, R.id.tv_current_weight)));

        assertEquals(String.valueOf(server.getCoin()), text(fragment, R.id.tv_account_balance));
        assertEquals("10g/100g", text(fragment, R.id.tv_current_weight));
        // A new player has not withdrawn the weight balance (isaward): it shows, not 已提现.
        assertEquals("1.00元", text(fragment, R.id.tv_money));
        // The newcomer reward is open (np-setting firstStatus 1).
        assertEquals(NewComerActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Back on the home: the first retry opens the withdraw dialog.
        fragment.onPause();
        fragment.onResume();
        pump(1500);
        assertEquals(WithDrawActivityDialog.class.getName(), nextStarted().getComponent().getClassName());

        // The next one feeds the held fodder: the server adds 0.5g.
        fragment.onPause();
        fragment.onResume();
        pumpUntil(() -> "10.50g/100g".equals(text(fragment, R.id.tv_current_weight)));
        assertEquals("10.50g/100g", text(fragment, R.id.tv_current_weight));

        // 微信红包群 goes by its ARouter path to the red-packet group's web page.
        fragment.getView().findViewById(R.id.cl_wechat_rp).performClick();
        pump(500);
        assertEquals(RedPacketGroupWebViewActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    private static String text(RaiseChickFragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private static Intent nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return next;
    }

    /** Runs the main looper in small steps while the stand-in answers on its own threads. */
    private static void pump(long millis) {
        ChickenGameHost.pumpUntil(millis, () -> false);
    }

    private static void pumpUntil(java.util.function.BooleanSupplier done) {
        ChickenGameHost.pumpUntil(15000, done);
    }
}
