package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import cn.evrizo.raise_chickens.HomeStart;
import cn.evrizo.raise_chickens.MainActivity;
import cn.evrizo.raise_chickens.StartTest;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import vch.qfq.raise_chicken_lib.R;

/**
 * Breeding records and the local pages, each a bottom tab of the main screen. The records tab
 * fills the database with its first-run template and shows its overview and the houses' list; a
 * new chicken house made on its create page shows in the list, and its record of today, entered
 * on its record page, counts in the overview. The local pages tab lists the app's bundled pages (assets chicken_verify/) and
 * opens one.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductionRecordsTest {

    @Test
    public void aNewHouseShowsInTheListAndItsRecordCountsInTheOverview() throws Exception {
        // Each test starts the app through consent itself; no HomeStart is held here to close.
        MainActivity host = StartTest.startAndConsent().main();
        ProductionRecordsIndexFragment records = StartTest.openTab(host, "养殖记录", ProductionRecordsIndexFragment.class);
        TextView alive = records.getView().findViewById(R.id.tv_total_alive);
        RecyclerView list = records.getView().findViewById(R.id.rv_content);
        // The first run fills the template house and refreshes the list by itself.
        SmartRefreshLayout refresh = records.getView().findViewById(R.id.smart_refresh);
        // Also waits for the refresh to settle, so the overview read next already counts the
        // template house.
        HomeStart.until(() -> list.getAdapter().getItemCount() == 1 && refresh.getState() == RefreshState.None);
        // The overview shows a count with the 只 suffix, stripped here so it can be added to.
        int before = Integer.parseInt(alive.getText().toString().replace("只", ""));

        records.getView().findViewById(R.id.tv_add_chickens).performClick();
        CreateChickenShackActivity create = next(CreateChickenShackActivity.class);
        ((EditText) create.findViewById(R.id.et_shack_name)).setText("二号鸡舍");
        ((EditText) create.findViewById(R.id.et_chick_count)).setText("120");
        create.findViewById(R.id.tv_commit).performClick();
        HomeStart.until(() -> create.isFinishing() && list.getAdapter().getItemCount() == 2);
        // A new house adds its full chick count to the alive total, so the total is before plus
        // 120.
        assertEquals((before + 120) + "只", alive.getText().toString());

        // The new house's record of today: its eggs, deaths and fodder make today's overview.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View house = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Keeps the last matching row, so the test assumes no order between the two houses.
            house = text(list.getChildAt(i), R.id.tv_shack_name).contains("二号鸡舍") ? list.getChildAt(i) : house;
        }
        assertNotNull("the new house is in the list", house);
        house.findViewById(R.id.tv_record).performClick();
        CreateChickenShackRecordActivity day = next(CreateChickenShackRecordActivity.class);
        ((EditText) day.findViewById(R.id.et_survival_count)).setText("118");
        ((EditText) day.findViewById(R.id.et_dead_count)).setText("2");
        ((EditText) day.findViewById(R.id.et_egg_count)).setText("30");
        ((EditText) day.findViewById(R.id.et_feed_amount)).setText("4.25");
        day.findViewById(R.id.tv_commit).performClick();
        // The egg count changes only after the record is saved and the overview reloads, so this
        // waits for both.
        HomeStart.until(() -> day.isFinishing() && "30只".equals(text(records, R.id.tv_egg)));
        assertEquals("2只", text(records, R.id.tv_dead));
        // The fodder amount keeps its two decimals and is shown in 千克.
        assertEquals("4.25千克", text(records, R.id.tv_consumption));
        // Alive now counts the house's 118 survivors instead of the 120 it started with, so the
        // total is before plus 118.
        assertEquals((before + 118) + "只", alive.getText().toString());
    }

    @Test
    public void localPagesTabListsTheTwoPagesAndOpensOne() throws Exception {
        MainActivity host = StartTest.startAndConsent().main();
        VerifyLocalHtmlFragment pages = StartTest.openTab(host, "本地页面", VerifyLocalHtmlFragment.class);
        RecyclerView list = pages.getView().findViewById(R.id.rv_content);
        // Two pages are bundled under chicken_verify/; their order is checked below.
        HomeStart.until(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("喂养须知", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("记录说明", text(list.getChildAt(1), R.id.tv_title));

        list.getChildAt(1).performClick();
        Intent page = HomeStart.started(MyWebViewActivity.class);
        assertEquals("file:///android_asset/chicken_verify/records.html", page.getStringExtra("ext_webView_from_url"));
    }

    private static <T extends Activity> T next(Class<T> page) {
        // Robolectric only records a started intent, so this builds the page from that intent and
        // runs it through setup.
        return Robolectric.buildActivity(page, HomeStart.started(page)).setup().get();
    }

    private static String text(Fragment page, int id) {
        return text(page.getView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
