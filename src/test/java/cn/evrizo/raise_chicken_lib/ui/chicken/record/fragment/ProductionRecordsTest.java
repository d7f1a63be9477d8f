package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import app.chicken.ChickenGameHost;
import cn.evrizo.raise_chickens.MainActivity;
import cn.evrizo.raise_chickens.StartTest;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import vch.qfq.raise_chicken_lib.R;

/**
 * Breeding records and the local pages (J17), each a bottom tab of the main screen. The records tab
 * fills the database with its first-run template and shows its overview and records; today's
 * record entered on a house's record page and a new chicken house made on its create page count
 * in the overview. The local pages tab lists the app's bundled pages (assets chicken_verify/) and
 * opens one.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductionRecordsTest {

    @Test
    public void todaysRecordAndANewHouseCountInTheOverview() throws Exception {
        MainActivity host = StartTest.startAndConsent().main();
        ProductionRecordsIndexFragment records = StartTest.openTab(host, "养殖记录", ProductionRecordsIndexFragment.class);

        TextView alive = records.getView().findViewById(R.id.tv_total_alive);
        RecyclerView list = records.getView().findViewById(R.id.rv_content);
        until(() -> alive.getText().toString().endsWith("只"));
        // The first-run auto-refresh animation does not run here: a pull on the list loads it.
        records.onRefresh(records.getView().findViewById(R.id.smart_refresh));
        until(() -> list.getAdapter().getItemCount() > 0);

        // Today's record of the template house: its eggs and deaths make today's overview.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_record).performClick();
        CreateChickenShackRecordActivity day = next(host, CreateChickenShackRecordActivity.class);
        ((EditText) day.findViewById(R.id.et_survival_count)).setText("48");
        ((EditText) day.findViewById(R.id.et_dead_count)).setText("2");
        ((EditText) day.findViewById(R.id.et_egg_count)).setText("7");
        ((EditText) day.findViewById(R.id.et_feed_amount)).setText("1.5");
        day.findViewById(R.id.tv_commit).performClick();
        until(() -> day.isFinishing() && "7只".equals(text(records, R.id.tv_egg)));
        assertEquals("2只", text(records, R.id.tv_dead));
        assertEquals("1.50千克", text(records, R.id.tv_consumption));

        int before = Integer.parseInt(alive.getText().toString().replace("只", ""));

        records.getView().findViewById(R.id.tv_add_chickens).performClick();
        CreateChickenShackActivity create = next(host, CreateChickenShackActivity.class);
        ((EditText) create.findViewById(R.id.et_shack_name)).setText("二号鸡舍");
        ((EditText) create.findViewById(R.id.et_chick_count)).setText("120");
        create.findViewById(R.id.tv_commit).performClick();
        until(create::isFinishing);

        until(() -> alive.getText().toString().equals((before + 120) + "只"));
        assertEquals((before + 120) + "只", alive.getText().toString());
    }

    @Test
    public void localPagesTabListsTheTwoPagesAndOpensOne() throws Exception {
        MainActivity host = StartTest.startAndConsent().main();
        VerifyLocalHtmlFragment pages = StartTest.openTab(host, "本地页面", VerifyLocalHtmlFragment.class);
        RecyclerView list = pages.getView().findViewById(R.id.rv_content);
        until(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("喂养须知", text(list.getChildAt(0), R.id.tv_title));
        assertEquals("记录说明", text(list.getChildAt(1), R.id.tv_title));

        list.getChildAt(1).performClick();
        Intent page = started(host, MyWebViewActivity.class);
        assertEquals("file:///android_asset/chicken_verify/records.html", page.getStringExtra("ext_webView_from_url"));
    }

    /** Runs the main looper's clock (the start pauses frames until it moves) until done. */
    private static void until(BooleanSupplier done) {
        ChickenGameHost.pumpUntil(15000, done);
        assertTrue("timed out", done.getAsBoolean());
    }

    private static <T extends Activity> T next(Activity from, Class<T> page) {
        return Robolectric.buildActivity(page, started(from, page)).setup().get();
    }

    /** The page a tap opened; what the home opens by itself after the start (the newcomer reward) is passed over. */
    private static Intent started(Activity from, Class<? extends Activity> page) {
        Intent[] next = new Intent[1];
        ChickenGameHost.pumpUntil(15000, () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                && page.getName().equals(next[0].getComponent().getClassName()));
        assertNotNull("nothing started", next[0]);
        assertEquals(page.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static String text(Fragment page, int id) {
        return text(page.getView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
