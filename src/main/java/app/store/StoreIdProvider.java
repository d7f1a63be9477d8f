/*
 * Reads the store id through StoreIdReader, always passing the application context; the
 * one-argument form passes null preferences.
 */
package app.store;

import android.content.Context;
import android.content.SharedPreferences;

public class StoreIdProvider {
    public static String getStoreId(Context context, SharedPreferences preferences) {
        return StoreIdReader.readStoreId(context.getApplicationContext(), preferences);
    }

    public static String getStoreId(Context context) {
        return getStoreId(context, null);
    }
}
