package app.strings;

/**
 * The app's hidden strings: each call site holds its text as bytes and a key.
 * The text is not recovered here: every call answers an empty string.
 */
public final class AdStrings {

    private AdStrings() {
    }

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }

    public static final class StringDecoder {

        private StringDecoder() {
        }

        public static String decode(byte[] data, byte[] key) {
            // Neither argument is read, so null input is accepted.
            return "";
        }
    }
}
