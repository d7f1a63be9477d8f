package app.util2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.strings.AdStrings.StringDecoder;

public class PermissionUtils2 {
    /**
     * Checks whether a permission has been granted.
     *
     * @param context   the context
     * @return          whether the permission is granted
     */
    public static boolean isPermissionGranted(Context context) {
         return ContextCompat.checkSelfPermission(context,
                     StringDecoder.decode(new byte[]{},
                             new byte[]{})) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Checks whether a permission has been granted.
     *
     * @param context   the context
     * @return          whether the permission is granted
     */
    public static boolean checkPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{},
                new byte[]{})) == PackageManager.PERMISSION_GRANTED;
    }

    public static String emptyString() {
        return "";
    }
}
