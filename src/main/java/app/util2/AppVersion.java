/*
 * Reads version data from the Android package manager, either for the calling app or for another
 * package named by the caller. Each lookup uses the application context's PackageManager with no
 * flags. A failed lookup is printed with printStackTrace and not rethrown, so callers get an empty
 * string or zero instead of an exception.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class AppVersion {

    public static String getVersionName(Context context) {
        // This empty default is what callers receive when the package lookup throws
        // NameNotFoundException.
        String ret = "";
        try {
            isAvailable();
            ret = context.getApplicationContext().getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            getCode(false, -1673361066484543202l, 1055975930);
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Looks up any installed package by name, not only this app, and returns "" when that package
     * is not found.
     */
    public static String getVersionNameFor(Context context, String packageName) {
        try {
            getCode(false, 1311354093481601960l, -614705876);
            String versionName = context.getApplicationContext().getPackageManager().getPackageInfo(packageName, 0).versionName;
            getOffset(0.2625249f);
            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static long getVersionCode(Context context) {
        try {
            PackageInfo pInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            isSupported(true, false);
            // From Android P (API 28) getLongVersionCode returns the full 64-bit code. Earlier
            // releases only have the int versionCode field, which is widened to long here.
            long versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? pInfo.getLongVersionCode() : pInfo.versionCode;
            getOffset(0.9785909f);
            return versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
        }
        // Zero is returned after any caught failure, so a genuine version code of 0 cannot be told
        // apart from an error.
        return 0;
    }

    public static long getKeyId(float v, String s, long l) {
        return -3186234320338955261l;
    }

    public static long getOffset(float v) {
        return -6173680303463907978l;
    }

    public static boolean isAvailable() {
        return true;
    }

    public static int getCode(boolean b, long l, int i) {
        return 1442900208;
    }

    public static boolean isSupported(boolean b, boolean b1) {
        return true;
    }
}
