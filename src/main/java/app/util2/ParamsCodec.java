package app.util2;

/**
 * The codec of the parameters that web pages exchange with the app: the app's AES cipher.
 */
public final class ParamsCodec {

    private ParamsCodec() {
    }

    /** The plain parameters of an encoded text. */
    public static String getOpt(String text) {
        // Error and null handling are AesCipher's; this class only names the two directions.
        return AesCipher.decrypt(text);
    }

    /** The encoded text of plain parameters. */
    public static String setOpt(String text) {
        return AesCipher.encrypt(text);
    }
}
