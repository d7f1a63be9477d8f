package app.userplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads3.AdManager;
import app.client.core.login.LoginManager;
import gameserver.GameServer;
import sdk.api.ServiceManager;

/**
 * Alipay account binding for withdrawals: once login has published the SDK info, the login
 * service's Alipay binding (type 2) asks the server for the Alipay app id and answers the caller;
 * the server stand-in does not serve "AlipayPrivateKeyGet", so the binding ends in its failure.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayBindingTest {

    private GameServer server;

    @Before
    public void startServer() throws Exception {
        server = GameServer.start(0);
        System.setProperty(AdManager.SERVER_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty(AdManager.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void alipayBindingAnswersTheCaller() {
        // The binding reads the SDK info, so login must publish it first.
        LoginManager.pushSdkInfo(LoginManager.getInstance());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final Object[] result = new Object[2];
        // Type 2 is the Alipay binding. Its answer is reached by running the main looper below.
        ServiceManager.getLoginService().pay(activity, 2, (success, message) -> {
            result[0] = success;
            result[1] = message;
        });
        long deadline = System.currentTimeMillis() + 10000;
        while (result[0] == null && System.currentTimeMillis() < deadline) {
            // Moves the looper clock 50 ms per round so posted and delayed work runs. Ten seconds
            // cap the wait.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag. The loop goes on until an answer comes or time runs
                // out.
                Thread.currentThread().interrupt();
            }
        }
        assertNotNull("no answer", result[0]);
        assertEquals(false, result[0]);
        assertEquals("获取支付宝平台应用id失败", result[1]);
    }
}
