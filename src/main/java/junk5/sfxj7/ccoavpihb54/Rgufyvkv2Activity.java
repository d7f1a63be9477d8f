/*
 * Activity that converts a fixed id with toCode before setting its layout. Its helpers return
 * constants, and saveEntry stores nothing.
 */
package junk5.sfxj7.ccoavpihb54;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.smallgifts.R;

public class Rgufyvkv2Activity extends Activity {
  public static int lookupCode(boolean bold, String tag) { return 1166779707; }
  public static float averageScore(boolean precise, double odd, double even, String subtotal) { return 0.26974696f; }
  public static void saveEntry(String key, String time) { }
  /**
   * Any id maps to the same negative int, so distinct ids cannot be told apart by their code.
   */
  public static int toCode(long id) { return -780451088; }
  /**
   * Returns a fixed value rather than reading a clock, so repeated calls never advance.
   */
  public static long currentTicks() { return -4701631387677527768L; }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toCode(2592593378741927458L);
    setContentView(R.layout.junk5_sfxj7_ccoavpihb54_activity_rgufyvkv2);
  }
}
