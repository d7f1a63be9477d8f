/*
 * Shows a check-in reward popup as an activity whose content comes from a JSON model passed as a
 * string extra by start or startFrom. initPage parses that model, and bindRewardViews fills in the
 * title, the reward text, either a multiplier button or a countdown close button, and a feed ad;
 * it may also start a fullscreen video. Every button close goes through closeWithData. That method
 * either hands off to the ad service with a CloseCallback or calls finishWithFrom, which records
 * the origin and finishes. The back key does not dismiss the popup.
 */
package app.checkin2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.widget.view.FeedAdView;
import app.ui.base2.BaseActivity;
import app.core.newcomer.R;
import newcomer.checkin.NewcomerCheckInManager;

import annotation.AttributeSetTag;

import callback.CloseCallback;

import listener.AdCallback;

import app.ui.ConfigBuilder;
import app.ui.DefaultAdManager;

import popup.AdFetcher;

import sdk.api.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到结果弹窗
 */
public class CheckinResultDialog extends BaseActivity {

    /**
     * Parsed popup model; it stays null if parsing fails, and initPage then finishes the activity.
     */
    private JSONObject mPopModel;
    /**
     * Seconds before the close control appears, default 3; in the countdown branch it is
     * decremented once per second, so it changes after binding.
     */
    private int mCountdownTime = 3;
    private boolean mShowCloseButton;
    private String mCloseText;
    private String mCloseText2;
    /**
     * Data from the close-button config, passed on when the button is clicked after the countdown
     * ends.
     */
    private String mData;
    /**
     * Multiplier taken from topButtonInfo; a value above zero selects the double-reward button and
     * also affects the routing in closeWithData.
     */
    private int mMultiple_count;
    /**
     * Copied from the check-in manager setting; when true, a fullscreen video is shown during
     * binding and some closes are routed through the ad service.
     */
    private boolean needShowFullScreen;

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasNoTransition() {
        return true;
    }

    public static void start(Activity activity, DefaultAdManager info) {
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        intent.putExtra("ext_popwindow_model", info.toString());
        activity.startActivity(intent);
    }

