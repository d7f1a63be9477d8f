package vch.qqf.common.bottom_tab;

/**
 * Carries a request to switch the main screen's tab (e.g. from a push) to the screen's observer.
 * A value put while no observer is set is kept and delivered when one is set.
 */
public class BottomTabManager {

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private TabObserver observer;
    private String pendingValue;

    public interface TabObserver {
        void onTabChanged(String tab);
    }

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void putValue(String value) {
        TabObserver current;
        synchronized (this) {
            current = observer;
            if (current == null) {
                // Only the last request is kept, so a second put before an observer appears
                // overwrites the first.
                pendingValue = value;
                return;
            }
        }
        // The observer runs outside the lock, on the caller's thread.
        current.onTabChanged(value);
    }

    public void observer(TabObserver tabObserver) {
        String value;
        synchronized (this) {
            observer = tabObserver;
            value = pendingValue;
            pendingValue = null;
        }
        // The pending value is cleared even when the new observer is null, and is then dropped.
        if (tabObserver != null && value != null) {
            tabObserver.onTabChanged(value);
        }
    }

    public void removeObserver() {
        synchronized (this) {
            observer = null;
        }
    }
}
