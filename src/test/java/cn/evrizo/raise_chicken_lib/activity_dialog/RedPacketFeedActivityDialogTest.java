package cn.evrizo.raise_chicken_lib.activity_dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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

import java.time.Duration;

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
        pumpUntil(() -> tasks.getChildCount() > 1);
        assertEquals(2, tasks.getAdapter().getItemCount());
        assertEquals("领饲料任务1", text(tasks.getChildAt(0), R.id.tv_title));
        assertEquals("领饲料任务2", text(tasks.getChildAt(1), R.id.tv_title));
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /** Runs the main looper in small steps until done, while the stand-in answers on its own threads. */
    private static void pumpUntil(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
