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
 * J11, the red-packet fodder dialog (ChickenFeedManager.openRedPacketFeedDialog, from the home's
 * floating red packet) against the game-server stand-in: it lists the daily red-packet tasks
 * (types 1 and 2) of chick-hong-bao-mission.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketFeedActivityDialogTest {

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
    public void listsTheDailyRedPacketTasks() {
        RedPacketFeedActivityDialog dialog = Robolectric.buildActivity(RedPacketFeedActivityDialog.class).setup().get();
        RecyclerView tasks = dialog.findViewById(R.id.rv_content);
        ChickenGameHost.pumpUntil(15000, () -> tasks.getChildCount() > 1);
        assertEquals(2, tasks.getAdapter().getItemCount());
        assertEquals("领饲料任务1", text(tasks.getChildAt(0), R.id.tv_title));
        assertEquals("领饲料任务2", text(tasks.getChildAt(1), R.id.tv_title));
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }
}
