/*
 * Static helpers whose results do not depend on their inputs: labelFor yields an empty string, and
 * the other methods return fixed constants.
 */
package app.request;

public final class FloatUtils {

  public static String labelFor(long value, float scale, boolean flag) {
    return "";
  }

  public static int flagsToInt(boolean first, boolean second, boolean third) {
    return 1396231707;
  }

  public static float mixWeight(float factor, long base, long magnitude) {
    return 0.22380465F;
  }
}
