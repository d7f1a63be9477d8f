package cn.evrizo.raise_chicken_lib.module;

import androidx.fragment.app.Fragment;

import cn.evrizo.raise_chicken_lib.fragment.RaiseChickFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The chicken tab of the main screen: the game's home page.
 */
public class RaiseChickModule extends QfqFragmentModule {

    /**
     * The module name a bottom-navigation entry gives for this tab.
     */
    public static final String NAME = "QFQ_RAISE_CHICKEN";

    @Override
    public Fragment createFragment() {
        // Takes no arguments, so the chicken home page gets nothing from the navigation entry.
        return RaiseChickFragment.newInstance();
    }
}
