/*
 * Runs a daily check-in screen driven by the check-in config that AppStateHolder publishes as
 * LiveData: each accepted value is stored and redraws the seven-day strip, buttons, countdown and
 * optional auto check-in. A normal check-in posts checkinType 0 and opens a reward result screen
 * that can lead to a rewarded video and then a Charge/MultipleDo request. A red-packet check-in
 * opens VideoRewardActivity, plays a rewarded video after a delay, and then posts checkinType 1
 * with the ad code. One Handler runs the winner ticker, the auto check-in and the delayed video
 * load, and close or destroy clears it. A static flag blocks a second launch while one is open.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.tencent.mmkv.MMKV;

import app.home.R;
import app.home.ads.AdLauncher;
import app.file.provider.HttpRequestBuilder;
import app.checkin.model.CheckinConfig;
import reward.popup.RewardResultActivity;

import java.lang.ref.WeakReference;
import java.util.Random;

import shaded.net.http.client.request.error.NetworkError;
import app.webview.round.layout.FrameRoundLayout;

import org.json.JSONException;
import org.json.JSONObject;

import adapi.AdCallbacks;
import app.adcallback.AdRequestBuilder;
import dialog.AdConfig2;
import app.adcallback.VideoCallback;

import appstate.AppStateHolder;
import common.ApiEnvironment;

import timeutil.TimeFormatter;
import app.util2.ToastUtils2;
import app.adcache.AdCache;
import app.adcache.ScreenUtil;
import app.adcache.ActivityInitializer;

import app.ads4.AdUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance: onCreate sets it, onDestroy clears it, and
     * start() returns early while it is true.
     */
    private static boolean isShowing = false;
    private TextView broadcastText;
    /**
     * Delay in seconds before the next ticker line, redrawn in showRandomRedPacket as 2 +
     * nextInt(4), so 2 to 5.
     */
    private int randomIntervalSec = 0;
    /**
     * No-arg Handler binds to the looper of the constructing thread, the main thread for an
     * activity, so posted runnables can touch views.
     */
    private Handler handler = new Handler();
    /**
     * Null until onCheckinInfoChanged accepts a non-null value; trackCheckinEvent,
     * updateNormalButton and updateDayViews read it without a null check, so they must run only
     * after that.
     */
    private CheckinConfig checkinInfo;
    /**
     * False means the first LiveData value that arrives is skipped as stale; start() passes true
     * so the cached value is used at once.
     */
    private boolean isLatestData = false;
    /**
     * Weak reference to this activity, passed to the ad loaders and result screens instead of a
     * strong this.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Copied from the config in onCheckinInfoChanged; it chooses between the red-packet layout and
     * the normal-button-only layout.
     */
    private boolean displayRpBtn;
    /**
     * Kept so a pending auto check-in can be removed before it is reposted or when the user taps a
     * button first.
     */
    private Runnable autoCheckinRunnable;
    /**
     * Kept so the self-rescheduling ticker never has two copies queued.
     */
    private Runnable randomRunnable;
    private TextView checkinInfoText;
    /**
     * Feed slot shown on the reward result screens and preloaded while videos play.
     */
    private final String feedPlacement = "checkin_multiple_feed";
    /**
     * Rewarded-video slot used to double a normal check-in reward.
     */
    private final String rewardPlacement = "checkin_multiple_reward";

    private ImageButton closeBtn;

    /**
     * Index 0 is day 1 through index 6 for day 7, matching the order in bindViews; the same holds
     * for dayAnims and dayStateViews.
     */
    private ImageView[] dayBgs;

    private LottieAnimationView[] dayAnims;

    private TextView[] dayStateViews;

    private ImageButton redPacketBtn;

    private Button normalBtn;

    private FrameRoundLayout adContainer;

    /**
     * Replaced on each updateCountdown call after cancelling the old one, and cancelled in
     * onDestroy.
     */
    private CountDownTimer countDownTimer;

    private LinearLayout parentLayout;

    /**
     * Pulses a view forever: scale 1.0 to 1.1 about its centre (type 1 is relative to self, pivot
     * 0.5) and alpha 1.0 to 0.9, each 500 ms and reversing. setFillAfter keeps the last frame. A
     * null view is ignored.
     */
    public static void animScaleIn(View view) {
        ScaleAnimation scaleAnim = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, 1, 0.5f, 1, 0.5f);
        scaleAnim.setDuration(500);
        scaleAnim.setFillAfter(true);
        scaleAnim.setRepeatMode(Animation.REVERSE);
        scaleAnim.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.9f);
        alphaAnim.setDuration(500);
        alphaAnim.setRepeatCount(1);
        alphaAnim.setRepeatMode(Animation.REVERSE);
        alphaAnim.setRepeatCount(Animation.INFINITE);
        alphaAnim.setFillAfter(true);
        AnimationSet animSet = new AnimationSet(true);
        animSet.addAnimation(scaleAnim);
        animSet.addAnimation(alphaAnim);
        if (view != null) {
            view.startAnimation(animSet);
        }
    }

    /**
     * Fills the coin labels and then the day states; does nothing before a config has been
     * received.
     */
    private void refreshDays(int consecutiveDays) {
        if (checkinInfo == null) {
            return;
        }
        fillCoinLabels();
        updateDayViews(consecutiveDays);
    }

    /**
     * With the red-packet button enabled it pulses when check-in is available and shows the "more"
     * background otherwise; when disabled it is hidden. The click handler is attached in every
     * case.
     */
    private void setupRedPacketButton() {
        if (displayRpBtn) {
            if (!isCheckinAvailable()) {
                redPacketBtn.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketBtn);
                redPacketBtn.setBackgroundResource(R.drawable.sign_red_btn_bg);

            }
        } else {
            redPacketBtn.setVisibility(View.GONE);
        }
        redPacketBtn.setOnClickListener(this::onRedPacketClick);
    }

    /**
     * Entry point. It does nothing while an instance is showing. It marks the data as current so
     * the first config value is drawn. It opens with no animation and uses the caller's request
     * code for the result.
     */
    public static void start(Activity context, int code) {
        if (isShowing) {
            return;
        }
        Intent intent = new Intent(context, CheckinActivity.class);
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivityForResult(intent, code);
    }

    /**
     * Normal check-in flow. When the red-packet button is hidden and check-in is not available,
     * the button acts as a plain close. Otherwise it cancels auto check-in, preloads the doubling
     * video and posts checkinType 0.
     */
    private void doNormalCheckin() {
        if (!displayRpBtn && !isCheckinAvailable()) {
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        // Persists a flag under the "normal_red_package" preference key before the request is
        // sent.
        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);
        trackCheckinEvent(0, "普通签到点击");
        // Preloaded now so the video is ready if the user chooses to double on the result screen.
        AdCache.loadVideo(activityRef.get(), rewardPlacement);
        HttpRequestBuilder.ofPost(ApiEnvironment.getBaseUrl(), "Home/Checkin")
                .addParam("checkinType", 0)
                .execute(new HttpRequestBuilder.JsonResponseCallback<JSONObject>
                        (JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null) {
                            int coinCount = data.optInt("coin");
                            // Reads the nested object under the server's key as spelled. When it
                            // is missing, multiple becomes 0 and rewardKey becomes an empty
                            // string.
                            JSONObject multipleJson = data.optJSONObject("mutiple");
                            int multiple = multipleJson != null ? multipleJson.optInt("mutiple") : 0;
                            String rewardKey = multipleJson != null ? multipleJson.optString("key") : "";
                            trackCheckinEvent(coinCount, "签到成功");
                            Activity activity = activityRef.get();
                            // The callback receives the user's choice. Only "double" continues to
                            // the rewarded video and then chargeMultiple with rewardKey; any other
                            // value closes this screen.
                            RewardResultActivity.startWithCallback(activity,
                                    new AdConfig2()
                                            .setTitle("获得奖励")
                                            .setCoin(coinCount)
                                            .setSlot(feedPlacement)
                                            .setDescription(String.format("%d≈%.2f元",
                                                    AppStateHolder.getInstance().getCoinCount(),
                                                    AppStateHolder.getInstance().getCashAmount()))
                                            .setBadge("奖励翻倍")
                                            .setMultiple(multiple)
                                            .setMode("double")
                                            .setSkippable(true)
                                            .setClosable(true),
                                    getActivityName(CheckinActivity.this),
                                    rewardResult -> {
                                        if ("double".equals(rewardResult)) {
                                            CheckinActivity.delegateRewardVideo(CheckinActivity.this, rewardKey, rewardPlacement, feedPlacement);
                                            trackCheckinEvent(coinCount, "普通签到-翻倍奖励点击");
                                        } else {
                                            finish();
                                        }
                                    });
                            // Persists false under the "need_cache_checkin_feed" key once a
                            // check-in has succeeded.
                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                            // Hides the panel rather than finishing, so this activity stays alive
                            // to run the doubling video and the charge request.
                            if (getParentLayout(CheckinActivity.this) != null) {
                                getParentLayout(CheckinActivity.this).setVisibility(View.INVISIBLE);
                            }
                        } else {
                            ToastUtils2.showToast(getApplicationContext(), "签到失败，请稍后再试");
                            finish();
                        }
                    }

                    // Shows the server message, or a generic failure text when it is empty, and
                    // then closes.
                    @Override
                    public void onError(String message) {
                        ToastUtils2.showToast(getApplicationContext(), TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                        finish();
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                    }
                });
    }

    // Shows a rotating ticker line with a randomly generated winner and reward amount.
    private void showRandomRedPacket() {
        // Builds a name of six random lowercase letters from Math.random and draws the number and
        // amount from random.
        Random random = new Random();
        String[] details = {"6", "5.25", "4.12", "3.88", "2.16", "2.24", "1.88", "1"};
        double[] probs = {15, 8.75, 8.75, 8.75, 20, 8.75, 10.00, 19.99};

        String name = "";
        for (int i = 0; i < 6; i++) {
            char c = (char) (Math.random() * 26 + 'a');
            name += c;
        }

        // nextInt(899) gives 0 to 898, so id is always three digits from 100 to 998.
        int id = 100 + random.nextInt(999 - 100);

        // Weighted pick by cumulative sum. With curProb 0 to 99 the bounds are 15, 23.75, 32.5,
        // 41.25, 61.25, 70, 80 and 99.99. For example, 20 passes 15 and stops at 23.75, which
        // gives "5.25".
        int curProb = random.nextInt(100);
        double cursor = 0;
        String detail = details[details.length - 1];
        for (int i = 0; i < details.length; i++) {
            cursor += probs[i];
            if (curProb <= cursor) {
                detail = details[i];
                break;
            }
        }
        String text = "趣友" + name + id + " 获得" + detail + "元红包";

        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFB821"));
        // The amount always starts at character 14: a 2-character prefix, 6 letters, a 3-digit id
        // and the 3-character " 获得". Only the amount is coloured.
        spannableBuilder.setSpan(foregroundColorSpan, 14, 14 + detail.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        broadcastText.setText(spannableBuilder);

        // Reschedules itself with no end condition; only removeCallbacksAndMessages in
        // onCloseClick or onDestroy stops it.
        randomIntervalSec = 2 + random.nextInt(4);
        if (randomRunnable != null) {
            handler.removeCallbacks(randomRunnable);
        }
        handler.postDelayed(randomRunnable = () -> showRandomRedPacket(), randomIntervalSec * 1000);
    }

    /**
     * Days above 7 are capped at the seven views, and later days are left as laid out. The current
     * day gets the green state, the remaining-count text and a looping animation unless remain is
     * 0. Every other filled day is grey and marked as claimed. For example, days 3 with remain 2
     * greys days 1 and 2 and highlights day 3; with remain 0 all three are grey.
     */
    private void updateDayViews(int days) {
        boolean isBlock = checkinInfo.getCheckinRemain() == 0;
        int daysSize = days > dayStateViews.length ? dayStateViews.length : days;
        for (int i = 0; i < daysSize; i++) {
            int dayIndex = i + 1;
            boolean isBiggerSize = dayIndex == 7;
            TextView state = dayStateViews[i];
            if (dayIndex == days && !isBlock) {
                state.setBackgroundResource(isBiggerSize ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                state.setText("可领" + checkinInfo.getCheckinRemain() + "次");
                LottieAnimationView lottie = dayAnims[i];
                lottie.setVisibility(View.VISIBLE);
                lottie.playAnimation();
                lottie.setRepeatCount(LottieDrawable.INFINITE);
            } else {
                ImageView normalBg = dayBgs[i];
                // Day 3 uses its own grey background and day 7 the larger variants; the day 7
                // check is shared with the state background.
                normalBg.setBackgroundResource(dayIndex == 3 ? R.drawable.five_gray : (isBiggerSize ? R.drawable.ten_gray : R.drawable.tian_dark));
                state.setBackgroundResource(isBiggerSize ? R.drawable.ten_gray_big : R.drawable.tian_gray_bottom);
                state.setText("已领取");
            }
        }
    }

    /**
     * Reads the config straight from LiveData, not the field, and returns if it is null. It
     * preloads the red-packet video and loads it 2 seconds later. It then opens the video reward
     * page with a label chosen by consecutive days.
     */
    private void openResultPage() {
        CheckinConfig config = AppStateHolder.getInstance().getCheckinConfigLiveData().getValue();
        if (config == null) {
            return;
        }
        AdCache.loadVideo(activityRef.get(), "checkin_RP_reward");
        handler.postDelayed(() -> {
            loadRewardVideo();
        }, 2000);
        int checkinKeepDays = config.getCheckinKeepDays();
        String data;
        switch (checkinKeepDays) {
            case 4:
                data = "最高5元";
                break;
            case 7:
                data = "最高15元";
                break;
            // For days other than 4 and 7, the coin list is read at index keepDays when it has
            // more entries than that. For example, keepDays 2 with list [10,20,30,…] gives 30 and
            // a 30-coin label. A zero or absent coin falls back to the 1-yuan label.
            default:
                int coin = 0;
                if (config.getCheckinCoinList() != null && config.getCheckinCoinList().size() > checkinKeepDays) {
                    coin = config.getCheckinCoinList().get(checkinKeepDays);
                }
                data = coin > 0 ? String.format("最高%d金币", coin) : "最高1元";
                break;
        }
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", data);
        startActivity(intent);
    }

    /**
     * Looks up every view once; the three day arrays must stay in day order because the day logic
     * indexes them by day minus one.
     */
    private void bindViews() {
        broadcastText = findViewById(R.id.broastTv);
        closeBtn = findViewById(R.id.iv_close);
        dayBgs = new ImageView[]{
                findViewById(R.id.iv_day1_bg),
                findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg),
                findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg),
                findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg)
        };
        dayAnims = new LottieAnimationView[]{
                findViewById(R.id.lv_day1),
                findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3),
                findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5),
                findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7)
        };
        dayStateViews = new TextView[]{
                findViewById(R.id.tv_day1_state),
                findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state),
                findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state)
        };
        checkinInfoText = findViewById(R.id.tv_check_in_info);
        // Hidden until updateCountdown finds check-in unavailable.
        checkinInfoText.setVisibility(View.GONE);
        redPacketBtn = findViewById(R.id.btn_red_packet);
        normalBtn = findViewById(R.id.btn_normal);
        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);
    }

    private TextView setTextById(@IdRes int id, CharSequence text) {
        TextView view = findViewById(id);
        view.setText(text);
        return view;
    }

    /**
     * Runs only when the list has exactly 7 entries. Labels for days 1, 2, 4, 5 and 6 are filled
     * from indexes 0, 1, 3, 4 and 5.
     */
    private void fillCoinLabels() {
        if (checkinInfo.getCheckinCoinList() == null || checkinInfo.getCheckinCoinList().size() != 7) {
            return;
        }
        setTextById(R.id.tv_day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
        setTextById(R.id.tv_day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
        setTextById(R.id.tv_day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
        setTextById(R.id.tv_day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
        setTextById(R.id.tv_day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));
    }

    /**
     * Closes when check-in is unavailable. Otherwise it cancels the pending auto check-in so the
     * flow cannot start twice, and starts the red-packet check-in.
     */
    private void onRedPacketClick(View view) {
        if (!isCheckinAvailable()) {
            finish();
            return;
        }
        if (autoCheckinRunnable != null) {
            handler.removeCallbacks(autoCheckinRunnable);
        }
        if (isCheckinAvailable()) {
            trackCheckinEvent(0, "红包签到点击");
            checkInPacket();
        } else {
            trackCheckinEvent(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * Plays the red-packet video. On success the returned code goes to checkinWithAdCode; on
     * failure the screen closes. The feed for the result page is preloaded once the video shows.
     */
    private void loadRewardVideo() {
        AdRequestBuilder builder = new AdRequestBuilder()
                .setAdCode("checkin_RP_reward")
                .withPreload(false);
        AdLauncher.loadRewardedVideo(activityRef.get(), builder, new VideoCallback() {
            @Override
            public void onResponse(boolean success, String code) {
                if (success) {
                    delegateCheckinResult(CheckinActivity.this, code);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow() {
                AdCache.loadFeed(activityRef.get(), feedPlacement);
            }

            @Override
            public void onVideoSkip() {
                AdCallbacks.onVideoSkip(this);
            }
        });
    }

    /**
     * Posts checkinType 1. Ad code, ad type 4 and the resolved type are added only when a code
     * exists, so an empty code sends a bare red-packet check-in. Every outcome ends in finish.
     */
    private void checkinWithAdCode(String code) {
        String codeInfo = "codeId:" + code;
        HttpRequestBuilder request = HttpRequestBuilder.ofPost(ApiEnvironment.getBaseUrl(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(code)) {
            request.addParam("adcode", code);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdUtils.resolveAdType(4));
        }
        request.execute(new HttpRequestBuilder.JsonResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    int coinCount = data.optInt("coin");
                    trackCheckinEvent(coinCount, "签到成功");
                    Activity activity = activityRef.get();
                    // Shows the earned coins with the account totals from AppStateHolder,
                    // formatted as coin count ≈ cash to two decimals.
                    RewardResultActivity.start(activity, new AdConfig2()
                            .setCoin(coinCount)
                            .setSlot(feedPlacement)
                            .setDescription(String.format("%d≈%.2f元",
                                    AppStateHolder.getInstance().getCoinCount(),
                                    AppStateHolder.getInstance().getCashAmount()))
                            .setClosable(true));
                } else {
                    ToastUtils2.showToast(getApplicationContext(), "签到失败，请稍后再试");
                }
                finish();
            }

            @Override
            public void onError(String message) {
                ToastUtils2.showToast(getApplicationContext(), TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                finish();
            }
        });
    }

    /**
     * Redeems a doubling key. Only status 0 with a model whose coin is above 0 shows a result. Any
     * exception while building it, such as a missing ext, is printed and swallowed. Every path
     * ends in finish.
     */
    private void chargeMultiple(String code, String feedPlacement) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequestBuilder.ofPost(ApiEnvironment.getBaseUrl(), "Charge/MultipleDo")
                .setParams(jsonObject)
                .execute(new HttpRequestBuilder.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject data) {
                        super.onResponse(data);
                        if (data == null) {
                            finish();
                            return;
                        }
                        int status = data.optInt("status");
                        JSONObject model = data.optJSONObject("model");
                        int reward = model != null ? model.optInt("coin") : 0;
                        if (status == 0 && model != null && reward > 0) {
                            try {
                                JSONObject ext = data.optJSONObject("ext");
                                Activity activity = activityRef.get();
                                RewardResultActivity.start(activity,
                                        new AdConfig2()
                                                .setTitle("获得奖励")
                                                .setCoin(reward)
                                                .setSlot(feedPlacement)
                                                .setDescription(QfqStringUtil.format("%d≈%.2f元",
                                                        ext.getInt("coin"),
                                                        ext.optDouble("cash")))
                                                .setClosable(true));
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                finish();
                            }
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onErrorResponse(NetworkError error) {
                        finish();
                    }
                });
    }

    /**
     * Hidden when the config's check-in flag is false. In the red-packet layout it becomes a plain
     * text link, with the coin count when above 0, and is hidden when unavailable. Without the
     * red-packet button it becomes the main button, with a margin of 18 dp instead of 2 dp, and
     * pulses when available.
     */
    private void updateNormalButton() {
        if (!checkinInfo.isIscheckin()) {
            normalBtn.setVisibility(View.GONE);
        } else {
            if (displayRpBtn) {
                if (!isCheckinAvailable()) {
                    normalBtn.setVisibility(View.GONE);
                } else {
                    normalBtn.setBackground(null);
                    if (checkinInfo.getCheckinFromGeneral() > 0) {
                        normalBtn.setText("普通签到(" + checkinInfo.getCheckinFromGeneral() + "金币)");
                    } else {
                        normalBtn.setText("普通签到");
                    }
                    normalBtn.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
                    layoutParams.topMargin = ScreenUtil.dpToPx(this, 2);
                    normalBtn.setLayoutParams(layoutParams);
                }
            } else {
                if (!isCheckinAvailable()) {
                    normalBtn.setBackgroundResource(R.drawable.sign_more_btn);
                } else {
                    animScaleIn(normalBtn);
                    normalBtn.setBackgroundResource(R.drawable.normal_btn);
                }
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) normalBtn.getLayoutParams();
                layoutParams.topMargin = ScreenUtil.dpToPx(this, 18);
                normalBtn.setLayoutParams(layoutParams);
                normalBtn.setVisibility(View.VISIBLE);
                normalBtn.setText(null);
            }
            // Click goes through the shared click helper in both visible layouts and runs the same
            // normal check-in flow.
            QfqFunctionUtil.setClickEvent(normalBtn, this::doNormalCheckin);
        }
    }

    /**
     * Runs on each accepted config value and again when the countdown ends. The order matters: day
     * views and buttons read checkinInfo and availability, which are set before this call. Auto
     * check-in is cancelled and reposted for 5 seconds on each refresh so only one stays pending.
     */
    private void refreshCheckinPage() {
        if (checkinInfo == null) {
            return;
        }
        AdLauncher.loadFeedWithGroup(activityRef.get(), adContainer, "checkin_feed", null);
        closeBtn.setVisibility(checkinInfo.getCheckinCloseAble() == 1 ? View.VISIBLE : View.GONE);
        closeBtn.setOnClickListener(this::onCloseClick);
        refreshDays(checkinInfo.getCheckinKeepDays());
        setupRedPacketButton();
        updateCountdown();
        updateNormalButton();
        if (checkinInfo.isIsautocheckin()) {
            if (autoCheckinRunnable != null) {
                handler.removeCallbacks(autoCheckinRunnable);
            }
            handler.postDelayed(autoCheckinRunnable = () -> onAutoCheckin(), 5000);
        }
        trackCheckinEvent(0, "签到弹窗展示");
        AdCache.loadFeed(activityRef.get(), feedPlacement);
    }

    /**
     * Clears every pending handler task, including the ticker, auto check-in and the delayed video
     * load, so none runs after closing.
     */
    private void onCloseClick(View view) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        trackCheckinEvent(0, "关闭按钮点击");
        finish();
    }

    private String getSimpleClassName() {
        return getClass().getSimpleName();
    }

    /**
     * When check-in is unavailable, remain 0 shows a come-back-tomorrow text. Otherwise it counts
     * down from the config's seconds, ticking each second. On finish it sets the countdown to 0
     * and refreshes, so availability then depends only on remain being above 0.
     */
    private void updateCountdown() {
        if (!isCheckinAvailable()) {
            checkinInfoText.setVisibility(View.VISIBLE);
            if (checkinInfo.getCheckinRemain() == 0) {
                checkinInfoText.setText("明日再来吧");
            } else {
                checkinInfoText.setText("距离下次签到：" + TimeFormatter
                        .getInstance(getApplicationContext())
                        .formatDuration(checkinInfo.getCheckinCountdown()));
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                countDownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        getCheckinInfoText(CheckinActivity.this).setText("距离下次签到：" + TimeFormatter
                                .getInstance(getApplicationContext())
                                .formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        getCheckinInfo(CheckinActivity.this).setCheckinCountdown(0);
                        delegateRefresh(CheckinActivity.this);
                    }
                }.start();
            }
        } else {
            checkinInfoText.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a statistics event tagged with check-in count, consecutive days and account coins. The
     * window type reflects whether a countdown is running. Coins and the event name are added only
     * when non-zero and non-empty.
     */
    private void trackCheckinEvent(int coinAmount, String checkinEvent) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.getCheckinTimes())
                .params("continuous_checkin_days", checkinInfo.getCheckinKeepDays())
                .params("account_coins", AppStateHolder.getInstance().getCoinCount())
                .params("windows_type", checkinInfo.getCheckinCountdown() != 0 ? "不可签到" : "可签到");
        if (coinAmount != 0) {
            statistics.params("checkin_goldearned_number", coinAmount);
        }
        if (!QfqStringUtil.isStringEmpty(checkinEvent)) {
            statistics.params("checkin_event", checkinEvent);
        }
        statistics.send();
    }

    private void onAutoCheckin() {
        // Auto check-in claims only when check-in is available; otherwise it just records the
        // event.
        if (isCheckinAvailable()) {
            trackCheckinEvent(0, "红包签到点击");
            checkInPacket();
        } else {
            trackCheckinEvent(0, "赚取更多金币点击");
        }
    }

    /**
     * Opens the result page through the shared throttle under a fixed key with a 2000 ms window,
     * then hides the panel so only the next screen is visible.
     */
    private void checkInPacket() {
        QfqFunctionUtil.throttle("doCheckInPacket", () -> openResultPage(), 2000);
        if (parentLayout != null) {
            parentLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Plays the doubling video under the given slot. Success passes the reward key to
     * chargeMultiple; failure closes the screen.
     */
    private void showRewardVideo(String rewardKey, String videoPlacement, String feedPlacement) {
        AdRequestBuilder builder = new AdRequestBuilder()
                .setAdCode(videoPlacement)
                .withPreload(false);
        AdLauncher.loadRewardedVideo(activityRef.get(), builder, new VideoCallback() {
            @Override
            public void onResponse(boolean success, String code) {
                if (success) {
                    delegateChargeMultiple(CheckinActivity.this, rewardKey, feedPlacement);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoShow() {
                AdCache.loadFeed(activityRef.get(), feedPlacement);
            }

            @Override
            public void onVideoSkip() {
                AdCallbacks.onVideoSkip(this);
            }
        });
    }

    /**
     * Clears the exit transition to match the no-animation flag used at launch.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Initialises before super.onCreate. It binds views and starts the ticker before any config
     * arrives, then marks the screen as showing. Without the current-data flag it asks
     * AppStateHolder to reload and skips the cached value that LiveData delivers on observe.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInitializer.initialize(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        activityRef = new WeakReference<>(this);
        bindViews();
        showRandomRedPacket();
        isShowing = true;
        Intent intent = getIntent();
        if (intent != null) {
            isLatestData = intent.getBooleanExtra("isLatestData", isLatestData);
        }
        if (!isLatestData) {
            AppStateHolder.getInstance().updateCheckinInfo(null, 0);
        }
        AppStateHolder.getInstance().getCheckinConfigLiveData().observe(this, this::onCheckinInfoChanged);
    }

    /**
     * Stops the ticker, auto check-in, delayed loads and the countdown so none touches the
     * finished activity, then allows start() again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isShowing = false;
    }

    /**
     * The first value is dropped while the data is not current, and null values are ignored. A
     * config with check-in closed ends the screen. Otherwise the field and the red-packet flag are
     * updated before the page redraws.
     */
    private void onCheckinInfoChanged(CheckinConfig info) {
        if (!isLatestData) {
            isLatestData = true;
            return;
        }
        if (info == null) {
            return;
        }
        checkinInfo = info;
        if (!checkinInfo.isCheckinIsOpen()) {
            finish();
            return;
        }
        displayRpBtn = checkinInfo.isDisplayRPBtn();
        refreshCheckinPage();
    }

    /**
     * True only with a config, no countdown and at least one check-in left. For example, countdown
     * 0 with remain 1 is true; countdown 30 or remain 0 is false.
     */
    public boolean isCheckinAvailable() {
        return checkinInfo != null && checkinInfo.getCheckinCountdown() == 0 && checkinInfo.getCheckinRemain() > 0;
    }

    /**
     * Static bridges below let callbacks and lambdas reach private members of the given instance.
     */
    public static void delegateRewardVideo(CheckinActivity activity, String rewardKey, String videoPlacement, String feedPlacement) {
        activity.showRewardVideo(rewardKey, videoPlacement, feedPlacement);
    }

    public static void delegateChargeMultiple(CheckinActivity activity, String rewardKey, String feedKey) {
        activity.chargeMultiple(rewardKey, feedKey);
    }

    public static void delegateTrackEvent(CheckinActivity activity, int coinAmount, String checkinEvent) {
        activity.trackCheckinEvent(coinAmount, checkinEvent);
    }

    public static void delegateCheckinResult(CheckinActivity activity, String rewardKey) {
        activity.checkinWithAdCode(rewardKey);
    }

    public static void delegateRefresh(CheckinActivity activity) {
        activity.refreshCheckinPage();
    }

    public static WeakReference getActivityRef(CheckinActivity activity) {
        return activity.activityRef;
    }

    public static String getActivityName(CheckinActivity activity) {
        return activity.getSimpleClassName();
    }

    public static LinearLayout getParentLayout(CheckinActivity activity) {
        return activity.parentLayout;
    }

    /**
     * Caches the "checkin_feed" slot for any activity without needing an instance of this screen.
     */
    public static void showFeedAd(Activity activity) {
        AdCache.loadFeed(activity, "checkin_feed");
    }

    public static CheckinConfig getCheckinInfo(CheckinActivity activity) {
        return activity.checkinInfo;
    }

    public static TextView getCheckinInfoText(CheckinActivity activity) {
        return activity.checkinInfoText;
    }
}
