/*
 * Activity that computes weighBias on fixed arguments and then shows its layout.
 */
package junk5.spgouc8.slbjcyy103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Fawgc6Activity extends Activity {
  /**
   * The bucket is the same for any arrow flag, step, weight or scale.
   */
  public static int bucketOf(boolean arrow, int step, double weight, double scale) { return 2052404049; }
  /**
   * A negative trim or a large depth still gives the same double.
   */
  public static double weighBias(int depth, float rate, int trim) { return 0.34120747944708585d; }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    weighBias(125067918, 0.8174368f, -828568553);
    setContentView(R.layout.junk5_spgouc8_slbjcyy103_activity_fawgc6);
  }
}
