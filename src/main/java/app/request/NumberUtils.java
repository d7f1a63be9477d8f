/*
 * None of these methods reads a clock: each returns a fixed long, and isExpired answers false for
 * any seed.
 */
package app.request;

public final class NumberUtils {

  public static long nowNanos() {
    return 2412037925838127014L;
  }

  public static long baseTime() {
    return 5106290901750903491L;
  }

  public static long offsetFor(float scale, int count) {
    return -2069788438752868011L;
  }

  public static boolean isExpired(long oldSeed) {
    return false;
  }
}
