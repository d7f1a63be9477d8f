package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A module whose page is a fragment, created once by {@link #createFragment()} and kept in the
 * host activity's {@code fragment_container}; selecting the module shows it, deselecting hides it.
 */
public abstract class QfqFragmentModule implements IQfqModule {

    protected QfqModuleConfig config;
    private Fragment fragment;
    private boolean attached;
    private boolean showing;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig moduleConfig) {
        this.config = moduleConfig;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public boolean isValid() {
        return config != null;
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void attachFragment(Context context, boolean hidden) {
        // Only a FragmentActivity has the support fragment manager the page goes into, so other
        // contexts do nothing.
        if (!(context instanceof FragmentActivity)) {
            return;
        }
        if (fragment == null) {
            fragment = createFragment();
            // A module that creates no page stays unattached, and the next call tries
            // createFragment again.
            if (fragment == null) {
                return;
            }
        }
        FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
        // The page is added only once. Later calls only hide or show the same instance.
        if (!attached) {
            // Looked up by name in the app's package, so the host layout must have an id named
            // fragment_container.
            int containerId = context.getResources()
                    .getIdentifier("fragment_container", "id", context.getPackageName());
            // Tag is class name @ module name, e.g. a module named QFQ_WEB gives
            // "…MyWebModule@QFQ_WEB".
            transaction.add(containerId, fragment, getClass().getName() + "@" + config.getName());
            attached = true;
        }
        if (hidden) {
            transaction.hide(fragment);
        } else {
            transaction.show(fragment);
        }
        // Allows tab switches after the activity has saved its state. Such a change may then be
        // lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean isUser) {
        showing = selected;
        if (selected) {
            attachFragment(context, false);
        } else if (attached) {
            attachFragment(context, true);
        }
    }

    @Override
    public void statistics(boolean isClick) {
        QfqStatistics.create("bottomTab")
                .params("tab_name", config.getName())
                .params("tab_title", config.getTitle())
                .params("is_click", isClick)
                .send();
    }
}
