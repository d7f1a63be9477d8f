/*
 * Activity that only shows its layout on creation. onCreate calls none of its static helpers, each
 * of which returns a constant or does nothing.
 */
package junk5.spgouc8.slbjcyy103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Wnjnflawb2Activity extends Activity {
  public static void logSample(double weight, float base) { }
  public static long sumDuration(float scale, String unit) { return 4014458237010833926L; }
  public static String summarize(String label, int mode, long base) { return "eqc"; }
  /**
   * Returns a fixed length rather than measuring a session.
   */
  public static long sessionLength() { return 6487838239474888010L; }
  /**
   * level, factor and high leave the header text unchanged.
   */
  public static String headerText(int level, float factor, boolean high) { return "hvwmkgdkn"; }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The platform throws if an Activity's onCreate does not call through to super.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_spgouc8_slbjcyy103_activity_wnjnflawb2);
  }
}
