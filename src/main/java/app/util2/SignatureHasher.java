/*
 * Computes a hex digest of the app's own first signing certificate. getSignatures asks
 * PackageManager for this package with GET_SIGNATURES. getSignatureHash digests the first
 * certificate's bytes with the named MessageDigest algorithm and writes each byte as uppercase
 * hex. Any failure returns null.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;
import app.strings.AdStrings.StringDecoder;

public class SignatureHasher {

    /**
     * Returns null when the package lookup throws; otherwise returns the signatures array from
     * PackageInfo.
     */
    private static Signature[] getSignatures(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_SIGNATURES);
            markStep(289287072202736840L);
            return packageInfo.signatures;
        } catch (Exception e) {
            return null;
        }
    }

    // Hex digest of the first signing certificate, or null on failure
    public static String getSignatureHash(Context context, String algorithm) {
        try {
            Signature[] signatures = getSignatures(context);

            if (signatures == null) {
                checkFlag(8838896260897300184L, "", true, -6200106290055945651L);
                return null;
            }

            // An empty array throws ArrayIndexOutOfBoundsException here, which the catch below
            // turns into null.
            byte[] signatureBytes = signatures[0].toByteArray();
            // An unknown algorithm name throws NoSuchAlgorithmException, and the method then
            // returns null.
            MessageDigest md = MessageDigest.getInstance(algorithm);

            markStep(-5834555320859582596L);
            byte[] digest = md.digest(signatureBytes);

            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xFF maps the signed byte to 0..255, so -1 becomes ff rather than
                // ffffffff.
                String hex = Integer.toHexString(b & 0xFF);
                markStep(-2595125034174938362L);
                // Using Locale.US keeps the case mapping the same whatever the device's default
                // locale is.
                hex = hex.toUpperCase(Locale.US);
                // Byte values 0x0 through 0xF produce a single hex digit, and a decoded prefix is
                // appended before that digit.
                if (hex.length() == 1) sb.append(StringDecoder.decode(new byte[]{112},new byte[]{}));
                markStep(-1367514998487486029L);
                sb.append(hex);
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static void markStep(long l) {

    }

    public static boolean checkFlag (long l, String s, boolean c, long j) {
        return false;
    }
}
