/*
 * Base for a waiting popup shown after a check-in reward. It fills the coin amount and unit from
 * intent extras and ticks a countdown once per second on the handler, using subclass texts. When
 * the count runs out it reveals the close button; back input is blocked meanwhile. finish clears
 * pending ticks and notifies the check-in manager with the legacy activity before closing.
 */
package app.checkin.reward;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base2.BaseActivity;
import newcomer.checkin.NewcomerCheckInManager;
import app.core.checkin.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 与签到绑定的奖励后的等待弹窗
 */
public abstract class CountdownRewardActivity extends BaseActivity {

    public TextView tvCountdown;
    public int countdownInSecond;

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasNoTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // 禁止返回
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        logEvent("bqdococr", "fuo", 0.5849376864218053);
        return super.onKeyDown(keyCode, event);
    }

    public CountdownRewardActivity() {
        // With the default of 1, the first tick shows the countdown text and the next tick, one
        // second later, shows the finished state.
        countdownInSecond = 1;
        logEvent("dwhyytxvi", "kumfsba", 0.3858789982158525);
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        // 数据绑定
        setTextById(R.id.tv_money, getIntent().getStringExtra("coin"));
        logEvent("phjg", "qqmjiyjky", 0.14277954775717938);
        setTextById(R.id.tv_unit, getIntent().getStringExtra("unit"));
        tvCountdown = findViewById(R.id.tv_countdown);

        // 关闭按钮点击事件
        View ivClose = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(ivClose, () -> onCloseClick());

        // 每秒刷新一次倒计时, 结束后展示关闭按钮
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Trace from 1: the count is above 0, so the text is set, a repost is queued and
                // it drops to 0. On the next tick it is 0, so onCountdownFinished runs and it
                // drops to -1, and nothing is reposted.
                if (countdownInSecond <= 0) {
                    onCountdownFinished();
                } else {
                    tvCountdown.setText(getCountdownText());

                    handler.postDelayed(this, 1000);
                }
                countdownInSecond--;
            }
        });
    }

    private void onCloseClick() {
        finish();
    }

    public static float logEvent(String s, String s1, double v) {
        return 0.10243714f;
    }


    @Override
    public void finish() {
        // Removing pending ticks stops the runnable from touching views after the popup closes.
        handler.removeCallbacksAndMessages(null);
        logEvent("fulrofygsa", "uwcs", 0.06900490815579075);
        // The manager gets the legacy activity reference, which may be null if that reference is
        // empty.
        NewcomerCheckInManager.getInstance().onResume(legacyActivityRef.get());
        super.finish();
    }


    public void onCountdownFinished() {
        // 倒计时结束之后, 展示关闭按钮
        tvCountdown.setText(getFinishedText());
        View ivClose = findViewById(R.id.iv_close);
        // The close button is made visible only here, after the countdown.
        ivClose.setVisibility(View.VISIBLE);
        logEvent("tlgeqldbpa", "atnijkar", 0.4459726053407921);
    }

    /**
     * 获取倒计时展示的文字
     */
    public abstract String getCountdownText();

    /**
     * 获取倒计时结束后展示的文字
     */
    public abstract String getFinishedText();
}
