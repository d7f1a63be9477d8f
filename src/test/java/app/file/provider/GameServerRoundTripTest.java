package app.file.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads3.AdManager;
import appstate.AppStateHolder;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import gameserver.GameServer;

/**
 * The app's own request code (HttpRequestBuilder -> AdManager) against the game-server stand-in:
 * requests named with the app's hosts (api.chick.ApiUrls) reach it through the "app.server"
 * setting; the answers are parsed into the app's beans, their "ext" account is stored, and they
 * follow from what was sent.
 */
@RunWith(RobolectricTestRunner.class)
public class GameServerRoundTripTest {

    private static final String GAME = "https://play.example/";
    private static final String PAYOUT = "https://payout.example/v2/";

    private GameServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and url() reports the one chosen.
        server = GameServer.start(0);
        // Set before any request so the app's hosts reach this server. It is cleared afterwards so
        // other tests do not.
        System.setProperty(AdManager.SERVER_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty(AdManager.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void feedCheckInAndWithdrawFollowTheState() {
        IndexDataBean index = (IndexDataBean) call(HttpRequestBuilder.ofGet(GAME, "game/chick/index/index"), IndexDataBean.class);
        int coin = AppStateHolder.getInstance().getCoin();
        // The stored coins come from the index answer's "ext" account, so they match the server's
        // count.
        assertEquals(server.getCoin(), coin);

        FeedResultBean fed = (FeedResultBean) call(HttpRequestBuilder.ofPost(GAME, "game/chick/feed-chick/feed-chick"), FeedResultBean.class);
        // The new weight is the old weight plus the added weight, e.g. 2.5 + 0.1 = 2.6, compared
        // with a small tolerance for doubles.
        assertEquals(index.getChick().getWeight() + fed.getAddweight(), fed.getWeight(), 1e-9);

        // The first check-in uses the long builder form. The second, made through ofPost, is
        // refused with the server's text.
        call(HttpRequestBuilder.newPostRequest().setBaseUrl(GAME).setPath("game/chick/chick-checkin/chick-checkin"), Object.class);
        assertEquals("今日已签到", call(HttpRequestBuilder.ofPost(GAME, "game/chick/chick-checkin/chick-checkin"), Object.class));
        IndexDataBean after = (IndexDataBean) call(HttpRequestBuilder.ofGet(GAME, "game/chick/index/index"), IndexDataBean.class);
        // Feeding took one and the check-in counts one back, so the feed count equals the index's.
        assertEquals(index.getChick().getFeed() - 1 + 1, after.getChick().getFeed());

        call(HttpRequestBuilder.ofGet(PAYOUT, "Withdraw/Withdraw").addParam("coin", 1000).addParam("drawtype", 1), Object.class);
        // The withdrawal's 1000 comes off the stored coins.
        assertEquals(coin - 1000, AppStateHolder.getInstance().getCoin());
        // A sum beyond the balance fails with the server's error text, not with an exception.
        assertEquals("金币不足", call(HttpRequestBuilder.ofGet(PAYOUT, "Withdraw/Withdraw").addParam("coin", 1000000), Object.class));
    }

    /** Runs one request; waits on the main looper for its model, or the error text. */
    private Object call(HttpRequestBuilder request, Class<?> type) {
        final Object[] outcome = new Object[1];
        // Unchecked cast: any model class is read through the Object callback.
        request.execute(new HttpRequestBuilder.JsonResponseCallback<Object>((Class<Object>) type) {
            @Override
            public void onSuccess(Object data) {
                outcome[0] = data;
            }

            @Override
            public void onError(String message) {
                outcome[0] = message;
            }
        });
        // Ten-second cap. The answer is posted to the main looper, which only runs when idled
        // here.
        long deadline = System.currentTimeMillis() + 10000;
        while (outcome[0] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt ends the wait, and the null check below then fails the test.
                break;
            }
        }
        assertNotNull("no answer", outcome[0]);
        return outcome[0];
    }
}
