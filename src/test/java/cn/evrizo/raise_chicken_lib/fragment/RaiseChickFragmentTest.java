package cn.evrizo.raise_chicken_lib.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chickens.HomeStart;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewActivity;
import vch.qfq.raise_chicken_lib.R;

/**
 * The chicken home (the 养鸡 tab) from the start, against the game-server stand-in: its first
 * resume resets the coin and loads the index; the home shows the server's coins, the weight
 * balance and the weight. The newcomer check's retry opens the withdraw dialog; when that closes,
 * the home's next retry feeds the held fodder (feed-chick) and shows the new weight.
 */
@RunWith(RobolectricTestRunner.class)
public class RaiseChickFragmentTest {

    private HomeStart start;

    @After
    public void stop() {
        start.close();
    }

    @Test
    public void homeShowsTheServerStateAndFeedsTheChicken() throws Exception {
        // A player past the newcomer reward, whose check-in page does not open by itself.
        start = new HomeStart(server -> server.setConfig("np-setting", "{\"firstStatus\":0,\"isAutoEjectWindow\":false}"));
        RaiseChickFragment home = start.chickenHome();
        // The weight text appears only once the index has loaded, so this also gates the coin
        // check below.
        HomeStart.until(() -> "10g/100g".equals(text(home, R.id.tv_current_weight)));
        assertEquals(String.valueOf(start.server.getCoin()), text(home, R.id.tv_account_balance));
        // The weight balance is not withdrawn yet (isaward): it shows, not 已提现.
        assertEquals("1.00元", text(home, R.id.tv_money));

        // The withdraw dialog covers the home; closed, the home resumes and feeds: the server adds 0.5g.
        WithDrawActivityDialog withdraw = start.open(WithDrawActivityDialog.class);
        withdraw.findViewById(R.id.iv_close).performClick();
        // Closing only starts the finish. back() then resumes the home, and that resume triggers
        // the feed.
        HomeStart.until(withdraw::isFinishing);
        start.back();
        // 10g plus the server's 0.5g gives 10.50g, shown with two decimals.
        HomeStart.until(() -> "10.50g/100g".equals(text(home, R.id.tv_current_weight)));

        // 微信红包群 goes by its ARouter path to the red-packet group's web page.
        home.getView().findViewById(R.id.cl_wechat_rp).performClick();
        HomeStart.started(RedPacketGroupWebViewActivity.class);
    }

    private static String text(RaiseChickFragment home, int id) {
        return ((TextView) home.getView().findViewById(id)).getText().toString();
    }
}
