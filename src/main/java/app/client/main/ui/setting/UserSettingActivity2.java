/*
 * Hosts the user settings screen. initPage asks createFragment for a fragment and adds it to
 * R.id.container under the tag "userSettingFragment". By default that fragment is
 * UserSettingFragmentV2 created without a withdraw URL, so it uses its default withdraw address.
 */
package app.client.main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import app.ui.base2.BaseActivity;
import app.client.main.R;

public class UserSettingActivity2 extends BaseActivity {
    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return app.client.base.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    /**
     * Subclasses can override this to host another fragment; returning null leaves the container
     * empty.
     */
    public Fragment createFragment() {
        return UserSettingFragmentV2.newInstance();
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        shouldSkip(0.39037107500017476, 0.066078365F, 0.08735813225527089);
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    /**
     * These static helpers return fixed values and do not read their arguments.
     */
    public static float alpha() {
        return 0.6664099F;
    }

    public static int hashSeed(long salt, boolean flag) {
        return -428362209;
    }

    public static boolean shouldSkip(double first, float second, double third) {
        return false;
    }

    public static boolean isReady(float first, float second, float third) {
        return true;
    }

    public static int resolveCode(boolean flag, String key) {
        return -1148196116;
    }
}
