package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads4.RewardService;
import gameserver.GameServer;
import shaded.net.http.client.request.error.NetworkError;

/**
 * The app's network layer against the game-server stand-in: requests named with the app's own
 * hosts (api.chick.ApiUrls) reach the stand-in through the "app.server" setting, and the answers
 * come back on the main thread and follow from what was sent.
 */
@RunWith(RobolectricTestRunner.class)
public class GameServerRoundTripTest {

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
    public void feedCheckInAndWithdrawFollowTheState() throws Exception {
        JSONObject index = call(false, "https://play.example/", "game/chick/index/index", null);
        JSONObject chick = index.getJSONObject("model").getJSONObject("chick");
        int feed = chick.getInt("feed");
        int coin = index.getJSONObject("ext").getInt("coin");

        JSONObject fed = call(true, "https://play.example/", "game/chick/feed-chick/feed-chick", null);
        assertEquals(0, fed.getInt("status"));
        assertEquals(chick.getDouble("weight") + fed.getJSONObject("model").getDouble("addweight"),
                fed.getJSONObject("model").getDouble("weight"), 1e-9);

        JSONObject checkedIn = call(true, "https://play.example/", "game/chick/chick-checkin/chick-checkin", null);
        assertEquals(1, checkedIn.getJSONObject("model").getInt("day"));
        assertEquals(1, call(true, "https://play.example/", "game/chick/chick-checkin/chick-checkin", null).getInt("status"));

        JSONObject after = call(false, "https://play.example/", "game/chick/index/index", null);
        assertEquals(feed - 1 + checkedIn.getJSONObject("model").getInt("feed"),
                after.getJSONObject("model").getJSONObject("chick").getInt("feed"));

        JSONObject params = new JSONObject().put("coin", 1000).put("additional", "w3000").put("drawtype", 1);
        JSONObject withdrawn = call(false, "https://payout.example/v2/", "Withdraw/Withdraw", params);
        assertEquals("审核中", withdrawn.getJSONObject("model").getString("state"));
        assertEquals(coin - 1000, withdrawn.getJSONObject("ext").getInt("coin"));
        assertEquals(coin - 1000, server.getCoin());
    }

    /** One request through AdManager; runs the main looper until the listener is called there. */
    private JSONObject call(boolean post, String baseUrl, String path, JSONObject params) throws Exception {
        final Object[] outcome = new Object[1];
        final Thread main = Thread.currentThread();
        RewardService.ResponseListener listener = new RewardService.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                assertEquals(main, Thread.currentThread());
                outcome[0] = response;
            }

            @Override
            public void onErrorResponse(NetworkError error) {
                outcome[0] = error;
            }
        };
        if (post) {
            AdManager.getInstance().post(baseUrl, path, params, listener);
        } else {
            AdManager.getInstance().get(baseUrl, path, params, listener);
        }
        long deadline = System.currentTimeMillis() + 10000;
        while (outcome[0] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no answer from " + path, outcome[0]);
        if (outcome[0] instanceof NetworkError) {
            throw (NetworkError) outcome[0];
        }
        return (JSONObject) outcome[0];
    }
}
