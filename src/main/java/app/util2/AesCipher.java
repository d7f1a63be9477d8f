/*
 * Encrypts and decrypts strings through javax.crypto, using a key string and an IV string that are
 * decoded once when the class loads. encrypt and decrypt call encryptWith and decryptWith with
 * those shared fields, and on any failure they print the stack trace and return null. encryptWith
 * draws a fresh random IV the same length as the IV string, puts it in front of the ciphertext and
 * encodes the whole buffer through BinaryCodec. decryptWith reverses the encoding, decrypts the
 * whole buffer and drops the leading IV-length bytes.
 */
package app.util2;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.strings.AdStrings.StringDecoder;

public class AesCipher {

    /**
     * Decoded once during class initialization and passed as the key by both encrypt and decrypt.
     */
    private static final String secretKey = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * In encryptWith only the byte length of this string matters, because it sizes the random IV;
     * decryptWith uses its bytes as the IV passed to init.
     */
    private static final String iv = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Returns null instead of throwing when decoding or decryption fails, because the
     * RuntimeException that decryptWith throws is caught here and only printed.
     */
    public static String decrypt(String encryptedText) {
        String decryptedText = null;
        try {
            AesCipher.emptyString();
            decryptedText = decryptWith(encryptedText, secretKey, iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AesCipher.emptyString();
        return decryptedText;
    }

    /**
     * Yields null on any failure, as decrypt does; repeated calls on the same text give different
     * output because encryptWith draws a new random IV each time.
     */
    public static String encrypt(String plainText) {
        String encryptedText = null;
        try {
            AesCipher.dummyLong(-2071901205000863057L, -746179118, 0.014855003362052699, 0.11602336091164633);
            encryptedText = encryptWith(plainText, secretKey, iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AesCipher.dummyLong(-5090420900557084258L, 1791125722, 0.7124344548536228, 0.4561246321094795);
        return encryptedText;
    }

    /**
     * Expects the form encryptWith produces: the IV block followed by the ciphertext, encoded by
     * BinaryCodec. The key algorithm and transformation names come from StringDecoder, and any
     * exception, including one caused by malformed input, is rethrown wrapped in a
     * RuntimeException.
     */
    public static String decryptWith(String encryptedText, String key, String iv) {
        try {
            byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
            AesCipher.dummyTick(true);
            SecretKeySpec secretKey = new SecretKeySpec(keyBytes,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] ivBytes = iv.getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(ivBytes));
            AesCipher.dummyLong(1185348872859157875L, -1169212526, 0.5495371025552693, 0.2960519613737651);
            // The whole decoded buffer, prepended block included, goes through doFinal, so the
            // plaintext starts ivBytes.length bytes into the result; if the result is shorter than
            // that, the array size below is negative and the exception leaves as a
            // RuntimeException.
            byte[] decryptedBytes = cipher.doFinal(BinaryCodec.decoder().decode(encryptedText));
            // The leading IV-length bytes come from the prepended IV block and are dropped
            byte[] decryptedTextBytes = new
                    byte[decryptedBytes.length - ivBytes.length];
            AesCipher.dummyTick(true);
            // The copy starts after the dropped prefix; for example, a 48-byte result with a
            // 16-byte IV leaves 32 plaintext bytes.
            System.arraycopy
                    (decryptedBytes,
                            ivBytes.length,
                            decryptedTextBytes, 0, decryptedTextBytes.length);
            return new String(decryptedTextBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            AesCipher.dummyLong(-3003778166733193944L, -1867416852, 0.32537126484502543, 0.9301386284914905);
            throw new RuntimeException(e);
        }
    }

    public static String encryptWith(String plainText, String key, String iv) {
        try {
            byte[] keyBytes = key.getBytes();
            AesCipher.emptyString();
            SecretKeySpec secretKey =
                    new SecretKeySpec(keyBytes, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The IV string supplies only the length, and the bytes are random on each call; for
            // example, an IV string of 16 UTF-8 bytes gives 16 fresh SecureRandom bytes.
            byte[] ivBytes = new byte[iv.getBytes(StandardCharsets.UTF_8).length];
            new SecureRandom().nextBytes(ivBytes);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(ivBytes));
            AesCipher.dummyTick(true);
            byte[] encryptedBytes = cipher.doFinal(
                    plainText.getBytes(StandardCharsets.UTF_8));
            // Output is the IV followed by the ciphertext
            byte[] encryptedTextBytes = new byte[ivBytes.length + encryptedBytes.length];
            AesCipher.dummyTick(true);
            // Layout is the IV at offset 0 and the ciphertext at offset ivBytes.length; for
            // example, 16 IV bytes and 32 ciphertext bytes give a 48-byte buffer.
            System.arraycopy
                    (ivBytes, 0,
                            encryptedTextBytes, 0, ivBytes.length);
            System.arraycopy
                    (encryptedBytes, 0,
                            encryptedTextBytes, ivBytes.length, encryptedBytes.length);
            byte[] encodedBytes = BinaryCodec.encoder().encode(encryptedTextBytes);
            AesCipher.dummyLong(-5137304139005408273L, 767288967, 0.02942253295908215, 0.9830337673728545);
            // The encoded bytes become a String as US-ASCII, which is the text decryptWith later
            // hands back to BinaryCodec.decoder().
            return new String(encodedBytes, StandardCharsets.US_ASCII);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static int dummyInt() {
        return -1232123620;
    }

    public static long dummyLong
            (long param1, int param2, double param3, double param5)
    {
        return -4340840287130132402L;
    }

    public static boolean dummyFlag(int param1, boolean param2, int param3, float param4) {
        return false;
    }

    public static long dummyTick(boolean bool) {
        return 5275293661518101697L;
    }

    public static String emptyString()
    {
        return "";
    }
}
