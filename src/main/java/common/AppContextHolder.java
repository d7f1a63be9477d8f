package common;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Holds the application context for code that has no context of its own at hand.
 */
public class AppContextHolder {

    private static Context context;

    public static Context getContext() {
        // Looked up on first use and kept for the life of the process.
        if (context == null) {
            context = Utils.getApp().getApplicationContext();
        }
        return context;
    }
}
