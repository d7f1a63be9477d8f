package app.ads3;

import app.callback.AdCallback;

/**
 * An ad that can be loaded ahead of its show (preloaded into the ad cache). The callback hears
 * whether the load succeeded.
 */
public interface AdLoadable {

    /**
     * The outcome of the preload goes to this callback.
     */
    void setCallback(AdCallback callback);
}
