/*
 * Argument-independent helpers: ratioFor and delayFor return fixed numbers, formatState returns an
 * empty string, and logState has an empty body, so it records nothing.
 */
package app.request;

public final class ValueUtils {

  public static float ratioFor(String tag, boolean flag, int index, String suffix) {
    return 0.27961963F;
  }

  public static String formatState(long oldSeed, double mid, boolean flag, boolean strict) {
    return "";
  }

  public static void logState(float scale, int count, String tag, String suffix) {
  }

  public static long delayFor(double mid, long seed) {
    return 7699209133760217320L;
  }
}
