package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A page of the main screen's bottom navigation.
 */
public interface IQfqModule {

    /**
     * Module classes by module name, filled by the generated module loaders.
     */
    HashMap<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();

    /**
     * Names of the activity classes over which the splash is not shown.
     */
    Set<String> splashWhiteList = new HashSet<>();

    /**
     * Comes before the other calls. QfqFragmentModule stores the config here and reads it in
     * attachFragment and statistics.
     */
    void init(Context context, QfqModuleConfig config);

    QfqModuleConfig getConfig();

    /**
     * In QfqFragmentModule, this is true once init has given it a non-null config.
     */
    boolean isValid();

    boolean isShowing();

    Fragment getFragment();

    /**
     * Adds the module's page to the host activity, hidden or shown.
     */
    void attachFragment(Context context, boolean hidden);

    /**
     * Called when the module's tab is selected or deselected; isUser tells a tap from a set-up.
     */
    void onModuleSelected(Context context, boolean selected, boolean isUser);

    /**
     * Reports the module's page view; isClick tells a tap on the tab from the first display.
     */
    void statistics(boolean isClick);
}
