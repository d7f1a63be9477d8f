package app.loader;

/**
 * Loads one item of a list that LoaderHub runs off the main thread, one task per item.
 */
public interface StringUtils2 {

    /**
     * May be called from several pool threads at once.
     */
    void onLoadItem(String item);
}
