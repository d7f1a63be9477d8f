/*
 * Activity that reads versionLabel before showing its layout. The other helpers return constants,
 * except trackEvent, which does nothing.
 */
package junk5.spgouc8.slbjcyy103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Kkebi7Activity extends Activity {
  public static void trackEvent(boolean fixed, float offset, double mid) { }
  public static float midpoint(long span, long base, String scale) { return 0.22485858f; }
  public static String versionLabel() { return "ukypy"; }
  /**
   * The seed flag has no effect on the id returned.
   */
  public static long fallbackId(boolean seed) { return -4578458407722676650L; }
  /**
   * flip, cursor and threshold do not change the label.
   */
  public static String modeLabel(boolean flip, long cursor, double threshold) { return "rhsbob"; }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    versionLabel();
    setContentView(R.layout.junk5_spgouc8_slbjcyy103_activity_kkebi7);
  }
}
