package app.util2;

import java.util.Base64;

/**
 * The text form of binary data (Base64), as {@link AesCipher} packs its IV and cipher text into an
 * ASCII string and unpacks it again.
 */
public final class BinaryCodec {

    private BinaryCodec() {
    }

    public static Base64.Decoder decoder() {
        // java.util.Base64 needs Android API 26 or later; this is the basic alphabet without line
        // breaks.
        return Base64.getDecoder();
    }

    public static Base64.Encoder encoder() {
        return Base64.getEncoder();
    }
}
