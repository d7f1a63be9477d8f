package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

/**
 * A module page. Module pages are shown and hidden rather than replaced, so a page learns that it
 * came into or went out of view through {@link #onFragmentVisible(boolean)}.
 */
public abstract class QfqBaseFragment extends Fragment {

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onFragmentVisible(!hidden);
    }

    public void onFragmentVisible(boolean visible) {
    }
}
