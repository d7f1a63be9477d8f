package cn.evrizo.raise_chickens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.ads3.AdManager;
import app.client.core.login.LoginManager;
import cn.evrizo.raise_chicken_lib.fragment.RaiseChickFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import gameserver.GameServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Test host: the start of StartTest for a user who gave consent before, with the game-server
 * stand-in behind the app's hosts: the launcher, the splash (its sign-in result handed to
 * LoginManager, as StartTest does) and the home it shows. The pages that the app starts are built
 * from the app's intents as the host does: {@link #open} covers the page below (it pauses),
 * {@link #back} ends the top page and resumes the one below. {@link #close()} ends them all and
 * the server, so that nothing of this start runs on in the tests after it.
 */
public final class HomeStart {

    public final GameServer server;
    public final MainActivity main;
    private final ActivityController<MainActivity> home;
    private final ActivityController<CustomSplashActivity> splash;
    private final Deque<ActivityController<? extends Activity>> pages = new ArrayDeque<>();

    public HomeStart() throws Exception {
        this(server -> {
        });
    }

    /** @param configure the stand-in's inputs, given before the app asks it anything */
    public HomeStart(Consumer<GameServer> configure) throws Exception {
        server = GameServer.start(0);
        // configure runs before the address property is set and before any page starts, so the
        // server holds its inputs before the app first asks it anything.
        configure.accept(server);
        // close() clears this property again, so a later test in the same JVM does not inherit
        // this server's address.
        System.setProperty(AdManager.SERVER_PROPERTY, server.url());
        Application application = RuntimeEnvironment.getApplication();
        // Consent is recorded as already given, so this start goes on without the privacy page
        // that StartTest's first run opens.
        QfqPreferencesUtil.putBoolean(application, "HAS_SHOW_PRIVACY", true);
        // Must run before the launcher is built: the providers, the task and the paused frames are
        // in place as a process start would leave them.
        StartTest.startProcess(application);
        home = Robolectric.buildActivity(MainActivity.class).setup();
        main = home.get();
        // Runs the launcher's posted work, which starts the splash; the next started intent is
        // that one.
        ShadowLooper.idleMainLooper();
        Intent toSplash = shadowOf(application).getNextStartedActivity();
        splash = Robolectric.buildActivity(CustomSplashActivity.class, toSplash).setup();
        // The splash waits on this sign-in result. The two seconds of clock after it let the
        // splash end and the home show its tabs.
        LoginManager.getInstance().notifyInitResult(true, null);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The tab's fragment commit stays queued under Robolectric's looper; without this,
        // chickenHome() finds no fragment.
        main.getSupportFragmentManager().executePendingTransactions();
    }

    /** The chicken game's home, the 养鸡 tab that the main screen shows first. */
    public RaiseChickFragment chickenHome() {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Only the shown tab's fragment counts, not one that is merely added.
            if (fragment instanceof RaiseChickFragment && fragment.isVisible()) {
                return (RaiseChickFragment) fragment;
            }
        }
        throw new AssertionError("the chicken home is not shown");
    }

    /**
     * The next page of this class that the app starts, waiting on the looper's clock and the server;
     * pages started before it (what the home opens by itself) are passed over.
     */
    public static Intent started(Class<? extends Activity> page) {
        Application application = RuntimeEnvironment.getApplication();
        // A one-slot array, because the lambda can only write to an effectively final local.
        Intent[] next = new Intent[1];
        // Each call takes the next intent off the queue, so intents of other classes are consumed
        // and lost. The wait stops at the first match.
        pumpUntil(15000, () -> (next[0] = shadowOf(application).getNextStartedActivity()) != null
                && page.getName().equals(next[0].getComponent().getClassName()));
        assertNotNull(page.getSimpleName() + " not started", next[0]);
        // At the deadline, next[0] may hold the last non-matching intent taken, so the class is
        // checked as well as null.
        assertEquals(page.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /**
     * Shows the next page of this class that the app starts, over the page on top, which pauses; a
     * page that ended itself as it started this one is destroyed.
     */
    public <T extends Activity> T open(Class<T> page) {
        Intent intent = started(page);
        // The page below pauses before the new one is created, in the order Android uses.
        top().pause();
        // Only the top page is checked. A page that finished as it started this one is destroyed
        // rather than kept under it.
        if (!pages.isEmpty() && pages.peek().get().isFinishing()) {
            pages.pop().stop().destroy();
        }
        ActivityController<T> controller = Robolectric.buildActivity(page, intent).setup();
        pages.push(controller);
        return controller.get();
    }

    /** Ends the page on top (the back key, unless it finished itself) and resumes the one below. */
    public void back() {
        ActivityController<? extends Activity> page = pages.pop();
        // The back key goes only to a page that is still running.
        if (!page.get().isFinishing()) {
            page.get().onBackPressed();
        }
        page.pause().stop().destroy();
        // With no pages left, the home is the one resumed.
        top().resume();
        ShadowLooper.idleMainLooper();
    }

    private ActivityController<? extends Activity> top() {
        // The home is never in pages; it is the bottom of the stack.
        return pages.isEmpty() ? home : pages.peek();
    }

    public void close() {
        // Pages end top first, then the splash and the home, and only then the property and the
        // server, so no page still running reaches a stopped server.
        while (!pages.isEmpty()) {
            pages.pop().pause().stop().destroy();
        }
        splash.pause().stop().destroy();
        home.pause().stop().destroy();
        System.clearProperty(AdManager.SERVER_PROPERTY);
        server.stop();
    }

    /** Runs the looper's clock until done (the server answers on its own threads), or fails. */
    public static void until(BooleanSupplier done) {
        pumpUntil(15000, done);
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Runs the main looper in 100 ms steps of its clock, for at most the given real time or until
     * done, while the stand-in answers on its own threads.
     */
    public static void pumpUntil(long millis, BooleanSupplier done) {
        // The deadline is in real time, not looper time: the server answers on its own threads,
        // which the looper's clock does not drive.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The real sleep gives the server's threads time between clock steps. For example,
                // 15000 ms allows at most about 1500 steps, which is at most 150 s of looper
                // clock.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early; until() then fails unless done already holds.
                return;
            }
        }
    }
}