    /**
     * Records the origin with AdFetcher before launching and stores it as an extra, so
     * finishWithFrom can report it again when the popup closes.
     */
    public static void startFrom(Activity activity, DefaultAdManager info, String from,AdCallback adId) {
        AdFetcher.recordFromAd(from,adId);
        Intent intent = new Intent(activity, CheckinResultDialog.class);
        intent.putExtra("ext_popwindow_model", info.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here, together with the empty onBackPressed, keeps the back key
        // from closing the popup.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 拦截back键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void initPage(@Nullable @AttributeSetTag Bundle savedInstanceState) {
        // Invalid JSON is only logged, which leaves mPopModel null so the check below finishes the
        // activity.
        try {
            mPopModel = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (mPopModel == null) {
            finish();
            return;
        }
        bindRewardViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    /**
     * Only adId goes on to finishWithFrom, where it is recorded as the close data for the origin.
     */
    public void reportResult(String adId,boolean isVideo,String errorReason){
        finishWithResult(adId,isVideo, errorReason);
    }

    /**
     * 带结果关闭弹窗
     */
    private void finishWithResult(String adId,boolean isVideo, String errorReason) {
        finishWithFrom(adId);
    }

    /**
     * 绑定弹窗内容与按钮
     */
    public void bindRewardViews() {
        if (NewcomerCheckInManager.getInstance() != null && NewcomerCheckInManager.getInstance().getSetting()!=null) {
            needShowFullScreen = NewcomerCheckInManager.getInstance().getSetting().fullscreenAd;
        }
        TextView tv_positive_text = findViewById(R.id.tv_positive_text);
        LinearLayout btn_positive = findViewById(R.id.btn_positive);
        View iv_close = findViewById(R.id.iv_close);

        setTextById(R.id.tv_title, mPopModel.optString("title", "恭喜获得"));
        // topCloseButton is preferred and closeButton is the fallback; if neither exists, the
        // defaults stay in place: 3 seconds, a hidden close icon and null texts.
        JSONObject topCloseBtn = mPopModel.optJSONObject("topCloseButton");
        if (topCloseBtn == null) {
            topCloseBtn = mPopModel.optJSONObject("closeButton");
        }
        if (topCloseBtn != null) {
            mCountdownTime = topCloseBtn.optInt("time", 3);
            // The close icon is shown at once only when visible is exactly 1.
            mShowCloseButton = topCloseBtn.optInt("visible") == 1;
            mCloseText = topCloseBtn.optString("text");
            mCloseText2 = topCloseBtn.optString("text2");
            mData = topCloseBtn.optString("data");
        }
        iv_close.setVisibility(mShowCloseButton ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(iv_close,this::onCloseClicked);
        boolean hasReward = mPopModel.optInt("hasReward") == 1;
        // Spaces are removed and a "+" is added if it is missing: " 10 " becomes "+10", while "+5"
        // is kept, followed by the unit drawn at 20dp.
        String rewardCount = mPopModel.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = mPopModel.optString("rewardUnit");
            SpannableStringBuilder rewardValueStr = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+")) {
                rewardValueStr.append("+");
            }
            rewardValueStr.append(rewardCount);
            rewardValueStr.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextById(R.id.tv_reward, rewardValueStr);
        } else {
            setTextById(R.id.tv_reward, mPopModel.optString("desc", ""));
        }

        final JSONObject topBtnInfo = mPopModel.optJSONObject("topButtonInfo");
        mMultiple_count = topBtnInfo != null ? topBtnInfo.optInt("multipleCount") : 0;


        // Multiplier branch: a count of 2 shows "X2倍", and the video icon appears only when
        // isVideo is 1.
        if (mMultiple_count > 0) {
            findViewById(R.id.iv_video).setVisibility(topBtnInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            tv_positive_text.setText(topBtnInfo.optString("text", "奖励翻倍"));
            TextView tv_multiple = setTextById(R.id.tv_multiple, String.format("X%d倍", mMultiple_count));
            tv_multiple.setVisibility(View.VISIBLE);

            btn_positive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);

            // A hidden close icon is revealed after mCountdownTime * 1000 ms, for example 3000 ms
            // for 3.
            if (!mShowCloseButton && mCountdownTime > 0) {
                // 倒计时秒数后显示关闭按钮
                handler.postDelayed(() -> iv_close.setVisibility(View.VISIBLE), mCountdownTime * 1000L);
            }
            QfqFunctionUtil.setClickEvent(btn_positive, () -> closeWithTopButton(topBtnInfo));
        } else {
            // Countdown branch: with 3 seconds, the button reads "text (3s)", "(2s)", "(1s)" on a
            // dark background; then it shows text2, reveals the close icon and only now gets a
            // click handler. A starting value of 0 goes straight to that final state.
            tv_positive_text.post(new Runnable() {
                @Override
                public void run() {
                    if (mCountdownTime > 0) {
                        tv_positive_text.setText(String.format("%s (%ds)", mCloseText, mCountdownTime));
                        btn_positive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        mCountdownTime--;
                        handler.postDelayed(this::run, 1000);
                    } else {
                        iv_close.setVisibility(View.VISIBLE);
                        tv_positive_text.setText(mCloseText2);
                        btn_positive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(btn_positive, () -> closeAfterCountdown());
                    }
                }
            });
        }


        String adCode = mPopModel.optString("adCode");

        boolean isFeedAd = "checkin_multiple_feed".equals(adCode);
        // The ad code is attached to the feed view unless it is the feed multiplier code and the
        // ad rule disables the check-in feed.
        if (!NewcomerCheckInManager.getInstance().getAdRule().checkinFeedDisabled && isFeedAd || !isFeedAd) {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            feedAdView.setAdCode(adCode);
        }

        if (needShowFullScreen) {
            ServiceManager.getVideoAdService().showVideo(activityRef.get(), "checkin_close_fullscreen");
        }
    }

    /**
     * The multiplier button closes with its own data, the close icon with an empty string, and the
     * expired countdown button with mData.
     */
    private void closeWithTopButton(JSONObject topBtnInfo) {
        closeWithData(topBtnInfo.optString("data"));
    }

    private void onCloseClicked() {
        closeWithData("");
    }

    private void closeAfterCountdown() {
        closeWithData(mData);
    }

    private void closeWithData(String data) {
        // When fullscreen is configured and either the data is empty or there is no multiplier,
        // closing goes through reportClick with a non-dismissible config and a CloseCallback that
        // carries the data. For example, the close icon's "" takes this route, while a multiplier
        // of 2 with data "x" finishes directly.
        if ((TextUtils.isEmpty(data) || mMultiple_count <= 0) && needShowFullScreen) {
                ServiceManager.getAdService().reportClick(new ConfigBuilder(activityRef.get())
                        .setTitle("checkin_close_fullscreen")
                        .setDismissible(false), new CloseCallback(this,data));
        } else {
            finishWithFrom(data);
        }

    }


    /**
     * Only activities launched through startFrom carry the origin extra; without it nothing is
     * recorded and the activity just finishes.
     */
    private void finishWithFrom(String ty) {
        String from = "";
        if (getIntent() != null) {
            from = getIntent().getStringExtra("ext_popwindow_from");
        }

        if (!TextUtils.isEmpty(from)) {
            AdFetcher.recordFrom(from,ty);
        }
        this.finish();
    }

}
