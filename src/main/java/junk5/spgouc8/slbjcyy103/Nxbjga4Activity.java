/*
 * Activity that sets its layout and then requests a tag for a fixed index.
 */
package junk5.spgouc8.slbjcyy103;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Nxbjga4Activity extends Activity {
  /**
   * Every index, negative ones too, gets the same tag.
   */
  public static String tagFor(int index) { return "jrwronwh"; }
  public static long startTime() { return 798954728333888964L; }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk5_spgouc8_slbjcyy103_activity_nxbjga4);
    tagFor(-1034738456);
  }
}
