package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;
import cn.evrizo.raise_chicken_lib.view.CodeEditText;

import com.tencent.mmkv.MMKV;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.ads.AdManager;
import cn.evrizo.raise_chickens.MainActivity;
import cn.evrizo.raise_chickens.StartTest;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;
import cn.evrizo.raise_chickens.ui.setting.UserSettingTest;
import standin.StandInAdPlatform;
import vch.qfq.raise_chicken_lib.R;

/**
 * Teenager mode: the platform names the app's channel "0" (StandInAdPlatform), so after consent
 * and the sign-in the splash shows the teenager-mode entry (the real name is on record); 开启 sets
 * the password in two steps, which ends the entry and the splash. On the main screen a
 * notification's switchTab payload brings the user centre (我的); there 设置 -> 青少年模式 opens the
 * status page by its ARouter path: the password closes the mode, and the row then opens its closed state.
 */
@RunWith(RobolectricTestRunner.class)
public class TeenagerModeTest {

    @After
    public void clearChannel() {
        // Clears the static channel so later tests in the same JVM skip the teenager gates.
        StandInAdPlatform.channel = null;
        AdManager.getInstance().getAdConfig().setChannel(null);
    }

    @Test
    public void passwordSetTwiceOpensTeenagerModeAndClosesItAgain() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        MMKV.initialize(application);
        // A stored ID skips the real-name dialog, so the splash goes straight to the teenager
        // entry.
        MMKV.defaultMMKV().encode("ID_CARD_NUMBER", "11010519491231002X");
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "");
        StandInAdPlatform.channel = "0";
        StartTest.Started start = StartTest.startAndConsent();
        DialogFragment entry = (DialogFragment) start.splash().getSupportFragmentManager().findFragmentByTag("teenager_entry");
        assertNotNull("the splash shows the teenager-mode entry", entry);
        entry.getView().findViewById(R.id.tv_enter_teenagers_mode).performClick();

        // Each step of the password flow is a new page started by the previous one. Robolectric
        // only records the intent, so each page is built here.
        TeenagersSetPassWordActivity first = open(TeenagersSetPassWordActivity.class, shadowOf(start.splash()).getNextStartedActivity());
        assertEquals("设置密码", text(first, R.id.tv_title));
        enter(first, "1234");
        TeenagersSetPassWordActivity second = open(TeenagersSetPassWordActivity.class, shadowOf(first).getNextStartedActivity());
        assertEquals("请再次确认密码", text(second, R.id.tv_title));
        // A mismatched confirmation stores nothing and leaves the second page open for another
        // try.
        enter(second, "1243");
        assertEquals("", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        enter(second, "1234");
        // Storing the password and finishing both pages happen in posted work, which runs here.
        ShadowLooper.idleMainLooper();
        assertEquals("1234", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        assertTrue(MMKV.defaultMMKV().decodeBool("JUST_SET_TEENAGER_MODE", false));
        assertTrue(first.isFinishing() && second.isFinishing());
        // Two more seconds on the clock let the splash go on and finish after the password is set.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue("the splash goes on and ends", start.splash().isFinishing());

        MainActivity main = start.main();
        String payload = "{\"actionType\":\"switchTab\",\"actionValue\":\"QFQ_MINE\"}";
        // This launcher intent carries a Base64 JSON payload the way a notification delivers it;
        // switchTab with QFQ_MINE selects the user centre.
        ActivityController<MainActivity> fromNotification = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .putExtra("payload", Base64.getEncoder().encodeToString(payload.getBytes(StandardCharsets.UTF_8))));
        // Marked as not the task root, as when the app is already running underneath.
        shadowOf(fromNotification.get()).setIsTaskRoot(false);
        fromNotification.create();
        // The user centre now shows in the running main screen, brought there by the payload
        // above.
        UserSettingTest.row(UserSettingTest.userCentre(main), "设置").performClick();
        UserSettingActivity settings = open(UserSettingActivity.class, shadowOf(main).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        View teenagerRow = UserSettingTest.row(UserSettingTest.list(settings.getWindow().getDecorView()), "青少年模式");
        teenagerRow.performClick();
        ShadowLooper.idleMainLooper();

        // The status page opens by its ARouter path through the application, so its intent is
        // taken from the application, not from the settings page.
        TeenagersOpenStatusActivity opened = open(TeenagersOpenStatusActivity.class, shadowOf(application).getNextStartedActivity());
        assertEquals("已开启", text(opened, R.id.tv_title));
        // A wrong password leaves the mode on and the stored password unchanged.
        enter(opened, "4321");
        assertEquals("1234", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        // The right password closes the mode and clears the stored password.
        enter(opened, "1234");
        assertEquals("", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        assertTrue(opened.isFinishing());

        // The row ignores a second tap within its click interval, so one second passes before
        // tapping it again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        teenagerRow.performClick();
        ShadowLooper.idleMainLooper();
        TeenagersOpenStatusActivity closed = open(TeenagersOpenStatusActivity.class, shadowOf(application).getNextStartedActivity());
        // The same row now opens the status page in its closed state, which offers to turn the
        // mode on again.
        assertEquals("未开启", text(closed, R.id.tv_title));
        assertEquals("开启青少年模式", text(closed, R.id.tv_next));
        closed.findViewById(R.id.tv_next).performClick();
        // From the closed state, 开启 leads back to setting a password.
        assertEquals(TeenagersSetPassWordActivity.class.getName(), shadowOf(closed).getNextStartedActivity().getComponent().getClassName());
    }

    private static <T extends Activity> T open(Class<T> page, Intent intent) {
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void enter(Activity page, String code) {
        CodeEditText input = page.findViewById(R.id.code_edit_text);
        input.setText(code);
        // The button ignores a second tap within its click interval.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        page.findViewById(R.id.tv_next).performClick();
        // Runs the work posted by the tap before the caller checks what was stored.
        ShadowLooper.idleMainLooper();
    }
}
