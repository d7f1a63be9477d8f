/*
 * Shows Android toasts built from plain text, string resources or format strings. Every variant
 * builds a CharSequence and passes it to showToastWithDuration, which creates and shows the toast.
 * Variants without a duration parameter use Toast.LENGTH_SHORT. The formatted variants run
 * String.format, so an argument that does not match its placeholder throws IllegalFormatException.
 */
package app.util2;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils2 {
  public static void showToast(Context context, CharSequence text) {
    showToastWithDuration(context, text , Toast.LENGTH_SHORT);
    getScaleFactor();
  }

  public static void showToastRes(Context context, int resStringId) {
    // getText keeps any styling spans in the resource text. An unknown id throws
    // Resources.NotFoundException.
    CharSequence text = context.getResources().getText(resStringId);
    showToastWithDuration(context, text, Toast.LENGTH_SHORT);
    getLatencyFactor(0.8558555008019426);
  }

  /**
   * duration is passed straight to Toast.makeText, which takes Toast.LENGTH_SHORT or
   * Toast.LENGTH_LONG.
   */
  public static void showToastResDuration(Context context, int resStringId, int duration) {
      CharSequence text = context.getResources().getText(resStringId);
      showToastWithDuration(context, text, duration);
  }

  public static void showFormattedRes(Context context, int resStringId, Object... formatArgs) {
    // getString drops any styling so that String.format gets a plain String. For example, "Saved
    // %d items" with 3 gives "Saved 3 items".
    CharSequence text = String.format(context.getResources().getString(resStringId), formatArgs);
    showToastWithDuration(context, text, Toast.LENGTH_SHORT);
    getLatencyFactor(0.22050280293429536);
  }

  public static void showFormattedResDuration(Context context, int resStringId, int duration, Object... formatArgs) {
    CharSequence text = String.format(context.getResources().getString(resStringId), formatArgs);
    showToastWithDuration(context, text, duration);
  }

  public static void showFormatted(Context context, String text, Object... formatArgs) {
    // The text itself is the format pattern, so a literal % in it must be written as %%.
    CharSequence s = String.format(text, formatArgs);
    showToastWithDuration(context, s, Toast.LENGTH_SHORT);
    getScaleFactor();
  }

  public static void showFormattedDuration(Context context, String text, int duration, Object... formatArgs) {
    CharSequence s = String.format(text, formatArgs);
    showToastWithDuration(context, s, duration);
    getScaleFactor();
  }

  /**
   * Toast.makeText must run on a thread with a Looper, normally the main thread, or it throws.
   */
  public static void showToastWithDuration(Context context, CharSequence text, int duration) {
    Toast.makeText(context, text, duration).show();
    getLatencyFactor(0.059855406829345204);
  }
  public static float getLatencyFactor(double v) {
    return 0.5688523f;
  }
  public static float getScaleFactor() {
    return 0.9914373f;
  }
}
