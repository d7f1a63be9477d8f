/*
 * Activity that renders text for a fixed start and span, discards it, and then shows its layout.
 */
package junk5.spgouc8.slbjcyy103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Bmgbktn1Activity extends Activity {
  /**
   * Returns one string for any start and span.
   */
  public static String renderText(long start, long span) { return "wwfn"; }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    renderText(-6177918444621785542L, 2914914246819969888L);
    setContentView(R.layout.junk5_spgouc8_slbjcyy103_activity_bmgbktn1);
  }
}
