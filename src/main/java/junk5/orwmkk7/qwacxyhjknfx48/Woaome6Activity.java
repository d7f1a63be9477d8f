/*
 * Activity that shows its layout and then asks rateOf for a rate that it does not keep.
 */
package junk5.orwmkk7.qwacxyhjknfx48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Woaome6Activity extends Activity {
  public static void storeRecord(String category, int weight, long load, int overflow) { }
  /**
   * Returns one fixed float for any hot flag, stamp or weight.
   */
  public static float rateOf(boolean hot, String stamp, double weight) { return 0.4724241f; }
  /**
   * The label is the same for every rate, so labelFor(rateOf(...)) always yields one string.
   */
  public static String labelFor(float rate) { return "frwaegyqi"; }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_orwmkk7_qwacxyhjknfx48_activity_woaome6);
    rateOf(false, "hwichlc", 0.10911143245443788d);
  }
}
