/*
 * Hosts the user settings screen: it inflates activity_user_setting, sets up back navigation from
 * the base activity in initPage, and turns off status-bar padding.
 */
package cn.evrizo.raise_chickens.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.chicken.smallgifts.R;

import app.ui.base2.BaseActivity;

public class UserSettingActivity extends BaseActivity {
    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        setupBackNavigation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    public boolean isStatusPaddingEnabled() {
        return false;
    }
}
