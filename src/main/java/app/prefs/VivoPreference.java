/*
 * Wraps a single SharedPreferences file with typed reads and single-key writes. Each read takes a
 * default from the caller. The save methods commit synchronously and return whether the write
 * succeeded, while the Async variants call apply and return nothing. Both remove methods first
 * check contains, so an absent key causes no write at all.
 */
package app.prefs;

import android.content.SharedPreferences;

public class VivoPreference {

    /**
     * The only state, set once and checked for null in the constructor; each method calls edit()
     * for a fresh Editor, so calls never share pending changes.
     */
    private SharedPreferences preferences;


    /**
     * use by {@link PreferenceCache#getPreference(String)}
     */
    public VivoPreference(SharedPreferences preferences) {
        // Failing here keeps every later method from needing its own null check on the wrapped
        // file.
        if (preferences == null) {
            throw new RuntimeException("VivoPreference cannot create without SharedPreferences");
        }
        this.preferences = preferences;
    }

    /**
     * commit blocks until the change is written and returns false if that write fails; each call
     * writes just one key.
     */
    public boolean saveInt(String name, int value) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putInt(name, value);
        return edit.commit();
    }

    public boolean saveLong(String name, long value) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putLong(name, value);
        return edit.commit();
    }

    public boolean saveString(String name, String value) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putString(name, value);
        return edit.commit();
    }

    public boolean saveBoolean(String name, boolean value) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putBoolean(name, value);
        return edit.commit();
    }

    /**
     * Returns false both when the key was absent (nothing is written) and when the commit fails,
     * so a caller cannot tell those cases apart.
     */
    public boolean remove(String name) {
        SharedPreferences.Editor edit = this.preferences.edit();
        if (this.preferences.contains(name)) {
            edit.remove(name);
            return edit.commit();
        } else {
            return false;
        }
    }

    public boolean contains(String name) {
        return this.preferences.contains(name);
    }

    /**
     * The default is returned only when the key is missing; a key stored under another type makes
     * SharedPreferences throw ClassCastException instead.
     */
    public int getInt(String name, int defValue) {
        return this.preferences.getInt(name, defValue);
    }

    public long getLong(String name, long defValue) {
        return this.preferences.getLong(name, defValue);
    }

    public String getString(String name, String defValue) {
        return this.preferences.getString(name, defValue);
    }

    public boolean getBoolean(String name, boolean defValue) {
        return this.preferences.getBoolean(name, defValue);
    }

    /**
     * Stored in disk asynchronously, will call {@link SharedPreferences.Editor#apply()}
     */
    public void saveIntAsync(String name, int value) {
        // apply updates the in-memory values at once and writes to disk later, so a failed disk
        // write is never reported to the caller.
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putInt(name, value);
        editor.apply();
    }

    /**
     * Stored in disk asynchronously, will call {@link SharedPreferences.Editor#apply()}
     */
    public void saveStringAsync(String name, String value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putString(name, value);
        editor.apply();
    }

    /**
     * Stored in disk asynchronously, will call {@link SharedPreferences.Editor#apply()}
     */
    public void saveLongAsync(String name, long value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putLong(name, value);
        editor.apply();
    }

    /**
     * Stored in disk asynchronously, will call {@link SharedPreferences.Editor#apply()}
     */
    public void saveBooleanAsync(String name, boolean value) {
        SharedPreferences.Editor editor = this.preferences.edit();
        editor.putBoolean(name, value);
        editor.apply();
    }

    /**
     * Remove from disk asynchronously, will call {@link SharedPreferences.Editor#apply()}
     */
    public void removeAsync(String name) {
        // An absent key leaves the file untouched and no apply is queued.
        SharedPreferences.Editor editor = this.preferences.edit();
        if (this.preferences.contains(name)) {
            editor.remove(name);
            editor.apply();
        }
    }

}
