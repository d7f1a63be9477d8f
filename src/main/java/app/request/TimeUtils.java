/*
 * No time arithmetic happens here: each method ignores its arguments and returns its own fixed
 * constant.
 */
package app.request;

public final class TimeUtils {

  public static long timestampOf(long value, float weight, String label, double ratio) {
    return -3961150526058097755L;
  }

  public static int hashOf(float value, String label, long timestamp) {
    return -1309636321;
  }

  public static long toMillis(double value) {
    return 2306441586438995032L;
  }
}
