package bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.webkit.WebView;

import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupTabTest;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import cn.evrizo.raise_chickens.HomeStart;

/**
 * The 红包群 page's QFQ_SYSTEM object answers the phone info and, once the page names a
 * callback, calls it with the battery state that the system broadcasts.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneInfoBridgeTest {

    @Test
    public void pageGetsPhoneInfoAndBatteryState() throws Exception {
        // The phone's battery state, as the system broadcasts it.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        battery.putExtra(BatteryManager.EXTRA_LEVEL, 80);
        battery.putExtra(BatteryManager.EXTRA_SCALE, 100);
        battery.putExtra(BatteryManager.EXTRA_VOLTAGE, 4100);
        battery.putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
        // A sticky broadcast stays available, so the bridge's receiver still gets this state when
        // it registers after it.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
        HomeStart start = new HomeStart();
        try {
            RedPacketGroupWebViewFragment page = RedPacketGroupTabTest.groupPage(start.main);
            ShadowWebView web = shadowOf((WebView) page.getWebView().getView());
            PhoneInfoBridge system = (PhoneInfoBridge) web.getJavascriptInterface("QFQ_SYSTEM");

            // The phone info is a JSON string whose "model" is Build.MODEL.
            assertEquals(android.os.Build.MODEL, new JSONObject(system.getPhoneInfo()).getString("model"));

            system.registerBatteryCallback("onBattery");
            // The callback arrives as a javascript: URL load, possibly later, so the test waits
            // for it.
            HomeStart.until(() -> web.getLastLoadedUrl().startsWith("javascript:onBattery("));
            String call = web.getLastLoadedUrl();
            // The call is passed as the failure message. 4100 is the voltage, and "Li-ion" arrives
            // as a quoted JSON string.
            assertTrue(call, call.contains("4100") && call.contains("\"Li-ion\""));
        } finally {
            start.close();
        }
    }
}
