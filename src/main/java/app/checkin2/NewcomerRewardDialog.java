/*
 * A reward result popup built on CountdownRewardActivity that uses the inherited countdown text
 * view as its close button. The button is darkened while the countdown is positive and restored in
 * onCountdownFinished, and its texts come from getCountdownText and getFinishedText. Unless the ad
 * rule is feed-only, it asks the config service for an A/B value keyed by an integer from
 * getMetaInt, and it loads the feed ad when the answer is not "b".
 */
package app.checkin2;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.widget.view.FeedAdView;
import app.core.newcomer.R;
import newcomer.checkin.NewcomerCheckInManager;
import app.checkin.reward.CountdownRewardActivity;

import annotation.AttributeSetTag;

import app.util3.NumberFormatUtil;

import sdk.api.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人奖励弹窗
 */
public class NewcomerRewardDialog extends CountdownRewardActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public void onCountdownFinished() {
        super.onCountdownFinished();
        reportEvent("tne", "vxpmkux", 1447226384);
        tvCountdown.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    @Override
    public void initPage(@Nullable @AttributeSetTag Bundle savedInstanceState) {
        super.initPage(savedInstanceState);

        // The dark background is applied only if the countdown starts above zero; otherwise the
        // view keeps the layout's background.
        if (countdownInSecond > 0) {
            tvCountdown.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }

        QfqFunctionUtil.setClickEvent(tvCountdown, this::onCloseClick);
        reportEvent("fftyhjbljt", "osvx", -550230730);

        if (!NewcomerCheckInManager.getInstance().getAdRule().feedOnly) {
            ServiceManager.getConfigService().getConfigByType(NumberFormatUtil.getMetaInt(legacyActivityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::refreshFeed);
        }
        reportEvent("eip", "oxm", 1194216603);
    }

    private void onCloseClick() {
        finish();
    }

    /**
     * Any answer other than "b", including null, loads the feed; the null check covers a layout
     * that has no feed view.
     */
    private void refreshFeed(String abtest) {
        if (!"b".equals(abtest)) {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                feedAdView.loadAd();
            }
        }
    }

    @Override
    public String getCountdownText() {
        // A countdown of 5 renders as "奖励到账中(5s)".
        return String.format("奖励到账中(%ds)", countdownInSecond);
    }

    @Override
    public String getFinishedText() {
        return "收下奖励";
    }

    public static void reportEvent(String s, String s1, int i) {
    }
}
