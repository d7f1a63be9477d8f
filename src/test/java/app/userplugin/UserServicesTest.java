package app.userplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads3.AdManager;
import app.user.UserInfo;
import gameserver.GameServer;
import sdk.api.NetworkService;
import sdk.api.ServiceManager;
import sdk.api.UserInfoService;

/**
 * The boot's network and user services (HttpRequester, UserPlugin) against the game-server
 * stand-in: a request's "ext" account reaches the user service, which hands out the user.
 */
@RunWith(RobolectricTestRunner.class)
public class UserServicesTest {

    private GameServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; url() then carries the port actually bound, so
        // parallel runs don't collide.
        server = GameServer.start(0);
        System.setProperty(AdManager.SERVER_PROPERTY, server.url());
        ServiceManager.getInstance().registerService(UserInfoService.class, new UserPlugin());
        ServiceManager.getInstance().registerService(NetworkService.class, new HttpRequester());
    }

    @After
    public void stopServer() {
        System.clearProperty(AdManager.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void requestExtReachesTheUserService() {
        // One-element arrays let the anonymous callback write results that the test reads
        // afterwards, since it can only capture effectively final locals.
        final JSONObject[] ext = new JSONObject[1];
        final boolean[] finished = new boolean[1];
        ServiceManager.getInstance().getService(NetworkService.class).getRequest("https://play.example/", "game/chick/index/index", null,
                new NetworkService.NetworkCallback<JSONObject>() {
                    public String getTag() { return null; }
                    public Class<JSONObject> getClazz() { return JSONObject.class; }
                    public String getUrl() { return null; }
                    public void onResponse(JSONObject response) { }
                    public void onError(String msg) { }
                    public void onSuccess(JSONObject msg) { }
                    public void onExtResponse(JSONObject response) { ext[0] = response; }
                    public void onFinish(boolean success) { finished[0] = true; }
                });
        // The 10 s cap turns a lost answer into a failed "no answer" assertion instead of a hung
        // test.
        long deadline = System.currentTimeMillis() + 10000;
        while (!finished[0] && System.currentTimeMillis() < deadline) {
            // Work posted to the main looper runs only when Robolectric idles it, so the callbacks
            // need this to arrive.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                break;
            }
        }
        // Drains anything posted after onFinish before the user service is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no answer", finished[0]);
        assertNotNull(ext[0]);

        UserInfoService users = ServiceManager.getUserService();
        assertNotNull(users.getUserInfoListener());
        assertEquals(server.getCoin(), users.getCoinCount());
        UserInfo user = users.getUserInfo();
        assertEquals(ext[0].optString("uid"), user.userId);
        assertEquals(ext[0].optString("token"), user.token);
        assertTrue(users.isLoggedIn());
    }
}
