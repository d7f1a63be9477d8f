/*
 * Serves only as a start-up hook: when the system creates this provider, onCreate initializes
 * ActivityHook and then AppLifecycle with the provider's context. The query, getType, insert,
 * delete and update methods are stubs that return null or 0.
 */
package app.splash.lifecycle;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.startup.ActivityHook;

public class SplashInitProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        // 初始化
        ActivityHook.initialize(getContext());
        // Runs on the main thread, where AppLifecycle creates its Handler and registers activity
        // callbacks, so later activity starts can be counted.
        AppLifecycle.init(getContext());
        // True tells the system the provider loaded successfully.
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, String[] strings, String s, String[] strings1, String s1) {
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, String s, String[] strings) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues contentValues, String s, String[] strings) {
        return 0;
    }
}
