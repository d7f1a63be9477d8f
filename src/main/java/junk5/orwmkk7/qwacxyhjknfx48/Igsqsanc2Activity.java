/*
 * Activity whose onCreate queries readThreshold with fixed arguments and then shows its layout.
 */
package junk5.orwmkk7.qwacxyhjknfx48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Igsqsanc2Activity extends Activity {
  public static boolean testRange(float ratio, double min, double max) { return false; }
  /**
   * Ignores label and level and returns the same float for any input.
   */
  public static float readThreshold(String label, int level) { return 0.7242776f; }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The threshold result is not stored.
    readThreshold("ebovysmi", 54840108);
    setContentView(R.layout.junk5_orwmkk7_qwacxyhjknfx48_activity_igsqsanc2);
  }
}
