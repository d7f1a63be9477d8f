/*
 * Static helpers with fixed outcomes: logMetric does nothing, isDisabled always answers false, and
 * the other methods return constants.
 */
package app.request;

public final class MathUtils {

  public static void logMetric(String label, float value, boolean flag, double ratio) {
  }

  public static boolean isDisabled() {
    return false;
  }

  public static int defaultLimit() {
    return -1932493140;
  }

  public static double scaleFactor(boolean flag, float value, int count) {
    return 0.6790922692759547;
  }
}
