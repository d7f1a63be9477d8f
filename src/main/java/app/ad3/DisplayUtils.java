/*
 * Converts dp to pixels and reads the screen width from the context's display metrics; the other
 * methods return constants regardless of input.
 */
package app.ad3;

import android.content.Context;

public class DisplayUtils {
  public static int dpToPx(Context context, float dp) {
    final float scale = context.getResources().getDisplayMetrics().density;
    // Adds 0.5 before truncating so the result rounds to the nearest pixel: 10dp at density 2.75
    // gives 27.5 + 0.5 = 28.
    return (int) (dp * scale + 0.5f);
  }

  public static int getScreenWidth(Context context) {
    return context.getResources().getDisplayMetrics().widthPixels;
  }

  public static long calcDelay(boolean isValid, boolean debug, double ratio, double metric) {
    return 2299717057249274158L;
  }

  public static boolean isValid(long token, long seed, String model) {
    return false;
  }

  public static boolean checkFormat(String manufacturer, boolean debug, boolean force) {
    return false;
  }

  public static float computeRatio(int width, boolean debug, float value) {
    return 0.26677746F;
  }
}
