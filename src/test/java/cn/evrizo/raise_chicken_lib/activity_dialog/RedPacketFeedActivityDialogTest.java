package cn.evrizo.raise_chicken_lib.activity_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;


import app.chicken.ChickenGameHost;
import app.ads3.AdManager;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewActivity;
import gameserver.GameServer;
import vch.qfq.raise_chicken_lib.R;

/**
 * J11, the red-packet fodder dialog (ChickenFeedManager.openRedPacketFeedDialog, from the home's
 * floating red packet) against the game-server stand-in: it lists the daily red-packet tasks
 * (types 1 and 2) of chick-hong-bao-mission; the first is claimed once, the second is done in the
 * red-packet group first.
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
    public void listsTheDailyRedPacketTasksAndClaimsOnce() {
        RecyclerView tasks = open().findViewById(R.id.rv_content);
        assertEquals(2, tasks.getAdapter().getItemCount());
        assertEquals("领饲料任务1", text(tasks.getChildAt(0), R.id.tv_title));
        assertEquals("领饲料任务2", text(tasks.getChildAt(1), R.id.tv_title));

        // The once-a-day red packet is ready to claim (status 2): a tap claims it, done for today.
        tasks.getChildAt(0).findViewById(R.id.ll_btn).performClick();
        ChickenGameHost.pumpUntil(15000, () -> "今日已领完".equals(text(tasks.getChildAt(0), R.id.tv_btn_content)));
        assertEquals("今日已领完", text(tasks.getChildAt(0), R.id.tv_btn_content));

        // The server keeps the claim; the three-a-day one is done in the red-packet group first
        // (status 1): a tap goes there by its ARouter path and closes the dialog.
        RedPacketFeedActivityDialog again = open();
        RecyclerView list = again.findViewById(R.id.rv_content);
        assertEquals("已完成", text(list.getChildAt(0), R.id.tv_btn_content));
        list.getChildAt(1).findViewById(R.id.ll_btn).performClick();
        ChickenGameHost.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && RedPacketGroupWebViewActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertTrue(again.isFinishing());
    }

    private static RedPacketFeedActivityDialog open() {
        RedPacketFeedActivityDialog dialog = Robolectric.buildActivity(RedPacketFeedActivityDialog.class).setup().get();
        RecyclerView tasks = dialog.findViewById(R.id.rv_content);
        ChickenGameHost.pumpUntil(15000, () -> tasks.getChildCount() > 1);
        return dialog;
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }
}
