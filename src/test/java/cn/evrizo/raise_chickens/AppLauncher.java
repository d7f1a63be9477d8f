package cn.evrizo.raise_chickens;

import android.view.View;

import com.chicken.smallgifts.tools.ViewTreeDump;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ads3.AdManager;
import gameserver.GameServer;

/**
 * "Start the app" under Robolectric: runs the first start as StartTest does (launcher, splash,
 * privacy consent, the splash ending without an ad, home), prints the privacy page's and then the
 * main screen's visible view tree and saves
 * target/screenshots/main.png. Its name is outside surefire's default includes, so plain
 * `mvn test` skips it:
 *   mvn test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        // The game's server: its stand-in on this machine, where the app's hosts point (app.server).
        GameServer server = GameServer.start(0);
        // This has to be set before the app starts, so the app's requests reach this server.
        System.setProperty(AdManager.SERVER_PROPERTY, server.url());
        StartTest start = new StartTest();
        start.firstRunAsksConsentThenShowsTheChickenTab();
        System.out.println("=== first run: the privacy page (consent is then given by a click) ===\n"
                + ViewTreeDump.dump(start.firstPage.getWindow().getDecorView()));
        View root = start.main.getWindow().getDecorView();
        // Frames are drawn as the clock moves (see StartTest.startProcess): one more second lays out the home.
        root.requestLayout();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        System.out.println("=== after consent: the main screen ===\n" + ViewTreeDump.dump(root));
        System.out.println("screenshot: " + ViewTreeDump.png(root, "target/screenshots/main.png").getAbsolutePath());
        // Cleared and stopped at the end, so other tests in the same JVM neither read this
        // property nor reach a stopped server.
        System.clearProperty(AdManager.SERVER_PROPERTY);
        server.stop();
    }

    public static void main(String[] args) {
        // Lets the launch run from a main method without Maven; the exit code is 0 only when the
        // test passed.
        Result result = JUnitCore.runClasses(AppLauncher.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
