package app.wallet;

/**
 * The wallet apps (Alipay and its Hong Kong edition) that payments and sign-in can hand over to.
 */
public class WalletApps {

    /**
     * One wallet app: its package name, the lowest version code it must have, and its signature
     * ("" when not checked).
     */
    public static class PackageEntry {
        public final String packageName;
        public final int minVersion;
        public final String signature;

        /**
         * No checks: null names and any version are kept as given.
         */
        public PackageEntry(String packageName, int minVersion, String signature) {
            this.packageName = packageName;
            this.minVersion = minVersion;
            this.signature = signature;
        }
    }
}
