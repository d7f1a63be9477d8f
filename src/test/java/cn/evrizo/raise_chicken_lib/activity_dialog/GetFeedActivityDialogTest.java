package cn.evrizo.raise_chicken_lib.activity_dialog;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.evrizo.raise_chicken_lib.fragment.RaiseChickFragment;
import cn.evrizo.raise_chickens.HomeStart;
import vch.qfq.raise_chicken_lib.R;

/**
 * The get-fodder dialog, opened by a tap on the home's chicken while today's sign is open
 * (ChickenFeedManager's chick-mission answer): it lists the check-in week and the video task;
 * tapping today's sign claims it on the server (chick-checkin), marks the day claimed, and the
 * claimed fodder leaves one portion to collect on the home's badge.
 */
@RunWith(RobolectricTestRunner.class)
public class GetFeedActivityDialogTest {

    private HomeStart start;

    @After
    public void stop() {
        start.close();
    }

    @Test
    public void theChickenTapOpensTheDialogAndTodaysSignClaimsFodder() throws Exception {
        start = new HomeStart();
        RaiseChickFragment home = start.chickenHome();
        // The pages that the home opens by itself at the start (the newcomer reward) are passed over.
        home.getView().findViewById(R.id.cl_chicken).performClick();
        GetFeedActivityDialog dialog = start.open(GetFeedActivityDialog.class);
        RecyclerView days = dialog.findViewById(R.id.rv_sign);
        RecyclerView tasks = dialog.findViewById(R.id.rv_task);
        HomeStart.until(() -> days.getChildCount() > 0 && tasks.getChildCount() > 0);
        assertEquals(1, tasks.getAdapter().getItemCount());
        assertEquals("领饲料任务3", text(tasks.getChildAt(0), R.id.tv_title));
        // Today's sign (1) and the video task (1) are there to collect; the home counts them from
        // its own reply.
        HomeStart.pumpUntil(15000, () -> "2".equals(text(home.getView(), R.id.tv_feed_mark)));
        assertEquals("2", text(home.getView(), R.id.tv_feed_mark));

        View today = days.getChildAt(0);
        today.findViewById(R.id.tv_get_feed).performClick();
        HomeStart.until(() -> "已领取".equals(text(today, R.id.tv_sign_status)));
        assertEquals(View.INVISIBLE, today.findViewById(R.id.tv_get_feed).getVisibility());
        // The home reloads its missions for the badge, a reply of its own.
        HomeStart.pumpUntil(15000, () -> "1".equals(text(home.getView(), R.id.tv_feed_mark)));
        assertEquals("1", text(home.getView(), R.id.tv_feed_mark));
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }
}
