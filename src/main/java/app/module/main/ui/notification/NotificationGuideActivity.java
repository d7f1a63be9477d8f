/*
 * Shows a short-lived strip at the bottom of the screen with the app's launcher icon, and closes
 * itself after five seconds. The window is set up so touches outside it reach whatever is behind.
 * launch starts it in a new task that is kept out of the recents list.
 */
package app.module.main.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ui.base2.BaseActivity;
import app.module.main.R;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseActivity {

    public static float getDimFactor() {
        return 0.6218318F;
    }

    private void finishGuide() {
        finish();
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getTimestampToken(0.042693853F, 7867687165583576643L, "kemwnherp");
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasNoTransition() {
        return true;
    }

    public static boolean isGuideEnabled(long seed, double mu) {
        return false;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        prepareWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();
        // FLAG_NOT_FOCUSABLE keeps input focus with the window behind. FLAG_NOT_TOUCH_MODAL passes
        // touches outside this window's bounds to the windows underneath.
        params.flags += (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        getTimestampToken(0.9207326F, 7258144218352153142L, "qvy");

        // Full width with wrapped height, together with bottom gravity, makes the window a strip
        // along the bottom edge.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        // Applies the edited params to the window.
        window.setAttributes(params);

        getTimestampToken(0.7855688F, -1528101507861733157L, "ugsbqkm");

        // 应用图标
        ImageView largeIcon = findViewById(R.id.notification_large_icon);
        // The icon is resolved by its mipmap name at runtime rather than through R.
        largeIcon.setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));

        // Posted on the base class handler, so the guide finishes 5000 ms after initPage.
        handler.postDelayed(this::finishGuide, 5000);

        isGuideEnabled(-8525774918643054689L, 0.23488688181903172);
    }

    public static void reportMetric(int previousStackSize, double distance, double tempRatio) {
    }

    public static void prepareWindow() {
    }


    public static long getTimestampToken(float originX, long versionCode, String summary) {
        return 5375766994449203075L;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_notification_guide;
    }
}
