package app.sdk.core.ad.ui.dialog;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ad.PageConfig;

import app.sdk.core.R;

import task.PackageUtils;

import app.strings.AdStrings.StringDecoder;

import app.ads3.AdManager;

import app.util2.ImageLoader;
import app.util2.DeviceUtils2;

/**
 * Coin reward dialog; closes itself after a delay.
 */
public class CoinDialogActivity extends AppCompatActivity {
    private ImageView circleImage;
    private ImageView coinImage;
    private TextView coinTextView;
    private TextView videoTipText;
    private TextView totalCoinText;
    private PageConfig coinInfo;

    private PackageUtils timerTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);

        readCoinExtra();

        if (coinInfo == null) {
            closeDialog();
            return;
        }
        bindViews();

        showCoinReward();

        int delay = 3;
        if (coinInfo.adConfig.time > 0) {
            delay = coinInfo.adConfig.time;
        }

        // Close the dialog after the delay.
        timerTask = new PackageUtils();
        timerTask.postDelayed(new Runnable() {
            @Override
            public void run() {
                closeDialog();
            }
        }, delay * 1000L);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (circleImage != null) {
            circleImage.clearAnimation();
        }

        if (timerTask != null) {
            timerTask.cancel(null);
            timerTask = null;
        }
    }

    private void bindViews() {
        circleImage = (ImageView) findViewById(R.id.qfq_pull_dialog_circle_iv);//Find the id from this layout and cast it.
        coinImage = (ImageView) findViewById(R.id.qfq_pull_dialog_coin_Iv);//Find the id from this layout and cast it.
        coinTextView = (TextView) findViewById(R.id.qfq_pull_dialog_coin_tv);

        totalCoinText = (TextView) findViewById(R.id.qfq_pull_dialog_total_coin_tv);

        videoTipText = (TextView) findViewById(R.id.qfq_pull_dialog_video_tip_tv);
        if (DeviceUtils2.isAdTurnEnabled()) { // The tip is visible only when enabled; otherwise hidden.
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            videoTipText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reads the coin info from the launch intent.
     */
    private void readCoinExtra() {
        try {
            coinInfo = (PageConfig) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));//Get the value by key.
        } catch (Exception e) {
            return;
        }
    }


    /**
     * Fills the coin text, starts the circle animation, shows the account coins and loads the icon.
     */
    private void showCoinReward() {
        showCoinText();


        //Circle rotation animation.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        animation.setDuration(3500);
        animation.setRepeatCount(-1); //Set animation repeat count.
        circleImage.startAnimation(animation);

        // Set the user's total coins.
        if (coinInfo.accountInfo != null) {
            if (!DeviceUtils2.isNullOrEmpty(coinInfo.accountInfo.accountDesc)) {// Account description, if given.
                totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + coinInfo.accountInfo.accountDesc);
            } else {
                if (AdManager.current() != null && AdManager.current().userInfo() != null) {
                    // User info: total coins.
                    totalCoinText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdManager.current().userInfo().getCoin());
                } else {
                    //No account description and no user info => hide.
                    totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {//Hide if the account info is absent.
            totalCoinText.setVisibility(View.GONE);
        }
        //coin ICON
        if (coinInfo.icon != null && !DeviceUtils2.isNullOrEmpty(coinInfo.icon.iconUrl)) {

            try {
                ImageLoader.loadImage(this, coinImage, coinInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the coin text with enlarged digits and a smaller prefix.
     */
    private void showCoinText() {
        String coinText = coinInfo.textInfo.preDesc + coinInfo.textInfo.number + coinInfo.textInfo
                .unit;
        SpannableStringBuilder style = new SpannableStringBuilder(coinText);

        for (int i = 0; i < coinText.length(); i++) {
            if (coinText.charAt(i) >= '0' && coinText.charAt(i) <= '9') {
                style.setSpan(
                        new AbsoluteSizeSpan((int) (coinTextView.getTextSize() * 1.4f)), i,
                        i + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        if (!DeviceUtils2.isNullOrEmpty(coinInfo.textInfo.preDesc)) {
            style.setSpan(
                    new AbsoluteSizeSpan((int) (coinTextView.getTextSize() * 0.8f)), 0,
                    coinInfo.textInfo.preDesc.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinTextView.setText(style);
    }

    private void closeDialog() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onBackPressed() {
        //Back key disabled.
    }
}
