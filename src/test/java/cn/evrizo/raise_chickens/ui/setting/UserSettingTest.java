package cn.evrizo.raise_chickens.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.checkin.UserCenterFragment;
import app.ui.settings.PermissionActivity;
import cn.evrizo.raise_chickens.MainActivity;
import cn.evrizo.raise_chickens.StartTest;

/**
 * Settings: on the main screen after the start, the 我的 tab lists the user centre's rows and
 * 设置 opens the settings page; its toolbar shows the title at the layout's size, it lists its rows
 * (support, version, permissions, privacy policy, user agreement) and the permissions row opens the
 * permission page.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingTest {

    @Test
    public void settingsListTheRowsAndOpenThePermissionPage() throws Exception {
        MainActivity main = StartTest.startAndConsent().main();
        row(main.findViewById(app.sdk.home.R.id.bottom_tab_view), "我的").findViewById(app.home.R.id.content).performClick();
        List<String> centreRows = new ArrayList<>();
        row(userCentre(main), "设置", centreRows).performClick();
        assertTrue(centreRows.toString(), centreRows.containsAll(java.util.Arrays.asList("提现明细", "个人资料", "设置", "隐私政策", "当前版本")));
        Intent toSettings = shadowOf(main).getNextStartedActivity();
        assertEquals(UserSettingActivity.class.getName(), toSettings.getComponent().getClassName());

        UserSettingActivity page = Robolectric.buildActivity(UserSettingActivity.class, toSettings).setup().get();
        ShadowLooper.idleMainLooper();
        // The toolbar's title takes the layout's text and its size (15sp).
        TextView title = page.findViewById(com.app.base.R.id.toolbar_title);
        assertEquals("设置", title.getText().toString());
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, page.getResources().getDisplayMetrics()), title.getTextSize(), 0.5f);
        List<String> rows = new ArrayList<>();
        View permission = row(list(page.getWindow().getDecorView()), "隐私权限管理", rows);
        assertTrue(rows.toString(), rows.containsAll(java.util.Arrays.asList("联系客服", "当前版本", "隐私权限管理", "隐私政策", "用户协议")));

        permission.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The rows of the user centre (我的) that the main screen shows. */
    public static RecyclerView userCentre(MainActivity main) {
        main.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        View centre = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            centre = fragment instanceof UserCenterFragment && fragment.isResumed() ? fragment.getView() : centre;
        }
        assertNotNull("the user centre shows", centre);
        return list(centre);
    }

    /** The list in this view, laid out on a tall screen. */
    public static RecyclerView list(View view) {
        RecyclerView list = find(view, RecyclerView.class);
        assertNotNull("no list", list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** The child of the group that shows this text (the first text of each child goes to titles). */
    public static View row(ViewGroup group, String text, List<String> titles) {
        View found = null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View row = group.getChildAt(i);
            List<String> texts = new ArrayList<>();
            texts(row, texts);
            titles.add(texts.isEmpty() ? "" : texts.get(0));
            found = texts.contains(text) && found == null ? row : found;
        }
        assertNotNull(text + " in " + titles, found);
        return found;
    }

    public static View row(ViewGroup group, String text) {
        return row(group, text, new ArrayList<>());
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
