package barconfig;

/**
 * How a page fits under a translucent status bar: it receives the measured bar and insets once
 * the window has been made translucent.
 */
public interface FitConfig {

    /**
     * Receives the values measured for this page's window.
     */
    void apply(StatusBarConfig config);
}
