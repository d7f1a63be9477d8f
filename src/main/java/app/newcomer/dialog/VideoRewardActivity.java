/*
 * Shows a text message passed in the "data" extra over a transparent page, spins a background
 * image once over 2 seconds, and closes itself when the spin ends. The back key is swallowed, so
 * in this code the animation's end listener is what finishes the screen.
 */
package app.newcomer.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base2.BaseActivity;
import app.modules.newcomer.R;

import annotation.AttributeSetTag;

public class VideoRewardActivity extends BaseActivity {

    /**
     * A single 2 s turn with no repeat; its end listener calls finish.
     */
    private RotateAnimation spinAnimation;

    @Override
    public void initPage(@Nullable @AttributeSetTag Bundle bundle) {
        Intent intent = getIntent();
        // A missing intent leaves the content text as the layout sets it.
        if (intent != null) {
            logEvent(false, "qakyc", 0.29413426F);
            String data = intent.getStringExtra("data");
            ((TextView) findViewById(R.id.tv_content)).setText(data);
        }

        logEvent(false, "rnbjhb", 0.33141953F);
        // One full turn around the view's centre (1 is Animation.RELATIVE_TO_SELF); with no repeat
        // count set it plays once.
        spinAnimation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
        spinAnimation.setDuration(2000L);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
                tagFor("uln");
            }

            public static String tagFor(String str) {
                return "aeahb";
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        logEvent(false, "erx", 0.0936442F);
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    /**
     * Together with onKeyDown returning true for KEYCODE_BACK, keeps the back key from closing the
     * screen before the spin ends.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i != KeyEvent.KEYCODE_BACK) {
            logEvent(false, "qpwaii", 0.99164724F);
            return super.onKeyDown(i, keyEvent);
        }
        return true;
    }

    /**
     * Ignores its arguments and returns a fixed value.
     */
    public static int logEvent(boolean flagValue, String eventName, float eventValue){
        return 1000152448;
    }
    
    @Override
    public boolean hasNoTransition() {
        return true;
    }
}
