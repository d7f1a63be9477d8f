package app.chicken;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.ads3.AdManager;
import app.client.core.login.LoginManager;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import gameserver.GameServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Test host for the chicken game's dialogs: privacy accepted and the ad SDK started (its
 * stand-in platform plays reward videos), the game-server stand-in behind the app's hosts, a
 * home activity with the app's ChickenFeedManager, whose index data goes to FeedState as the home
 * fragment's bindIndexData does.
 */
public class ChickenGameHost implements FeedCallback {

    public final GameServer server;
    public final FragmentActivity home;
    public final ChickenFeedManager manager;

    public ChickenGameHost() throws Exception {
        acceptPrivacy();
        server = GameServer.start(0);
        System.setProperty(AdManager.SERVER_PROPERTY, server.url());
        home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        manager = new ChickenFeedManager(this, home);
    }

    /** The state after privacy consent; the SDKs then start as the splash starts them. */
    public static void acceptPrivacy() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        LoginManager.getInstance().initSdk(RuntimeEnvironment.getApplication());
    }

    public void stop() {
        System.clearProperty(AdManager.SERVER_PROPERTY);
        server.stop();
    }

    /** Loads the home index from the server into FeedState. */
    public void loadIndex() {
        FeedState.getInstance().setIndexData(null);
        manager.loadIndexMissions();
        waitFor(() -> FeedState.getInstance().getIndexData() != null);
    }

    /** Runs the main looper until the condition holds (network answers come back on it). */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        boolean done;
        while (!(done = condition.getAsBoolean()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                break;
            }
        }
        assertTrue("timed out", done);
    }

    /**
     * Runs the main looper in 100 ms steps of its clock, for at most the given real time or until
     * done, while the stand-in answers on its own threads.
     */
    public static void pumpUntil(long millis, BooleanSupplier done) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Waits for the page's next started activity and builds it. */
    public static <T extends Activity> T next(Activity from, Class<T> page) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(started[0].getComponent());
        org.junit.Assert.assertEquals(page.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(page, started[0]).setup().get();
    }

    @Override
    public void bindIndexData(IndexData indexData) {
        if (indexData != null) {
            FeedState.getInstance().setIndexData(indexData);
        }
    }

    @Override
    public void clear() {
    }

    @Override
    public void post(Runnable r, boolean force) {
        r.run();
    }

    @Override
    public void reset() {
    }

    @Override
    public void setCount(int count) {
    }

    @Override
    public void setFeed(int feed) {
    }

    @Override
    public void setTitle(CharSequence t1, CharSequence t2) {
    }

    @Override
    public void showError(int code, String msg) {
    }

    @Override
    public void showText(CharSequence text, boolean enable, boolean anim) {
    }

    @Override
    public void showTextWithStyle(CharSequence text, boolean light, int from, int to) {
    }
}
