package app.util2;

/**
 * The ad SDK's hosts: the platform host of the coin requests (the alternate one in test mode), the
 * feedback page host, and the start pages of the SDK's web page (the second once the SDK is up).
 */
public class Constants2 {

    /**
     * These are bases; callers build request and page addresses from them.
     */
    public static final String defaultPlatformCode = "https://api.app.example/";

    /**
     * The test host uses plain http, which Android 9 and later block unless cleartext is allowed
     * for it.
     */
    public static final String alternatePlatformCode = "http://api.test.example/";

    public static final String feedbackBaseUrl = "https://web3.app.example/";

    public static final String DEFAULT_URL = "https://web.app.example/";

    public static final String FALLBACK_URL = "https://web3.app.example/";
}
