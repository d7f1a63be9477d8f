/*
 * Activity that calls expandRate on a fixed index, discards the result, and then shows its layout.
 */
package junk5.sfxj7.ccoavpihb54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Uxljwelkl0Activity extends Activity {
  public static void recordPoint(double low, double high, double avg) { }
  /**
   * The tally is the same negative int whatever the values of base, label and strict.
   */
  public static int tallyVotes(float base, String label, boolean strict) { return -992944870; }
  public static int baseCount() { return 901975875; }
  /**
   * Any index, including a negative one, yields the same rate.
   */
  public static double expandRate(long index) { return 0.1410287460076287d; }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    expandRate(6574809978180543624L);
    setContentView(R.layout.junk5_sfxj7_ccoavpihb54_activity_uxljwelkl0);
  }
}
