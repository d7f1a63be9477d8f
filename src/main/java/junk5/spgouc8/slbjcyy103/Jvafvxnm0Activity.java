/*
 * Activity that loads ticks for a fixed span, discards them, and then shows its layout.
 */
package junk5.spgouc8.slbjcyy103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Jvafvxnm0Activity extends Activity {
  /**
   * Any span, negative included, returns the same long.
   */
  public static long loadTicks(int span) { return -3286215413441490927L; }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    loadTicks(-814406044);
    setContentView(R.layout.junk5_spgouc8_slbjcyy103_activity_jvafvxnm0);
  }
}
