/*
 * Returns one shared preferences file, "secure_appstore_cache", opened in private mode (0) on the
 * first call and cached with double-checked locking, so later context arguments are ignored.
 */
package app.store;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public class StorePrefs {
    private static volatile SharedPreferences prefs;

    @NonNull
    public static SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            synchronized (StorePrefs.class) {
                if (prefs == null) {
                    prefs = context.getSharedPreferences("secure_appstore_cache", 0);
                }
            }
        }

        return prefs;
    }
}
