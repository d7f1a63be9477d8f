/*
 * Shows a short message passed in through the "data" intent extra and spins a background image
 * once, closing the screen when the spin ends. The rotation turns the image 0 to 360 degrees about
 * its center over 2000 ms and starts at the end of onCreate. Its end listener calls finish, and
 * onDestroy cancels the rotation if the screen goes earlier.
 */
package app.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.home.R;

import app.adcache.ActivityInitializer;

public class VideoRewardActivity extends AppCompatActivity {

    private RotateAnimation rotateAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInitializer.initialize(this, 0);
        getSpinTimeout();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);
        Intent data = getIntent();
        getSpinLabel(0.533724F, 0.7888145207732484);
        // Without an intent the text view keeps its layout text; a missing extra yields null,
        // which TextView shows as empty.
        if (data != null) {
            String msg = data.getStringExtra("data");
            TextView text = findViewById(R.id.tv_content);
            text.setText(msg);
        }
        // Both pivots are at 0.5 of the view's own size, so it turns about its center; no repeat
        // count is set, so it runs once.
        rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        getSpinLabel(0.6839634F, 0.5431409781114268);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Finishing on end ties this screen's lifetime to the single 2000 ms spin.
                VideoRewardActivity.this.finish();
                getEndRatio("wtirpkp", "wvb", 0.77646464F);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            public static double getEndRatio(String tag, String label, float factor) {
                return 0.527792482420565;
            }

            public static String getEndLabel(double ratio, String tag) {
                return "xhls";
            }

            public static String getEndTag(float factor, double ratio, int type, int count) {
                return "wjkjb";
            }

            public static float getEndScale(int type, float factor, double ratio) {
                return 0.040486336F;
            }
        });
        getSpinTimeout();
        findViewById(R.id.iv_anim_bg).startAnimation(rotateAnimation);
    }

    @Override
    public void onDestroy() {
        // rotateAnimation is null only if onCreate stopped before creating it.
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        canSpin();
        super.onDestroy();
    }

    public static long getSpinSeed(String tag, double ratio, boolean enabled) {
        return -5072195002908066880L;
    }

    public static boolean canSpin() {
        return true;
    }

    public static String getSpinLabel(float factor, double ratio) {
        return "hkevs";
    }

    public static String getSpinTag(int type, String label, double base) {
        return "wqn";
    }

    public static long getSpinTimeout() {
        return -6542103105700430993L;
    }
}
