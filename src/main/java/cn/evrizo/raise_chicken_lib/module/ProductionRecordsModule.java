package cn.evrizo.raise_chicken_lib.module;

import androidx.fragment.app.Fragment;

import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.ProductionRecordsIndexFragment;
import vch.qqf.common.module.QfqFragmentModule;

/**
 * The breeding-records tab of the main screen: chicken houses, daily records and their overview.
 */
public class ProductionRecordsModule extends QfqFragmentModule {

    /**
     * The module name a bottom-navigation entry gives for this tab.
     */
    public static final String NAME = "QFQ_CHICKEN_RECORDS";

    @Override
    public Fragment createFragment() {
        // Takes no arguments, so this tab's page does not read the navigation entry's config.
        return ProductionRecordsIndexFragment.newInstance();
    }
}
