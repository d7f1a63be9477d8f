package reward.popup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.chicken.smallgifts.R;

import ad.view.FeedAdView;
import dialog.AdConfig2;
import dialog.DialogCallback;
import vch.qqf.common.QfqStatistics;

/**
 * The reward result screen: "恭喜获得" with the amount and unit, a description line, an optional
 * badge button (e.g. "奖励翻倍") and a feed ad at the config's slot. The caller's callback gets the
 * badge's mode when the badge is tapped, else "close" when the screen closes.
 */
public class RewardResultActivity extends AppCompatActivity {

    private static final String EXTRA_CONFIG = "reward_result_config";
    private static final String EXTRA_FROM = "reward_result_from";

    /**
     * The callback of the screen being opened; a screen takes it over when it is created.
     */
    private static DialogCallback pendingCallback;

    private DialogCallback callback;
    private AdConfig2 config;
    /**
     * Stays "close" unless the badge is tapped; it is what finish reports.
     */
    private String result = "close";

    public static void start(Activity activity, AdConfig2 config) {
        startWithCallback(activity, config, null, null);
    }

    public static void start(Activity activity, String amount, String unit) {
        start(activity, new AdConfig2().setAmount(amount).setUnit(unit).setClosable(true));
    }

    /**
     * @param from the page or event the reward comes from, sent with the screen's statistic
     */
    public static void startWithCallback(Activity activity, AdConfig2 config, String from, DialogCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Held statically because the callback cannot travel in the Intent; a second start before
        // the first screen is created replaces it.
        pendingCallback = callback;
        Intent intent = new Intent(activity, RewardResultActivity.class);
        intent.putExtra(EXTRA_CONFIG, config);
        intent.putExtra(EXTRA_FROM, from);
        activity.startActivity(intent);
        // 0, 0 turns off the open animation; finish does the same on close.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reward_popup_activity_reward_result);
        // Taken and cleared at once so the callback belongs to one screen; a screen recreated
        // later, e.g. after rotation, finds null and reports nothing.
        callback = pendingCallback;
        pendingCallback = null;
        // A missing config falls back to defaults instead of failing.
        config = (AdConfig2) getIntent().getSerializableExtra(EXTRA_CONFIG);
        if (config == null) {
            config = new AdConfig2();
        }

        TextView title = findViewById(R.id.tv_reward_title);
        if (!TextUtils.isEmpty(config.getTitle())) {
            title.setText(config.getTitle());
        }
        TextView amount = findViewById(R.id.tv_reward_amount);
        if (!TextUtils.isEmpty(config.getAmount())) {
            // E.g. amount "5" with a null unit shows "+5"; an empty unit is also shown as nothing.
            amount.setText("+" + config.getAmount() + (config.getUnit() == null ? "" : config.getUnit()));
        } else {
            // Without an amount the coin count is shown, with "金币" when the unit is empty, e.g.
            // "+100金币".
            amount.setText("+" + config.getCoin() + (TextUtils.isEmpty(config.getUnit()) ? "金币" : config.getUnit()));
        }
        TextView desc = findViewById(R.id.tv_reward_desc);
        if (!TextUtils.isEmpty(config.getDescription())) {
            desc.setText(config.getDescription());
            desc.setVisibility(View.VISIBLE);
        }
        Button badge = findViewById(R.id.btn_reward_badge);
        // The badge needs both its text and a mode, since the mode is what the callback gets when
        // it is tapped.
        if (!TextUtils.isEmpty(config.getBadge()) && !TextUtils.isEmpty(config.getMode())) {
            // E.g. multiple 2 appends " x2" to the badge text; a multiple of 1 or less shows the
            // text alone.
            badge.setText(config.getMultiple() > 1 ? config.getBadge() + " x" + config.getMultiple() : config.getBadge());
            badge.setVisibility(View.VISIBLE);
            badge.setOnClickListener(v -> {
                result = config.getMode();
                finish();
            });
        }
        View close = findViewById(R.id.iv_reward_close);
        // Without closable the close icon gets no click handler.
        if (config.isClosable()) {
            close.setVisibility(View.VISIBLE);
            close.setOnClickListener(v -> finish());
        }
        if (!TextUtils.isEmpty(config.getSlot())) {
            FrameLayout feed = findViewById(R.id.fl_reward_feed);
            FeedAdView adView = new FeedAdView(this);
            feed.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            adView.setAdCode(config.getSlot());
        }
        // from is null when the screen was opened through start.
        QfqStatistics.create("rewardResult")
                .params("from", getIntent().getStringExtra(EXTRA_FROM))
                .params("type", config.getType())
                .send();
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen only when it is skippable or closable; otherwise the press is
        // swallowed.
        if (config.isSkippable() || config.isClosable()) {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
        // Cleared before it runs so a second finish cannot report twice.
        DialogCallback answer = callback;
        callback = null;
        if (answer != null) {
            answer.onResult(result);
        }
    }
}
