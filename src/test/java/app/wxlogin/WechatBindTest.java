package app.wxlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.webkit.WebView;

import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupTabTest;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewFragment;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import account.UserInfo;
import appstate.AppStateHolder;
import bridge.WebBridgeBase;
import cn.evrizo.raise_chickens.HomeStart;

/**
 * WeChat account binding from the 红包群 page: its script asks DRQFQ.bindWechat(callback);
 * WeChat answers through the OpenSDK channel to WXEntryActivity, the app fetches WeiXin/GetUserInfo
 * and binds through share/bindwechat, and the page's callback is run with the result.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatBindTest {

    private HomeStart start;
    private ShadowWebView web;

    @After
    public void close() {
        // The signed-in user this test bound is not left to the tests after it.
        AppStateHolder.getInstance().setUserInfo(null);
        // close runs after the user is cleared.
        start.close();
    }

    @Test
    public void bindFromThePageRunsItsCallback() throws Exception {
        start = new HomeStart();
        RedPacketGroupWebViewFragment page = RedPacketGroupTabTest.groupPage(start.main);
        web = shadowOf((WebView) page.getWebView().getView());

        bind("onBindA", "wx-code-1");
        // The callback gets its JSON as a quoted JS string literal: onBindA("{\"result\":\"1\"}")
        // on success.
        HomeStart.until(() -> "javascript:onBindA(\"{\\\"result\\\":\\\"1\\\"}\")".equals(web.getLastLoadedUrl()));
        // The refreshed user shows the bound account.
        HomeStart.until(() -> AppStateHolder.getInstance().getUserInfo() != null);
        UserInfo user = AppStateHolder.getInstance().getUserInfo();
        assertTrue(user.isWechatBound());
        assertEquals("微信用户1", user.nickname);

        // A code WeChat's server refuses: the bind fails and the page hears result 0.
        bind("onBindC", "");
        HomeStart.until(() -> "javascript:onBindC(\"{\\\"result\\\":\\\"0\\\"}\")".equals(web.getLastLoadedUrl()));
    }

    /** The page's DRQFQ.bindWechat(callback), then WeChat's SendAuth answer through its message channel. */
    private void bind(String callback, String code) {
        ((WebBridgeBase) web.getJavascriptInterface("DRQFQ")).bindWechat(callback);
        Application application = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        // errCode 0 is the OpenSDK's success code, so the app goes on to use the code.
        resp.errCode = 0;
        resp.code = code;
        MMessageActV2.Args answer = new MMessageActV2.Args();
        // The answer is addressed to this app's WXEntryActivity, as WeChat addresses its reply.
        answer.targetPkgName = application.getPackageName();
        answer.targetClassName = WXEntryActivity.class.getName();
        answer.bundle = new Bundle();
        resp.toBundle(answer.bundle);
        answer.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // send reports true once the message was handed over to the target activity.
        assertTrue(MMessageActV2.send(application, answer));
        // WXEntryActivity handles the answer and finishes itself.
        assertTrue(start.open(WXEntryActivity.class).isFinishing());
        // Going back returns to the page, so the next bind starts from the same state.
        start.back();
    }
}
