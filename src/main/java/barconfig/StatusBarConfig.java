package barconfig;

/**
 * The status bar height and the window's top and bottom insets, in pixels, as measured for a
 * translucent window.
 */
public class StatusBarConfig {

    /**
     * All three stay 0 until set, so 0 may also mean not measured.
     */
    private int topInset;
    private int statusBarHeight;
    private int bottomInset;

    public int getTopInset() {
        return topInset;
    }

    public void setTopInset(int topInset) {
        this.topInset = topInset;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public int getBottomInset() {
        return bottomInset;
    }

    public void setBottomInset(int bottomInset) {
        this.bottomInset = bottomInset;
    }
}
