package app.host;

import android.app.Activity;

/**
 * A screen that shows a web page to a JavaScript bridge: the bridge reaches the Activity through
 * it and asks it to load the page again (now, and once more when the screen comes back).
 */
public interface PageHost {

    Activity getHostActivity();

    /**
     * Flags the page so that it loads again when the screen next comes back.
     */
    void markReloadNeeded();
}
