package vch.qqf.common.utils;

import app.util2.AesCipher;

/**
 * AES encryption of values sent to the server. The app's {@link AesCipher} holds the cipher, key
 * and IV, so this hands on to it; a failed encryption gives null.
 */
public class QfqAESUtil {

    public static String encrypt(String plainText) {
        // Output format is whatever AesCipher gives; nothing is added here.
        return AesCipher.encrypt(plainText);
    }
}
