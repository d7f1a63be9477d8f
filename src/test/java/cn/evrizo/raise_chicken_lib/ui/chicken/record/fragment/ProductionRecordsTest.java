package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import app.chicken.ChickenGameHost;
import cn.evrizo.raise_chickens.RaiseChickenApplication;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import vch.qfq.raise_chicken_lib.R;

/**
 * Breeding records (J17): the records screen fills the database with its first-run template and
 * shows its overview and records; today's record entered on a house's record page and a new
 * chicken house made on its create page count in the overview.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductionRecordsTest {

    @Test
    public void todaysRecordAndANewHouseCountInTheOverview() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // The database as the application's SDK start opens it (RaiseChickenApplication.initSdk).
        ((RaiseChickenApplication) RuntimeEnvironment.getApplication()).initDatabase();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProductionRecordsIndexFragment records = ProductionRecordsIndexFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, records).commitNow();

        TextView alive = host.findViewById(R.id.tv_total_alive);
        RecyclerView list = host.findViewById(R.id.rv_content);
        ChickenGameHost.waitFor(() -> alive.getText().toString().endsWith("只"));
        // The first-run auto-refresh animation does not run here: a pull on the list loads it.
        records.onRefresh(host.findViewById(R.id.smart_refresh));
        ChickenGameHost.waitFor(() -> list.getAdapter().getItemCount() > 0);

        // Today's record of the template house: its eggs and deaths make today's overview.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_record).performClick();
        CreateChickenShackRecordActivity day = ChickenGameHost.next(host, CreateChickenShackRecordActivity.class);
        ((EditText) day.findViewById(R.id.et_survival_count)).setText("48");
        ((EditText) day.findViewById(R.id.et_dead_count)).setText("2");
        ((EditText) day.findViewById(R.id.et_egg_count)).setText("7");
        ((EditText) day.findViewById(R.id.et_feed_amount)).setText("1.5");
        day.findViewById(R.id.tv_commit).performClick();
        ChickenGameHost.waitFor(() -> day.isFinishing() && "7只".equals(text(host, R.id.tv_egg)));
        assertEquals("2只", text(host, R.id.tv_dead));
        assertEquals("1.50千克", text(host, R.id.tv_consumption));

        int before = Integer.parseInt(alive.getText().toString().replace("只", ""));

        host.findViewById(R.id.tv_add_chickens).performClick();
        CreateChickenShackActivity create = ChickenGameHost.next(host, CreateChickenShackActivity.class);
        ((EditText) create.findViewById(R.id.et_shack_name)).setText("二号鸡舍");
        ((EditText) create.findViewById(R.id.et_chick_count)).setText("120");
        create.findViewById(R.id.tv_commit).performClick();
        ChickenGameHost.waitFor(create::isFinishing);

        ChickenGameHost.waitFor(() -> alive.getText().toString().equals((before + 120) + "只"));
        assertEquals((before + 120) + "只", alive.getText().toString());
    }

    private static String text(FragmentActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
