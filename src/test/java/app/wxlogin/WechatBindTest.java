package app.wxlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import account.UserInfo;
import app.ads3.AdManager;
import app.client.core.login.LoginManager;
import appstate.AppStateHolder;
import gameserver.GameServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * WeChat account binding (J6): WeChat sends its SendAuth answer with a code to WXEntryActivity,
 * whose OpenSDK handleIntent (under the template's WeChat app id) hands it to onResp; the app fetches
 * WeiXin/GetUserInfo, keeps the openid and the user JSON, binds through share/bindwechat and
 * reports the bind result; the refreshed user shows the bound WeChat account.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatBindTest {

    private GameServer server;

    @Before
    public void startServer() throws Exception {
        // The state after privacy consent: the SDKs start as the splash starts them.
        Application application = RuntimeEnvironment.getApplication();
        MMKV.initialize(application);
        QfqPreferencesUtil.putBoolean(application, "HAS_SHOW_PRIVACY", true);
        LoginManager.getInstance().initSdk(application);
        server = GameServer.start(0);
        System.setProperty(AdManager.SERVER_PROPERTY, server.url());
    }

    @After
    public void stopServer() {
        // The signed-in user this test bound is not left to the tests after it.
        AppStateHolder.getInstance().setUserInfo(null);
        System.clearProperty(AdManager.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void authCodeBindsTheWechatAccount() throws Exception {
        final Boolean[] bound = new Boolean[1];
        manager.AdManager.getInstance().add(new StartedOwner(), result -> bound[0] = result);
        bound[0] = null;
        AppStateHolder.getInstance().setUserInfo(null);

        // WeChat's answer: the OpenSDK's message channel sends the SendAuth answer to the entry.
        Application application = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "auth-code-1";
        MMessageActV2.Args answer = new MMessageActV2.Args();
        answer.targetPkgName = application.getPackageName();
        answer.targetClassName = WXEntryActivity.class.getName();
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        assertTrue(MMessageActV2.send(application, answer));
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                shadowOf(application).getNextStartedActivity()).create().get();
        assertTrue(entry.isFinishing());

        Context context = entry.getApplicationContext();
        waitFor(() -> bound[0] != null && AppStateHolder.getInstance().getUserInfo() != null
                && AppStateHolder.getInstance().getUserInfo().isWechatBound());
        assertEquals(Boolean.TRUE, bound[0]);
        String openId = QfqPreferencesUtil.getString(context, "login_wx_openid");
        JSONObject detail = new JSONObject(QfqPreferencesUtil.getString(context, "login_wx_info_detail"));
        assertEquals(openId, detail.getString("openid"));
        assertTrue(QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success"));
        UserInfo user = AppStateHolder.getInstance().getUserInfo();
        assertTrue(user.isWechatBound());
        assertEquals(detail.getString("nickname"), user.nickname);
    }

    private static void waitFor(java.util.function.BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                break;
            }
        }
    }

    /** A started page waiting for the bind result. */
    private static class StartedOwner implements LifecycleOwner {
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        StartedOwner() {
            registry.setCurrentState(Lifecycle.State.STARTED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
