package com.evrizo.lucky_group.module;

import androidx.fragment.app.Fragment;

import com.evrizo.lucky_group.redPacketWeb.RPGParentFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * The red-packet group tab of the main screen: the group's web page with the money box.
 */
public class RedPacketGroupModule extends QfqFragmentModule {

    /**
     * The module name a bottom-navigation entry gives for this tab.
     */
    public static final String NAME = "QFQ_RED_PACKET_GROUP";

    @Override
    public Fragment createFragment() {
        // Hands the navigation entry's config to the page, unlike the other tabs, whose pages take
        // none.
        return RPGParentFragment.newInstance(config);
    }
}
