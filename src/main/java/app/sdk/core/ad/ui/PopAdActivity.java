package app.sdk.core.ad.ui;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import ad.reward.info.AdConfig2;
import ad.reward.info.AdInfo;

import app.sdk.core.R;

import app.strings.AdStrings.StringDecoder;

import app.ads3.SplashAd;

import app.util2.AdSelector;
import app.util2.AdProviderFactory;
import app.util2.ActivityFinder;
import app.util2.DeviceUtils2;

/**
 * Full-screen pop ad Activity.
 * <p>
 * The ad width follows the screen orientation; the close button appears after a countdown.
 */
public class PopAdActivity extends AppCompatActivity {

    /** Ad style value for which the close button closes the page at once. */
    private static final int PAGE_STATUS_NO_CLOSE = 0;

    private String ad;

    private int adWidth;
    private int adStatus;
    private int orientation = AdConfig2.VIDEO_ORIENTATION_VERTICAL;
    private boolean adDisplayed = false;
    private boolean adClicked = false;                 // ad has been clicked
    private boolean translucentTheme = false;
    private boolean adShown = false;

    private RelativeLayout rootLayout;
    private RelativeLayout adContainer;
    private ImageView closeImage;
    private RelativeLayout closeLayout;
    private TextView countdownText;

    private SplashAd adView;
    private AdInfo adInfo;
    private AdConfig2 adConfig;
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);

        // The theme must be set before the content view is made, or it does not take effect
        translucentTheme = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (translucentTheme) {
            setTheme(R.style.QFQFullTranslucentTheme);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_pop_ad);

        isPortrait();

        // Read ad parameters
        loadAd();

        // Find views
        bindViews();

        // Show ad + start the countdown timer
        showAdWithClose();
    }

    /** Restarts the close-button countdown. */
    public void resetCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        closeLayout.setVisibility(View.VISIBLE);

        int timerDuration = 3;
        countDownTimer = createCountdown(timerDuration);
        countDownTimer.start();
    }

    /**
     * Reads the launch extras and picks the ad to show.
     */
    private void loadAd() {
        Bundle extras = getIntent().getExtras();

        ad = extras.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (DeviceUtils2.isNullOrEmpty(ad)) {
            // No pop ad request; finish directly.
            finish();
            return;
        }

        computeAdSize();

        adConfig = new AdConfig2.Builder().adCode(ad).adViewAcceptedSize(adWidth, 0).orientation(orientation).build();

        adInfo = AdSelector.fetchAd(adConfig.getAdCode(), 0);
        if (adInfo == null || DeviceUtils2.isNullOrEmpty(adInfo.getAdId())) {
            finish();
            return;
        }

        if (!DeviceUtils2.isNullOrEmpty(adInfo.getChannel())) {
            adStatus = AdSelector.getOriginalityStyle(ad, adInfo.getChannel());
        }
    }

    /**
     * Compute the ad width in px.
     */
    private void computeAdSize() {
        if (isPortrait()) {
            adWidth = ActivityFinder.getScreenWidth(this) - ActivityFinder.dpToPx(this, 76.0F);
            orientation = AdConfig2.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = ActivityFinder.getScreenWidth(this) / 2 - ActivityFinder.dpToPx(this, 47.0F);
            orientation = AdConfig2.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private void bindViews() {
        rootLayout = (RelativeLayout) findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = (RelativeLayout) findViewById(R.id.qfq_pop_ad_container);
        closeLayout = (RelativeLayout) findViewById(R.id.qfq_pop_ad_close_rl);
        closeLayout.setEnabled(false);
        closeImage = findViewById(R.id.qfq_pop_ad_close_iv);
        countdownText = (TextView) findViewById(R.id.qfq_pop_ad_count_tv);

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close-button logic.
                if (adStatus == PAGE_STATUS_NO_CLOSE) {
                    finish();
                } else {
                    if (adClicked) {
                        // The ad was already clicked: close the page.
                        finish();
                    } else if (!adShown) {
                        adShown = true;
                        close();
                    } else {
                        finish();
                        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                    }
                }
            }
        });

        applyTranslucent(translucentTheme);
    }

    private void showAdWithClose() {
        showAd(adContainer);
        applyAdWidth();
    }

    /**
     * Show the ad and register the ad listener.
     */
    public void showAd(final RelativeLayout adContainer) {
        adView = AdProviderFactory.createProvider(adInfo, adConfig, this);
        if (adView == null) {
            finish();
            return;
        }

        adView.show(adContainer, new SplashAd.SplashAdListener() {
            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onAdShow() {
                adDisplayed = true;
                resetCountdown();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                closeLayout.setVisibility(View.VISIBLE);
            }
        });
        showCloseAfterDelay();
    }

    /**
     * Apply the ad width.
     */
    private void applyAdWidth() {
        // Apply the width.
        ViewGroup.LayoutParams containerParams = adContainer.getLayoutParams();
        containerParams.width = adWidth;
        adContainer.setLayoutParams(containerParams);
    }

    /**
     * Hide the close button and show it again after a 3-second countdown.
     */
    private void showCloseAfterDelay() {
        // Hide the close button by default.
        closeLayout.setVisibility(View.INVISIBLE);

        int closeDelay;
        closeDelay = 3;
        CountDownTimer timer = createCountdown(closeDelay);

        timer.start();
    }

    /**
     * Create the close-button countdown timer.
     *
     * @param closeDelay seconds before the close button shows; non-positive falls back to the default 3 seconds
     */
    private CountDownTimer createCountdown(int closeDelay) {
        closeLayout.setEnabled(false);
        final int totalDuration;
        if (closeDelay > 0) {
            // closeDelay seconds plus one extra tick.
            totalDuration = (closeDelay + 1) * 1000;
        } else {
            totalDuration = 4 * 1000;
        }

        countDownTimer = new CountDownTimer(totalDuration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                final int leftSeconds = ((int) millisUntilFinished / 1000);

                if (leftSeconds > 0) {
                    // Still counting down: show the seconds and hide the close icon.
                    countdownText.setText(leftSeconds + "");
                    closeImage.setVisibility(View.GONE);
                } else {
                    // Countdown reached zero: show the close icon and enable it.
                    countdownText.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // The close button has shown; no more countdown.
                countdownText.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };

        return countDownTimer;
    }

    /**
     * Finishes the page if the ad was never displayed.
     */
    private void close() {
        if (!adDisplayed) {
            // If the ad never displayed, finish directly.
            finish();
        } else {
            try {
                // Check the ad root container's coordinates.
                int location[] = new int[2];
                adContainer.getLocationOnScreen(location);
            } catch (Exception e) {
                return;
            }
        }
    }

    /**
     * Applies the translucent background and dark close button when requested (the theme is set in
     * onCreate).
     */
    private void applyTranslucent(boolean translucent) {
        if (translucent) {
            rootLayout.setBackgroundColor(Color.parseColor(
                    StringDecoder.decode(new byte[]{}, new byte[]{}))
            );
            closeLayout.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    /**
     * Whether the current form factor is portrait.
     */
    private boolean isPortrait() {
        Configuration mConfiguration = this.getResources().getConfiguration();
        int ori = mConfiguration.orientation;
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            return false;
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            return true;
        }
        return false;
    }

}
