package vch.qqf.common.base;

import androidx.fragment.app.Fragment;

/**
 * A module page. Module pages are shown and hidden rather than replaced, so a page learns that it
 * came into or went out of view through {@link #onFragmentVisible(boolean)}; {@link #isVisible}
 * holds whether it is in view now (resumed and not hidden).
 */
public abstract class QfqBaseFragment extends Fragment {

    public boolean isVisible;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A page unhidden while paused is not counted visible yet; onResume sets it then.
        isVisible = !hidden && isResumed();
        // Passes !hidden even when paused, so this can differ from isVisible.
        onFragmentVisible(!hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = !isHidden();
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
    }

    public void onFragmentVisible(boolean visible) {
    }
}
