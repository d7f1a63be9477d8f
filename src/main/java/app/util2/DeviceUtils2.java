package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;

import java.io.File;
import java.util.UUID;

import ad.reward.info.AdInfo;
import app.ads4.AdUtils;

/**
 * Device, app and text helpers the ad and report code share, and the small key-value store the
 * web pages write to.
 */
public class DeviceUtils2 {

    /**
     * One SharedPreferences file behind loadFromCache, saveToCache and removeFromCache; renaming
     * it leaves data already stored behind.
     */
    private static final String CACHE_NAME = "web_app_data";

    /**
     * Whether the ad config turns the ad rotation on (a non-zero adTurn).
     */
    public static boolean isAdTurnEnabled() {
        // Any non-zero count, negative included, turns rotation on.
        return AdUtils.getAdTurnCount() != 0;
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * Same as isEmpty: whitespace-only text counts as not empty, unlike EcpmUtils.isNullOrEmpty.
     */
    public static boolean isNullOrEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /** The first text when it is not empty, else the second. */
    public static String preferNotEmpty(String first, String second) {
        // second is returned as it is, even when it is null or empty too.
        return isNullOrEmpty(first) ? second : first;
    }

    /** The ad network's own name when it has one, else the custom network's name. */
    public static String resolveChannel(String networkName, String customNetworkName) {
        // Unlike EcpmUtils.resolveChannel this does not trim, and can return "" or null when both
        // names are empty.
        return preferNotEmpty(networkName, customNetworkName);
    }

    public static String mapCodeToString(int code) {
        return String.valueOf(code);
    }

    public static String formatType(int type) {
        return String.valueOf(type);
    }

    public static boolean hasValidAdId(AdInfo item) {
        // A null item gives false rather than an exception.
        return item != null && !isNullOrEmpty(item.getAdId());
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** No device model gets special treatment. */
    public static boolean isSpecialDevice() {
        return false;
    }

    public static String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        // On Android 8 and later the value is scoped to the app's signing key and user; null
        // becomes "".
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId == null ? "" : androidId;
    }

    /** The device id (IMEI) is not readable by apps: an empty placeholder stands in for it. */
    public static String getPlaceholder(Context context) {
        return "";
    }

    /** The active network's type name ("WIFI", "MOBILE", ...), empty when offline or unknown. */
    public static String getNetworkType(Context context) {
        if (context == null) {
            return "";
        }
        // The application context keeps the system service from holding on to an Activity.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that is still connecting counts as offline.
        if (info == null || !info.isConnected() || info.getTypeName() == null) {
            return "";
        }
        return info.getTypeName();
    }

    public static String getSimOperatorName(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? "" : manager.getSimOperatorName();
    }

    public static String getAppLabel(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getAppVersionName(Context context) {
        return AppVersion.getVersionName(context);
    }

    /** A new random token, e.g. for a device that has none saved yet. */
    public static String makeToken() {
        // 32 hex characters: a UUID's 36 characters without its four dashes.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String loadFromCache(String key) {
        // A missing key reads as "", so a stored empty value and no value look the same.
        return SPUtils.getInstance(CACHE_NAME).getString(key, "");
    }

    public static void saveToCache(String key, String value) {
        SPUtils.getInstance(CACHE_NAME).put(key, value);
    }

    public static void removeFromCache(String key) {
        SPUtils.getInstance(CACHE_NAME).remove(key);
    }

    /**
     * Lays the page under a transparent status bar, or colours the bar with the given colour
     * (an unparsable or empty colour leaves the bar as it is); dark asks for dark bar icons.
     */
    public static void setStatusBarStyle(Activity activity, boolean transparent, String color, boolean dark) {
        // transparent wins: color is ignored when it is set.
        if (transparent) {
            BarUtils.transparentStatusBar(activity);
        } else if (!isNullOrEmpty(color)) {
            try {
                // parseColor accepts #RRGGBB, #AARRGGBB and a few colour names; anything else
                // throws IllegalArgumentException.
                BarUtils.setStatusBarColor(activity, Color.parseColor(color));
            } catch (IllegalArgumentException ignored) {
                // not a colour
            }
        }
        // Runs in every branch, so the icon mode is applied even when the bar colour is left
        // alone.
        BarUtils.setStatusBarLightMode(activity, dark);
    }

    /**
     * Opens a downloaded file with the app that handles its type (an APK goes to the installer);
     * a null mime type is taken from the file name.
     */
    public static void openFile(Context context, String path, String mimeType) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        // Only a null type is guessed; an empty string is passed on as the type.
        String type = mimeType != null ? mimeType
                : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "*/*";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK because context need not be an Activity; READ_URI_PERMISSION lets the viewer
        // read the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // From Android N a file URI in an intent throws FileUriExposedException, so a
            // FileProvider with authority package name plus ".fileprovider" must be declared.
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file)
                    : Uri.fromFile(file);
            intent.setDataAndType(uri, type);
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * The package info of a downloaded APK file (its package name and label), or null when the
     * file is not a readable APK.
     */
    public static android.content.pm.PackageInfo getArchivePackageInfo(Context context, String filePath) {
        if (context == null || TextUtils.isEmpty(filePath)) {
            return null;
        }
        // Flags 0 asks only for basic package info; null when the file is not a parseable APK.
        return context.getPackageManager().getPackageArchiveInfo(filePath, 0);
    }
}
