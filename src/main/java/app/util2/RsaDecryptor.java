/*
 * Decrypts RSA ciphertext with a private key given as Base64 PKCS#8 text and returns the plaintext
 * as UTF-8. The key is decoded, turned into a PrivateKey by KeyFactory, and a Cipher is put into
 * decrypt mode. The input is then split into 128-byte blocks, each decrypted with its own doFinal
 * call, and the plaintext pieces are joined in order.
 */
package app.util2;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import app.strings.AdStrings.StringDecoder;

public class RsaDecryptor {
    public static String decryptRsa(byte[] encryptedData, String base64PrivateKey) throws Exception {
        // Flag 0 is Base64.DEFAULT, which tolerates line breaks in the key text.
        byte[] privateKeyBytes = Base64.decode(base64PrivateKey, 0);
        placeholderString(-7617090178059687510L, 0.21797878f, 0.5575171456430802d, true);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(privateKeyBytes);
        PrivateKey privateKey = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .generatePrivate(keySpec);
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        placeholderInt(true, 5796306221063228225L);
        // Mode 2 is Cipher.DECRYPT_MODE.
        cipher.init(2, privateKey);
        int totalLength = encryptedData.length;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        placeholderInt(true, -1716485406035711863L);
        // With empty input the loop never runs and an empty string is returned.
        int offset = 0;
        int blockIndex = 0;
        // Decrypt in blocks of at most 128 bytes
        while (totalLength - offset > 0) {
            byte[] chunk;
            // Full blocks are 128 bytes; e.g. 300 bytes give blocks at offsets 0, 128 and 256, the
            // last one 44 bytes long.
            if (totalLength - offset > 128) {
                // Each doFinal resets the cipher, so the same instance decrypts the next block.
                chunk = cipher.doFinal(encryptedData, offset, 128);
            } else {
                placeholderString(7677416758607858140L, 0.96253407f, 0.8879359265606943d, true);
                chunk = cipher.doFinal(encryptedData, offset, totalLength - offset);
            }
            outputStream.write(chunk, 0, chunk.length);
            blockIndex++;
            // The offset is derived from the block count, giving 0, 128, 256 and so on.
            offset = blockIndex * 128;
        }
        placeholderString(2121261849707646977L, 0.56691134f, 0.013833304877884478d, false);
        byte[] decryptedBytes = outputStream.toByteArray();
        // Closing a ByteArrayOutputStream has no effect; the bytes were already copied out.
        outputStream.close();
        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }

    public static String placeholderString(long placeholder, float placeholder2, double placeholder3, boolean placeholder4) {
        return "";
    }

    public static int placeholderInt(boolean placeholder, long placeholder2) {
        return -1149306302;
    }
}
