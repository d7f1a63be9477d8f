/*
 * Each method ignores its arguments: three return fixed constants and logEvent does nothing.
 */
package app.ui;

public final class Constants2 {

  public static long timestampFor(float value, boolean flag) {
    return 257103387318986769L;
  }

  public static long scaleToLong(float v) {
    return -7479893647791385008L;
  }

  public static int codeFor(double v) {
    return -27210979;
  }

  public static void logEvent(long eventId, String name, int code) {
  }
}
