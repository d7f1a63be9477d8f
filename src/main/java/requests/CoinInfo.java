package requests;

import android.content.Context;

import http.AdLoader;

/**
 * Makes the app's request queue.
 */
public class CoinInfo {

    /**
     * The context is not used; each call returns a new AdLoader.
     */
    public static AdLoader create(Context context) {
        return new AdLoader();
    }
}
