package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.util3.DisplayUtil;
import display.DisplayDelegate;

/**
 * The utilities every job calls, through the app's own code: JSON maps keep whole numbers whole
 * (also past a double's 53 bits),
 * the status bar height comes from the display delegate where it is enabled, and an OAID request
 * without the alliance SDK answers with the stored value.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilJobsTest {

    @Test
    public void jsonMapsKeepWholeNumbers() {
        // 9007199254740993 is 2^53 + 1, which a double would round to ...992. The round trip below
        // shows the id stays exact.
        Map<String, Object> map = JsonUtil.fromJsonType("{\"coin\":120,\"cash\":1.5,\"list\":[{\"id\":9007199254740993}]}",
                new TypeToken<Map<String, Object>>() {}.getType());
        // Whole numbers come back as Long, where Gson's plain Object mapping gives Double, while
        // 1.5 stays a Double.
        assertEquals(120L, map.get("coin"));
        assertEquals(1.5, map.get("cash"));
        assertEquals("{\"coin\":120,\"cash\":1.5,\"list\":[{\"id\":9007199254740993}]}", StringUtil.toJson(map));
    }

    @Test
    public void statusBarHeightComesFromTheDelegate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DisplayUtil.setDelegate(new DisplayDelegate() {
            @Override
            public boolean isEnabled(Activity a) {
                return true;
            }

            @Override
            public int getStatusBarHeight(Activity a) {
                return 42;
            }
        });
        assertEquals(42, DisplayUtil.getActivityStatusBarHeight(activity));
        // Resetting to null keeps the fake 42 from leaking into later tests. Without a delegate
        // the height still comes from the system and is positive.
        DisplayUtil.setDelegate(null);
        assertTrue(DisplayUtil.getActivityStatusBarHeight(activity) > 0);
    }

    @Test
    public void oaidRequestAnswersWithoutTheSdk() {
        // MMKV has to be initialized before the provider reads its stored value.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        final String[] answer = {"unset"};
        new OaidProvider().requestOaid(RuntimeEnvironment.getApplication(), new OaidProvider.OaidCallback() {
            @Override
            public void onOaid(String oaid) {
                answer[0] = oaid;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // The start value "unset" shows the callback did run, and with nothing stored it answered
        // null.
        assertNull(answer[0]);
    }
}
