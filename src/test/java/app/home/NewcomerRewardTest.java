package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowChoreographer;

import app.ads3.AdManager;
import app.checkin.model.CheckinConfig;
import appstate.AppStateHolder;
import cn.evrizo.raise_chickens.MainActivity;
import gameserver.GameServer;
import reward.popup.RewardResultActivity;

/**
 * The newcomer reward after the check-in (J19): the check-in page's result (request 70, count and
 * unit) shows "+count unit" at once and, two seconds later, posts Home/DoFirst; the server's coins
 * are paid and the reward page says "新人奖励" with the check-in's amount. Here the config asks for
 * no video (npVideoType 3), so no ad stands between them.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardTest {

    private GameServer server;

    @Before
    public void startServer() throws Exception {
        ShadowChoreographer.setPaused(true);
        server = GameServer.start(0);
        System.setProperty(AdManager.SERVER_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty(AdManager.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void checkinResultLeadsToThePaidNewcomerReward() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.isRunning = true;
        info.numActivities = 1;
        ((ShadowAppTask) Shadow.extract(task)).setTaskInfo(info);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(Collections.singletonList(task));
        AppStateHolder.getInstance().updateCheckinInfo(new Gson().fromJson("{\"npVideoType\":3}", CheckinConfig.class), 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the start's own pages (splash, privacy) are not this job's
        }
        int before = server.getCoin();

        main.onActivityResult(BaseMainActivity.REQUEST_CODE_CHECKIN, Activity.RESULT_OK,
                new Intent().putExtra("count", 5f).putExtra("unit", "元"));
        Intent shown = next(app, "app.checkin.VideoRewardActivity");
        assertEquals("+5.0元", shown.getStringExtra("data"));

        Intent reward = next(app, RewardResultActivity.class.getName());
        assertEquals(before + 1000, server.getCoin());
        RewardResultActivity page = Robolectric.buildActivity(RewardResultActivity.class, reward).setup().get();
        assertEquals("新人奖励", ((TextView) page.findViewById(R.id.tv_reward_title)).getText().toString());
        assertEquals("+5.0元", ((TextView) page.findViewById(R.id.tv_reward_amount)).getText().toString());
        assertFalse(MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true));
    }

    /** The next started page of this class, waiting on the main looper and the server. */
    private static Intent next(Application app, String page) {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent == null) {
                idle();
            } else if (intent.getComponent() != null && page.equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        assertNotNull(page + " not opened", null);
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
