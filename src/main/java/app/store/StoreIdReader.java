package app.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * Reads which app store installed this app (the installer's package name) and keeps it in the
 * store cache, so later reads do not ask the package manager again.
 */
public class StoreIdReader {

    private static final String KEY_STORE_ID = "store_id";

    public static String readStoreId(Context context, SharedPreferences preferences) {
        // A null preferences argument falls back to the store's own preferences.
        SharedPreferences prefs = preferences != null ? preferences : StorePrefs.getPrefs(context);
        String storeId = prefs.getString(KEY_STORE_ID, null);
        // A cached id is returned without asking the package manager.
        if (!TextUtils.isEmpty(storeId)) {
            return storeId;
        }
        try {
            // Null when no installer is recorded, for example for an app installed over adb.
            storeId = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (Exception e) {
            StoreLogger.logError("StoreIdReader", "installer not readable", e);
            storeId = null;
        }
        // Only a non-empty id is stored, so an unknown installer is asked for again on every call.
        if (!TextUtils.isEmpty(storeId)) {
            prefs.edit().putString(KEY_STORE_ID, storeId).apply();
        }
        return storeId;
    }
}
