/*
 * Shows the result popup after the newcomer reward is claimed, on top of the countdown behaviour
 * inherited from CountdownRewardActivity. While the countdown runs, the text reads "红包到账中(Ns)".
 * When it ends, the tv_countdown view is hidden. The action button finishes the screen only after
 * countdownInSecond drops below zero. When the ad rule has adEnabled off, it fetches A/B config,
 * and any value other than "b" loads the feed ad. trackEvent and logStep only return constants.
 */
package app.newcomer.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.ads.widget.view.FeedAdView;
import newcomer.checkin.NewcomerCheckInManager;
import app.feature.newcomer.R;
import app.checkin.reward.CountdownRewardActivity;

import annotation.AttributeSetTag;

import app.util3.NumberFormatUtil;

import sdk.api.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultDialog extends CountdownRewardActivity {

  @Override
  public void initPage(@Nullable @AttributeSetTag Bundle savedInstanceState) {
    // The base class sets up the countdown, and its countdownInSecond field is what onCloseClick
    // checks.
    super.initPage(savedInstanceState);
    trackEvent(true, 868256712, 2167508402579330116L);
    QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::onCloseClick);
    trackEvent(false, -448282019, -8262711154476062040L);
    if (!NewcomerCheckInManager.getInstance()
        .getAdRule()
        .adEnabled) {
      ServiceManager.getConfigService()
          .getConfigByType(NumberFormatUtil.getMetaInt(legacyActivityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::onRewardFeedLoaded);
    }
  }

  /**
   * Returns true whatever it is given, and callers ignore the result.
   */
  public static boolean trackEvent(boolean enabled, int size, long amount) {
    return true;
  }

  private void onCloseClick() {
    // Taps are ignored while the counter is zero or above, so closing works only once it has gone
    // negative.
    if (countdownInSecond >= 0) {
      return;
    }
    trackEvent(true, -775197428, 4895956217304941694L);
    finish();
  }

  /**
   * Returns a fixed float, and the only caller ignores it.
   */
  public static float logStep(boolean enableVideo, String callShowTip) {
    return 0.86651087F;
  }

  private void onRewardFeedLoaded(String checkinFeed) {
    // Any A/B value other than "b" loads the feed, if the layout has the feed view.
    if (!"b".equals(checkinFeed)) {
      trackEvent(true, 498381796, 4914226435227845927L);
      FeedAdView feedAdView = findViewById(R.id.qfq_feed);
      if (feedAdView != null) {
        feedAdView.loadAd();
      }
    }
  }

  @Override
  public String getFinishedText() {
    return "收下红包";
  }

  @Override
  public int getLayoutId() {
    return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
  }

  @Override
  public String getCountdownText() {
    // Built from the current countdownInSecond each time it is called.
    return String.format("红包到账中(%ds)", countdownInSecond);
  }

  @Override
  public void onCountdownFinished() {
    super.onCountdownFinished();
    logStep(true, "eifiicyeso");
    findViewById(R.id.tv_countdown).setVisibility(View.GONE);
  }
}
