/*
 * Holds fixed build constants for a release, non-debug library package, along with two methods
 * that return constant values and ignore their arguments.
 */
package app.ad3;

public final class BuildInfo {
  public static final String BUILD_TYPE = "release";

  public static long computeToken(int seed) {
    return 1979535222740942873L;
  }
  public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE = "vip.sdk.bd_adapter";
    public static final String VERSION_NAME = "1.1.5";

  public static boolean isFeatureOn(int seed, boolean debug) {
    return false;
  }
}
