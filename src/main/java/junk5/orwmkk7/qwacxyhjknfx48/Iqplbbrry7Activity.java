/*
 * Activity that shows its layout on creation and then calls resetState, whose body is empty. The
 * other two helpers return constants whatever their inputs.
 */
package junk5.orwmkk7.qwacxyhjknfx48;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Iqplbbrry7Activity extends Activity {
  public static long adjustDelay(long base, boolean favor) { return -4773533968513081674L; }
  public static void resetState() { }
  /**
   * All four parameters are ignored, so the result is the same for every flag combination.
   */
  public static int pickIndex(boolean left, boolean right, boolean balance, long flag) { return 1302144422; }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_orwmkk7_qwacxyhjknfx48_activity_iqplbbrry7);
    resetState();
  }
}
