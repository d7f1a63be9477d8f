package cn.evrizo.raise_chicken_lib.module;

import androidx.fragment.app.Fragment;

import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.VerifyLocalHtmlFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The local-pages tab of the main screen: the app's bundled html pages (assets chicken_verify/).
 */
public class VerifyLocalHtmlModule extends QfqFragmentModule {

    /**
     * The module name a bottom-navigation entry gives for this tab.
     */
    public static final String NAME = "QFQ_CHICKEN_VERIFY";

    @Override
    public Fragment createFragment() {
        // Takes no arguments, so the bundled pages do not depend on the navigation entry's config.
        return VerifyLocalHtmlFragment.newInstance();
    }
}
