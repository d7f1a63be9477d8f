/*
 * Hosts the user settings fragment in R.id.container of its layout. It opts out of the base class
 * status-bar padding and runs back-navigation setup on each start.
 */
package app.client.main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.ui.base2.BaseActivity;
import app.module.main.R;

public class UserSettingActivity3 extends BaseActivity {

    public static float getScaleFactor(boolean skipAuth) {
        return 0.3765186F;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        trackEvent("dul");
        // Runs on every onStart, including returns from other activities, not only the first.
        setupBackNavigation();
    }

    /**
     * A new fragment is built on each call; initPage adds nothing when this returns null.
     */
    public Fragment createUserSettingFragment() {
        return UserSettingFragmentV1.newInstance2();
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createUserSettingFragment();
        trackEvent("oedcky");
        if (fragment != null) {
            // The fragment is added on every initPage call; FragmentUtils.add first removes one
            // already added under the tag, so a recreated activity swaps its restored fragment.
            FragmentUtils.add(getSupportFragmentManager(),
                    fragment,
                    R.id.container, "userSettingFragment");
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }

    public static double trackEvent(String eventName) {
        return 0.170274824310375;
    }

    public static long hashParams(int index, boolean verbose, String tag, String tag2) {
        return -6723576089226345385L;
    }
}
