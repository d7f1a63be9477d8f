package cn.evrizo.raise_chicken_lib.activity_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.evrizo.raise_chicken_lib.fragment.RaiseChickFragment;
import cn.evrizo.raise_chickens.HomeStart;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewActivity;
import vch.qfq.raise_chicken_lib.R;

/**
 * The red-packet fodder dialog that the home's floating red packet opens, against the
 * game-server stand-in: it lists the daily red-packet tasks (types 1 and 2) of
 * chick-hong-bao-mission; the first is claimed once, the second is done in the red-packet group
 * first.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketFeedActivityDialogTest {

    private HomeStart start;

    @After
    public void stop() {
        start.close();
    }

    @Test
    public void listsTheDailyRedPacketTasksAndClaimsOnce() throws Exception {
        start = new HomeStart();
        RaiseChickFragment home = start.chickenHome();
        // The pages that the home opens by itself (the newcomer reward, the withdraw dialog) are passed over.
        RedPacketFeedActivityDialog dialog = open(home);
        RecyclerView tasks = dialog.findViewById(R.id.rv_content);
        // There are exactly two tasks, of types 1 and 2 from chick-hong-bao-mission, in the
        // server's order.
        assertEquals(2, tasks.getAdapter().getItemCount());
        assertEquals("领饲料任务1", text(tasks.getChildAt(0), R.id.tv_title));
        assertEquals("领饲料任务2", text(tasks.getChildAt(1), R.id.tv_title));

        // The once-a-day red packet is ready to claim (status 2): a tap claims it, done for today.
        tasks.getChildAt(0).findViewById(R.id.ll_btn).performClick();
        // The button text is set from the claim's answer, so this wait ends only once the server
        // has booked it.
        HomeStart.until(() -> "今日已领完".equals(text(tasks.getChildAt(0), R.id.tv_btn_content)));

        // Closed (its close button shows after 2 s) and opened again, it shows the server's claim;
        // the three-a-day one is done in the red-packet group first (status 1): a tap goes there by
        // its ARouter path and closes the dialog.
        View close = dialog.findViewById(R.id.iv_close);
        // Waits out the close button's delayed appearance before tapping it.
        HomeStart.until(() -> close.getVisibility() == View.VISIBLE);
        close.performClick();
        // Returns to the home so its floating red packet can be tapped again.
        start.back();
        // A fresh dialog reloads the tasks, so 已完成 shows the claim is kept by the server, not just
        // in the old view.
        RedPacketFeedActivityDialog again = open(home);
        RecyclerView list = again.findViewById(R.id.rv_content);
        assertEquals("已完成", text(list.getChildAt(0), R.id.tv_btn_content));
        list.getChildAt(1).findViewById(R.id.ll_btn).performClick();
        HomeStart.started(RedPacketGroupWebViewActivity.class);
        // The dialog finishes as it hands over to the red-packet group page.
        assertTrue(again.isFinishing());
    }

    /** Taps the home's floating red packet; gives the dialog it opens, with its tasks listed. */
    private RedPacketFeedActivityDialog open(RaiseChickFragment home) {
        home.getView().findViewById(R.id.iv_float_view).performClick();
        RedPacketFeedActivityDialog dialog = start.open(RedPacketFeedActivityDialog.class);
        RecyclerView tasks = dialog.findViewById(R.id.rv_content);
        // More than one child means both task rows are bound, since callers read rows 0 and 1 at
        // once.
        HomeStart.until(() -> tasks.getChildCount() > 1);
        return dialog;
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }
}
