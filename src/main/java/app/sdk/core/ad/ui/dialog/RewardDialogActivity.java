package app.sdk.core.ad.ui.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ad.SimplePageConfig;

import app.sdk.core.R;

import task.PackageUtils;

import app.strings.AdStrings.StringDecoder;

import app.util2.ImageLoader;
import app.util2.DeviceUtils2;

/**
 * Reward dialog shown around a video ad; closes itself after a delay.
 */
public class RewardDialogActivity extends AppCompatActivity {
    private ImageView circleImage;
    private ImageView giftImage;
    private PackageUtils timerTask;
    private TextView titleText;
    private TextView titleTextView;
    private SimplePageConfig rewardInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);
        readRewardExtra();

        if (rewardInfo == null) {
            closeDialog();
            return;
        }
        bindViews();

        showReward();

        int delay = 3;
        if (rewardInfo.adConfig.time > 0) {
            delay = rewardInfo.adConfig.time;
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
        giftImage = (ImageView) findViewById(R.id.qfq_pull_dialog_gift_Iv);//Find the id from this layout and cast it.

        titleTextView = (TextView) findViewById(R.id.qfq_pull_dialog_title_tv);

        titleText = (TextView) findViewById(R.id.qfq_pull_dialog_tip_tv);
        if (DeviceUtils2.isAdTurnEnabled()) { // The tip is visible only when enabled; otherwise hidden.
            titleText.setVisibility(View.VISIBLE);
        } else {
            titleText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reads the reward info from the launch intent.
     */
    private void readRewardExtra() {
        try {
            rewardInfo = (SimplePageConfig) getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));//Get the value by key.
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Fills the texts, starts the circle animation and loads the icon.
     */
    private void showReward() {
        //Title and prompt.
        titleTextView.setText(rewardInfo.text1);
        titleText.setText(rewardInfo.text2);

        //Circle rotation animation.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        animation.setDuration(3500);
        animation.setRepeatCount(-1); //Set animation repeat count.
        circleImage.startAnimation(animation);

        //Gift icon.
        if (rewardInfo.icon != null && !DeviceUtils2.isNullOrEmpty(rewardInfo.icon.iconUrl)) {

            try {
                ImageLoader.loadImage(this, giftImage, rewardInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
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
