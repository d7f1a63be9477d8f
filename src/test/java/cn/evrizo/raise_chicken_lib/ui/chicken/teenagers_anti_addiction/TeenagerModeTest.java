package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;
import cn.evrizo.raise_chicken_lib.view.CodeEditText;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import vch.qfq.raise_chicken_lib.R;

/** Teenager mode (J5): the status page opens the two-step password set-up, and the password closes it again. */
@RunWith(RobolectricTestRunner.class)
public class TeenagerModeTest {

    @Test
    public void passwordSetTwiceOpensTeenagerModeAndClosesItAgain() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "");

        TeenagersOpenStatusActivity closed = open(TeenagersOpenStatusActivity.class, new Intent().putExtra("status", 0));
        assertEquals("未开启", text(closed, R.id.tv_title));
        assertEquals("开启青少年模式", text(closed, R.id.tv_next));
        closed.findViewById(R.id.tv_next).performClick();

        TeenagersSetPassWordActivity first = open(TeenagersSetPassWordActivity.class, shadowOf(closed).getNextStartedActivity());
        assertEquals("设置密码", text(first, R.id.tv_title));
        enter(first, "1234");
        TeenagersSetPassWordActivity second = open(TeenagersSetPassWordActivity.class, shadowOf(first).getNextStartedActivity());
        assertEquals("请再次确认密码", text(second, R.id.tv_title));
        enter(second, "1243");
        assertEquals("", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        enter(second, "1234");
        ShadowLooper.idleMainLooper();
        assertEquals("1234", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        assertTrue(MMKV.defaultMMKV().decodeBool("JUST_SET_TEENAGER_MODE", false));
        assertTrue(first.isFinishing() && second.isFinishing());

        TeenagersOpenStatusActivity opened = open(TeenagersOpenStatusActivity.class, new Intent().putExtra("status", 1));
        assertEquals("已开启", text(opened, R.id.tv_title));
        enter(opened, "4321");
        assertEquals("1234", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        enter(opened, "1234");
        assertEquals("", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        assertTrue(opened.isFinishing());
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
        ShadowLooper.idleMainLooper();
    }
}
