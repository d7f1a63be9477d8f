package bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.BatteryManager;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import cn.evrizo.raise_chickens.web.MyWebViewFragment;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * J23: the page's QFQ_SYSTEM object answers the phone info and, once the page names a callback,
 * calls it with the battery state that the system broadcasts.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneInfoBridgeTest {

    @Test
    public void pageGetsPhoneInfoAndBatteryState() throws Exception {
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED);
        battery.putExtra(BatteryManager.EXTRA_LEVEL, 80);
        battery.putExtra(BatteryManager.EXTRA_SCALE, 100);
        battery.putExtra(BatteryManager.EXTRA_VOLTAGE, 4100);
        battery.putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion");
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
        ShadowLooper.idleMainLooper();

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QfqModuleConfig tab = new Gson().fromJson("{\"url\":\"https://web3.app.example/raise/home\"}", QfqModuleConfig.class);
        MyWebViewFragment page = MyWebViewFragment.newInstance(tab);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();
        ShadowWebView web = shadowOf((WebView) page.getWebView().getView());
        PhoneInfoBridge system = (PhoneInfoBridge) web.getJavascriptInterface("QFQ_SYSTEM");

        assertEquals(android.os.Build.MODEL, new JSONObject(system.getPhoneInfo()).getString("model"));

        system.registerBatteryCallback("onBattery");
        ShadowLooper.idleMainLooper();
        String call = web.getLastLoadedUrl();
        assertTrue(call, call.startsWith("javascript:onBattery("));
        assertTrue(call, call.contains("4100") && call.contains("\"Li-ion\""));
    }
}
