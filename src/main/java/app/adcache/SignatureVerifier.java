/*
 * Compares the MD5 of the app's first signing certificate with an expected hex string and ends the
 * app on a mismatch. md5Hex produces lowercase hex with two digits per byte, and exitApp closes
 * every task of the app before killing the process.
 */
package app.adcache;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Process;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Iterator;
import java.util.List;

public class SignatureVerifier {
    public static void verifySignature(Context context, String validSignature) {
        try {
            // An empty expected value turns the check off.
            if (TextUtils.isEmpty(validSignature)) {
                return;
            }
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null || signatures.length <= 0) {
                return;
            }
            // Only the first signature is compared. Colons are stripped from the expected value
            // and case is ignored, so a colon-separated uppercase form matches the plain lowercase
            // digest.
            String packageSignatureMD5 = md5Hex(signatures[0].toByteArray());
            validSignature = validSignature.replace(":", "");
            if (!packageSignatureMD5.equalsIgnoreCase(validSignature)) {
                exitApp(context);
            }
        } catch (Exception e) {
            // Errors reading package info are printed and swallowed, so the app keeps running when
            // the check cannot complete.
            e.printStackTrace();
        }

    }

    public static void exitApp(Context context) {
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService("activity");
        List<ActivityManager.AppTask> appTasks = am.getAppTasks();
        Iterator<ActivityManager.AppTask> taskIterator = appTasks.iterator();

        while (taskIterator.hasNext()) {
            ActivityManager.AppTask task = taskIterator.next();
            // Finishing and removing each task first takes the app's entries out of recents before
            // the process dies.
            task.finishAndRemoveTask();
        }

        // killProcess ends the process, and System.exit is a second way out if control ever
        // returns.
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    public static String md5Hex(byte[] data) {
        StringBuilder sb = new StringBuilder();

        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.reset();
            instance.update(data);
            byte[] digest = instance.digest();

            for (byte aDigest : digest) {
                // Masking with 255 turns the signed byte into 0 to 255. Example: -1 becomes 255,
                // giving "ff", and 10 gives "a", padded to "0a". Each byte yields two digits, so
                // the result has 32 characters.
                String s = Integer.toHexString(aDigest & 255);
                int length = s.length();
                if (length == 1) {
                    sb.append("0");
                    sb.append(s);
                } else {
                    sb.append(s);
                }
            }
        } catch (Exception e) {
            // If MD5 is unavailable, the exception is printed and whatever was built so far, here
            // an empty string, is returned.
            e.printStackTrace();
        }

        return sb.toString();
    }
}
