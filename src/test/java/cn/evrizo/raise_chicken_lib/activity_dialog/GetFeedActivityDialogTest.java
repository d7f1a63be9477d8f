package cn.evrizo.raise_chicken_lib.activity_dialog;

import static org.junit.Assert.assertEquals;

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
import app.ads3.AdManager;
import gameserver.GameServer;
import vch.qfq.raise_chicken_lib.R;

/**
 * J9/J10, the get-fodder dialog (ChickenFeedManager.openGetFeedDialog) against the game-server
 * stand-in: it lists the check-in week and the video tasks from chick-mission; tapping today's
 * sign claims it (chick-checkin) and marks the day claimed, and the server
 * keeps it: a new dialog shows the day claimed.
 */
@RunWith(RobolectricTestRunner.class)
public class GetFeedActivityDialogTest {

    private GameServer server;

    @Before
    public void startServer() throws Exception {
        server = GameServer.start(0);
        System.setProperty(AdManager.SERVER_PROPERTY, server.url());
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void stopServer() {
        System.clearProperty(AdManager.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void todaysSignClaimsFodderOnTheServer() {
        GetFeedActivityDialog dialog = Robolectric.buildActivity(GetFeedActivityDialog.class).setup().get();
        ChickenGameHost.pumpUntil(15000, () -> ((RecyclerView) dialog.findViewById(R.id.rv_sign)).getChildCount() > 0
                && ((RecyclerView) dialog.findViewById(R.id.rv_task)).getChildCount() > 0);

        RecyclerView tasks = dialog.findViewById(R.id.rv_task);
        assertEquals(1, tasks.getAdapter().getItemCount());
        assertEquals("领饲料任务3", text(tasks.getChildAt(0), R.id.tv_title));

        View today = ((RecyclerView) dialog.findViewById(R.id.rv_sign)).getChildAt(0);
        assertEquals(View.VISIBLE, today.findViewById(R.id.tv_get_feed).getVisibility());
        today.findViewById(R.id.tv_get_feed).performClick();
        ChickenGameHost.pumpUntil(15000, () -> "已领取".equals(text(today, R.id.tv_sign_status)));
        assertEquals("已领取", text(today, R.id.tv_sign_status));

        GetFeedActivityDialog again = Robolectric.buildActivity(GetFeedActivityDialog.class).setup().get();
        ChickenGameHost.pumpUntil(15000, () -> ((RecyclerView) again.findViewById(R.id.rv_sign)).getChildCount() > 0);
        View day1 = ((RecyclerView) again.findViewById(R.id.rv_sign)).getChildAt(0);
        assertEquals(View.INVISIBLE, day1.findViewById(R.id.tv_get_feed).getVisibility());
        assertEquals("已领取", text(day1, R.id.tv_sign_status));
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }
}
