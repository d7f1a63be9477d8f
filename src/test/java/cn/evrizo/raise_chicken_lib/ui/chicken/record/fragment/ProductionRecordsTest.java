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
import vch.qfq.raise_chicken_lib.R;

/**
 * Breeding records (J17): the records screen fills the database with its first-run template and
 * shows its overview and records; a new chicken house made on its create page counts in the
 * overview.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductionRecordsTest {

    @Test
    public void templateRecordsShowAndANewHouseCountsInTheOverview() {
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
}
