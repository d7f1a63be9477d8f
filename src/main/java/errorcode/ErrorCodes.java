package errorcode;

/**
 * The ad loaders' error codes: an ad SDK's own code as the app's.
 */
public class ErrorCodes {
    /** No ad to show (the code the feed loader answers when no ad came back). */
    public static final int NO_AD = 402114;

    /** The Pangle SDK's "no ad" code. */
    private static final int SDK_NO_AD = 20001;

    /**
     * Only 20001 becomes NO_AD. Every other code passes through unchanged, so 40000 stays 40000.
     */
    public static int toCode(int sdkCode) {
        return sdkCode == SDK_NO_AD ? NO_AD : sdkCode;
    }
}
