/*
 * Adds one teenagers-mode entry to the parent settings list. buildItems appends the entry after
 * the parent's items, but only under a session and ad condition. handleItemClick handles the
 * entry's key only when the parent has not already consumed the click, and then opens the
 * teenagers-mode status page.
 */
package cn.evrizo.raise_chickens.ui.setting;

import android.os.Bundle;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.client.main.ui.setting.UserSettingFragmentV1;

import models.BannerItem;

import com.alibaba.android.arouter.launcher.ARouter;

import app.ads4.AdRegistry;
import app.ads4.AdUtils;

import vch.qfq.z_common.R;

/**
 * 设置Fragment
 *
 * @see app.client.main.ui.setting.UserSettingFragmentV1
 */
public class UserSettingFragmentV2 extends UserSettingFragmentV1 {
    private final static String TAG = UserSettingFragmentV2.class.getSimpleName();

    public static UserSettingFragmentV2 newInstance() {
        Bundle args = new Bundle();
        UserSettingFragmentV2 fragment = new UserSettingFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void buildItems() {
        super.buildItems();
        String sessionId = AdUtils.getSessionId();
        // The entry appears only when the session id is exactly "0" and the ad manager reports
        // available; a null, empty or other id leaves the list as the parent built it.
        if (!StringUtils.isEmpty(sessionId) && sessionId.equals("0") && AdRegistry.getManager().isAvailable()) {
            items.add(new BannerItem("青少年模式", "teenagers_mode", R.drawable.user_teenagers_icon, ""));
        }
    }

    @Override
    public boolean handleItemClick(String key) {
        boolean r = super.handleItemClick(key);
        if (!r) {
            switch (key) {
                case "teenagers_mode":
                    // Status 1 means a non-empty teenagers-mode password is stored under
                    // TEENAGERS_PASSWORD in the default MMKV store; a missing or empty value sends
                    // 0.
                    boolean isSet = !StringUtils.isEmpty(MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
                    ARouter.getInstance().build("/z_common/teenagers_mode_open_status/activity").withInt("status", isSet ? 1 : 0).navigation();
                    return true;
            }
        }
        return r;
    }
}
