package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;

import common.AppContextHolder;

/**
 * Caches {@link VivoPreference} instances by file name. The files are opened
 * with {@link android.content.Context#MODE_MULTI_PROCESS}.
 * Use {@link #getVivoPreference()} for the shared library file,
 * {@link #getPreference(String)} for any other file name and
 * {@link #getCurrentPreference()} for the file named after the current package.
 */
public class PreferenceCache {

    /**
     * Shared file name used by getVivoPreference(); changing it orphans data already stored under
     * the old name.
     */
    private static final String DEFAULT_PREF_NAME = "com.vivo.lib";

    /**
     * Keyed by resolved file name, so null, "" and the package name all share one entry.
     */
    private HashMap<String, VivoPreference> preferences;
    private static PreferenceCache instance;

    private PreferenceCache() {
        preferences = new HashMap<String, VivoPreference>();
    }

    /**
     * @return a instance of this class.
     */
    public static synchronized PreferenceCache getInstance() {
        if (instance == null) {
            instance = new PreferenceCache();
        }

        return instance;
    }

    /**
     * @return the preference file named after the current package,
     * same as {@link #getPreference(String)} with an empty name.
     */
    public VivoPreference getCurrentPreference() {

        return getPreference(null);
    }

    /**
     * @return the shared library preference file.
     */
    public VivoPreference getVivoPreference() {

        return getPreference(DEFAULT_PREF_NAME);
    }

    /**
     * @param preferenceName the preference file name; the package name is used when empty
     * @return the cached preference for that file
     */
    public VivoPreference getPreference(String preferenceName) {
        // TextUtils.isEmpty treats both null and "" as empty, which is how getCurrentPreference()
        // reaches the package file.
        if (TextUtils.isEmpty(preferenceName)) {
            preferenceName = AppContextHolder.getContext().getPackageName();
        }
        // The map itself is unsynchronized; concurrent calls may create duplicate wrappers, though
        // both wrap the file Android caches by name.
        VivoPreference preference = preferences.get(preferenceName);
        if (preference == null) {

            // MODE_MULTI_PROCESS makes Android reload the file when another process has changed
            // it.
            SharedPreferences sharedPreferences = AppContextHolder
                    .getContext()
                    .getSharedPreferences(preferenceName, Context.MODE_MULTI_PROCESS);

            preference = new VivoPreference(sharedPreferences);
            preferences.put(preferenceName, preference);
        }
        return preferences.get(preferenceName);
    }

    /**
     * Drops only the wrappers; stored values and Android's own file cache stay.
     */
    public void clearCache() {
        preferences.clear();
    }
}
