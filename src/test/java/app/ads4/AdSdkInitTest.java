package app.ads4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.ad4.SdkInitializer;
import app.ads.AdManager;
import sdk.api.ServiceManager;
import sdkconfig.ConfigBuilder;

/**
 * The ad SDK set-up as the client application runs it after privacy consent: its config goes to
 * ServiceManager, AdUtils.initSdk sets up the ad manager through SdkInitializer, a registered
 * callback is told the result, and the Pangle manager makes loaders.
 */
@RunWith(RobolectricTestRunner.class)
public class AdSdkInitTest {

    @Test
    public void initSdkSetsUpTheAdManagerFromTheAppConfig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The config must be set before initSdk, which reads the channel and extras from it.
        ServiceManager.getInstance().setConfigCallback(new ConfigBuilder()
                .withChannel("app-1")
                .withExtras(new JSONObject().put("teenagerMode", "1")));
        final List<Integer> results = new ArrayList<>();
        // Registered before the start so that the start's result reaches it.
        SdkInitializer.registerCallback(results::add);

        AdUtils.initSdk(app);

        // Told once by the start (and at once on registering, when an earlier test started it).
        assertFalse(results.isEmpty());
        assertEquals(1, (int) results.get(results.size() - 1));
        assertTrue(AdManager.getInstance().isReady().get());
        assertNotNull(AdManager.getInstance().getAdManager().createAdNative(app));
        // The config's channel comes back as the app version. An extras key reads back as set, and
        // an unknown key reads back as null.
        assertEquals("app-1", AdUtils.getAppVersion());
        assertEquals("1", AdUtils.encodeParams("teenagerMode"));
        assertNull(AdUtils.encodeParams("missing"));
        // The ad platform's (stand-in) config sets only the ad switch, the switch channel and its
        // platform: the other switches keep their defaults.
        assertNull(AdUtils.getSessionId());
        assertFalse(AdUtils.isReady());
        assertEquals(0, AdUtils.getTurnCount());
        assertEquals(1, AdUtils.resolveAdType(4));

        // A callback added after set-up is told at once.
        int told = results.size();
        SdkInitializer.registerCallback(results::add);
        // Exactly one more result: the late callback is told once, not once for every earlier
        // start.
        assertEquals(told + 1, results.size());
    }
}
