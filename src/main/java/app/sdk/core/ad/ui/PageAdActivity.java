/*
 * Shows a full-screen ad page. onCreate inflates the layout, sizes the panel and image from the
 * screen width, reads an ad code from the launching intent, fetches ad info for it through
 * AdSelector and wraps that info in a SplashAd shown inside adIvLayout. Whether the ad shows or
 * reports an error, a four-second countdown runs before the close button is enabled. Back presses
 * are ignored, so the page closes only through the close button, which fades out, or the get
 * button, which finishes one second later.
 */
package app.sdk.core.ad.ui;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.sdk.R;
import ad.reward.info.AdConfig2;
import ad.reward.info.AdInfo;
import app.sdk.core.ad.ui.activity.BaseActivity;

import app.strings.AdStrings.StringDecoder;

import app.ads3.SplashAd;

import app.util2.AdSelector;
import app.util2.ActivityFinder;

import app.reward.NativeAdLoader;

public class PageAdActivity extends BaseActivity implements View.OnClickListener {

    private Context context;
    /**
     * Built by loadAd and passed to createAd from showAd, so loadAd must run first.
     */
    public AdConfig2 adRequest;
    /**
     * Null when AdSelector had nothing for the code; createAd then returns null and showAd
     * finishes the page.
     */
    public AdInfo adData;
    private FrameLayout adIvLayout;
    private ImageView adIv;
    private TextView adContent;
    private RelativeLayout closeBtnRl;
    private ImageView adGetIv;
    private TextView adDownTv;
    private RelativeLayout redpackRl;
    private ImageView adDefaultIv;
    private ImageView countdownIv;
    private TextView countDownTv;

    public PageAdActivity() {
        super();
        context =this;
    }

    /**
     * Runs four seconds with one-second ticks; the close button stays disabled until a tick rounds
     * down to zero seconds or the timer finishes.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
        @Override
        public void onFinish() {
            countDownTv.setText("");
            countdownIv.setVisibility(View.VISIBLE);
            closeBtnRl.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The long is cast to int before the division, so for example 2999 ms gives 2 and
            // anything under 1000 ms gives 0.
            int seconds = (int) millisUntilFinished / 1000;
            if (seconds > 0) {
                countDownTv.setText(seconds + "");
                countdownIv.setVisibility(View.GONE);
            } else {
                countDownTv.setText("");
                countdownIv.setVisibility(View.VISIBLE);
                closeBtnRl.setEnabled(true);
            }
        }
    };

    /**
     * Only an ad whose channel equals the decoded channel name gets a NativeAdLoader; any other
     * channel yields null.
     */
    private SplashAd createAd(AdConfig2 serverParameter) {
        if (adData == null) {
            return null;
        }
        String channel = adData.getChannel();
        SplashAd splashAd = null;
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            splashAd = new NativeAdLoader(serverParameter,adData,this);
        }
        return splashAd;
    }

    private void loadAd(final String adCode) {
        int screenWidth = ActivityFinder.getScreenWidth(context);
        int dp = ActivityFinder.dpToPx(context, 110.0F);
        // Width left after subtracting the pixel value for 110 dp; for example 1080 minus 330 at a
        // density factor of 3 gives 750. The height of 0 is passed as given.
        int adWidth = screenWidth - dp;
        adRequest = new AdConfig2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(adWidth, 0)
                .build();

        adData = AdSelector.fetchAd(adRequest.getAdCode(), 0);
        if (adData == null) {
            // finish does not stop onCreate, so showAd still runs afterwards and finishes the page
            // again because adData is null.
            PageAdActivity.this.finish();
        }
    }

    private void playGetAnimation() {
        AnimationDrawable animationDrawable = null;
        animationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        adGetIv.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    private void initViews() {
        redpackRl = (RelativeLayout) findViewById(R.id.redpackRl);
        adDownTv = (TextView) findViewById(R.id.adDownTv);
        adIv = (ImageView) findViewById(R.id.adIv);
        adIvLayout = (FrameLayout) findViewById(R.id.adIvLayout);
        adContent = (TextView) findViewById(R.id.adContent);
        adGetIv = (ImageView) findViewById(R.id.adGet);
        adDefaultIv = (ImageView) findViewById(R.id.adDefaultIv);
        closeBtnRl = (RelativeLayout) findViewById(R.id.closeBtnRl);
        countdownIv = (ImageView) findViewById(R.id.countdownIv);
        countDownTv = (TextView) findViewById(R.id.countDownTv);

        adGetIv.setOnClickListener(this);
        closeBtnRl.setOnClickListener(this);

        // Stays disabled until the countdown enables it, so the page cannot be closed during the
        // first seconds.
        closeBtnRl.setEnabled(false);

        // Size the red packet panel and the ad image relative to the screen width
        ViewGroup.LayoutParams layoutParams = redpackRl.getLayoutParams();
        // On a 1080 px wide screen this gives 878 px wide and about 1108 px high.
        layoutParams.width = (int) (ActivityFinder.getScreenWidth(PageAdActivity.this) * 0.8133333333333334);
        layoutParams.height = (int) (layoutParams.width * 1.2622950819672132);
        redpackRl.setLayoutParams(layoutParams);


        ViewGroup.LayoutParams layoutParams1 = adIv.getLayoutParams();
        layoutParams1.width = (int) (ActivityFinder.getScreenWidth(PageAdActivity.this) * 0.7173333333333334);
        // The height is taken from the panel's width, not this image's; at 1080 px that is 878
        // times the factor, about 473 px, while the width is 774 px.
        layoutParams1.height = (int) (layoutParams.width* 0.5390334572490706481263643659);
        adIv.setLayoutParams(layoutParams1);

        playGetAnimation();
    }

    private void closePage() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    private void finishAfterDelay() {
        try {
            int width = adIvLayout.getMeasuredWidth();
            int height = adIvLayout.getMeasuredHeight();
            int[] location = new int[2];
            adIvLayout.getLocationOnScreen(location);
        } catch (Exception e) {
            // Ignored; the page is closed below either way
        } finally {
            // Uses the looper of the click thread, which is the main thread here, to finish the
            // page one second later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }
    }

    private void showAd(final ViewGroup viewGroup) {
        SplashAd splashAd = createAd(adRequest);
        if (splashAd == null) {
            finish();
            return;
        }
        splashAd.show(viewGroup, new SplashAd.SplashAdListener() {
            @Override
            public void onAdShow() {
                // Starting the timer on both show and error means the close button is always
                // enabled eventually once the ad reports back.
                countDownTimer.start();
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onError(int code, String message) {
                countDownTimer.start();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.closeBtnRl) {
            closePage();
        } else if (v.getId() == R.id.adGet) {
            finishAfterDelay();
        }
    }

    /**
     * Left empty so the back key cannot dismiss the page.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the fade-in animation applies to this page's entry.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        // Views must be found before showAd, which uses adIvLayout as the ad container.
        initViews();

        // getStringExtra returns null if the extra is absent, and that null becomes the ad code
        // passed on.
        String tanchuanCode = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

        loadAd(tanchuanCode);

        showAd(adIvLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching views of a destroyed page.
        countDownTimer.cancel();
    }
}
