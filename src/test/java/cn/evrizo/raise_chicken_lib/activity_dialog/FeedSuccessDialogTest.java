package cn.evrizo.raise_chicken_lib.activity_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import app.chicken.ChickenGameHost;
import app.chicken.FeedState;
import cn.evrizo.raise_chicken_lib.fragment.RaiseChickFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;
import vch.qfq.raise_chicken_lib.R;

/**
 * J12: the home (RaiseChickFragment) feeds its held fodder (feed-chick on the server stand-in),
 * plays the eat animation (a raw Lottie placeholder of about a second) and at its end opens the
 * success dialog by itself: it shows the gain and the withdraw progress, and its button opens the
 * red-packet reward with that gain. The home then goes on: fodder from a red-packet task is fed
 * by the home's next task, which waits while a feed is under way.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedSuccessDialogTest {

    private static final String WINDOWS_VISIBLE = "robolectric.areWindowsMarkedVisible";

    private ChickenGameHost game;
    private RaiseChickFragment home;

    @Before
    public void start() throws Exception {
        // The home's window shows, as on a phone: Lottie plays only in a shown window.
        System.setProperty(WINDOWS_VISIBLE, "true");
        try {
            game = new ChickenGameHost();
        } finally {
            System.clearProperty(WINDOWS_VISIBLE);
        }
        // Frames run only as the clock moves (the chicken's walk loops).
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void stop() {
        // The shown window outlives the test: its page goes, so that nothing redraws it later.
        if (home != null) {
            game.home.getSupportFragmentManager().beginTransaction().remove(home).commitNowAllowingStateLoss();
        }
        game.stop();
    }

    @Test
    public void feedEndsInTheSuccessDialogAndTheHomeGoesOn() {
        home = RaiseChickFragment.newInstance();
        game.home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        started(NewComerActivity.class);
        // Back on the home (as each page over it closes): the first retry opens the withdraw
        // dialog, the next one feeds the held fodder, and the eat animation's end opens the dialog.
        retry(home);
        started(WithDrawActivityDialog.class);
        retry(home);
        FeedSuccessActivityDialog success = Robolectric.buildActivity(FeedSuccessActivityDialog.class,
                started(FeedSuccessActivityDialog.class)).setup().get();
        assertEquals("体重+0.5g", text(success, R.id.tv_add_weight));
        assertEquals("余额+0.05元", text(success, R.id.tv_add_money));
        assertEquals("提现进度：1.05/10元", text(success, R.id.tv_withdraw_progress));
        // No feed ad shows here, so the buttons show at once (as on an ad error or with ads off).
        assertEquals(View.VISIBLE, success.findViewById(R.id.iv_ok).getVisibility());
        success.findViewById(R.id.iv_ok).performClick();
        RedPacketRewardActivityDialog reward = ChickenGameHost.next(success, RedPacketRewardActivityDialog.class);
        assertEquals("+0.05元", text(reward, R.id.tv_money));

        // The home's floating red packet: its once-a-day task gives fodder, which the home feeds next.
        home.getView().findViewById(R.id.iv_float_view).performClick();
        RedPacketFeedActivityDialog tasks = Robolectric.buildActivity(RedPacketFeedActivityDialog.class,
                started(RedPacketFeedActivityDialog.class)).setup().get();
        RecyclerView list = tasks.findViewById(R.id.rv_content);
        ChickenGameHost.pumpUntil(15000, () -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.ll_btn).performClick();
        ChickenGameHost.pumpUntil(15000, () -> FeedState.getInstance().getFeed() > 0);
        retry(home);
        started(FeedSuccessActivityDialog.class);
        assertEquals(11.0, FeedState.getInstance().getIndexData().getWeight(), 0.001);
    }

    private static void retry(RaiseChickFragment home) {
        home.onPause();
        home.onResume();
    }

    /** Runs the main looper's clock until the home starts a page, and checks which. */
    private Intent started(Class<? extends Activity> page) {
        Intent[] next = new Intent[1];
        ChickenGameHost.pumpUntil(15000, () -> (next[0] = shadowOf(game.home).getNextStartedActivity()) != null);
        assertNotNull("nothing started", next[0]);
        assertEquals(page.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
